/*
 * Creates the binding for each of this module's eight layouts from its root view, and answers the
 * reverse questions: which layout a root tag names and which variable name an id has.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local case number for getDataBinder.
 * InnerLayoutIdLookup turns a tag back into an R.layout id, and InnerBrLookup turns the four BR
 * ids into names; all three tables are filled once by static initializers.
 */
package com.briviza.myad.aircraftplanning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briviza.myad.aircraftplanning.databinding.FragmentPlanningBindingImpl;
import com.briviza.myad.aircraftplanning.databinding.ItemMilestoneBindingImpl;
import com.briviza.myad.aircraftplanning.databinding.ItemMilestoneBetweenBindingImpl;
import com.briviza.myad.aircraftplanning.databinding.ItemMilestoneNoTotBindingImpl;
import com.briviza.myad.aircraftplanning.databinding.ItemMilestoneTruncatePlanningBindingImpl;
import com.briviza.myad.aircraftplanning.databinding.ItemMilestonesHidePlanningBindingImpl;
import com.briviza.myad.aircraftplanning.databinding.ItemMilestonesNoPlanningBindingImpl;
import com.briviza.myad.aircraftplanning.databinding.ItemTitleBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, leaving 0 as the "not ours" value that SparseIntArray.get returns for a
   * layout of another module.
   */
  private static final int LAYOUT_FRAGMENTPLANNING = 1;

  private static final int LAYOUT_ITEMMILESTONE = 2;

  private static final int LAYOUT_ITEMMILESTONEBETWEEN = 3;

  private static final int LAYOUT_ITEMMILESTONENOTOT = 4;

  private static final int LAYOUT_ITEMMILESTONETRUNCATEPLANNING = 5;

  private static final int LAYOUT_ITEMMILESTONESHIDEPLANNING = 6;

  private static final int LAYOUT_ITEMMILESTONESNOPLANNING = 7;

  private static final int LAYOUT_ITEMTITLE = 8;

  /**
   * Capacity 8, one entry per LAYOUT_ constant. Adding a layout needs an entry here, a switch case
   * and a tag key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftplanning.R.layout.fragment_planning, LAYOUT_FRAGMENTPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftplanning.R.layout.item_milestone, LAYOUT_ITEMMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftplanning.R.layout.item_milestone_between, LAYOUT_ITEMMILESTONEBETWEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftplanning.R.layout.item_milestone_no_tot, LAYOUT_ITEMMILESTONENOTOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftplanning.R.layout.item_milestone_truncate_planning, LAYOUT_ITEMMILESTONETRUNCATEPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftplanning.R.layout.item_milestones_hide_planning, LAYOUT_ITEMMILESTONESHIDEPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftplanning.R.layout.item_milestones_no_planning, LAYOUT_ITEMMILESTONESNOPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftplanning.R.layout.item_title, LAYOUT_ITEMTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_title gives 8, so the LAYOUT_ITEMTITLE case runs and needs the tag
    // "layout/item_title_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // Without a tag the view can't be matched to a layout, so the call fails here for any of
        // this module's layouts.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTPLANNING: {
          // An exact string match: a root whose tag names another layout gets an
          // IllegalArgumentException, not a binding of the wrong class.
          if ("layout/fragment_planning_0".equals(tag)) {
            return new FragmentPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planning is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMILESTONE: {
          if ("layout/item_milestone_0".equals(tag)) {
            return new ItemMilestoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_milestone is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMILESTONEBETWEEN: {
          if ("layout/item_milestone_between_0".equals(tag)) {
            return new ItemMilestoneBetweenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_milestone_between is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMILESTONENOTOT: {
          if ("layout/item_milestone_no_tot_0".equals(tag)) {
            return new ItemMilestoneNoTotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_milestone_no_tot is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMILESTONETRUNCATEPLANNING: {
          if ("layout/item_milestone_truncate_planning_0".equals(tag)) {
            return new ItemMilestoneTruncatePlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_milestone_truncate_planning is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMILESTONESHIDEPLANNING: {
          if ("layout/item_milestones_hide_planning_0".equals(tag)) {
            // Gives ItemMilestonesHidePlanningBindingImpl, whose root is a single TextView; the
            // bind methods of ItemMilestonesHidePlanningBinding reach it through this case.
            return new ItemMilestonesHidePlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_milestones_hide_planning is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMILESTONESNOPLANNING: {
          if ("layout/item_milestones_no_planning_0".equals(tag)) {
            return new ItemMilestonesNoPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_milestones_no_planning is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
      }
    }
    // Any layout id outside the table ends here with null, which lets the merged mapper try the
    // other modules.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null for every layout id, so this mapper creates bindings only from a single root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/item_milestone_0" gives R.layout.item_milestone, and any tag not among the
    // eight keys gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0, 16, 18 and 32 are in the table; any other id, for example 17, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Named as a dependency so the merged mapper registers the base adapters mapper too; a fresh
    // list and mapper come back on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, initialized on the first convertBrIdToString call rather than with the mapper.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(16, "isExpanded");
      sKeys.put(18, "item");
      sKeys.put(32, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys must match the strings the getDataBinder cases compare, character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_planning_0", com.briviza.myad.aircraftplanning.R.layout.fragment_planning);
      sKeys.put("layout/item_milestone_0", com.briviza.myad.aircraftplanning.R.layout.item_milestone);
      sKeys.put("layout/item_milestone_between_0", com.briviza.myad.aircraftplanning.R.layout.item_milestone_between);
      sKeys.put("layout/item_milestone_no_tot_0", com.briviza.myad.aircraftplanning.R.layout.item_milestone_no_tot);
      sKeys.put("layout/item_milestone_truncate_planning_0", com.briviza.myad.aircraftplanning.R.layout.item_milestone_truncate_planning);
      sKeys.put("layout/item_milestones_hide_planning_0", com.briviza.myad.aircraftplanning.R.layout.item_milestones_hide_planning);
      sKeys.put("layout/item_milestones_no_planning_0", com.briviza.myad.aircraftplanning.R.layout.item_milestones_no_planning);
      sKeys.put("layout/item_title_0", com.briviza.myad.aircraftplanning.R.layout.item_title);
    }
  }
}
