/*
 * Binds the main screen's views to a view model and a click handler. It fills the balance text,
 * the balance label, the account name and the account visibility from the model's LiveData values
 * and settings, and wires four click listeners to the handler. Setters and change callbacks only
 * set bits in a shared dirty mask under a lock and request a rebind. executeBindings later takes
 * and clears that mask and redoes only the view updates whose bits are set. Each value read during
 * a pass is registered under a fixed local slot from 0 to 5, and its changes come back through
 * onFieldChange under that slot.
 */
package org.solvofen.basiccashflow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvofen.basiccashflow.BR;
import org.solvofen.basiccashflow.R;

/**
 * The instance itself is the lock guarding mDirtyFlags, so setters and change callbacks can add
 * bits while executeBindings takes a consistent snapshot.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts take part in binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no bound
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 10 are reserved here; slots 0 to 7 hold the views that carry bound
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.lyt_labels, 9);
        sViewsWithIds.put(R.id.rcw_trans, 10);
    }
    /**
     * The four listener holders are created on first use and reused on later passes, with only
     * their handler swapped.
     */
    private OnClickListenerImpl mAddClickListener;
    private OnClickListenerImpl1 mSettingsClickListener;
    private OnClickListenerImpl2 mAccountClickListener;
    private OnClickListenerImpl3 mSearchClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, using
        // sViewsWithIds for the id-only views. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching the slots 0 to 5 handled in
        // onFieldChange. Slot 0 is the root ConstraintLayout, and each later index selects one
        // typed view.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // The tags on the bound views were needed only to find them during mapping; clearing them
        // leaves each view's tag free.
        this.btnAccount.setTag(null);
        this.fabMainAdd.setTag(null);
        this.fabSearch.setTag(null);
        this.fabSettings.setTag(null);
        this.main.setTag(null);
        this.txwAccountLabel.setTag(null);
        this.txwBalance.setTag(null);
        this.txwBalanceLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x400, which belongs to every mask tested in executeBindings, so the first pass
        // fills every view and registers every observed slot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone already selects every block, so any
                // other pending bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.clickHandler == variableId) {
            // A variable of the wrong type throws ClassCastException in the cast, before any field
            // or flag changes.
            setClickHandler((org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((org.solvofen.basiccashflow.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler ClickHandler) {
        // The field is stored before the bit is set, so the pass triggered by the bit reads the
        // new handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x40 falls only in mask 0x440, so a new handler rewires the listeners without
            // re-reading the view model.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding about the new variable, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.solvofen.basiccashflow.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every model mask (0x79d, 0x4a0, 0x69d, 0x482, 0x594), so a new view
            // model re-reads every LiveData and re-registers each slot. It is not in 0x440, so the
            // listeners are left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration or updateLiveDataRegistration
        // in executeBindings: 0 currency, 1 activeAccount, 2 the settings value, 3 balance, 4
        // settings, 5 searchQuery. Returning true tells the base class a rebind is needed, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((androidx.lifecycle.LiveData<java.util.Currency>) object, fieldId);
            case 1 :
                return onChangeViewModelActiveAccount((androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.AccountEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsGetValue((org.solvofen.basiccashflow.data.SettingsEntity) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSettings((androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.SettingsEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.lifecycle.LiveData<java.util.Currency> ViewModelCurrency, int fieldId) {
        // LiveData value changes arrive as BR._all, and any other field id is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveAccount(androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.AccountEntity> ViewModelActiveAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsGetValue(org.solvofen.basiccashflow.data.SettingsEntity ViewModelSettingsGetValue, int fieldId) {
        // BR._all means the whole object changed. multiAccount and forceSymbolAfter set their own
        // bits, so a single property change redoes the blocks that use it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.multiAccount) {
            // Example: a multiAccount change sets only 0x100. That bit matches 0x79d and 0x594 but
            // not 0x69d, so the settings are re-read and the visibility is redone while the
            // balance text is not.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.forceSymbolAfter) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettings(androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.SettingsEntity> ViewModelSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.multiAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler clickHandler = mClickHandler;
        java.lang.String viewModelCurrencyCurrencyCode = null;
        java.util.Currency viewModelCurrencyGetValue = null;
        org.solvofen.basiccashflow.MyViewModel viewModel = mViewModel;
        android.view.View.OnClickListener accountClickListener = null;
        int accountVisibility = 0;
        java.lang.String viewModelBalanceGetValue = null;
        android.view.View.OnClickListener addClickListener = null;
        java.lang.String balanceLabel = null;
        android.view.View.OnClickListener searchClickListener = null;
        android.view.View.OnClickListener settingsClickListener = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        boolean viewModelSearchQueryGetValueIsEmpty = false;
        boolean multiAccount = false;
        androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.SettingsEntity> viewModelSettings = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchQuery = null;
        boolean viewModelSettingsGetValueForceSymbolAfter = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        boolean viewModelSettingsGetValueMultiAccount = false;
        androidx.lifecycle.LiveData<java.util.Currency> viewModelCurrency = null;
        java.lang.String viewModelActiveAccountName = null;
        androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.AccountEntity> viewModelActiveAccount = null;
        org.solvofen.basiccashflow.data.AccountEntity viewModelActiveAccountGetValue = null;
        org.solvofen.basiccashflow.data.SettingsEntity viewModelSettingsGetValue = null;

        // Settings are read whenever any later block that uses their value may run. Mask 0x79d
        // contains every bit of 0x594 and 0x69d, so viewModelSettingsGetValue is current in those
        // blocks.
        if ((dirtyFlags & 0x79dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.settings
                    viewModelSettings = viewModel.getSettings();
                }

                // With no view model this passes null, which drops whatever LiveData slot 4
                // observed before.
                updateLiveDataRegistration(4, viewModelSettings);


                if (viewModelSettings != null) {
                    // read viewModel.settings.getValue()
                    viewModelSettingsGetValue = viewModelSettings.getValue();
                }

                // The settings value object is observed in slot 2 so that changes to its own
                // properties reach onChangeViewModelSettingsGetValue.
                updateRegistration(2, viewModelSettingsGetValue);
        }
        // Example: a search query change sets only 0x20. Since 0x20 & 0x79d is 0, the settings are
        // not re-read, and only the 0x4a0 blocks run.
        if ((dirtyFlags & 0x4a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }

                updateLiveDataRegistration(5, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }


                // A null query leaves viewModelSearchQueryGetValueIsEmpty false, so the label shows
                // saldo_parziale, the same as a non-empty query. Only an empty string gives saldo.
                if (viewModelSearchQueryGetValue != null) {
                    // read viewModel.searchQuery.getValue().isEmpty()
                    viewModelSearchQueryGetValueIsEmpty = viewModelSearchQueryGetValue.isEmpty();
                }
        }
        // Currency and balance are read together under one mask, so bindCurrency always gets both
        // current values plus the forceSymbolAfter flag.
        if ((dirtyFlags & 0x69dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }


                // Slots 0 and 3 are re-registered on each run of this block, so a view model that
                // returns different LiveData objects is followed.
                updateLiveDataRegistration(0, viewModelCurrency);
                updateLiveDataRegistration(3, viewModelBalance);


                if (viewModelCurrency != null) {
                    // read viewModel.currency.getValue()
                    viewModelCurrencyGetValue = viewModelCurrency.getValue();
                }
                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }


                // read viewModel.currency.getValue().getCurrencyCode()
                if (viewModelCurrencyGetValue != null) {
                    // A null currency value leaves the code null, and that null is what
                    // bindCurrency receives.
                    viewModelCurrencyCurrencyCode = viewModelCurrencyGetValue.getCurrencyCode();
                }
        }
        // This block runs only for a new account value, a new view model or a full invalidate.
        if ((dirtyFlags & 0x482L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activeAccount
                    viewModelActiveAccount = viewModel.getActiveAccount();
                }

                updateLiveDataRegistration(1, viewModelActiveAccount);


                if (viewModelActiveAccount != null) {
                    // read viewModel.activeAccount.getValue()
                    viewModelActiveAccountGetValue = viewModelActiveAccount.getValue();
                }


                // With no active account, the name stays null and setAnimatedText gets null.
                if (viewModelActiveAccountGetValue != null) {
                    // read viewModel.activeAccount.getValue().getName()
                    viewModelActiveAccountName = viewModelActiveAccountGetValue.getName();
                }
        }

        // Visibility depends only on multiAccount, so this mask omits balance, currency and
        // forceSymbolAfter bits.
        if ((dirtyFlags & 0x594L) != 0) {

                if (viewModelSettingsGetValue != null) {
                    // read viewModel.settings.getValue().isMultiAccount()
                    viewModelSettingsGetValueMultiAccount = viewModelSettingsGetValue.isMultiAccount();
                }
            if((dirtyFlags & 0x594L) != 0) {
                if(viewModelSettingsGetValue != null) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
                if (viewModelSettingsGetValue != null) {
                    multiAccount = viewModelSettingsGetValueMultiAccount;
                }
            // Example: with no view model or a null settings value, multiAccount stays false and
            // both account views become GONE. With multiAccount true, they become VISIBLE.
            accountVisibility = ((multiAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4a0L) != 0) {
                if (viewModelSearchQueryGetValueIsEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }

                // An empty query shows the saldo string, while a non-empty or null query shows
                // saldo_parziale.
                if (viewModelSearchQueryGetValueIsEmpty) {
                    balanceLabel = txwBalanceLabel.getResources().getString(R.string.saldo);
                }
                else {
                    balanceLabel = txwBalanceLabel.getResources().getString(R.string.saldo_parziale);
                }
        }

            // This uses the same mask as bindCurrency, so the flag is refreshed whenever the
            // balance text is redone. It stays false when the settings value is null.
            if ((dirtyFlags & 0x69dL) != 0) {
                if (viewModelSettingsGetValue != null) {
                    // read viewModel.settings.getValue().isForceSymbolAfter()
                    viewModelSettingsGetValueForceSymbolAfter = viewModelSettingsGetValue.isForceSymbolAfter();
                }
            }
        // When the handler is null this block is skipped and all four listeners stay null.
        if ((dirtyFlags & 0x440L) != 0 && clickHandler != null) {

            // read (clickHandler::onFABaddClicked)
            addClickListener = (((mAddClickListener == null) ? (mAddClickListener = new OnClickListenerImpl()) : mAddClickListener).setValue(clickHandler));
            // read (clickHandler::onFABsettingsClicked)
            settingsClickListener = (((mSettingsClickListener == null) ? (mSettingsClickListener = new OnClickListenerImpl1()) : mSettingsClickListener).setValue(clickHandler));
            // read (clickHandler::onBtnAccountClicked)
            accountClickListener = (((mAccountClickListener == null) ? (mAccountClickListener = new OnClickListenerImpl2()) : mAccountClickListener).setValue(clickHandler));
            // read (clickHandler::onFABsearchClicked)
            searchClickListener = (((mSearchClickListener == null) ? (mSearchClickListener = new OnClickListenerImpl3()) : mSearchClickListener).setValue(clickHandler));
        }
        // This runs even with a null handler, so the views' click listeners are then set to null
        // rather than left pointing at an old handler.
        if ((dirtyFlags & 0x440L) != 0) {

            this.btnAccount.setOnClickListener(accountClickListener);
            this.fabMainAdd.setOnClickListener(addClickListener);
            this.fabSearch.setOnClickListener(searchClickListener);
            this.fabSettings.setOnClickListener(settingsClickListener);
        }
        // Both the account button and its label share one visibility value, so they always show or
        // hide together.
        if ((dirtyFlags & 0x594L) != 0) {

            this.btnAccount.setVisibility(accountVisibility);
            this.txwAccountLabel.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // setAnimatedText is given the account name, or null when there is no account or view
            // model.
            org.solvofen.basiccashflow.adapters.BindingAdapterMain.setAnimatedText(this.txwAccountLabel, viewModelActiveAccountName);
        }
        if ((dirtyFlags & 0x69dL) != 0) {

            // The balance string, currency code and symbol flag go to one adapter call, which
            // formats the balance text from all three together.
            org.solvofen.basiccashflow.adapters.BindingAdapterMain.bindCurrency(this.txwBalance, viewModelBalanceGetValue, viewModelCurrencyCurrencyCode, viewModelSettingsGetValueForceSymbolAfter);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            // The label text is a resource string chosen above, looked up through the label view's
            // resources.
            org.solvofen.basiccashflow.adapters.BindingAdapterMain.setAnimatedText(this.txwBalanceLabel, balanceLabel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that the click is forwarded to; setValue replaces it on each pass.
         */
        private org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler value;
        public OnClickListenerImpl setValue(org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller using the result sets no listener.
            // Otherwise it returns this same reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's add action.
            this.value.onFABaddClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to the settings action.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler value;
        public OnClickListenerImpl1 setValue(org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFABsettingsClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the account button's clicks to the handler's account action.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler value;
        public OnClickListenerImpl2 setValue(org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnAccountClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the search button's clicks to the handler's search action.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler value;
        public OnClickListenerImpl3 setValue(org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the handler's search action.
            this.value.onFABsearchClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currency
        flag 1 (0x2L): viewModel.activeAccount
        flag 2 (0x4L): viewModel.settings.getValue()
        flag 3 (0x8L): viewModel.balance
        flag 4 (0x10L): viewModel.settings
        flag 5 (0x20L): viewModel.searchQuery
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.settings.getValue().multiAccount
        flag 9 (0x200L): viewModel.settings.getValue().forceSymbolAfter
        flag 10 (0x400L): invalidate all
        flag 13 (0x2000L): viewModel.settings.getValue() == null
        flag 14 (0x4000L): viewModel.settings.getValue() != null
        flag 15 (0x8000L): viewModel.searchQuery.getValue() not empty ? saldo_parziale
        flag 16 (0x10000L): viewModel.searchQuery.getValue() empty ? saldo
    flag mapping end*/
}
