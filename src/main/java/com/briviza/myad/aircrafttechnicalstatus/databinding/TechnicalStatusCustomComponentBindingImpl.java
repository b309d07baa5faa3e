/*
 * Shows one technical-status section from a TechnicalStatusSectionItem and forwards button clicks
 * to it. setViewModel stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the bits, reads the item's heading, visibility flags, grid list and total,
 * and writes them to the views. The button's listener is attached on the full-refresh pass (bit
 * 0x2) that invalidateAll triggers from the constructor. That listener routes through
 * OnClickListener to _internalCallbackOnClick, which reads the current item and runs its
 * onButtonClick if one is set.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.briviza.myad.aircrafttechnicalstatus.BR;
import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.generated.callback.OnClickListener;
import com.briviza.myad.aircrafttechnicalstatus.internal.GridCounterItem;
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusSectionItem;
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.BindingAdaptorsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TechnicalStatusCustomComponentBindingImpl extends TechnicalStatusCustomComponentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the plain view in slot 6 is found by id; slots 1 to 5 are the views with binding
        // expressions.
        sViewsWithIds.put(R.id.view, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A single listener for the button; the id 1 given to it comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public TechnicalStatusCustomComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root in slot 0 plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TechnicalStatusCustomComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[6]
        );
        this.gridLayout.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openTv.setTag(null);
        this.seedetailsbutton.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 also covers any pending 0x1 change, since the main block tests the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and reports false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechnicalStatusSectionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechnicalStatusSectionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item leaves the heading id at 0, both visibility flags false, the list null and
        // the total null.
        int viewModelGetHeading = 0;
        boolean viewModelGetOpenLabelVisibility = false;
        boolean viewModelGetVisibility = false;
        List<GridCounterItem> viewModelListPair = null;
        String viewModelTotalToString = null;
        String viewModelTotalToStringJavaLangObjectNull = null;
        TechnicalStatusSectionItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelGetHeading = viewModel.getHeading();
                        // read viewModel.openLabelVisibility
                        viewModelGetOpenLabelVisibility = viewModel.getOpenLabelVisibility();
                        // read viewModel.visibility
                        viewModelGetVisibility = viewModel.getVisibility();
                        // read viewModel.listPair
                        viewModelListPair = viewModel.getListPair();
                        // read viewModel.total
                        viewModelTotalToString = viewModel.getTotal();
                    }


                    // read viewModel.total?.toString()
                    viewModelTotalToStringJavaLangObjectNull = (viewModelTotalToString) != null ? (viewModelTotalToString).toString() : null;
        }
        // The heading is set as a string resource id through setText(int). The two booleans go to
        // the core setVisibility adapter for the label and the button, and the total is shown as
        // is, or null when absent.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptorsKt.technicalStatusGridEntries(this.gridLayout, viewModelListPair);
            this.heading.setText(viewModelGetHeading);
            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.openTv, viewModelGetOpenLabelVisibility);
            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.seedetailsbutton, viewModelGetVisibility);
            TextViewBindingAdapter.setText(this.total, viewModelTotalToStringJavaLangObjectNull);
        }
        // Runs only on a full refresh, because the listener does not depend on the item; a plain
        // setViewModel (0x1) leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.seedetailsbutton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reading mViewModel at click time means a click after setViewModel acts on the newest
        // item. A null item or a null onButtonClick makes the click do nothing.
        TechnicalStatusSectionItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onButtonClick
        Function0<Unit> viewModelOnButtonClick = null;
        // viewModel.onButtonClick != null
        boolean viewModelOnButtonClickJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {



            viewModelOnButtonClick = viewModel.getOnButtonClick();

            viewModelOnButtonClickJavaLangObjectNull = (viewModelOnButtonClick) != (null);
            if (viewModelOnButtonClickJavaLangObjectNull) {


                viewModelOnButtonClick.invoke();
            }
        }
    }
    /**
     * The initial all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
