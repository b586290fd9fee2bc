/*
 * Room stores this object's fields in the settings table as id_settings, currencyCode,
 * force_symbol and multi_account. Layouts read the @Bindable getters, and the BR ids passed by the
 * setters name those getters' properties, so a bound view refreshes when the value changes. setId
 * notifies nothing, since the id is not bindable.
 */
package org.solvofen.basiccashflow.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.solvofen.basiccashflow.BR;

/**
 * The single row of user settings. Each setter tells the bindings which property changed.
 */
@Entity(tableName = "settings")
public class SettingsEntity extends BaseObservable {
    @PrimaryKey
    @ColumnInfo(name = "id_settings")
    private int id;

    /**
     * Set to "EUR" in a newly created database.
     */
    private String currencyCode;

    @ColumnInfo(name = "force_symbol")
    private boolean forceSymbolAfter;

    @ColumnInfo(name = "multi_account")
    private boolean multiAccount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        notifyPropertyChanged(BR.currencyCode);
    }

    @Bindable
    public boolean isForceSymbolAfter() {
        return forceSymbolAfter;
    }

    public void setForceSymbolAfter(boolean forceSymbolAfter) {
        this.forceSymbolAfter = forceSymbolAfter;
        notifyPropertyChanged(BR.forceSymbolAfter);
    }

    @Bindable
    public boolean isMultiAccount() {
        return multiAccount;
    }

    public void setMultiAccount(boolean multiAccount) {
        this.multiAccount = multiAccount;
        notifyPropertyChanged(BR.multiAccount);
    }
}
