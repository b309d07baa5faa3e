/*
 * Fills one aircraft row from its item. setItem stores the item, sets a dirty bit and requests a
 * rebind. executeBindings then takes the bits, reads msn, serie and the owner/operator text, and
 * writes them to three text views. Nothing inside the item is observed, so onFieldChange always
 * returns false, and a changed value only appears after setItem or invalidateAll.
 */
package com.briviza.myad.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.BR;
import com.briviza.myad.customer.R;

/**
 * Binds one row of the aircraft list: msn, serie and the owner / operator ICAO codes of its item.
 * Dirty bits: 0x1 a new item, 0x2 full refresh.
 */
public class ItemAircraftListBindingImpl extends ItemAircraftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 hold the image and the two separator lines, which are found by id; slots 0
        // to 3 hold the root and the three text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAircraft, 4);
        sViewsWithIds.put(R.id.verticalLine1, 5);
        sViewsWithIds.put(R.id.verticalLine2, 6);
    }

    /**
     * -1 keeps every bit set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAircraftListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAircraftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.clMainContent.setTag(null);
        this.tvAircraftMsn.setTag(null);
        this.tvAircraftSeries.setTag(null);
        this.tvOwnerOperator.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((com.briviza.myad.customer.aircraftlist.AircraftListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.briviza.myad.customer.aircraftlist.AircraftListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing the bits under the lock means a setItem that arrives mid-binding
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briviza.myad.customer.aircraftlist.AircraftListItem item = mItem;
        java.lang.String itemMsnString = null;
        java.lang.String itemSerie = null;
        java.lang.String itemDisplayOwnerOperator = null;

        // 0x3 covers both bits: after setItem the flags are 0x1, after invalidateAll they are 0x2,
        // and either one makes this test true.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null and the texts are set to null;
                // otherwise the msn goes through String.valueOf, so a numeric msn of 12 is shown
                // as "12".
                if (item != null) {
                    // read item.msn, item.serie, item.getDisplayOwnerOperator()
                    itemMsnString = java.lang.String.valueOf(item.getMsn());
                    itemSerie = item.getSerie();
                    itemDisplayOwnerOperator = item.getDisplayOwnerOperator();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAircraftMsn, itemMsnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAircraftSeries, itemSerie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerOperator, itemDisplayOwnerOperator);
        }
    }
}
