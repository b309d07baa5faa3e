/*
 * Concrete binding for the delivery-team card. At construction it maps the layout's views into the
 * slots that the parent's fields expect, then tracks pending work in a single dirty-flag word. The
 * viewModel variable is the only one it accepts, and it is stored without marking anything dirty.
 * executeBindings reads nothing from it and only clears the flags. The constructor requests the
 * first rebind through invalidateAll.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.BR;
import com.briviza.myad.aircraftgeneral.R;

public class CardViewDeliveryTeamBindingImpl extends CardViewDeliveryTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // view, which is why the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.TeamMemberPic, 2);
        sViewsWithIds.put(R.id.TeamMemberName, 3);
        sViewsWithIds.put(R.id.TeamMemberDesc, 4);
        sViewsWithIds.put(R.id.callingBtn, 5);
        sViewsWithIds.put(R.id.emailBtn, 6);
        sViewsWithIds.put(R.id.dividerCard, 7);
        sViewsWithIds.put(R.id.dividerPhoneMail, 8);
    }

    /**
     * Bit 0x2 stands for a full rebind; -1 marks everything pending until invalidateAll narrows
     * the word to 0x2.
     */
    private long mDirtyFlags = -1L;
    public CardViewDeliveryTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root CardView at 0 plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardViewDeliveryTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange never
        // has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root's tag once it has been mapped; setRootTag then records this binding on
        // root so that a later bind on the same view can find it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock because hasPendingBindings and executeBindings read the flags
        // under the same lock.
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
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.aircraftgeneral.internal.GeneralViewModelInternal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.briviza.myad.aircraftgeneral.internal.GeneralViewModelInternal ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the layout, only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
