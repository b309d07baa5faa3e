/*
 * Concrete binding for fragment_planning, whose root is a RecyclerView fed the view model's
 * milestones list. setViewModel, or a change reported by the observed milestones list, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then swaps the flags to zero under the
 * lock, reads getMilestones again, registers that list as observed slot 0 and hands it to
 * setPlanningAdapterWithHeader. The constructor's invalidateAll makes the first pass run.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.BR;

public class FragmentPlanningBindingImpl extends FragmentPlanningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView0;

  public FragmentPlanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the view count: only the root RecyclerView, at index 0, since there are no ids or
    // includes to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentPlanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 here is the local field count: one observable slot, used for the milestones list.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root as belonging to this binding after its tag is cleared above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all flag from the mapping below; it falls inside the 0x7 mask in
        // executeBindings, so a full invalidate rebinds everything.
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
    // Only BR.viewModel is taken; any other id returns false so the caller knows the variable was
    // not set here.
    if (BR.viewModel == variableId) {
      setViewModel((com.briviza.myad.aircraftplanning.external.PlanningViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.briviza.myad.aircraftplanning.external.PlanningViewModel ViewModel) {
    // The field is written before the flag, so the pass that follows reads the new model.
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
        // Slot 0 is the milestones list registered in executeBindings; any other slot returns
        // false.
        return onChangeViewModelMilestones((androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMilestones(androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem> ViewModelMilestones, int fieldId) {
    // Only BR._all notifications mark the list dirty with 0x1; other field ids return false and
    // cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving mid-pass sets new
      // flags for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem> viewModelMilestones = null;
    com.briviza.myad.aircraftplanning.external.PlanningViewModel viewModel = mViewModel;

    // Any of the three flags qualifies; for example setViewModel leaves 0x2, and 0x2 & 0x7 is
    // non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // With a null view model the list stays null and is passed on as null.
        viewModelMilestones = viewModel.getMilestones();
      }
      // Registers slot 0 with the list just read, so that later changes to it reach onFieldChange.
      updateRegistration(0, viewModelMilestones);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.briviza.myad.aircraftplanning.internal.BindingAdaptersKt.setPlanningAdapterWithHeader(this.mboundView0, viewModelMilestones);
    }
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.milestones
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
