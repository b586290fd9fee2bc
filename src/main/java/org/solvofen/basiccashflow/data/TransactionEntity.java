/*
 * Room row of the transactions table. Each transaction belongs to one account through id_account,
 * which is indexed and cascades, so deleting an account deletes its transactions. isIncome chooses
 * the sign in the DAO balance sums, and timestamp orders search results. The class extends
 * BaseObservable but declares no bindable property and sends no change notifications.
 */
package org.solvofen.basiccashflow.data;

import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One income or expense of an account. The amount is kept as plain decimal text.
 */
@Entity(tableName = "transactions",
        foreignKeys = @ForeignKey(entity = AccountEntity.class, parentColumns = "id_account",
                childColumns = "id_account", onDelete = ForeignKey.CASCADE),
        indices = @Index("id_account"))
public class TransactionEntity extends BaseObservable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id_transaction")
    private int id;

    /**
     * The DAO balance queries add these values up as numbers.
     */
    private String amount;

    private String desc;

    @ColumnInfo(name = "is_income")
    private boolean isIncome;

    /**
     * searchTransactions orders by this value, newest first; getAllTransactions orders by id
     * instead.
     */
    private long timestamp;

    @ColumnInfo(name = "id_account")
    private int accountId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isIsIncome() {
        return isIncome;
    }

    public void setIsIncome(boolean isIncome) {
        this.isIncome = isIncome;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
}
