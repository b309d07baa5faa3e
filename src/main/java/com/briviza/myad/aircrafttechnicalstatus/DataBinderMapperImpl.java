/*
 * Turns a layout resource id plus an inflated view into the matching binding object for the seven
 * layouts of the technical status package, and answers the reverse lookups the data binding
 * library needs. getDataBinder first maps the app-wide R.layout id to a small local constant, then
 * checks the view's root tag before building the Impl class. getLayoutId goes from tag string back
 * to layout id, convertBrIdToString from a variable number to its name, and collectDependencies
 * names the mapper for the library's base adapters so lookups can also reach it.
 */
package com.briviza.myad.aircrafttechnicalstatus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briviza.myad.aircrafttechnicalstatus.databinding.ClbItemDetailItemBindingImpl;
import com.briviza.myad.aircrafttechnicalstatus.databinding.FragmentItemsDetailBindingImpl;
import com.briviza.myad.aircrafttechnicalstatus.databinding.FragmentTechnicalStatusBindingImpl;
import com.briviza.myad.aircrafttechnicalstatus.databinding.GridCounterItemsBindingImpl;
import com.briviza.myad.aircrafttechnicalstatus.databinding.SignificantItemDetailItemBindingImpl;
import com.briviza.myad.aircrafttechnicalstatus.databinding.TechnicalStatusCustomComponentBindingImpl;
import com.briviza.myad.aircrafttechnicalstatus.databinding.TlbDetailItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not this package's layout".
   */
  private static final int LAYOUT_CLBITEMDETAILITEM = 1;

  private static final int LAYOUT_FRAGMENTITEMSDETAIL = 2;

  private static final int LAYOUT_FRAGMENTTECHNICALSTATUS = 3;

  private static final int LAYOUT_GRIDCOUNTERITEMS = 4;

  private static final int LAYOUT_SIGNIFICANTITEMDETAILITEM = 5;

  private static final int LAYOUT_TECHNICALSTATUSCUSTOMCOMPONENT = 6;

  private static final int LAYOUT_TLBDETAILITEM = 7;

  /**
   * Capacity 7 matches the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Keys are the R.layout ids of the package's resources, values the local constants the switch
    // below uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircrafttechnicalstatus.R.layout.clb_item_detail_item, LAYOUT_CLBITEMDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircrafttechnicalstatus.R.layout.fragment_items_detail, LAYOUT_FRAGMENTITEMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircrafttechnicalstatus.R.layout.fragment_technical_status, LAYOUT_FRAGMENTTECHNICALSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircrafttechnicalstatus.R.layout.grid_counter_items, LAYOUT_GRIDCOUNTERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircrafttechnicalstatus.R.layout.significant_item_detail_item, LAYOUT_SIGNIFICANTITEMDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircrafttechnicalstatus.R.layout.technical_status_custom_component, LAYOUT_TECHNICALSTATUSCUSTOMCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircrafttechnicalstatus.R.layout.tlb_detail_item, LAYOUT_TLBDETAILITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.tlb_detail_item gives 7; a layout id from another package gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before the switch, so a view missing its layout tag never reaches an
      // Impl constructor.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CLBITEMDETAILITEM: {
          // The tag must equal this layout's string exactly; a view whose tag names another
          // variant or layout throws IllegalArgumentException with the tag in the message.
          if ("layout/clb_item_detail_item_0".equals(tag)) {
            return new ClbItemDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clb_item_detail_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTITEMSDETAIL: {
          if ("layout/fragment_items_detail_0".equals(tag)) {
            return new FragmentItemsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_items_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTECHNICALSTATUS: {
          if ("layout/fragment_technical_status_0".equals(tag)) {
            return new FragmentTechnicalStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_technical_status is invalid. Received: " + tag);
        }
        case LAYOUT_GRIDCOUNTERITEMS: {
          if ("layout/grid_counter_items_0".equals(tag)) {
            return new GridCounterItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_counter_items is invalid. Received: " + tag);
        }
        case LAYOUT_SIGNIFICANTITEMDETAILITEM: {
          if ("layout/significant_item_detail_item_0".equals(tag)) {
            return new SignificantItemDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for significant_item_detail_item is invalid. Received: " + tag);
        }
        case LAYOUT_TECHNICALSTATUSCUSTOMCOMPONENT: {
          if ("layout/technical_status_custom_component_0".equals(tag)) {
            return new TechnicalStatusCustomComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for technical_status_custom_component is invalid. Received: " + tag);
        }
        case LAYOUT_TLBDETAILITEM: {
          if ("layout/tlb_detail_item_0".equals(tag)) {
            return new TlbDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tlb_detail_item is invalid. Received: " + tag);
        }
      }
    }
    // Null, not an exception, for ids outside this package, so the caller can try other mappers.
    return null;
  }

  /**
   * This mapper builds no binding from an array of root views; every call gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, never an exception.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/grid_counter_items_0" returns R.layout.grid_counter_items.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not listed, such as any value other than 0, 5 or 32.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance on each call; the list is sized for this single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the table is filled only when first used; its keys must stay equal to the BR
   * constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "dataItem");
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Reverse of the getDataBinder checks: the same seven tag strings, keyed to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/clb_item_detail_item_0", com.briviza.myad.aircrafttechnicalstatus.R.layout.clb_item_detail_item);
      sKeys.put("layout/fragment_items_detail_0", com.briviza.myad.aircrafttechnicalstatus.R.layout.fragment_items_detail);
      sKeys.put("layout/fragment_technical_status_0", com.briviza.myad.aircrafttechnicalstatus.R.layout.fragment_technical_status);
      sKeys.put("layout/grid_counter_items_0", com.briviza.myad.aircrafttechnicalstatus.R.layout.grid_counter_items);
      sKeys.put("layout/significant_item_detail_item_0", com.briviza.myad.aircrafttechnicalstatus.R.layout.significant_item_detail_item);
      sKeys.put("layout/technical_status_custom_component_0", com.briviza.myad.aircrafttechnicalstatus.R.layout.technical_status_custom_component);
      sKeys.put("layout/tlb_detail_item_0", com.briviza.myad.aircrafttechnicalstatus.R.layout.tlb_detail_item);
    }
  }
}
