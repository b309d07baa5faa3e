/*
 * Binds one GridCounterItem, set through setViewModel or setVariable, onto the count and severity
 * TextViews held by the base class. Each setter stores the model, raises a dirty bit under the
 * object lock and asks for a rebind. executeBindings later takes and clears the bits, reads the
 * model's three values once and writes them out. A full refresh from invalidateAll, which the
 * constructor also runs, and a model change both lead to that same write path.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briviza.myad.aircrafttechnicalstatus.BR;
import com.briviza.myad.aircrafttechnicalstatus.internal.GridCounterItem;
import com.briviza.myad.core.utils.BindingAdaptorsKt;

/**
 * Shows viewModel.count on the colour viewModel.colorCode, above the label viewModel.severity
 * (a string resource).
 */
public class GridCounterItemsBindingImpl extends GridCounterItemsBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GridCounterItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root LinearLayout, 1 the count view and 2 the
        // severity view, in the order the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GridCounterItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.severity.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is taken; any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((GridCounterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GridCounterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a model set while this pass runs
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GridCounterItem viewModel = mViewModel;
        java.lang.String viewModelCount = null;
        int viewModelSeverity = 0;
        int viewModelColorCode = 0;

        // Mask 0x3 covers both bits: after setViewModel the flags are 0x1 and after invalidateAll
        // they are 0x2. Either gives a non-zero result, so every pending pass rewrites the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.count
                viewModelCount = viewModel.getCount();
                // read viewModel.severity
                viewModelSeverity = viewModel.getSeverity();
                // read viewModel.colorCode
                viewModelColorCode = viewModel.getColorCode();
            }
            TextViewBindingAdapter.setText(this.count, viewModelCount);
            // colorCode is handed unchanged to the shared BindingAdaptorsKt adapter for the count
            // view's background.
            BindingAdaptorsKt.setTextViewBackgroundColor(this.count, viewModelColorCode);
            // The label is a string resource id, not text.
            this.severity.setText(viewModelSeverity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
