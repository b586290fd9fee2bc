/*
 * Binds a layout's views to a MyViewModel and a MainActivityClickHandler, keeping a bitmask of
 * changed inputs so that each rebind touches only the views those inputs feed. Setters and the
 * observer callback onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears that mask, reads the view model's LiveData values, re-registers observers
 * on them, and pushes text, currency, visibility and click listeners to the views. The flag
 * mapping at the end names each bit, and every hex mask tested in executeBindings is a union of
 * those bits. Four small listener classes forward clicks to the handler and are cached between
 * rebinds.
 */
package org.solvofen.basiccashflow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.solvofen.basiccashflow.MyViewModel;
import org.solvofen.basiccashflow.BR;
import org.solvofen.basiccashflow.R;
import org.solvofen.basiccashflow.adapters.BindingAdapterMain;
import org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler;

public class ActivityMainBindingLandImpl extends ActivityMainBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 8 and 9 carry ids but no bound expressions, so mapBindings finds them
        // by id. The constructor then hands them to the superclass as the plain View and the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.rcw_trans, 9);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mAddClickListener;
    @Nullable
    private OnClickListenerImpl1 mSettingsClickListener;
    @Nullable
    private OnClickListenerImpl2 mAccountClickListener;
    @Nullable
    private OnClickListenerImpl3 mSearchClickListener;

    public ActivityMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, which the private constructor casts
        // to the concrete view types. Index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // The tags used by mapBindings to locate these views are cleared once the views are held
        // in fields.
        this.btnAccount.setTag(null);
        this.fabMainAdd.setTag(null);
        this.fabSearch.setTag(null);
        this.fabSettings.setTag(null);
        this.main.setTag(null);
        this.txwAccountLabel.setTag(null);
        this.txwBalance.setTag(null);
        this.txwBalanceLabel.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to bind every view, not just the views whose
        // inputs have changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is part of every mask tested in executeBindings, so this one bit
                // makes every block run. The assignment also replaces whatever bits were pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by observers that have not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((MainActivityClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MainActivityClickHandler ClickHandler) {
        // The field is stored before the flag is raised, because executeBindings reads
        // mClickHandler when it runs. Flag 6 (0x40) appears only in mask 0x440, so a new handler
        // rebuilds the click listeners and nothing else.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyViewModel ViewModel) {
        // Flag 7 (0x80) is in every mask except 0x440. A new view model therefore re-reads and
        // re-registers all LiveData sources and refreshes all text and visibility, but leaves the
        // listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 currency, 1 active account, 2 the settings entity, 3 balance, 4
        // settings LiveData, 5 search query. Returning true signals that the change needs a
        // rebind, and false means it is ignored.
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
        // LiveData emissions arrive as BR._all, so any other field id is not treated as a change.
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
        // BR._all marks the whole entity dirty. forceSymbolAfter and multiAccount mark only the
        // single property behind flag 8 or flag 9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Bit 0x100 lies only in masks 0x59d and 0x79d, so this rebinds the balance text. Bit
        // 0x200 lies in 0x694 and 0x79d, so a multiAccount change refreshes the account
        // visibility.
        if (fieldId == BR.forceSymbolAfter) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.multiAccount) {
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
        // Bit 0x10 is in masks 0x59d, 0x79d and 0x694. A new settings value therefore re-reads the
        // entity and rebinds both the balance format and the account visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A multiAccount event here sets the same multiAccount bit (0x200) as the entity path, so
        // both routes refresh the account visibility.
        if (fieldId == BR.multiAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        // The mask is copied and cleared under the lock. Changes that arrive while views are being
        // updated set fresh bits and trigger another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Currency viewModelCurrencyGetValue = null;
        androidx.lifecycle.LiveData<java.util.Currency> viewModelCurrency = null;
        boolean forceSymbolAfter = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        java.lang.String balanceLabel = null;
        java.lang.String viewModelBalanceGetValue = null;
        java.lang.String viewModelCurrencyGetValueCurrencyCode = null;
        java.lang.String viewModelActiveAccountGetValueName = null;
        MainActivityClickHandler clickHandler = mClickHandler;
        org.solvofen.basiccashflow.data.SettingsEntity viewModelSettingsGetValue = null;
        boolean viewModelSettingsGetValueIsMultiAccount = false;
        java.lang.String viewModelSearchQueryGetValue = null;
        boolean viewModelSearchQueryGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.SettingsEntity> viewModelSettings = null;
        org.solvofen.basiccashflow.MyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchQuery = null;
        androidx.lifecycle.LiveData<org.solvofen.basiccashflow.data.AccountEntity> viewModelActiveAccount = null;
        org.solvofen.basiccashflow.data.AccountEntity viewModelActiveAccountGetValue = null;
        OnClickListenerImpl addClickListener = null;
        OnClickListenerImpl1 settingsClickListener = null;
        int accountVisibility = 0;
        OnClickListenerImpl2 accountClickListener = null;
        OnClickListenerImpl3 searchClickListener = null;

        // 0x440 is flag 6 (clickHandler) plus flag 10 (full invalidation).
        if ((dirtyFlags & 0x440L) != 0) {



                // With a null handler all four listeners stay null, so the later
                // setOnClickListener calls clear any listeners set before.
                if (clickHandler != null) {
                    // read clickHandler::onFABaddClicked(android.view.View)
                    addClickListener = (((mAddClickListener == null) ? (mAddClickListener = new OnClickListenerImpl()) : mAddClickListener).setValue(clickHandler));
                    // read clickHandler::onFABsettingsClicked(android.view.View)
                    settingsClickListener = (((mSettingsClickListener == null) ? (mSettingsClickListener = new OnClickListenerImpl1()) : mSettingsClickListener).setValue(clickHandler));
                    // read clickHandler::onBtnAccountClicked(android.view.View)
                    accountClickListener = (((mAccountClickListener == null) ? (mAccountClickListener = new OnClickListenerImpl2()) : mAccountClickListener).setValue(clickHandler));
                    // read clickHandler::onFABsearchClicked(android.view.View)
                    searchClickListener = (((mSearchClickListener == null) ? (mSearchClickListener = new OnClickListenerImpl3()) : mSearchClickListener).setValue(clickHandler));
                }
        }
        // 0x7bf covers every input bit from 0 to 10 except flag 6, so a change that touches only
        // the click handler skips all view model reads.
        if ((dirtyFlags & 0x7bfL) != 0) {


            // 0x59d is currency, settings value, balance, settings, viewModel, forceSymbolAfter
            // and full invalidation. For example, a currency emission sets 0x1, which passes this
            // mask and 0x79d but not 0x694, so the balance is rebound and visibility is left
            // alone.
            if ((dirtyFlags & 0x59dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrency()
                        viewModelCurrency = viewModel.getCurrency();
                        // read viewModel.getBalance()
                        viewModelBalance = viewModel.getBalance();
                    }

                    // Registering slots 0 and 3 on the current LiveData makes later emissions
                    // reach onFieldChange with those ids. This is redone on every pass so that a
                    // replaced view model's sources are followed.
                    updateLiveDataRegistration(0, viewModelCurrency);
                    updateLiveDataRegistration(3, viewModelBalance);


                    if (viewModelCurrency != null) {
                        // read viewModel.getCurrency().getValue()
                        viewModelCurrencyGetValue = viewModelCurrency.getValue();
                    }
                    if (viewModelBalance != null) {
                        // read viewModel.getBalance().getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }


                    // The currency code stays null when there is no view model, no currency
                    // LiveData or no current value.
                    if (viewModelCurrencyGetValue != null) {
                        // read viewModel.getCurrency().getValue().getCurrencyCode()
                        viewModelCurrencyGetValueCurrencyCode = viewModelCurrencyGetValue.getCurrencyCode();
                    }
            }
            // 0x482 is the active account, viewModel and full invalidation. Only the account label
            // depends on it.
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActiveAccount()
                        viewModelActiveAccount = viewModel.getActiveAccount();
                    }

                    updateLiveDataRegistration(1, viewModelActiveAccount);


                    if (viewModelActiveAccount != null) {
                        // read viewModel.getActiveAccount().getValue()
                        viewModelActiveAccountGetValue = viewModelActiveAccount.getValue();
                    }


                    // A missing account or value leaves the name null, and that null is what
                    // setAnimatedText receives.
                    if (viewModelActiveAccountGetValue != null) {
                        // read viewModel.getActiveAccount().getValue().getName()
                        viewModelActiveAccountGetValueName = viewModelActiveAccountGetValue.getName();
                    }
            }
            // 0x79d adds the currency and balance bits (0 and 3) to the settings bits. The
            // settings must be read whenever the balance is rebound, because bindCurrency needs
            // forceSymbolAfter.
            if ((dirtyFlags & 0x79dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSettings()
                        viewModelSettings = viewModel.getSettings();
                    }

                    updateLiveDataRegistration(4, viewModelSettings);


                    if (viewModelSettings != null) {
                        // read viewModel.getSettings().getValue()
                        viewModelSettingsGetValue = viewModelSettings.getValue();
                    }
                    // Slot 2 observes the SettingsEntity object itself, so property changes on it
                    // arrive as field id 2 with BR.forceSymbolAfter or BR.multiAccount. Passing
                    // the current value re-points the slot when the settings LiveData emits a new
                    // entity.
                    updateRegistration(2, viewModelSettingsGetValue);


                    if ((dirtyFlags & 0x694L) != 0) {

                        if((dirtyFlags & 0x694L) != 0) {
                            if(viewModelSettingsGetValue != null) {
                                    // Bits 0x4000 and 0x2000 are set only on the local copy. They
                                    // record whether the entity was present, and 0x4000 gates the
                                    // isMultiAccount read below.
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    }
                    // forceSymbolAfter is read only when the balance text will be rebound.
                    // Otherwise it keeps false, unused.
                    if ((dirtyFlags & 0x59dL) != 0) {

                        if(viewModelSettingsGetValue != null) {
                            // read viewModel.getSettings().getValue().isForceSymbolAfter()
                            forceSymbolAfter = viewModelSettingsGetValue.isForceSymbolAfter();
                        }
                    }
            }
            // 0x4a0 is the search query, viewModel and full invalidation. Only the balance label
            // depends on it.
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchQuery()
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }

                    updateLiveDataRegistration(5, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.getSearchQuery().getValue()
                        viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                    }


                    // A null query leaves isEmpty false, so the label shows the partial text. For
                    // example, a query of "" yields R.string.saldo, while a query of "abc" or a
                    // null value yields R.string.saldo_parziale.
                    if (viewModelSearchQueryGetValue != null) {
                        // read viewModel.getSearchQuery().getValue().isEmpty()
                        viewModelSearchQueryGetValueIsEmpty = viewModelSearchQueryGetValue.isEmpty();
                    }
                    // Bits 0x10000 and 0x8000 mark on the local copy which label resource was
                    // chosen. No later test in this method reads them.
                    if((dirtyFlags & 0x4a0L) != 0) {
                        if(viewModelSearchQueryGetValueIsEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // full balance without a search, partial balance while searching
                    balanceLabel = ((viewModelSearchQueryGetValueIsEmpty) ? (txwBalanceLabel.getResources().getString(R.string.saldo)) : (txwBalanceLabel.getResources().getString(R.string.saldo_parziale)));
            }
        }

        // 0x4000 can be set only at the earlier branch, when a 0x694 change found a non-null
        // settings entity.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModelSettingsGetValue != null) {
                    // read viewModel.getSettings().getValue().isMultiAccount()
                    viewModelSettingsGetValueIsMultiAccount = viewModelSettingsGetValue.isMultiAccount();
                }
        }
        // 0x694 is settings value, settings, viewModel, multiAccount and full invalidation: every
        // input that can change account visibility.
        if ((dirtyFlags & 0x694L) != 0) {

                // without settings the account views stay hidden
                viewModelSettingsGetValueIsMultiAccount = ((viewModelSettingsGetValue != null) ? (viewModelSettingsGetValueIsMultiAccount) : (false));
                if((dirtyFlags & 0x694L) != 0) {
                    if(viewModelSettingsGetValueIsMultiAccount) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.getSettings().getValue().isMultiAccount() ? View.VISIBLE : View.GONE
                accountVisibility = ((viewModelSettingsGetValueIsMultiAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are applied only when they were rebuilt above. The same mask keeps a null
        // handler from being skipped.
        if ((dirtyFlags & 0x440L) != 0) {

            this.btnAccount.setOnClickListener(accountClickListener);
            this.fabMainAdd.setOnClickListener(addClickListener);
            this.fabSearch.setOnClickListener(searchClickListener);
            this.fabSettings.setOnClickListener(settingsClickListener);
        }
        // The button and label share one visibility, so they always appear or hide together.
        if ((dirtyFlags & 0x694L) != 0) {

            this.btnAccount.setVisibility(accountVisibility);
            this.txwAccountLabel.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // Receives the name computed under the same 0x482 mask, or null when no account value
            // exists.
            BindingAdapterMain.setAnimatedText(this.txwAccountLabel, viewModelActiveAccountGetValueName);
        }
        // Currency code and forceSymbolAfter come from the same 0x59d pass, so the amount, code
        // and symbol position are always applied together.
        if ((dirtyFlags & 0x59dL) != 0) {

            BindingAdapterMain.bindCurrency(this.txwBalance, viewModelBalanceGetValue, viewModelCurrencyGetValueCurrencyCode, forceSymbolAfter);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            BindingAdapterMain.setAnimatedText(this.txwBalanceLabel, balanceLabel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that the click is forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private MainActivityClickHandler value;
        public OnClickListenerImpl setValue(MainActivityClickHandler value) {
            this.value = value;
            // Returning null for a null handler makes the view receive no listener, so onClick
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's add action with the clicked view.
            this.value.onFABaddClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainActivityClickHandler value;
        public OnClickListenerImpl1 setValue(MainActivityClickHandler value) {
            this.value = value;
            // Same null rule as the add listener, so the settings button gets no listener without
            // a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's settings action.
            this.value.onFABsettingsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainActivityClickHandler value;
        public OnClickListenerImpl2 setValue(MainActivityClickHandler value) {
            this.value = value;
            // Same null rule, so the account button has no listener while the handler is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's account action.
            this.value.onBtnAccountClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MainActivityClickHandler value;
        public OnClickListenerImpl3 setValue(MainActivityClickHandler value) {
            this.value = value;
            // Same null rule, so the search button has no listener while the handler is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's search action.
            this.value.onFABsearchClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currency
        flag 1 (0x2L): viewModel.activeAccount
        flag 2 (0x4L): viewModel.settings.value
        flag 3 (0x8L): viewModel.balance
        flag 4 (0x10L): viewModel.settings
        flag 5 (0x20L): viewModel.searchQuery
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.settings.value.forceSymbolAfter
        flag 9 (0x200L): viewModel.settings.value.multiAccount
        flag 10 (0x400L): null
        flag 11 (0x800L): multiAccount false ? View.GONE
        flag 12 (0x1000L): multiAccount true ? View.VISIBLE
        flag 13 (0x2000L): viewModel.settings.value == null
        flag 14 (0x4000L): viewModel.settings.value != null
        flag 15 (0x8000L): !viewModel.searchQuery.value.isEmpty() ? R.string.saldo_parziale
        flag 16 (0x10000L): viewModel.searchQuery.value.isEmpty() ? R.string.saldo
    flag mapping end*/
}
