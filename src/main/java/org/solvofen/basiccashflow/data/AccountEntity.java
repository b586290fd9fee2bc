/*
 * One row of the accounts table: a name, and an id that Room assigns on insert while it is 0,
 * stored in the id_account column that transactions refer to.
 */
package org.solvofen.basiccashflow.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "accounts")
public class AccountEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id_account")
    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
