/*
 * Ties an AircraftViewViewModel to the fragment's views and its included toolbar binding.
 * setViewModel raises bit 0x4 and asks for a rebind. executeBindings then reads
 * viewModel.toolbarTitle and keeps it observed, so a new title value raises bit 0x2 through
 * onFieldChange, and passes the value to the toolbar. A full refresh (bit 0x8) also shows the
 * toolbar's back and profile controls and attaches two listeners. Their clicks return to
 * _internalCallbackOnClick, which reads the current model at click time.
 */
package com.briviza.myad.aircraftview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftview.BR;
import com.briviza.myad.aircraftview.R;

/**
 * The toolbar shows viewModel.toolbarTitle; its back and profile buttons call
 * viewModel.backButtonClick() and viewModel.userProfileButtonClick().
 */
public class FragmentAircraftViewBindingImpl extends FragmentAircraftViewBinding implements com.briviza.myad.aircraftview.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_toolbar, whose binding goes into slot 1 of the
        // six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.briviza.myad.core.R.layout.layout_toolbar});
        // Views found by id fill slots 2 to 5, matching the casts passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.swipeAircraftView, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.toast, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAircraftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAircraftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed locals: 0 the toolbar, 1 viewModel.toolbarTitle.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.briviza.myad.core.ui.Toast) bindings[5]
            , (com.briviza.myad.core.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so its rebind requests run
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.briviza.myad.aircraftview.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the back and profile cases in _internalCallbackOnClick.
        mCallback2 = new com.briviza.myad.aircraftview.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both tests in executeBindings (0xe and 0x8), so the next pass
                // rewrites everything.
                mDirtyFlags = 0x8L;
        }
        // The included binding is refreshed too, as its flags are kept separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.aircraftview.external.AircraftViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briviza.myad.aircraftview.external.AircraftViewViewModel ViewModel) {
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
        // Passes the same owner on to the included binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) mark a field dirty; notifications for a single
        // property are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        // Local 0 sets 0x1 and local 1 sets 0x2; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briviza.myad.aircraftview.external.AircraftViewViewModel viewModel = mViewModel;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelToolbarTitleValue = null;

        // Example: after setViewModel the flags are 0x4. 0x4 & 0xe is non-zero, so the title is
        // read again, but 0x4 & 0x8 is zero, so visibilities and listeners are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                // Called even with null, so switching to a model without a title stops observing
                // the previous model's field.
                updateRegistration(1, viewModelToolbarTitle);

                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.value
                    viewModelToolbarTitleValue = viewModelToolbarTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh; the listeners stay valid across models since they look
            // up mViewModel on each click.
            this.toolbar.setBackButtonVisibility(android.view.View.VISIBLE);
            this.toolbar.setOnBackClick(mCallback1);
            this.toolbar.setOnProfileButtonClick(mCallback2);
            this.toolbar.setProfileLogoVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when the model or its title field is null.
            this.toolbar.setText(viewModelToolbarTitleValue);
        }
        // Runs the toolbar's pending bindings within this pass, so the title and listeners set
        // above take effect now.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.briviza.myad.aircraftview.external.AircraftViewViewModel viewModel = mViewModel;

        if (viewModel == null) {
            return;
        }
        // Any other source id does nothing.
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
        flag 1 (0x2L): viewModel.toolbarTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
