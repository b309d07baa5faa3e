/*
 * Binds the delivery-team fragment layout to a DeliveryTeamViewModel with one behavior: a click on
 * the back button calls backButtonClick on the current view model. The binding's own dirty flags
 * only gate attaching that listener. The two included contact bindings are invalidated, queried,
 * given the lifecycle owner and executed together with this binding. Because the view model is
 * read at click time, replacing it needs no listener change.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.BR;
import com.briviza.myad.aircraftgeneral.R;

public class FragmentDeliveryTeamBindingImpl extends FragmentDeliveryTeamBinding implements com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both contact layouts are included inside the view at index 2 and fill indices 3 and 4;
        // the toolbar and its title are only located by id at 5 and 6, the back button sits at 1
        // and the root at 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"contact_team", "contact_team"},
            new int[] {3, 4},
            new int[] {R.layout.contact_team,
                R.layout.contact_team});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDeliveryTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is the other-contact include and index 1 the contact
        // include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.briviza.myad.aircraftgeneral.databinding.ContactTeamBinding) bindings[3]
            , (com.briviza.myad.aircraftgeneral.databinding.ContactTeamBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.recyclerViewContact);
        setContainedBinding(this.recyclerViewOtherContact);
        setRootTag(root);
        // listeners
        mCallback1 = new com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x8, the single bit executeBindings tests, then invalidates both includes before
     * requesting the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        recyclerViewContact.invalidateAll();
        recyclerViewOtherContact.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either include still has work; only the flag read is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerViewContact.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewOtherContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false, and an object of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4 and notifies BR.viewModel. executeBindings tests only 0x8, so the resulting pass
     * changes no view of this binding but still runs both includes.
     */
    public void setViewModel(@Nullable com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerViewContact.setLifecycleOwner(lifecycleOwner);
        recyclerViewOtherContact.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Index 0 maps to 0x1 and index 1 to 0x2, and only for whole-object changes; anything else
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerViewOtherContact((com.briviza.myad.aircraftgeneral.databinding.ContactTeamBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerViewContact((com.briviza.myad.aircraftgeneral.databinding.ContactTeamBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerViewOtherContact(com.briviza.myad.aircraftgeneral.databinding.ContactTeamBinding RecyclerViewOtherContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerViewContact(com.briviza.myad.aircraftgeneral.databinding.ContactTeamBinding RecyclerViewContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock. For example, flags 0x4 from setViewModel give 0x4
     * & 0x8 = 0, so only the two includes are executed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // expression local 
        com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        executeBindingsOn(recyclerViewContact);
        executeBindingsOn(recyclerViewOtherContact);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamViewModel viewModel = mViewModel;


        // A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.backButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerViewOtherContact
        flag 1 (0x2L): recyclerViewContact
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
