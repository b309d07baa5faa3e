/*
 * Binds a delivery-team section layout to a DeliveryTeamSectionPresenter. It drives a see-all
 * button, whose visibility comes from an observed presenter field and whose click sends the
 * presenter's aircraft identifier. It also feeds two included preview bindings, each given one
 * contact and hidden while that contact is null. Setters and observed-field callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later swaps the flags out under the lock
 * and refreshes just the views whose masks overlap them, then runs both previews. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to both previews so parent and children stay in
 * step.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.BR;
import com.briviza.myad.aircraftgeneral.R;

public class DeliveryTeamSectionBindingImpl extends DeliveryTeamSectionBinding implements com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener.Listener {

    /**
     * Both included preview layouts sit inside the view at index 2 of the bindings array and take
     * indices 3 and 4; the capacity of 7 matches the array size given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"delivery_team_preview", "delivery_team_preview"},
            new int[] {3, 4},
            new int[] {R.layout.delivery_team_preview,
                R.layout.delivery_team_preview});
        // The two text views are only located by id and bound to no expression, so they take the
        // last two slots, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delivery_team_tv, 5);
        sViewsWithIds.put(R.id.no_teams, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Maps the root into seven slots (0 root, 1 button, 2 inner container, 3 and 4 previews, 5 and
     * 6 id-only text views) and hands them to the private constructor.
     */
    public DeliveryTeamSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryTeamSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed locals, matching onFieldChange: 0 secondContact, 1 firstContact, 2 the
        // button visibility field, 3 and 4 the presenter's first and second contact fields.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamPreviewBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamPreviewBinding) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.constraintLayout.setTag(null);
        setContainedBinding(this.firstContact);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.secondContact);
        this.seeAllDeliveryTeamButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x10 alone, which still overlaps every mask in executeBindings (0x1c,
     * 0x38, 0x58 and 0x10), so a full refresh follows; both previews are invalidated too before
     * the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        firstContact.invalidateAll();
        secondContact.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has unapplied flags or either preview still has work; only the read
     * of mDirtyFlags happens under the lock, the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstContact.hasPendingBindings()) {
            return true;
        }
        if (secondContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing, and an object of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamSectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter (null allowed), marks 0x8 and notifies BR.viewModel observers before
     * the rebind. Flag 0x8 overlaps masks 0x1c, 0x38 and 0x58 but not 0x10, so the next pass
     * re-reads visibility and both contacts and leaves the click listener as it is; the listener
     * reads mViewModel at click time anyway.
     */
    public void setViewModel(@Nullable com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamSectionPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstContact.setLifecycleOwner(lifecycleOwner);
        secondContact.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registration index to its flag: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x20 and 4 to
     * 0x40. Only a whole-object change (BR._all) marks a flag and returns true; a single-property
     * change or an unknown index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondContact((com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamPreviewBinding) object, fieldId);
            case 1 :
                return onChangeFirstContact((com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamPreviewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSeeAllDeliveryTeamButtonVisibility((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
            case 3 :
            case 4 :
                // Example: index 4 with BR._all sets 0x40, and only the 0x58 block in
                // executeBindings picks that bit up.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= localFieldId == 3 ? 0x20L : 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    private boolean onChangeSecondContact(com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamPreviewBinding SecondContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstContact(com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamPreviewBinding FirstContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeeAllDeliveryTeamButtonVisibility(com.briviza.myad.core.observable.ViewModelField<Integer> ViewModelSeeAllDeliveryTeamButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so changes arriving during the pass set fresh
     * bits for the next one. Each block runs only when its mask overlaps the taken flags: 0x1c
     * covers the visibility field, the presenter and a full refresh; 0x38 the first contact; 0x58
     * the second contact.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSeeAllDeliveryTeamButtonVisibilityViewModelFieldGetValue = 0;
        // expression local 
        com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamSectionPresenter viewModel = mViewModel;
        java.lang.Integer viewModelSeeAllDeliveryTeamButtonVisibilityGetValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelSeeAllDeliveryTeamButtonVisibility1 = null;

        // Re-reads the visibility field and re-registers index 2 on it, so replacing the presenter
        // moves the observer to the new field; with a null presenter the registration is given
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSeeAllDeliveryTeamButtonVisibility()
                    viewModelSeeAllDeliveryTeamButtonVisibility1 = viewModel.getSeeAllDeliveryTeamButtonVisibility();
                }
                updateRegistration(2, viewModelSeeAllDeliveryTeamButtonVisibility1);


                // A null field or a null value unboxes to 0, which equals View.VISIBLE, so the
                // button is shown when the presenter supplies no visibility.
                if (viewModelSeeAllDeliveryTeamButtonVisibility1 != null) {
                    // read viewModel.getSeeAllDeliveryTeamButtonVisibility().getValue()
                    viewModelSeeAllDeliveryTeamButtonVisibilityGetValue = viewModelSeeAllDeliveryTeamButtonVisibility1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSeeAllDeliveryTeamButtonVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSeeAllDeliveryTeamButtonVisibilityViewModelFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeeAllDeliveryTeamButtonVisibilityGetValue);
        }
        // Each preview shows its contact, and is hidden while the contact is null.
        if ((dirtyFlags & 0x38L) != 0) {
            // Registering index 3 on this field means a later whole-object change on it sets 0x20
            // through onFieldChange and reruns just this block.
            com.briviza.myad.core.observable.ViewModelField<com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember> viewModelFirstContact = viewModel != null ? viewModel.getFirstContact() : null;
            updateRegistration(3, viewModelFirstContact);
            com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember contact = viewModelFirstContact != null ? viewModelFirstContact.getValue() : null;
            this.firstContact.setContact(contact);
            this.firstContact.setVisibility(contact != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Works like the first contact but with index 4 and flag 0x40; for example flags 0x40 give
        // 0x40 & 0x58 = 0x40 while 0x40 & 0x38 = 0, so only the second preview is refreshed.
        if ((dirtyFlags & 0x58L) != 0) {
            com.briviza.myad.core.observable.ViewModelField<com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember> viewModelSecondContact = viewModel != null ? viewModel.getSecondContact() : null;
            updateRegistration(4, viewModelSecondContact);
            com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember contact = viewModelSecondContact != null ? viewModelSecondContact.getValue() : null;
            this.secondContact.setContact(contact);
            this.secondContact.setVisibility(contact != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full refresh (0x10) re-attaches the listener, since the listener never depends on
        // which presenter is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.seeAllDeliveryTeamButton.setOnClickListener(mCallback2);
        }
        // Applies the int computed in the first block under the same 0x1c mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.seeAllDeliveryTeamButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSeeAllDeliveryTeamButtonVisibilityViewModelFieldGetValue);
        }
        // Children run last, so their own pending changes are applied even when none of this
        // binding's flags were set.
        executeBindingsOn(firstContact);
        executeBindingsOn(secondContact);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamSectionPresenter viewModel = mViewModel;


        // The source id is not consulted. With a null presenter, or a null identifier field, the
        // click does nothing; a field whose value is null still passes null to
        // seeAllDeliveryTeamOnClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // read viewModel.getAircraftIdentifier()
            com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelAircraftIdentifier = viewModel.getAircraftIdentifier();
            if (viewModelAircraftIdentifier != null) {
                viewModel.seeAllDeliveryTeamOnClick(viewModelAircraftIdentifier.getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondContact
        flag 1 (0x2L): firstContact
        flag 2 (0x4L): viewModel.seeAllDeliveryTeamButtonVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.firstContact
        flag 6 (0x40L): viewModel.secondContact
    flag mapping end*/
}
