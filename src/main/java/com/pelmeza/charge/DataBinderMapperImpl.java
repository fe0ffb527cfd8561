/*
 * Lets the data-binding runtime find the binding class for this module's seven layouts.
 * getDataBinder turns a layout resource ID into a local number through layoutIds, checks the
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding
 * class; IDs it does not know yield null. getLayoutId goes the other way, from tag to layout
 * resource ID. convertBrIdToString names binding variable IDs, and collectDependencies returns the
 * mappers of four other modules.
 */
package com.pelmeza.charge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.charge.binding.ChargeDetailBinding2;
import com.pelmeza.charge.binding.ChargeDetailBindingImpl;
import com.pelmeza.charge.binding.ChargeRecordListBinding;
import com.pelmeza.charge.binding.FeeItemBindingImpl;
import com.pelmeza.charge.binding.FeeSummaryBindingImpl;
import com.pelmeza.charge.binding.OweInfoBindingImpl;
import com.pelmeza.charge.binding.TitleFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout that is not one of this module's.
   */
  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_1= 1;

  /**
   * Maps each layout resource ID to its local number, covering the seven layouts handled in
   * getDataBinder's switch.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(7);
  static {
    layoutIds.put(AppResources.LayoutIds.charge_activity_charge_house_fee_item, LAYOUT_ID_1);
    layoutIds.put(AppResources.LayoutIds.charge_activity_fee_item_history_list, LAYOUT_ID_2);
    layoutIds.put(AppResources.LayoutIds.charge_item_charge_house, LAYOUT_ID_3);
    layoutIds.put(AppResources.LayoutIds.charge_item_fee_item_history_month, LAYOUT_ID_4);
    layoutIds.put(AppResources.LayoutIds.charge_item_fee_item_history_month_sub, LAYOUT_ID_5);
    layoutIds.put(AppResources.LayoutIds.charge_item_fee_item_history_year, LAYOUT_ID_6);
    layoutIds.put(AppResources.LayoutIds.charge_item_house_fee_item, LAYOUT_ID_7);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: a view inflated from charge_item_charge_house maps to 3, its tag must equal
    // "layout/charge_item_charge_house_0", and an OweInfoBindingImpl is returned; any other tag
    // throws an IllegalArgumentException naming the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts must carry its layout tag; a missing tag is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_1: {
          if ("layout/charge_activity_charge_house_fee_item_0".equals(tag)) {
            return new ChargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_activity_charge_house_fee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_2: {
          if ("layout/charge_activity_fee_item_history_list_0".equals(tag)) {
            return new TitleFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_activity_fee_item_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_3: {
          if ("layout/charge_item_charge_house_0".equals(tag)) {
            return new OweInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_item_charge_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_4: {
          if ("layout/charge_item_fee_item_history_month_0".equals(tag)) {
            return new FeeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_item_fee_item_history_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_5: {
          if ("layout/charge_item_fee_item_history_month_sub_0".equals(tag)) {
            return new FeeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_item_fee_item_history_month_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_6: {
          if ("layout/charge_item_fee_item_history_year_0".equals(tag)) {
            return new ChargeRecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_item_fee_item_history_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_7: {
          if ("layout/charge_item_house_fee_item_0".equals(tag)) {
            return new ChargeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_item_house_fee_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout ID.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null without any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked; no case here builds a binding, so
    // every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = null;
    // A null tag returns 0 early, and an unknown tag also gives 0 through the null check below, so
    // 0 means no layout.
    if (tag == null) {
      return 0;
    }
    tmpVal = LayoutTagIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four dependency mappers added below.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
    result.add(new com.pelmeza.baseui.DataBinderMapperImpl());
    result.add(new com.pelmeza.router.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than the two names in LocalIdNames.
    String tmp = LocalIdNames.namesById.get(localId);
    return tmp;
  }

  /**
   * The reverse of layoutIds: maps each layout tag string to its layout resource ID for
   * getLayoutId, and its seven keys match the tags getDataBinder checks.
   */
  private static class LayoutTagIds {
    final static HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(7);
    static {
      idsByTag.put("layout/charge_activity_charge_house_fee_item_0", AppResources.LayoutIds.charge_activity_charge_house_fee_item);
      idsByTag.put("layout/charge_activity_fee_item_history_list_0", AppResources.LayoutIds.charge_activity_fee_item_history_list);
      idsByTag.put("layout/charge_item_charge_house_0", AppResources.LayoutIds.charge_item_charge_house);
      idsByTag.put("layout/charge_item_fee_item_history_month_0", AppResources.LayoutIds.charge_item_fee_item_history_month);
      idsByTag.put("layout/charge_item_fee_item_history_month_sub_0", AppResources.LayoutIds.charge_item_fee_item_history_month_sub);
      idsByTag.put("layout/charge_item_fee_item_history_year_0", AppResources.LayoutIds.charge_item_fee_item_history_year);
      idsByTag.put("layout/charge_item_house_fee_item_0", AppResources.LayoutIds.charge_item_house_fee_item);
    }
  }

  private static class LocalIdNames {
    /**
     * ID 0 is "_all" and ID 1 is "itemBean"; these are the only variable IDs convertBrIdToString
     * can name.
     */
    final static SparseArray<String> namesById = new SparseArray<String>(2);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "itemBean");
    }
  }
}
