/*
 * Resolves this module's layout resource ids to binding classes for the four layouts listed in
 * layoutIds. getDataBinder first translates a resource id into a local constant, returning null
 * for ids this module does not own. It then checks the root view's tag against the expected layout
 * tag before constructing the binding. collectDependencies lists the other mappers the framework
 * consults, while getLayoutId and convertBrIdToString answer reverse lookups from the two static
 * nested tables.
 */
package com.taltatix.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.camera.databinding.CameraItemBindingImpl;
import com.taltatix.camera.databinding.LiveEquipmentListBinding;
import com.taltatix.camera.databinding.LiveStatisticBinding;
import com.taltatix.camera.databinding.WatchTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_LIVE_EQUIPMENT_LIST = 1;

  private static final int LAYOUT_ACTIVITY_LIVE_STATISTIC = 2;

  private static final int LAYOUT_ITEM_LIVE_EQUIPMENT_LIST = 3;

  private static final int LAYOUT_ITEM_LIVE_STATISTIC_TIME = 4;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not from this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(com.taltatix.camera.CameraResources.LayoutIds.camera_activity_live_equipment_list, LAYOUT_ACTIVITY_LIVE_EQUIPMENT_LIST);
    layoutIds.put(com.taltatix.camera.CameraResources.LayoutIds.camera_activity_live_statistic, LAYOUT_ACTIVITY_LIVE_STATISTIC);
    layoutIds.put(com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_equipment_list, LAYOUT_ITEM_LIVE_EQUIPMENT_LIST);
    layoutIds.put(com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_statistic_time, LAYOUT_ITEM_LIVE_STATISTIC_TIME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, and the returned list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
    result.add(new com.pelmeza.baseui.DataBinderMapperImpl());
    result.add(new com.pelmeza.router.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: the id camera_activity_live_statistic maps to 2, so a view tagged
    // layout/camera_activity_live_statistic_0 gets a LiveStatisticBinding, and any other tag on it
    // throws IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required because the tag names the layout variant, and an untagged view
      // cannot be matched to any case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_LIVE_EQUIPMENT_LIST: {
          if ("layout/camera_activity_live_equipment_list_0".equals(tag)) {
            return new LiveEquipmentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_activity_live_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIVE_STATISTIC: {
          if ("layout/camera_activity_live_statistic_0".equals(tag)) {
            return new LiveStatisticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_activity_live_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LIVE_EQUIPMENT_LIST: {
          if ("layout/camera_item_live_equipment_list_0".equals(tag)) {
            return new CameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_item_live_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LIVE_STATISTIC_TIME: {
          if ("layout/camera_item_live_statistic_time_0".equals(tag)) {
            return new WatchTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_item_live_statistic_time is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the id, which leaves the layout to the other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known id this method only checks that the first view has a tag. It returns null in
    // every case, so multi-root inflation of these layouts gets no binding from here.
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
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded because HashMap.get returns null for unknown tags; both a null tag and
    // an unknown tag give 0.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return VariableNameMap.variableNames.get(localId);
  }

  private static class VariableNameMap {

    static final SparseArray<String> variableNames = new SparseArray<String>(2);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "itemBean");
    }
  }

  private static class LayoutTagMap {

    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdsByTag.put("layout/camera_activity_live_equipment_list_0", com.taltatix.camera.CameraResources.LayoutIds.camera_activity_live_equipment_list);
      layoutIdsByTag.put("layout/camera_activity_live_statistic_0", com.taltatix.camera.CameraResources.LayoutIds.camera_activity_live_statistic);
      layoutIdsByTag.put("layout/camera_item_live_equipment_list_0", com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_equipment_list);
      layoutIdsByTag.put("layout/camera_item_live_statistic_time_0", com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_statistic_time);
    }
  }
}
