/*
 * Turns a layout resource id from this module, plus the root view inflated from it, into the
 * matching binding object, and maps tags and variable ids back to layout ids and names. A layout
 * id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, which picks the switch
 * case. The root view's tag must then equal that layout's "layout/<name>_0" string.
 * InnerLayoutIdLookup runs the other way, from that tag string to the resource id, and
 * InnerBrLookup turns variable ids into names; all three tables are filled once in static
 * initializers.
 */
package com.briviza.myad.aircraftgeneral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briviza.myad.aircraftgeneral.databinding.CardViewDeliveryTeamBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.ContactTeamBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamPreviewBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.DeliveryTeamSectionBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.FragmentDeliveryTeamBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.FragmentGeneralBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.GeneralCommentsBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.GeneralCurrentPositionBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.GeneralInformationBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.GeneralOccStatusBindingImpl;
import com.briviza.myad.aircraftgeneral.databinding.OtherContactTeamBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout id belongs to no layout of this module.
   */
  private static final int LAYOUT_CARDVIEWDELIVERYTEAM = 1;

  private static final int LAYOUT_CONTACTTEAM = 2;

  private static final int LAYOUT_DELIVERYTEAMPREVIEW = 3;

  private static final int LAYOUT_DELIVERYTEAMSECTION = 4;

  private static final int LAYOUT_FRAGMENTDELIVERYTEAM = 5;

  private static final int LAYOUT_FRAGMENTGENERAL = 6;

  private static final int LAYOUT_GENERALCOMMENTS = 7;

  private static final int LAYOUT_GENERALCURRENTPOSITION = 8;

  private static final int LAYOUT_GENERALINFORMATION = 9;

  private static final int LAYOUT_GENERALOCCSTATUS = 10;

  private static final int LAYOUT_OTHERCONTACTTEAM = 11;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants above, with capacity for its 11
   * entries. Each layout here needs a line in this table, a case in getDataBinder and a key in
   * InnerLayoutIdLookup, or that layout won't bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.card_view_delivery_team, LAYOUT_CARDVIEWDELIVERYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.contact_team, LAYOUT_CONTACTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.delivery_team_preview, LAYOUT_DELIVERYTEAMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.delivery_team_section, LAYOUT_DELIVERYTEAMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.fragment_delivery_team, LAYOUT_FRAGMENTDELIVERYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.general_comments, LAYOUT_GENERALCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.general_current_position, LAYOUT_GENERALCURRENTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.general_information, LAYOUT_GENERALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.general_occ_status, LAYOUT_GENERALOCCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briviza.myad.aircraftgeneral.R.layout.other_contact_team, LAYOUT_OTHERCONTACTTEAM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.general_comments gives 7, LAYOUT_GENERALCOMMENTS, while a layout of
    // another module gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root of a binding layout carries a tag naming its layout, and it is compared below so
      // that a view from another layout is rejected rather than bound with the wrong class.
      final Object tag = view.getTag();
      if (tag == null) {
        // A view without a tag can't be checked against the layout, so binding stops here instead
        // of guessing.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CARDVIEWDELIVERYTEAM: {
          // The tag must equal the string exactly. A view whose tag names any other layout throws
          // the IllegalArgumentException below instead of getting a binding of the wrong type.
          if ("layout/card_view_delivery_team_0".equals(tag)) {
            return new CardViewDeliveryTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_delivery_team is invalid. Received: " + tag);
        }
        case LAYOUT_CONTACTTEAM: {
          if ("layout/contact_team_0".equals(tag)) {
            return new ContactTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_team is invalid. Received: " + tag);
        }
        case LAYOUT_DELIVERYTEAMPREVIEW: {
          if ("layout/delivery_team_preview_0".equals(tag)) {
            return new DeliveryTeamPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_team_preview is invalid. Received: " + tag);
        }
        case LAYOUT_DELIVERYTEAMSECTION: {
          if ("layout/delivery_team_section_0".equals(tag)) {
            return new DeliveryTeamSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_team_section is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDELIVERYTEAM: {
          if ("layout/fragment_delivery_team_0".equals(tag)) {
            return new FragmentDeliveryTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_team is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGENERAL: {
          if ("layout/fragment_general_0".equals(tag)) {
            return new FragmentGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
        }
        case LAYOUT_GENERALCOMMENTS: {
          if ("layout/general_comments_0".equals(tag)) {
            return new GeneralCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_comments is invalid. Received: " + tag);
        }
        case LAYOUT_GENERALCURRENTPOSITION: {
          if ("layout/general_current_position_0".equals(tag)) {
            return new GeneralCurrentPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_current_position is invalid. Received: " + tag);
        }
        case LAYOUT_GENERALINFORMATION: {
          if ("layout/general_information_0".equals(tag)) {
            return new GeneralInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_information is invalid. Received: " + tag);
        }
        case LAYOUT_GENERALOCCSTATUS: {
          if ("layout/general_occ_status_0".equals(tag)) {
            return new GeneralOccStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_occ_status is invalid. Received: " + tag);
        }
        case LAYOUT_OTHERCONTACTTEAM: {
          if ("layout/other_contact_team_0".equals(tag)) {
            return new OtherContactTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_contact_team is invalid. Received: " + tag);
        }
      }
    }
    // Null means this module has no layout with that id, which lets the merged mapper ask the
    // other modules' mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so bindings of this module can be created only from a
    // single root view through the overload above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gives, so callers see one "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/contact_team_0" gives R.layout.contact_team, while "layout/contact_team_1"
    // is no key and gives 0. The null check guards the unboxing, since HashMap.get returns null
    // for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from the table, such as 2 or 5, which BR
    // leaves unused here.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper it returns; a new list and a new mapper are made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Reported as a dependency so that the merged mapper also registers the base adapters mapper
    // alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initializes it, and fills the table, only when
   * convertBrIdToString first reads sKeys, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds the 26 ids of this module's BR under the same names. An id added to BR without a line
     * here would convert to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appId");
      sKeys.put(3, "commenter");
      sKeys.put(4, "contact");
      sKeys.put(6, "date");
      sKeys.put(7, "deliveryCenter");
      sKeys.put(8, "fcm");
      sKeys.put(9, "fcmLeader");
      sKeys.put(10, "generalComment");
      sKeys.put(11, "generalCommentVisibility");
      sKeys.put(12, "icaoOperator");
      sKeys.put(13, "icaoOwner");
      sKeys.put(14, "isClickable");
      sKeys.put(15, "isCollapsed");
      sKeys.put(17, "isPlanningButtonVisible");
      sKeys.put(19, "lastKnownPosition");
      sKeys.put(20, "milestones");
      sKeys.put(21, "occStatus");
      sKeys.put(22, "occStatusAvailability");
      sKeys.put(24, "onClick");
      sKeys.put(26, "onViewPlanningClick");
      sKeys.put(27, "operator");
      sKeys.put(28, "owner");
      sKeys.put(31, "utcTvVisibility");
      sKeys.put(32, "viewModel");
      sKeys.put(33, "visibility");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings that getDataBinder compares against, so both must change
     * together when a layout is renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/card_view_delivery_team_0", com.briviza.myad.aircraftgeneral.R.layout.card_view_delivery_team);
      sKeys.put("layout/contact_team_0", com.briviza.myad.aircraftgeneral.R.layout.contact_team);
      sKeys.put("layout/delivery_team_preview_0", com.briviza.myad.aircraftgeneral.R.layout.delivery_team_preview);
      sKeys.put("layout/delivery_team_section_0", com.briviza.myad.aircraftgeneral.R.layout.delivery_team_section);
      sKeys.put("layout/fragment_delivery_team_0", com.briviza.myad.aircraftgeneral.R.layout.fragment_delivery_team);
      sKeys.put("layout/fragment_general_0", com.briviza.myad.aircraftgeneral.R.layout.fragment_general);
      sKeys.put("layout/general_comments_0", com.briviza.myad.aircraftgeneral.R.layout.general_comments);
      sKeys.put("layout/general_current_position_0", com.briviza.myad.aircraftgeneral.R.layout.general_current_position);
      sKeys.put("layout/general_information_0", com.briviza.myad.aircraftgeneral.R.layout.general_information);
      sKeys.put("layout/general_occ_status_0", com.briviza.myad.aircraftgeneral.R.layout.general_occ_status);
      sKeys.put("layout/other_contact_team_0", com.briviza.myad.aircraftgeneral.R.layout.other_contact_team);
    }
  }
}
