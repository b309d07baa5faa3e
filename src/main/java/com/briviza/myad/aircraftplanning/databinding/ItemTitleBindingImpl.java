/*
 * Backs the header row with a binding that has nothing to bind: after the root view's tag is
 * cleared and the root is tagged with the binding, only a one-bit dirty flag remains.
 * invalidateAll sets that bit and schedules a rebind, executeBindings clears it under the same
 * lock, and hasPendingBindings is true until then.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The header text is static: nothing is bound.
 */
public class ItemTitleBindingImpl extends ItemTitleBinding {

    public ItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Zero observed fields, so the base class reserves no listener slots.
        super(bindingComponent, root, 0);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
