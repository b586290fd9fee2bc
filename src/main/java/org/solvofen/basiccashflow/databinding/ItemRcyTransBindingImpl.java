/*
 * Keeps one transaction row up to date: the amount TextView is formatted from the transaction and
 * the view model's currency and settings, and the description TextView shows the transaction text.
 * Four observed slots feed change bits into mDirtyFlags: slot 0 the currency LiveData, slot 1 the
 * settings LiveData, slot 2 the SettingsEntity that LiveData holds, and slot 3 the transaction.
 * executeBindings clears the bits under the lock, re-reads the chain from view model to LiveData
 * to value to field, re-registers slots 0 to 2 on what it finds, then updates the views. Any
 * change recomputes the amount, while the description is refreshed only for a new transaction or a
 * full invalidation.
 */
package org.solvofen.basiccashflow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvofen.basiccashflow.BR;

public class ItemRcyTransBindingImpl extends ItemRcyTransBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills three slots: 0 the root LinearLayout, 1 the amount view, 2 the description
     * view; sViewsWithIds is null since no view is looked up by id alone.
     */
    public ItemRcyTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRcyTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txwRcyTransAmount.setTag(null);
        this.txwRcyTransDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside both masks executeBindings tests, 0x7f and 0x48, so it forces
                // every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((org.solvofen.basiccashflow.MyViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((org.solvofen.basiccashflow.data.TransactionEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.solvofen.basiccashflow.MyViewModel ViewModel) {
        // The view model is not itself observed; bit 0x10 makes the next pass fetch its LiveData
        // and re-register slots 0 and 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable org.solvofen.basiccashflow.data.TransactionEntity Transaction) {
        // Slot 3 follows the new transaction; bit 0x8 reaches both the amount and the 0x48
        // description update.
        updateRegistration(3, Transaction);
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((androidx.lifecycle.LiveData<java.util.Currency>) object, fieldId);
            case 1 :
                return onChangeViewModelSettings((androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.SettingsEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsGetValue((org.solvofen.basiccashflow.data.SettingsEntity) object, fieldId);
            case 3 :
                return onChangeTransaction((org.solvofen.basiccashflow.data.TransactionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.lifecycle.LiveData<java.util.Currency> ViewModelCurrency, int fieldId) {
        // Any currency LiveData change sets 0x1, which re-reads the currency code for the amount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettings(androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.SettingsEntity> ViewModelSettings, int fieldId) {
        // A new settings value sets 0x2; the next pass moves slot 2 onto that SettingsEntity, so
        // its own property changes are heard from then on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the whole object and forceSymbolAfter matter here. Other settings changes,
     * such as the currency code, return false and do not rebind.
     */
    private boolean onChangeViewModelSettingsGetValue(org.solvofen.basiccashflow.data.SettingsEntity ViewModelSettingsGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.forceSymbolAfter) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification is acted on; property-level changes of the transaction
     * do not refresh the row.
     */
    private boolean onChangeTransaction(org.solvofen.basiccashflow.data.TransactionEntity Transaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so bits set during the update wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.Currency> viewModelCurrency = null;
        java.lang.String transactionAmount = null;
        java.lang.String viewModelCurrencyGetCurrencyCode = null;
        boolean transactionIsIncome = false;
        androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.SettingsEntity> viewModelSettings = null;
        org.solvofen.basiccashflow.data.SettingsEntity viewModelSettingsGetValue = null;
        java.lang.String transactionDesc = null;
        boolean viewModelSettingsGetValueForceSymbolAfter = false;
        java.util.Currency viewModelCurrencyGetValue = null;
        org.solvofen.basiccashflow.MyViewModel viewModel = mViewModel;
        org.solvofen.basiccashflow.data.TransactionEntity transaction = mTransaction;

        // 0x7f is every bit, so all amount inputs are re-read on any change. Example: toggling
        // forceSymbolAfter on the current settings sets 0x20, which passes here and re-runs
        // bindCurrency with the new flag, but misses 0x48, so the description is left alone.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCurrency()
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.getSettings()
                    viewModelSettings = viewModel.getSettings();
                }

                // Registration runs even without a view model, passing null for both LiveData
                // slots.
                updateLiveDataRegistration(0, viewModelCurrency);
                updateLiveDataRegistration(1, viewModelSettings);


                // A null transaction leaves amount null and isIncome false for bindCurrency.
                if (transaction != null) {
                    // read transaction.isIsIncome()
                    transactionIsIncome = transaction.isIsIncome();
                    // read transaction.getAmount()
                    transactionAmount = transaction.getAmount();
                }

                if (viewModelCurrency != null) {
                    // read viewModel.getCurrency().getValue()
                    viewModelCurrencyGetValue = viewModelCurrency.getValue();
                }

                if (viewModelSettings != null) {
                    // read viewModel.getSettings().getValue()
                    viewModelSettingsGetValue = viewModelSettings.getValue();
                }
                // Registering slot 2 after reading the value keeps observation on the
                // SettingsEntity the LiveData currently holds, even after it publishes a different
                // object.
                updateRegistration(2, viewModelSettingsGetValue);


                // A missing currency or settings passes a null code and a false forceSymbolAfter
                // to bindCurrency.
                if (viewModelCurrencyGetValue != null) {
                    // read viewModel.getCurrency().getValue().getCurrencyCode()
                    viewModelCurrencyGetCurrencyCode = viewModelCurrencyGetValue.getCurrencyCode();
                }

                if (viewModelSettingsGetValue != null) {
                    // read viewModel.getSettings().getValue().isForceSymbolAfter()
                    viewModelSettingsGetValueForceSymbolAfter = viewModelSettingsGetValue.isForceSymbolAfter();
                }


                // The description depends only on the transaction, so it is read only for bit 0x8
                // or a full invalidate.
                if ((dirtyFlags & 0x48L) != 0) {

                        if (transaction != null) {
                            // read transaction.getDesc()
                            transactionDesc = transaction.getDesc();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7fL) != 0) {

            // bindCurrency is called with all four values on every pass, so a change to any one is
            // applied together with the current values of the others.
            org.solvofen.basiccashflow.adapters.BindingAdapterMain.bindCurrency(this.txwRcyTransAmount, transactionAmount, viewModelCurrencyGetCurrencyCode, transactionIsIncome, viewModelSettingsGetValueForceSymbolAfter);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txwRcyTransDesc, transactionDesc);
        }
    }
}
