/*
 * Maps layout resource ids and root view tags to the binding class for four layouts. getDataBinder
 * turns the resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then uses
 * the view's tag string to pick the implementation. activity_main has a portrait tag and a
 * landscape tag, and each gets its own binding class. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString turns BR numbers into property names.
 */
package org.solvofen.basiccashflow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.solvofen.basiccashflow.databinding.ActivityAddBindingImpl;
import org.solvofen.basiccashflow.databinding.ActivityMainBindingImpl;
import org.solvofen.basiccashflow.databinding.ActivityMainBindingLandImpl;
import org.solvofen.basiccashflow.databinding.ActivitySettingsBindingImpl;
import org.solvofen.basiccashflow.databinding.ItemRcyTransBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so the ">
   * 0" checks read 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADD = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSETTINGS = 3;

  private static final int LAYOUT_ITEMRCYTRANS = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvofen.basiccashflow.R.layout.activity_add, LAYOUT_ACTIVITYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvofen.basiccashflow.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvofen.basiccashflow.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvofen.basiccashflow.R.layout.item_rcy_trans, LAYOUT_ITEMRCYTRANS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the four known ones yields 0, which skips the switch and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with a null tag throws instead of returning null, so the two cases stay
      // distinct.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADD: {
          if ("layout/activity_add_0".equals(tag)) {
            return new ActivityAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // For example, the tag "layout-land/activity_main_0" gives ActivityMainBindingLandImpl,
          // although it shares R.layout.activity_main with the portrait tag.
          if ("layout-land/activity_main_0".equals(tag)) {
            return new ActivityMainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCYTRANS: {
          if ("layout/item_rcy_trans_0".equals(tag)) {
            return new ItemRcyTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcy_trans is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this mapper's four layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked. For all four layouts this method then returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both activity_main tags map to the same resource id, R.layout.activity_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For ids outside 0 to 7, SparseArray.get returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys match the BR constants one to one and must change together with BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "currencyCode");
      sKeys.put(3, "forceSymbolAfter");
      sKeys.put(4, "multiAccount");
      sKeys.put(5, "settings");
      sKeys.put(6, "transaction");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Five tags cover four layouts because activity_main has two tags, which is why the capacity
     * is 5.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_add_0", org.solvofen.basiccashflow.R.layout.activity_add);
      sKeys.put("layout/activity_main_0", org.solvofen.basiccashflow.R.layout.activity_main);
      sKeys.put("layout-land/activity_main_0", org.solvofen.basiccashflow.R.layout.activity_main);
      sKeys.put("layout/activity_settings_0", org.solvofen.basiccashflow.R.layout.activity_settings);
      sKeys.put("layout/item_rcy_trans_0", org.solvofen.basiccashflow.R.layout.item_rcy_trans);
    }
  }
}
