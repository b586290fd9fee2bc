/*
 * Keeps the settings screen's views and a SettingsEntity in step in both directions, and wires
 * three buttons and a progress bar. Setters for settings, clickHandler and viewModel, and change
 * callbacks from the observed settings object and the viewModel's copyingDBInProgress LiveData,
 * all set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, reads only the values the set bits need, and pushes them into the
 * views. In the other direction, three InverseBindingListener fields copy checkbox and spinner
 * changes back into the current settings. Bit 0x80, set by invalidateAll, forces every view update
 * and is the only path that attaches those inverse listeners.
 */
package org.solvofen.basiccashflow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvofen.basiccashflow.BR;
import org.solvofen.basiccashflow.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the 17-entry array that mapBindings fills;
        // slots 8 to 16 are views found only by id, while slots 0 to 7 are the root and the views
        // that receive bound values.
        sViewsWithIds.put(R.id.srw_set, 8);
        sViewsWithIds.put(R.id.txw_set_sep1, 9);
        sViewsWithIds.put(R.id.txw_set_curr, 10);
        sViewsWithIds.put(R.id.txw_set_sym, 11);
        sViewsWithIds.put(R.id.txw_set_acc, 12);
        sViewsWithIds.put(R.id.txw_set_sep2, 13);
        sViewsWithIds.put(R.id.txw_set_exp_db, 14);
        sViewsWithIds.put(R.id.txw_set_imp_db, 15);
        sViewsWithIds.put(R.id.txw_set_del, 16);
    }
    // variables
    private OnClickListenerImpl mDeleteAllClickListener;
    /**
     * These listener objects are created on first use and afterwards only retargeted through
     * setValue, so a new click handler does not allocate new listeners.
     */
    private OnClickListenerImpl1 mExportDBClickListener;
    private OnClickListenerImpl2 mImportDBClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbxSetAccandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when cbxSetAcc's checked state changes, once executeBindings has attached it under
        // bit 0x80; it writes the new state into the current settings, and with no settings the
        // change is dropped.
        @Override
        public void onChange() {
            // Inverse of settings.isMultiAccount()
            //         is settings.setMultiAccount((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxSetAcc.isChecked();
            // localize variables for thread safety
            org.solvofen.basiccashflow.data.SettingsEntity settings = mSettings;
            if (settings != null) {
                // If the entity notifies multiAccount on this write, onChangeSettings sets 0x40
                // and the next pass writes the same value back into cbxSetAcc.
                settings.setMultiAccount(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for cbxSetSym and forceSymbolAfter; a notification raised by the write would
     * come back as bit 0x20.
     */
    private androidx.databinding.InverseBindingListener cbxSetSymandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.isForceSymbolAfter()
            //         is settings.setForceSymbolAfter((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxSetSym.isChecked();
            // localize variables for thread safety
            org.solvofen.basiccashflow.data.SettingsEntity settings = mSettings;
            if (settings != null) {
                settings.setForceSymbolAfter(callbackArg_0);
            }
        }
    };
    /**
     * The spinner's selection is read through SpinnerCurrenciesAdapter.getSelectedCurrencyCode and
     * stored as the currency code; this listener is handed to the spinner by
     * setSelectedCurrencyListener when bit 0x80 is set.
     */
    private androidx.databinding.InverseBindingListener spnSetCurrselectedCurrencyCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.getCurrencyCode()
            //         is settings.setCurrencyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = org.solvofen.basiccashflow.adapters.SpinnerCurrenciesAdapter.getSelectedCurrencyCode(spnSetCurr);
            // localize variables for thread safety
            org.solvofen.basiccashflow.data.SettingsEntity settings = mSettings;
            if (settings != null) {
                settings.setCurrencyCode(callbackArg_0);
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped from the inflated root before delegating, so the superclass
        // receives its view fields already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the settings object and slot 1 for the
        // copyingDBInProgress LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once mapBindings has found it, and setRootTag then
        // attaches this binding to the root.
        this.cbxSetAcc.setTag(null);
        this.cbxSetSym.setTag(null);
        this.imbSetDel.setTag(null);
        this.imbSetExpDb.setTag(null);
        this.imbSetImpDb.setTag(null);
        this.main.setTag(null);
        this.prbSet.setTag(null);
        this.spnSetCurr.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation makes the first pass fill every view and attach the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x80 is part of every mask executeBindings
        // tests, so it stands in for all the other bits.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bits set by setters since the last pass.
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
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (BR.settings == variableId) {
            setSettings((org.solvofen.basiccashflow.data.SettingsEntity) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler) variable);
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
    public void setSettings(@Nullable org.solvofen.basiccashflow.data.SettingsEntity Settings) {
        // Observation in slot 0 moves onto the new object, so its property callbacks arrive
        // through onFieldChange case 0 from now on.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            // Bit 0x1 is in the 0xa1, 0xc1 and 0x91 masks, so a new settings object re-reads and
            // re-applies all three of its fields at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler clickHandler) {
        // The click handler is not observed; only a new assignment here, via bit 0x4, reattaches
        // the button listeners.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.solvofen.basiccashflow.MyViewModel ViewModel) {
        // The view model itself is not registered; its copyingDBInProgress LiveData is registered
        // in executeBindings when bit 0x8 or 0x2 is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration and updateLiveDataRegistration; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((org.solvofen.basiccashflow.data.SettingsEntity) object, fieldId);
            case 1 :
                return onChangeViewModelCopyingDBInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * currencyCode, forceSymbolAfter and multiAccount map to bits 0x10, 0x20 and 0x40. Returning
     * true asks for a rebind, and any other id is ignored.
     */
    private boolean onChangeSettings(org.solvofen.basiccashflow.data.SettingsEntity Settings, int fieldId) {
        // BR._all means the whole object changed, so it is handled like a new settings object
        // under bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currencyCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.forceSymbolAfter) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.multiAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyingDBInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCopyingDBInProgress, int fieldId) {
        // A LiveData value change arrives only as BR._all; bit 0x2 makes the next pass re-read the
        // value and reset the progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means bits set while the views are being updated
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener deleteAllClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCopyingDBInProgress = null;
        java.lang.Boolean viewModelCopyingDBInProgressGetValue = null;
        android.view.View.OnClickListener exportDBClickListener = null;
        android.view.View.OnClickListener importDBClickListener = null;
        java.lang.String settingsCurrencyCode = null;
        org.solvofen.basiccashflow.data.SettingsEntity settings = mSettings;
        boolean settingsMultiAccount = false;
        int progressVisibility = 0;
        org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler clickHandler = mClickHandler;
        boolean settingsForceSymbolAfter = false;
        org.solvofen.basiccashflow.MyViewModel viewModel = mViewModel;

        // Bits: 0x1 settings replaced, 0x2 progress LiveData changed, 0x4 click handler, 0x8 view
        // model, 0x10 currencyCode, 0x20 forceSymbolAfter, 0x40 multiAccount, 0x80 full
        // invalidate. Example: a multiAccount change gives 0x40, which hits 0xf1 and 0xc1, so only
        // isMultiAccount is read and only cbxSetAcc is re-checked.
        if ((dirtyFlags & 0xf1L) != 0) {


                if ((dirtyFlags & 0xa1L) != 0) {

                        // With no settings the locals keep their defaults, so the boxes are
                        // unchecked and the spinner is given a null code.
                        if (settings != null) {
                            // read settings.isForceSymbolAfter()
                            settingsForceSymbolAfter = settings.isForceSymbolAfter();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (settings != null) {
                            // read settings.isMultiAccount()
                            settingsMultiAccount = settings.isMultiAccount();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        if (settings != null) {
                            // read settings.getCurrencyCode()
                            settingsCurrencyCode = settings.getCurrencyCode();
                        }
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // With a null handler the three locals stay null and the buttons below lose their
                // listeners.
                if (clickHandler != null) {
                    // read clickHandler::onDeleteAllClick
                    deleteAllClickListener = (((mDeleteAllClickListener == null) ? (mDeleteAllClickListener = new OnClickListenerImpl()) : mDeleteAllClickListener).setValue(clickHandler));
                    // read clickHandler::onExportDBClick
                    exportDBClickListener = (((mExportDBClickListener == null) ? (mExportDBClickListener = new OnClickListenerImpl1()) : mExportDBClickListener).setValue(clickHandler));
                    // read clickHandler::onImportDBClick
                    importDBClickListener = (((mImportDBClickListener == null) ? (mImportDBClickListener = new OnClickListenerImpl2()) : mImportDBClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x8aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCopyingDBInProgress()
                    viewModelCopyingDBInProgress = viewModel.getCopyingDBInProgress();
                }
                // Re-registering slot 1 on every pass follows a replaced view model or LiveData;
                // with no view model, null is registered.
                updateLiveDataRegistration(1, viewModelCopyingDBInProgress);


                // A missing LiveData or a null value unboxes to false through safeUnbox, so the
                // progress bar is set to GONE.
                if (viewModelCopyingDBInProgress != null) {
                    // read viewModel.getCopyingDBInProgress().getValue()
                    viewModelCopyingDBInProgressGetValue = viewModelCopyingDBInProgress.getValue();
                }

                // mark which branch of the visibility condition was taken
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCopyingDBInProgressGetValue)) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read ViewModel.copyingDBInProgress.getValue() ? View.VISIBLE : View.GONE
                progressVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCopyingDBInProgressGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // setChecked runs only for 0xc1, so an unrelated change such as a new click handler
            // leaves the box as the user left it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxSetAcc, settingsMultiAccount);
        }
        // The inverse listeners are fields, so the same objects are reused and read whatever
        // mSettings holds when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxSetAcc, null, cbxSetAccandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxSetSym, null, cbxSetSymandroidCheckedAttrChanged);
            org.solvofen.basiccashflow.adapters.SpinnerCurrenciesAdapter.setSelectedCurrencyListener(this.spnSetCurr, spnSetCurrselectedCurrencyCodeAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxSetSym, settingsForceSymbolAfter);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // All three buttons are updated together, set or cleared, since bit 0x4 covers the one
            // handler behind them.
            this.imbSetDel.setOnClickListener(deleteAllClickListener);
            this.imbSetExpDb.setOnClickListener(exportDBClickListener);
            this.imbSetImpDb.setOnClickListener(importDBClickListener);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.prbSet.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // 0x91 covers a new settings object, a currencyCode change and a full invalidate.
            org.solvofen.basiccashflow.adapters.SpinnerCurrenciesAdapter.setSelectedCurrencyCode(this.spnSetCurr, settingsCurrencyCode);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onDeleteAllClick of the handler last given to setValue.
            this.value.onDeleteAllClick(arg0); 
        }
    }
    /**
     * Same forwarding, to onExportDBClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler value;
        public OnClickListenerImpl1 setValue(org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExportDBClick(arg0); 
        }
    }
    /**
     * Same forwarding, to onImportDBClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler value;
        public OnClickListenerImpl2 setValue(org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImportDBClick(arg0); 
        }
    }
}
