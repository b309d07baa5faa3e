/*
 * Binds the public pages screen to a PublicPagesViewViewModel through a single observable Boolean,
 * isUserComingFromProfilePage. That Boolean makes either the back button or the login button
 * visible, never both, and clicks on the two buttons go to the view model. Field changes and
 * setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * them under the lock before updating views. invalidateAll in the constructor schedules the first
 * pass that attaches the listeners.
 */
package com.briviza.myad.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.BR;
import com.briviza.myad.customer.R;
import com.briviza.myad.customer.generated.callback.OnClickListener;
import com.briviza.myad.customer.publicpages.viewmodels.PublicPagesViewViewModel;

public class FragmentPublicPagesViewBindingImpl extends FragmentPublicPagesViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps viewPager and bottomNavigationView, which carry no binding expressions, to slots 3 and
     * 4 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback1, id 1, serves the back button and mCallback2, id 2, the login button; these ids
     * are the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPublicPagesViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPublicPagesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for isUserComingFromProfilePage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.backButton.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This has to follow the listener creation, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Sets only 0x4. It lies inside the 0x7 mask, so the next pass both attaches the click
     * listeners and reads the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.customer.publicpages.viewmodels.PublicPagesViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 lies inside the 0x7 mask, so a new or null view model re-reads and re-registers the
     * field but does not reattach listeners.
     */
    @Override
    public void setViewModel(@Nullable PublicPagesViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserComingFromProfilePage((com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; other property ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewModelIsUserComingFromProfilePage(com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelIsUserComingFromProfilePage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Both nested checks use the same 0x7 mask, so the field is read whenever any flag is set. For
     * example, with no view model safeUnbox(null) gives false, so backButton receives false and
     * login receives true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsUserComingFromProfilePageValueViewModelIsUserComingFromProfilePageGetValueInverse = false;
        com.briviza.myad.customer.publicpages.viewmodels.PublicPagesViewViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsUserComingFromProfilePageValueViewModelIsUserComingFromProfilePageGetValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> viewModelIsUserComingFromProfilePage = null;
        boolean viewModelIsUserComingFromProfilePageValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null ? viewModel.isUserComingFromProfilePage : null
                    viewModelIsUserComingFromProfilePage = (viewModel != null) ? viewModel.isUserComingFromProfilePage() : null;

                    // Slot 0 routes value changes back through onFieldChange, and a null field
                    // drops the listener on any previous one.
                    updateRegistration(0, viewModelIsUserComingFromProfilePage);


                    // read viewModel.isUserComingFromProfilePage != null ? viewModel.isUserComingFromProfilePage.getValue() : null
                    viewModelIsUserComingFromProfilePageValueViewModelIsUserComingFromProfilePageGetValue = (viewModelIsUserComingFromProfilePage != null) ? viewModelIsUserComingFromProfilePage.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserComingFromProfilePage != null ? viewModel.isUserComingFromProfilePage.getValue() : null)
                    viewModelIsUserComingFromProfilePageValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserComingFromProfilePageValueViewModelIsUserComingFromProfilePageGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserComingFromProfilePage != null ? viewModel.isUserComingFromProfilePage.getValue() : null)
                    viewModelIsUserComingFromProfilePageValueViewModelIsUserComingFromProfilePageGetValueInverse = !viewModelIsUserComingFromProfilePageValue;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.login.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two buttons always get opposite booleans. When the user came from the profile
            // page, the back button gets true and login gets false.
            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.backButton, viewModelIsUserComingFromProfilePageValue);
            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.login, viewModelIsUserComingFromProfilePageValueViewModelIsUserComingFromProfilePageGetValueInverse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.briviza.myad.customer.publicpages.viewmodels.PublicPagesViewViewModel viewModel = mViewModel;



        // Clicks are dropped while no view model is set, and any other id falls through with no
        // effect.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {





                    viewModel.loginButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {





                    viewModel.backButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUserComingFromProfilePage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
