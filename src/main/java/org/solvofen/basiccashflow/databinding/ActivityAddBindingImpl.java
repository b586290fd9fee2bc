/*
 * Creates the add screen's binding from an inflated root. mapBindings walks the view tree once and
 * puts each view whose id is listed in sViewsWithIds at its given index. The private constructor
 * then casts those slots into the parent's fields. Since there are no variables, the dirty-flag
 * cycle only sets and clears one pending bit.
 */
package org.solvofen.basiccashflow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvofen.basiccashflow.R;

/**
 * Binds activity_add. Its four views are found by id; there is no variable and nothing to rebind.
 */
public class ActivityAddBindingImpl extends ActivityAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 belongs to the root view, so these views take indices 1 to 4 and mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.tgb_add_sign, 1);
        sViewsWithIds.put(R.id.edt_add_cash, 2);
        sViewsWithIds.put(R.id.edt_desc, 3);
        sViewsWithIds.put(R.id.fab_add_save, 4);
    }

    public ActivityAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The argument order follows the parent's parameters, not the slot
        // order: slot 2, edt_add_cash, comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ToggleButton) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then setRootTag ties the root view to this
        // binding.
        setRootTag(root);
        // Schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidating sets just that one.
                mDirtyFlags = 0x1L;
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
        // The layout has no variable, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
