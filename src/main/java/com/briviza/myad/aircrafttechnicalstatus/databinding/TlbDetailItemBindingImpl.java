/*
 * Binds one TLBDetailsItem, set through setDataItem or setVariable, onto four TextViews of a
 * ConstraintLayout row: reference, description, category and a status chip. The setters store the
 * item, raise dirty bit 0x1 and ask for a rebind. executeBindings takes and clears the bits and,
 * for any pending bit, reads every value afresh. The status chip draws on two sources: its text
 * comes from the item using the root view's Context, while its text colour and background come
 * from the item's TLBStatus.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briviza.myad.aircrafttechnicalstatus.BR;
import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.internal.TLBDetailsItem;
import com.briviza.myad.aircrafttechnicalstatus.internal.TLBStatus;
import com.briviza.myad.core.utils.BindingAdaptorsKt;

/**
 * Binds a TLBDetailsItem the way the CLB row binds its item: reference, status chip, description
 * and category.
 */
public class TlbDetailItemBindingImpl extends TlbDetailItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag are placed in fixed slots: divider 5,
        // clb_description_tv 6, category_tv 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.clb_description_tv, 6);
        sViewsWithIds.put(R.id.category_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TlbDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are 0 the root, 1 to 4 the remaining views and 5 to 7 the id views
        // above. The casts below pass them to the base constructor in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TlbDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The tags mapBindings matched on are cleared now that the views are held in fields.
        this.category.setTag(null);
        this.clbDescription.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass fills every view.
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
        // Only BR.dataItem is accepted; other ids return false.
        if (BR.dataItem == variableId) {
            setDataItem((TLBDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataItem(@Nullable TLBDetailsItem DataItem) {
        this.mDataItem = DataItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataItem);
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
            // Copying and clearing under the lock means an item set during this pass raises a new
            // bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TLBDetailsItem dataItem = mDataItem;
        java.lang.String dataItemItemRef = null;
        java.lang.String dataItemDescription = null;
        java.lang.String dataItemCategory = null;
        java.lang.String dataItemLabelisedTextValue = null;
        TLBStatus dataItemStatus = null;
        int dataItemStatusTextColorFromStatus = 0;
        int dataItemStatusColorRes = 0;

        // 0x3 is true for a new item (0x1) or a full refresh (0x2). Both rewrite all six view
        // properties: four texts, the status text colour and the status background.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every text is set to null and both status colours stay 0.
            if (dataItem != null) {
                // read dataItem.itemRef
                dataItemItemRef = dataItem.getItemRef();
                // read dataItem.description
                dataItemDescription = dataItem.getDescription();
                // read dataItem.category
                dataItemCategory = dataItem.getCategory();
                // read dataItem.getLabelisedTextValue(getRoot().getContext())
                dataItemLabelisedTextValue = dataItem.getLabelisedTextValue(getRoot().getContext());
                // read dataItem.status
                dataItemStatus = dataItem.getStatus();
            }
            // The status is read from the item, so the colours stay 0 when either the item or its
            // status is null.
            if (dataItemStatus != null) {
                // read dataItem.status.textColorFromStatus
                dataItemStatusTextColorFromStatus = dataItemStatus.getTextColorFromStatus();
                // read dataItem.status.colorRes
                dataItemStatusColorRes = dataItemStatus.getColorRes();
            }
            TextViewBindingAdapter.setText(this.category, dataItemCategory);
            TextViewBindingAdapter.setText(this.clbDescription, dataItemDescription);
            TextViewBindingAdapter.setText(this.headline, dataItemItemRef);
            TextViewBindingAdapter.setText(this.status, dataItemLabelisedTextValue);
            // setTextColor takes textColorFromStatus as a colour value, while colorRes goes to the
            // shared BindingAdaptorsKt adapter for the chip background.
            this.status.setTextColor(dataItemStatusTextColorFromStatus);
            BindingAdaptorsKt.setTextViewBackgroundColor(this.status, dataItemStatusColorRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataItem
        flag 1 (0x2L): null
    flag mapping end*/
}
