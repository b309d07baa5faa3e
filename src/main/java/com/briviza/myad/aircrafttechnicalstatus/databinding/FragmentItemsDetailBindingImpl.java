/*
 * Drives the items-detail screen from a TechnicalStatusItemDetailViewModel: six observable fields
 * feed the toolbar text, three visibilities and two list adapters, while the included toolbar gets
 * fixed visibility and click callbacks. Changes arrive through onFieldChange or setViewModel as
 * bits in mDirtyFlags; executeBindings later takes and clears those bits and reruns only the
 * blocks whose mask they hit. Toolbar clicks return through _internalCallbackOnClick to the model,
 * and the toolbar binding's invalidation, pending state, lifecycle owner and execution are chained
 * to this one.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briviza.myad.aircrafttechnicalstatus.BR;
import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusItemDetailViewModel;
import com.briviza.myad.aircrafttechnicalstatus.generated.callback.OnClickListener;
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.BindingAdaptorsKt;
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType;
import com.briviza.myad.core.databinding.LayoutToolbarBinding;
import com.briviza.myad.core.observable.ViewModelField;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * The toolbar shows viewModel.heading, with back and profile calling backButtonClick() and
 * userProfileButtonClick(). The opened list shows listOfItemsDetail and the closed one
 * listOfSIClosed, each with its visibility field; the tabs follow visibilitySIBar.
 */
public class FragmentItemsDetailBindingImpl extends FragmentItemsDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits in view 0 and is stored in bindings[4]; IncludedLayouts(7)
        // matches the seven-slot array.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.briviza.myad.core.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The two tabs are found by view id and placed in slots 5 and 6.
        sViewsWithIds.put(R.id.technicalStatusOpenedTab, 5);
        sViewsWithIds.put(R.id.technicalStatusClosedTab, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final LayoutToolbarBinding mboundView01;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentItemsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentItemsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed locals: 0 the toolbar, 1 heading, 2 visibilitySIOpen, 3
        // visibilitySIClosed, 4 visibilitySIBar, 5 listOfItemsDetail, 6 listOfSIClosed.
        super(bindingComponent, root, 7
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TabLayout) bindings[3]
                , (TabItem) bindings[6]
                , (TabItem) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutToolbarBinding) bindings[4];
        // Registers the toolbar as a child, so a rebind it asks for is run through this binding.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.recyclerViewClosed.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with flag 8, which every mask in
            // executeBindings contains, so the next pass reruns all blocks.
            mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so its own values are rewritten on that pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindingsOn runs it from
        // this binding's pass.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (32) is taken; any other id returns false. A non-null object of
        // another type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TechnicalStatusItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechnicalStatusItemDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every property mask, so a new view model re-reads and re-registers all
            // six fields, but leaves the toolbar's fixed setup (0x100) alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n owns dirty bit n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechnicalStatusItemDetailViewModel viewModel = mViewModel;
        ScreenType viewModelScreenType = null;
        ViewModelField<String> viewModelHeading = null;
        ViewModelField<Integer> viewModelVisibilitySIOpen = null;
        ViewModelField<Integer> viewModelVisibilitySIClosed = null;
        ViewModelField<Integer> viewModelVisibilitySIBar = null;
        ObservableArrayList<Object> viewModelListOfItemsDetail = null;
        ObservableArrayList<Object> viewModelListOfSIClosed = null;

        // Every field is read whenever a model is set, whatever bit is dirty; with no model all
        // stay null, so the blocks that run set the toolbar text to null and, as safeUnbox turns
        // null into 0 (View.VISIBLE), show the lists and tab bar.
        if (viewModel != null) {
            // read viewModel.screenType
            viewModelScreenType = viewModel.getScreenType();
            // read viewModel.heading
            viewModelHeading = viewModel.getHeading();
            // read viewModel.visibilitySIOpen
            viewModelVisibilitySIOpen = viewModel.getVisibilitySIOpen();
            // read viewModel.visibilitySIClosed
            viewModelVisibilitySIClosed = viewModel.getVisibilitySIClosed();
            // read viewModel.visibilitySIBar
            viewModelVisibilitySIBar = viewModel.getVisibilitySIBar();
            // read viewModel.listOfItemsDetail
            viewModelListOfItemsDetail = viewModel.getListOfItemsDetail();
            // read viewModel.listOfSIClosed
            viewModelListOfSIClosed = viewModel.getListOfSIClosed();
        }
        // Mask 0x182 is flag 8, viewModel and heading. Example: a heading change calls
        // onFieldChange(1, ...), which sets 0x2; only this block then matches, so only the toolbar
        // text is rewritten.
        if ((dirtyFlags & 0x182L) != 0) {
            // updateRegistration moves slot 1 to the current field object, dropping the listener
            // on one that was replaced, or just unregistering on null.
            updateRegistration(1, viewModelHeading);
            this.mboundView01.setText(viewModelHeading != null ? viewModelHeading.getValue() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            updateRegistration(2, viewModelVisibilitySIOpen);
            this.recyclerView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilitySIOpen != null ? viewModelVisibilitySIOpen.getValue() : null));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            updateRegistration(3, viewModelVisibilitySIClosed);
            this.recyclerViewClosed.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilitySIClosed != null ? viewModelVisibilitySIClosed.getValue() : null));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            updateRegistration(4, viewModelVisibilitySIBar);
            this.tabLayout.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilitySIBar != null ? viewModelVisibilitySIBar.getValue() : null));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            updateRegistration(5, viewModelListOfItemsDetail);
            // screenType is passed but not observed: a change to it alone is picked up only when
            // this list, the model or a full invalidation next marks the block dirty.
            BindingAdaptorsKt.technicalStatusItemDetail(this.recyclerView, viewModelScreenType, viewModelListOfItemsDetail);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            updateRegistration(6, viewModelListOfSIClosed);
            BindingAdaptorsKt.technicalStatusItemDetail(this.recyclerViewClosed, viewModelScreenType, viewModelListOfSIClosed);
        }
        // Flag 8 is set only by invalidateAll, so this fixed toolbar setup runs on the first pass
        // and after a full invalidation, never on a model change alone.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView01.setBackButtonVisibility(View.VISIBLE);
            this.mboundView01.setOnBackClick(mCallback1);
            this.mboundView01.setOnProfileButtonClick(mCallback2);
            this.mboundView01.setProfileLogoVisibility(View.VISIBLE);
        }
        // Runs after the setters above so the toolbar applies the values given in this pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TechnicalStatusItemDetailViewModel viewModel = mViewModel;

        // Before a model is set, a click does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.backButtonClick();
                break;
            }
            case 2: {
                viewModel.userProfileButtonClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.heading
        flag 2 (0x4L): viewModel.visibilitySIOpen
        flag 3 (0x8L): viewModel.visibilitySIClosed
        flag 4 (0x10L): viewModel.visibilitySIBar
        flag 5 (0x20L): viewModel.listOfItemsDetail
        flag 6 (0x40L): viewModel.listOfSIClosed
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
