/*
 * Binds a general-information screen to a GeneralViewModel. The screen is a scroll view, a linear
 * container, five included sub-bindings and two divider views. Setting the view model or calling
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind; onFieldChange sets one bit for
 * each observed view-model field that reports a whole-object change. executeBindings takes and
 * clears those bits, reads only the fields whose bits are set, moves its change registrations onto
 * them, derives display values and pushes them into the included bindings, then runs those
 * bindings. Two click callbacks send taps from the included layouts back to the view model through
 * _internalCallbackOnClick.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briviza.myad.aircraftgeneral.BR;
import com.briviza.myad.aircraftgeneral.R;

/**
 * Acts as the Listener of two click callbacks, so taps on views inside the included layouts come
 * back here tagged with a source id. It also overrides the ViewDataBinding hooks that track and
 * apply pending changes.
 */
public class FragmentGeneralBindingImpl extends FragmentGeneralBinding implements com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included inside view index 1; it is static because the layout
     * structure is the same for every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but are not part of an include still need a slot in the bindings
     * array; the two dividers take slots 7 and 8, which the private constructor hands to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for nine bound views, matching the bindings array indices 0 through 8 that the
        // private constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The five included layouts sit inside view index 1, the LinearLayout, and are mapped to
        // bindings indices 2 to 6 in the same order as their layout resources. That order is what
        // lets mboundView11 to mboundView14 and deliveryTeamSection receive the matching child
        // bindings, so the three arrays must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"general_information", "general_current_position", "general_comments", "general_occ_status", "delivery_team_section"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.general_information, R.layout.general_current_position,
                R.layout.general_comments, R.layout.general_occ_status, R.layout.delivery_team_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.divider2, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container at index 1 that holds all five included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included-layout bindings at indices 2 to 5; executeBindings pushes view-model values into
     * them and then runs their bindings. The fifth included binding, deliveryTeamSection, is
     * declared in the superclass.
     */
    @NonNull
    private final com.briviza.myad.aircraftgeneral.databinding.GeneralInformationBinding mboundView11;
    @NonNull
    private final com.briviza.myad.aircraftgeneral.databinding.GeneralCurrentPositionBinding mboundView12;
    @NonNull
    private final com.briviza.myad.aircraftgeneral.databinding.GeneralCommentsBinding mboundView13;
    @NonNull
    private final com.briviza.myad.aircraftgeneral.databinding.GeneralOccStatusBinding mboundView14;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 carries source id 1 and mCallback5 carries source id 2; _internalCallbackOnClick
     * switches on that id to decide which view-model method runs.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated root view using the include and id tables above and returns
     * the nine views and sub-bindings that the private constructor unpacks by index.
     */
    public FragmentGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array by fixed position: index 0 is the root scroll view, 1 the
     * container, 2 to 6 the included bindings, and 7 and 8 the dividers.
     */
    private FragmentGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots this binding can register, one for each
        // localFieldId 0 to 18 handled in onFieldChange. The delivery-team sub-binding and the two
        // dividers are handed to the superclass, which holds them.
        super(bindingComponent, root, 19
            , (com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamSectionBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Links the child binding to this one, so a rebind that the child requests is carried out
        // as part of this binding's pass; the four other included bindings are linked the same way
        // below.
        setContainedBinding(this.deliveryTeamSection);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag used to find this view during mapping is cleared now that the view is captured
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.briviza.myad.aircraftgeneral.databinding.GeneralInformationBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.briviza.myad.aircraftgeneral.databinding.GeneralCurrentPositionBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.briviza.myad.aircraftgeneral.databinding.GeneralCommentsBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.briviza.myad.aircraftgeneral.databinding.GeneralOccStatusBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener(this, 1);
        // Must run after every sub-binding field is assigned, because invalidateAll calls into
        // each of them. The field initializer has already set mDirtyFlags to all ones by this
        // point; invalidateAll replaces that value with just flag 20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. Flag 20 alone is enough, because every read and push in
        // executeBindings either tests a mask that contains 0x100000 or depends on a branch bit
        // set in the same pass, so older pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The children are invalidated as well, so their views are rebuilt and not only the values
        // passed into them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        deliveryTeamSection.invalidateAll();
        // Asks for a rebind; the views are updated later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits are read under the same lock that every writer uses. After that, the five
        // children are asked in turn, and the first child with pending work returns true at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (deliveryTeamSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.aircraftgeneral.external.GeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briviza.myad.aircraftgeneral.external.GeneralViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that sees flag 19 reads
        // the new view model. With null, every field read in that pass is null, the slots are
        // registered with null, and the unboxed owner-operator flag becomes false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 19 (0x80000) is part of every field mask of the form 0x18xxxx in
            // executeBindings, so a new view model refreshes every field on the next pass.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding itself that its viewModel property changed, before
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all five children, so observation inside the included layouts
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        deliveryTeamSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each case
        // casts the object back to the type registered in that slot and lets the matching method
        // set its dirty bit. Ids outside 0 to 18 fall through and return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFcm((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOccStatusVisibility((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOwnerOperatorOnly((com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOwner((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommenter((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeliveryTeamSection((com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamSectionBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIcaoOperator((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeliveryCenter((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAppId((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIcaoOwner((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOperator((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDate((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMilestones((androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem>) object, fieldId);
            case 13 :
                return onChangeViewModelFcmLeader((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsPlanningButtonVisible((com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelGeneralComment((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelLastKnownPos((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelOccStatus((com.briviza.myad.core.observable.ViewModelField<com.briviza.myad.aircraftgeneral.internal.OccStatus>) object, fieldId);
            case 18 :
                return onChangeViewModelIsCollapsed((com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets flag 0 and returns true. A notification for
     * any specific property id returns false and triggers no rebind. The eighteen methods below
     * follow the same pattern, each with its own bit from the flag mapping.
     */
    private boolean onChangeViewModelFcm(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelFcm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOccStatusVisibility(com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> ViewModelOccStatusVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwnerOperatorOnly(com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelIsOwnerOperatorOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwner(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommenter(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelCommenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryTeamSection(com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamSectionBinding DeliveryTeamSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcaoOperator(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelIcaoOperator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryCenter(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelDeliveryCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppId(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelAppId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcaoOwner(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelIcaoOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperator(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelOperator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The registered object is the list itself, so a change reported on it sets flag 12, and the
     * next pass hands the same list to the current-position section again.
     */
    private boolean onChangeViewModelMilestones(androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem> ViewModelMilestones, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFcmLeader(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelFcmLeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlanningButtonVisible(com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelIsPlanningButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeneralComment(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelGeneralComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastKnownPos(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelLastKnownPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOccStatus(com.briviza.myad.core.observable.ViewModelField<com.briviza.myad.aircraftgeneral.internal.OccStatus> ViewModelOccStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollapsed(com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelIsCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the pending bits and clears them under the lock. A change that
        // arrives while this pass runs sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFcmValue = null;
        java.lang.Boolean viewModelIsOwnerOperatorOnlyValue = null;
        androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem> viewModelMilestones = null;
        java.lang.Integer viewModelOccStatusVisibilityValue = null;
        java.lang.Boolean viewModelIsPlanningButtonVisibleValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelGeneralComment = null;
        boolean viewModelIsOwnerOperatorOnly = false;
        boolean notViewModelIsOwnerOperatorOnly = false;
        java.lang.String viewModelDateValue = null;
        java.lang.String viewModelOwnerValue = null;
        java.lang.String viewModelOwnerValue_1 = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelDeliveryCenter = null;
        java.lang.String viewModelLastKnownPosValue = null;
        java.lang.String viewModelFcmLeaderValue = null;
        java.lang.String viewModelIcaoOperatorValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelCommenter = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelAppId = null;
        java.lang.String viewModelCommenterValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelIcaoOperator = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelOccStatusVisibility = null;
        java.lang.String viewModelIcaoOwnerValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> viewModelIsOwnerOperatorOnly1 = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelOwner = null;
        com.briviza.myad.core.observable.ViewModelField<com.briviza.myad.aircraftgeneral.internal.OccStatus> viewModelOccStatus = null;
        com.briviza.myad.aircraftgeneral.internal.OccStatus viewModelOccStatusValue = null;
        boolean viewModelCommenterViewRootResourcesGetStringRStringEmptyString = false;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelIcaoOwner = null;
        // The view model is read into a local once, so every read in this pass uses the same
        // reference even if setViewModel runs at the same time.
        com.briviza.myad.aircraftgeneral.external.GeneralViewModel viewModel = mViewModel;
        java.lang.String viewModelOperatorValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelFcm = null;
        boolean viewModelDateViewRootResourcesGetStringRStringEmptyString = false;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> viewModelIsCollapsed = null;
        java.lang.Boolean viewModelIsCollapsedValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelFcmLeader = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelLastKnownPos = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelOperator = null;
        java.lang.String viewModelDeliveryCenterValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> viewModelIsPlanningButtonVisible = null;
        java.lang.String viewModelAppIdValue = null;
        boolean viewModelGeneralCommentValueEqualsEmpty = false;
        int viewModelGeneralCommentViewVisibilityGONEViewVisible = 0;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelIcaoOperatorValue_1 = null;
        int viewModelGeneralCommentViewVisibilityVISIBLEViewGone = 0;
        java.lang.String viewModelGeneralCommentValue = null;

        // The whole read phase is skipped unless one of flags 0 to 20 other than flag 5 is set.
        // Each block inside re-reads its field only when its own bit, flag 19 or flag 20 is set.
        if ((dirtyFlags & 0x1fffdfL) != 0) {


            // Mask 0x180001 is flag 0 (fcm) plus flags 19 and 20. Each single-field block below
            // has the same shape, with the field's own bit in the low part of the mask.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fcm
                        viewModelFcm = viewModel.getFcm();
                    }
                    // updateRegistration moves the change listener of slot 0 onto this observable,
                    // or drops it when the observable is null. Later changes to fcm therefore
                    // reach onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelFcm);


                    if (viewModelFcm != null) {
                        // read viewModel.fcm.value
                        viewModelFcmValue = viewModelFcm.getValue();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.occStatusVisibility
                        viewModelOccStatusVisibility = viewModel.getOccStatusVisibility();
                    }
                    updateRegistration(1, viewModelOccStatusVisibility);


                    if (viewModelOccStatusVisibility != null) {
                        // read viewModel.occStatusVisibility.value
                        viewModelOccStatusVisibilityValue = viewModelOccStatusVisibility.getValue();
                    }
            }
            // Mask 0x18064c covers flags 2, 3, 6, 9 and 10. The owner-operator flag is recomputed
            // whenever it, or any of the four owner and operator fields it chooses between,
            // changes, because the choice further down needs its current value.
            if ((dirtyFlags & 0x18064cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOwnerOperatorOnly
                        viewModelIsOwnerOperatorOnly1 = viewModel.isOwnerOperatorOnly();
                    }
                    updateRegistration(2, viewModelIsOwnerOperatorOnly1);


                    if (viewModelIsOwnerOperatorOnly1 != null) {
                        // read viewModel.isOwnerOperatorOnly.value
                        viewModelIsOwnerOperatorOnlyValue = viewModelIsOwnerOperatorOnly1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOwnerOperatorOnly.value)
                    viewModelIsOwnerOperatorOnly = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOwnerOperatorOnlyValue);
                // Chooses which operator source to read later: true sets flag 24 (read operator),
                // false sets flag 23 (read icaoOperator). These bits go only into the local copy,
                // so they never reach mDirtyFlags.
                if((dirtyFlags & 0x180444L) != 0) {
                    if(viewModelIsOwnerOperatorOnly) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Makes the same choice for the owner, limited by mask 0x18020c to changes in
                // flags 2, 3 or 9: true sets flag 26 (owner), false sets flag 25 (icaoOwner).
                if((dirtyFlags & 0x18020cL) != 0) {
                    if(viewModelIsOwnerOperatorOnly) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Clickability is recomputed only when the owner-operator flag itself changes, the
                // view model is replaced, or everything is invalidated. safeUnbox turns a null
                // value into false, so a missing value leaves the header clickable.
                if ((dirtyFlags & 0x180004L) != 0) {

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOwnerOperatorOnly.value)
                        notViewModelIsOwnerOperatorOnly = !viewModelIsOwnerOperatorOnly;
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.owner
                        viewModelOwner = viewModel.getOwner();
                    }
                    updateRegistration(3, viewModelOwner);


                    if (viewModelOwner != null) {
                        // read viewModel.owner.value
                        viewModelOwnerValue = viewModelOwner.getValue();
                    }
            }
            // The commenter value goes through TextUtils.isEmpty, which is true for both null and
            // a zero-length string. The result selects flag 22 (empty) or flag 21, and an empty
            // value is later replaced by the empty_string resource.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commenter
                        viewModelCommenter = viewModel.getCommenter();
                    }
                    updateRegistration(4, viewModelCommenter);


                    if (viewModelCommenter != null) {
                        // read viewModel.commenter.value
                        viewModelCommenterValue = viewModelCommenter.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.commenter.value)
                    viewModelCommenterViewRootResourcesGetStringRStringEmptyString = android.text.TextUtils.isEmpty(viewModelCommenterValue);
                if((dirtyFlags & 0x180010L) != 0) {
                    if(viewModelCommenterViewRootResourcesGetStringRStringEmptyString) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryCenter
                        viewModelDeliveryCenter = viewModel.getDeliveryCenter();
                    }
                    updateRegistration(7, viewModelDeliveryCenter);


                    if (viewModelDeliveryCenter != null) {
                        // read viewModel.deliveryCenter.value
                        viewModelDeliveryCenterValue = viewModelDeliveryCenter.getValue();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appId
                        viewModelAppId = viewModel.getAppId();
                    }
                    updateRegistration(8, viewModelAppId);


                    if (viewModelAppId != null) {
                        // read viewModel.appId.value
                        viewModelAppIdValue = viewModelAppId.getValue();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operator
                        viewModelOperator = viewModel.getOperator();
                    }
                    updateRegistration(10, viewModelOperator);


                    if (viewModelOperator != null) {
                        // read viewModel.operator.value
                        viewModelOperatorValue = viewModelOperator.getValue();
                    }
            }
            // The date is handled the same way as the commenter: null or "" selects flag 32,
            // anything else selects flag 31. The empty_string resource is substituted before the
            // value is pushed.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(11, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.value
                        viewModelDateValue = viewModelDate.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.date.value)
                    viewModelDateViewRootResourcesGetStringRStringEmptyString = android.text.TextUtils.isEmpty(viewModelDateValue);
                if((dirtyFlags & 0x180800L) != 0) {
                    if(viewModelDateViewRootResourcesGetStringRStringEmptyString) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Only the list reference is read and registered; nothing is read from inside it, and
            // it is passed unchanged to the current-position section.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.milestones
                        viewModelMilestones = viewModel.getMilestones();
                    }
                    updateRegistration(12, viewModelMilestones);
            }
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fcmLeader
                        viewModelFcmLeader = viewModel.getFcmLeader();
                    }
                    updateRegistration(13, viewModelFcmLeader);


                    if (viewModelFcmLeader != null) {
                        // read viewModel.fcmLeader.value
                        viewModelFcmLeaderValue = viewModelFcmLeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlanningButtonVisible
                        viewModelIsPlanningButtonVisible = viewModel.isPlanningButtonVisible();
                    }
                    updateRegistration(14, viewModelIsPlanningButtonVisible);


                    if (viewModelIsPlanningButtonVisible != null) {
                        // read viewModel.isPlanningButtonVisible.value
                        viewModelIsPlanningButtonVisibleValue = viewModelIsPlanningButtonVisible.getValue();
                    }
            }
            // equals("") is true only for a zero-length string, so a null comment counts as
            // non-empty. With null or "x", the utc view gets VISIBLE and the comment visibility
            // gets GONE; with "" the two are reversed.
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.generalComment
                        viewModelGeneralComment = viewModel.getGeneralComment();
                    }
                    updateRegistration(15, viewModelGeneralComment);


                    if (viewModelGeneralComment != null) {
                        // read viewModel.generalComment.value
                        viewModelGeneralCommentValue = viewModelGeneralComment.getValue();
                    }


                    // read viewModel.generalComment.value.equals("")
                    viewModelGeneralCommentValueEqualsEmpty = (viewModelGeneralCommentValue != null) ? viewModelGeneralCommentValue.equals("") : false;
                if((dirtyFlags & 0x188000L) != 0) {
                    if(viewModelGeneralCommentValueEqualsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x188000L) != 0) {
                    if(viewModelGeneralCommentValueEqualsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read viewModel.generalComment.value.equals("") ? android.view.View.GONE : android.view.View.VISIBLE
                viewModelGeneralCommentViewVisibilityGONEViewVisible = viewModelGeneralCommentValueEqualsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewModel.generalComment.value.equals("") ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelGeneralCommentViewVisibilityVISIBLEViewGone = viewModelGeneralCommentValueEqualsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastKnownPos
                        viewModelLastKnownPos = viewModel.getLastKnownPos();
                    }
                    updateRegistration(16, viewModelLastKnownPos);


                    if (viewModelLastKnownPos != null) {
                        // read viewModel.lastKnownPos.value
                        viewModelLastKnownPosValue = viewModelLastKnownPos.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.occStatus
                        viewModelOccStatus = viewModel.getOccStatus();
                    }
                    updateRegistration(17, viewModelOccStatus);


                    if (viewModelOccStatus != null) {
                        // read viewModel.occStatus.value
                        viewModelOccStatusValue = viewModelOccStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCollapsed
                        viewModelIsCollapsed = viewModel.isCollapsed();
                    }
                    updateRegistration(18, viewModelIsCollapsed);


                    if (viewModelIsCollapsed != null) {
                        // read viewModel.isCollapsed.value
                        viewModelIsCollapsedValue = viewModelIsCollapsed.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180010L) != 0) {

                // read android.text.TextUtils.isEmpty(viewModel.commenter.value) ? view.root.resources.getString(R.string.empty_string) : viewModel.commenter.value
                viewModelCommenterValue = viewModelCommenterViewRootResourcesGetStringRStringEmptyString ? getRoot().getResources().getString(R.string.empty_string) : viewModelCommenterValue;
        }
        // Runs only when the owner choice picked owner (flag 26). Owner is read again here because
        // the block guarded by 0x180008 is skipped when only the owner-operator flag changed. For
        // example, if only 0x4 is pending and the flag is now true, flag 26 is added and this
        // block fetches owner.value for the icaoOwner slot.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.owner
                    viewModelOwner = viewModel.getOwner();
                }
                updateRegistration(3, viewModelOwner);


                if (viewModelOwner != null) {
                    // read viewModel.owner.value
                    viewModelOwnerValue = viewModelOwner.getValue();
                }
        }
        // Reads icaoOperator only on the false branch (flag 23), so slot 6 is re-registered only
        // in passes that take that branch.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icaoOperator
                    viewModelIcaoOperator = viewModel.getIcaoOperator();
                }
                updateRegistration(6, viewModelIcaoOperator);


                if (viewModelIcaoOperator != null) {
                    // read viewModel.icaoOperator.value
                    viewModelIcaoOperatorValue = viewModelIcaoOperator.getValue();
                }
        }
        // Reads icaoOwner only on the false branch (flag 25) and re-registers slot 9 in those
        // passes.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icaoOwner
                    viewModelIcaoOwner = viewModel.getIcaoOwner();
                }
                updateRegistration(9, viewModelIcaoOwner);


                if (viewModelIcaoOwner != null) {
                    // read viewModel.icaoOwner.value
                    viewModelIcaoOwnerValue = viewModelIcaoOwner.getValue();
                }
        }
        // Like the owner read above: the operator block guarded by 0x180400 is skipped when only
        // flag 2 changed, so operator is read again here when flag 24 chose it.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.operator
                    viewModelOperator = viewModel.getOperator();
                }
                updateRegistration(10, viewModelOperator);


                if (viewModelOperator != null) {
                    // read viewModel.operator.value
                    viewModelOperatorValue = viewModelOperator.getValue();
                }
        }
        // An empty or null date is replaced by the empty_string resource before being pushed,
        // matching the commenter handling above.
        if ((dirtyFlags & 0x180800L) != 0) {

                // read android.text.TextUtils.isEmpty(viewModel.date.value) ? view.root.resources.getString(R.string.empty_string) : viewModel.date.value
                viewModelDateValue = viewModelDateViewRootResourcesGetStringRStringEmptyString ? getRoot().getResources().getString(R.string.empty_string) : viewModelDateValue;
        }
        // Example: with isOwnerOperatorOnly true, operator "A" and icaoOperator "B", the result is
        // "A"; with false or null it is "B". The result goes to the icaoOperator slot of the
        // information section.
        if ((dirtyFlags & 0x180444L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOwnerOperatorOnly.value) ? viewModel.operator.value : viewModel.icaoOperator.value
                viewModelIcaoOperatorValue_1 = viewModelIsOwnerOperatorOnly ? viewModelOperatorValue : viewModelIcaoOperatorValue;
        }
        // Uses the same selection for the owner: true gives owner.value, while false or null gives
        // icaoOwner.value.
        if ((dirtyFlags & 0x18020cL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOwnerOperatorOnly.value) ? viewModel.owner.value : viewModel.icaoOwner.value
                viewModelOwnerValue_1 = viewModelIsOwnerOperatorOnly ? viewModelOwnerValue : viewModelIcaoOwnerValue;
        }
        // The delivery-team section receives the whole view model, and only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.deliveryTeamSection.setViewModel(viewModel);
        }
        // Each push below is guarded by the same mask as the read that produced its value, so a
        // sub-binding receives a value only in a pass where it was read.
        if ((dirtyFlags & 0x180080L) != 0) {

            this.mboundView11.setDeliveryCenter(viewModelDeliveryCenterValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            this.mboundView11.setFcm(viewModelFcmValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            this.mboundView11.setFcmLeader(viewModelFcmLeaderValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            this.mboundView11.setLastKnownPosition(viewModelLastKnownPosValue);
        }
        // The click callbacks are final fields that never change, so they are attached only in an
        // invalidate-all pass, and the constructor starts one.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.mboundView11.setOnClick(mCallback4);
            this.mboundView12.setOnViewPlanningClick(mCallback5);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            this.mboundView11.setOperator(viewModelOperatorValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            this.mboundView11.setOwner(viewModelOwnerValue);
        }
        // The owner slot above always receives owner.value, while the icaoOwner slot here receives
        // whichever value the owner-operator choice selected; the operator pair below works the
        // same way.
        if ((dirtyFlags & 0x18020cL) != 0) {

            this.mboundView11.setIcaoOwner(viewModelOwnerValue_1);
        }
        if ((dirtyFlags & 0x180444L) != 0) {

            this.mboundView11.setIcaoOperator(viewModelIcaoOperatorValue_1);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            this.mboundView11.setIsCollapsed(viewModelIsCollapsedValue);
        }
        // isClickable is the inverse of the owner-operator flag, so an owner-operator-only view
        // model makes the header inert.
        if ((dirtyFlags & 0x180004L) != 0) {

            this.mboundView11.setIsClickable(notViewModelIsOwnerOperatorOnly);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            this.mboundView12.setIsPlanningButtonVisible(viewModelIsPlanningButtonVisibleValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            this.mboundView12.setMilestones(viewModelMilestones);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            this.mboundView13.setAppId(viewModelAppIdValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            this.mboundView13.setCommenter(viewModelCommenterValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            this.mboundView13.setDate(viewModelDateValue);
        }
        // The comment text and both visibilities are pushed together, so the comment view and the
        // utc view always switch in opposite directions.
        if ((dirtyFlags & 0x188000L) != 0) {

            this.mboundView13.setGeneralComment(viewModelGeneralCommentValue);
            this.mboundView13.setGeneralCommentVisibility(viewModelGeneralCommentViewVisibilityVISIBLEViewGone);
            this.mboundView13.setUtcTvVisibility(viewModelGeneralCommentViewVisibilityGONEViewVisible);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            this.mboundView14.setOccStatusAvailability(viewModelOccStatusVisibilityValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            this.mboundView14.setOccStatus(viewModelOccStatusValue);
        }
        // The children run only after every value has been pushed, so each applies this pass's
        // values together with any changes of its own that are still pending.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(deliveryTeamSection);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.briviza.myad.aircraftgeneral.external.GeneralViewModel viewModel = mViewModel;



        // A click is ignored when the view model is null, and an unknown sourceId matches no case
        // and does nothing.
        switch(sourceId) {
            // Source id 2 belongs to mCallback5, attached as the planning click of the
            // current-position section.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewPlanningButtonClick();
                }
                break;
            }
            // Source id 1 belongs to mCallback4, attached as the click handler of the information
            // section.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHeaderExpandCollapse();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fcm
        flag 1 (0x2L): viewModel.occStatusVisibility
        flag 2 (0x4L): viewModel.isOwnerOperatorOnly
        flag 3 (0x8L): viewModel.owner
        flag 4 (0x10L): viewModel.commenter
        flag 5 (0x20L): deliveryTeamSection
        flag 6 (0x40L): viewModel.icaoOperator
        flag 7 (0x80L): viewModel.deliveryCenter
        flag 8 (0x100L): viewModel.appId
        flag 9 (0x200L): viewModel.icaoOwner
        flag 10 (0x400L): viewModel.operator
        flag 11 (0x800L): viewModel.date
        flag 12 (0x1000L): viewModel.milestones
        flag 13 (0x2000L): viewModel.fcmLeader
        flag 14 (0x4000L): viewModel.isPlanningButtonVisible
        flag 15 (0x8000L): viewModel.generalComment
        flag 16 (0x10000L): viewModel.lastKnownPos
        flag 17 (0x20000L): viewModel.occStatus
        flag 18 (0x40000L): viewModel.isCollapsed
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): invalidateAll
        flag 21 (0x200000L): viewModel.commenter.value not empty
        flag 22 (0x400000L): viewModel.commenter.value empty
        flag 23 (0x800000L): isOwnerOperatorOnly false -> viewModel.icaoOperator.value
        flag 24 (0x1000000L): isOwnerOperatorOnly true -> viewModel.operator.value
        flag 25 (0x2000000L): isOwnerOperatorOnly false -> viewModel.icaoOwner.value
        flag 26 (0x4000000L): isOwnerOperatorOnly true -> viewModel.owner.value
        flag 27 (0x8000000L): viewModel.generalComment.value not "" (utc visible)
        flag 28 (0x10000000L): viewModel.generalComment.value "" (utc gone)
        flag 29 (0x20000000L): viewModel.generalComment.value not "" (comment gone)
        flag 30 (0x40000000L): viewModel.generalComment.value "" (comment visible)
        flag 31 (0x80000000L): viewModel.date.value not empty
        flag 32 (0x100000000L): viewModel.date.value empty
    flag mapping end*/
}
