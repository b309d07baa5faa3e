/*
 * Maps the customer module's six data-bound layouts to their binding classes. getDataBinder turns
 * a layout resource id into a local index from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the one that layout expects, and builds the matching binding.
 * getLayoutId maps the other way, from tag to resource id, and convertBrIdToString names variable
 * ids. collectDependencies puts the base adapters mapper into the chain.
 */
package com.briviza.myad.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briviza.myad.customer.databinding.FragmentOnBoardingBindingImpl;
import com.briviza.myad.customer.databinding.FragmentPublicPagesViewBindingImpl;
import com.briviza.myad.customer.databinding.FragmentAroundTheWorldBindingImpl;
import com.briviza.myad.customer.databinding.AroundTheWorldItemBindingImpl;
import com.briviza.myad.customer.databinding.FragmentAircraftListingBindingImpl;
import com.briviza.myad.customer.databinding.ItemAircraftListBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, which getDataBinder
   * reads as a layout not handled here.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 1;
  private static final int LAYOUT_FRAGMENTPUBLICPAGESVIEW = 2;
  private static final int LAYOUT_FRAGMENTAROUNDTHEWORLD = 3;
  private static final int LAYOUT_AROUNDTHEWORLDITEM = 4;
  private static final int LAYOUT_FRAGMENTAIRCRAFTLISTING = 5;
  private static final int LAYOUT_ITEMAIRCRAFTLIST = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.customer.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.customer.R.layout.fragment_public_pages_view, LAYOUT_FRAGMENTPUBLICPAGESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.customer.R.layout.fragment_around_the_world, LAYOUT_FRAGMENTAROUNDTHEWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.customer.R.layout.around_the_world_item, LAYOUT_AROUNDTHEWORLDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.customer.R.layout.fragment_aircraft_listing, LAYOUT_FRAGMENTAIRCRAFTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.customer.R.layout.item_aircraft_list, LAYOUT_ITEMAIRCRAFTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_aircraft_list gives 6, while a layout from another module gives 0
    // and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // Every root handled here must carry a tag, since the tag is what confirms which layout
        // the view came from.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTONBOARDING: {
          // Each case accepts only its own layout's tag, so a view whose tag belongs to another
          // layout throws IllegalArgumentException instead of building the wrong binding class.
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPUBLICPAGESVIEW: {
          if ("layout/fragment_public_pages_view_0".equals(tag)) {
            return new FragmentPublicPagesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_pages_view is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAROUNDTHEWORLD: {
          if ("layout/fragment_around_the_world_0".equals(tag)) {
            return new FragmentAroundTheWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_around_the_world is invalid. Received: " + tag);
        }
        case LAYOUT_AROUNDTHEWORLDITEM: {
          if ("layout/around_the_world_item_0".equals(tag)) {
            return new AroundTheWorldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for around_the_world_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAIRCRAFTLISTING: {
          if ("layout/fragment_aircraft_listing_0".equals(tag)) {
            return new FragmentAircraftListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aircraft_listing is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMAIRCRAFTLIST: {
          if ("layout/item_aircraft_list_0".equals(tag)) {
            return new ItemAircraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aircraft_list is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the runtime try the next mapper for layouts this one does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the six layouts has a merge root with several top-level views, so array binding
    // always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example "layout/item_aircraft_list_0" yields R.layout.item_aircraft_list, while a null
    // or unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 18 and 32 have names here, so 32 gives "viewModel" but 23 gives null even though
    // BR defines onBackClick as 23.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adding the base adapters mapper lets its mappings take part in lookups along with this
    // module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only three of the BR ids have names in this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(18, "item");
      sKeys.put(32, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // The keys are the same strings getDataBinder checks, so a tag that getLayoutId resolves
      // also passes the check there.
      sKeys.put("layout/fragment_on_boarding_0", com.briviza.myad.customer.R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_public_pages_view_0", com.briviza.myad.customer.R.layout.fragment_public_pages_view);
      sKeys.put("layout/fragment_around_the_world_0", com.briviza.myad.customer.R.layout.fragment_around_the_world);
      sKeys.put("layout/around_the_world_item_0", com.briviza.myad.customer.R.layout.around_the_world_item);
      sKeys.put("layout/fragment_aircraft_listing_0", com.briviza.myad.customer.R.layout.fragment_aircraft_listing);
      sKeys.put("layout/item_aircraft_list_0", com.briviza.myad.customer.R.layout.item_aircraft_list);
    }
  }
}
