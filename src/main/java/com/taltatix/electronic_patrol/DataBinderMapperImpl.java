/*
 * Resolves views inflated from this module's nineteen data-bound layouts to their binding objects.
 * A layout resource id is first turned into a small local code through layoutIdByResource.
 * getDataBinder then checks the root view's tag against the one expected tag for that layout and
 * constructs the matching binding, throwing if the tag is absent or different. getLayoutId does
 * the reverse, from tag string to resource id, and convertBrIdToString names variable ids. Layouts
 * not registered here yield null, and collectDependencies supplies the library mappers the data
 * binding framework consults alongside this one.
 */
package com.taltatix.electronic_patrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.binding.BindCardFormBindingImpl;
import com.taltatix.electronic_patrol.binding.BindStatusLayoutBindingImpl;
import com.taltatix.electronic_patrol.binding.CheckPointDetailBindingImpl;
import com.taltatix.electronic_patrol.binding.CheckPointEditBindingImpl;
import com.taltatix.electronic_patrol.binding.CheckPointSubmitBindingImpl;
import com.taltatix.electronic_patrol.binding.ContainerBindingImpl;
import com.taltatix.electronic_patrol.binding.DrawerSearchBindingImpl;
import com.taltatix.electronic_patrol.binding.PatrolCardBindingImpl;
import com.taltatix.electronic_patrol.binding.PatrolDetailListBinding;
import com.taltatix.electronic_patrol.binding.PatrolFormBindingImpl;
import com.taltatix.electronic_patrol.binding.PatrolInfoBinding;
import com.taltatix.electronic_patrol.binding.PatrolPointConstraintBinding;
import com.taltatix.electronic_patrol.binding.ProjectStatsBindingImpl;
import com.taltatix.electronic_patrol.binding.RecordDetailBindingImpl;
import com.taltatix.electronic_patrol.binding.SearchBindingImpl;
import com.taltatix.electronic_patrol.binding.TaskCardBindingImpl;
import com.taltatix.electronic_patrol.binding.TaskListSearchBinding;
import com.taltatix.electronic_patrol.binding.TipItemBindingImpl;
import com.taltatix.electronic_patrol.binding.TurnApplyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes begin at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * not a layout of this module in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITY_ABNORMAL_RECORD = 1;

  private static final int LAYOUT_ACTIVITY_ABNORMAL_RECORD_DETAIL = 2;

  private static final int LAYOUT_ACTIVITY_NFC_DETECT = 3;

  private static final int LAYOUT_ACTIVITY_POINT_MANAGE = 4;

  private static final int LAYOUT_ACTIVITY_RECORD_LIST = 5;

  private static final int LAYOUT_ACTIVITY_ROUTE_MAP = 6;

  private static final int LAYOUT_ACTIVITY_TASK_DETAIL = 7;

  private static final int LAYOUT_DIALOG_BIND_POINT = 8;

  private static final int LAYOUT_DIALOG_ONLY_CONFIRM = 9;

  private static final int LAYOUT_DIALOG_POINT_MARK_DEFECTIVE = 10;

  private static final int LAYOUT_DIALOG_TASK_SUBMIT_PIC = 11;

  private static final int LAYOUT_DIALOG_TURN_OTHER = 12;

  private static final int LAYOUT_FRAGMENT_POINT_MANAGE_FILTER = 13;

  private static final int LAYOUT_ITEM_ABNORMAL_RECORD = 14;

  private static final int LAYOUT_ITEM_ABNORMAL_RECORD_DETAIL = 15;

  private static final int LAYOUT_ITEM_PATROL_RECORD = 16;

  private static final int LAYOUT_ITEM_POINT_MANAGE = 17;

  private static final int LAYOUT_ITEM_TASK = 18;

  private static final int LAYOUT_ITEM_TASK_POINT = 19;

  /**
   * Keyed by layout resource id and valued by the local codes above. The capacity of 19 matches
   * the entries put in below.
   */
  private static final SparseIntArray layoutIdByResource = new SparseIntArray(19);

  static {
    // Each layout resource must appear here once. A layout left out is treated as foreign and gets
    // a null binding instead of an exception.
    layoutIdByResource.put(R.layout.electronic_patrol_activity_abnormal_record, LAYOUT_ACTIVITY_ABNORMAL_RECORD);
    layoutIdByResource.put(R.layout.electronic_patrol_activity_abnormal_record_detail, LAYOUT_ACTIVITY_ABNORMAL_RECORD_DETAIL);
    layoutIdByResource.put(R.layout.electronic_patrol_activity_dialog_nfc_detect, LAYOUT_ACTIVITY_NFC_DETECT);
    layoutIdByResource.put(R.layout.electronic_patrol_activity_point_manage, LAYOUT_ACTIVITY_POINT_MANAGE);
    layoutIdByResource.put(R.layout.electronic_patrol_activity_record_list, LAYOUT_ACTIVITY_RECORD_LIST);
    layoutIdByResource.put(R.layout.electronic_patrol_activity_route_map, LAYOUT_ACTIVITY_ROUTE_MAP);
    layoutIdByResource.put(R.layout.electronic_patrol_activity_task_detail, LAYOUT_ACTIVITY_TASK_DETAIL);
    layoutIdByResource.put(R.layout.electronic_patrol_dialog_bind_point, LAYOUT_DIALOG_BIND_POINT);
    layoutIdByResource.put(R.layout.electronic_patrol_dialog_only_confirm, LAYOUT_DIALOG_ONLY_CONFIRM);
    layoutIdByResource.put(R.layout.electronic_patrol_dialog_point_mark_defective, LAYOUT_DIALOG_POINT_MARK_DEFECTIVE);
    layoutIdByResource.put(R.layout.electronic_patrol_dialog_task_submit_pic, LAYOUT_DIALOG_TASK_SUBMIT_PIC);
    layoutIdByResource.put(R.layout.electronic_patrol_dialog_turn_other, LAYOUT_DIALOG_TURN_OTHER);
    layoutIdByResource.put(R.layout.electronic_patrol_fragment_point_manage_filter, LAYOUT_FRAGMENT_POINT_MANAGE_FILTER);
    layoutIdByResource.put(R.layout.electronic_patrol_item_abnormal_record, LAYOUT_ITEM_ABNORMAL_RECORD);
    layoutIdByResource.put(R.layout.electronic_patrol_item_abnormal_record_detail, LAYOUT_ITEM_ABNORMAL_RECORD_DETAIL);
    layoutIdByResource.put(R.layout.electronic_patrol_item_patrol_record, LAYOUT_ITEM_PATROL_RECORD);
    layoutIdByResource.put(R.layout.electronic_patrol_item_point_manage, LAYOUT_ITEM_POINT_MANAGE);
    layoutIdByResource.put(R.layout.electronic_patrol_item_task, LAYOUT_ITEM_TASK);
    layoutIdByResource.put(R.layout.electronic_patrol_item_task_point, LAYOUT_ITEM_TASK_POINT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding framework also consults these library mappers, so bindings and variable
    // names from those modules resolve through this mapper's dependencies. The capacity matches
    // the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
    result.add(new com.pelmeza.baseui.DataBinderMapperImpl());
    result.add(new com.pelmeza.router.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names. Any other id yields null, since SparseArray.get returns null
    // for an absent key.
    return LocalIdNames.namesById.get(localId);
  }

  /**
   * Takes a resource layout id, not a local code. For a layout of this module, the root view's tag
   * must equal that layout's tag ending in _0, and the method returns a new binding built over
   * that view. For example, a view from electronic_patrol_item_task maps to code 18 and, tagged
   * layout/electronic_patrol_item_task_0, yields a TaskCardBindingImpl; any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout belongs elsewhere, and control falls through to the null
    // return. For example, electronic_patrol_dialog_turn_other maps to 12 and reaches the
    // TurnApplyBindingImpl case.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, so a view inflated without data binding fails
      // with a RuntimeException rather than an argument error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout's name, prefixed by layout/ and
      // suffixed by _0. The binding class tied to each layout is fixed here and must have a
      // constructor taking the component and the view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_ABNORMAL_RECORD: {
          if ("layout/electronic_patrol_activity_abnormal_record_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_activity_abnormal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ABNORMAL_RECORD_DETAIL: {
          if ("layout/electronic_patrol_activity_abnormal_record_detail_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_activity_abnormal_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NFC_DETECT: {
          if ("layout/electronic_patrol_activity_dialog_nfc_detect_0".equals(tag)) {
            return new PatrolCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_activity_dialog_nfc_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_POINT_MANAGE: {
          if ("layout/electronic_patrol_activity_point_manage_0".equals(tag)) {
            return new DrawerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_activity_point_manage is invalid. Received: " + tag);
        }
        // PatrolInfoBinding, PatrolDetailListBinding, TaskListSearchBinding and
        // PatrolPointConstraintBinding are built the same way as the Impl classes, so they take
        // the same two constructor arguments.
        case  LAYOUT_ACTIVITY_RECORD_LIST: {
          if ("layout/electronic_patrol_activity_record_list_0".equals(tag)) {
            return new PatrolInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_activity_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ROUTE_MAP: {
          if ("layout/electronic_patrol_activity_route_map_0".equals(tag)) {
            return new PatrolDetailListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_activity_route_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TASK_DETAIL: {
          if ("layout/electronic_patrol_activity_task_detail_0".equals(tag)) {
            return new TaskListSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BIND_POINT: {
          if ("layout/electronic_patrol_dialog_bind_point_0".equals(tag)) {
            return new CheckPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_dialog_bind_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ONLY_CONFIRM: {
          if ("layout/electronic_patrol_dialog_only_confirm_0".equals(tag)) {
            return new TipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_dialog_only_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_POINT_MARK_DEFECTIVE: {
          if ("layout/electronic_patrol_dialog_point_mark_defective_0".equals(tag)) {
            return new CheckPointEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_dialog_point_mark_defective is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TASK_SUBMIT_PIC: {
          if ("layout/electronic_patrol_dialog_task_submit_pic_0".equals(tag)) {
            return new CheckPointSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_dialog_task_submit_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TURN_OTHER: {
          if ("layout/electronic_patrol_dialog_turn_other_0".equals(tag)) {
            return new TurnApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_dialog_turn_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_POINT_MANAGE_FILTER: {
          if ("layout/electronic_patrol_fragment_point_manage_filter_0".equals(tag)) {
            return new BindStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_fragment_point_manage_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ABNORMAL_RECORD: {
          if ("layout/electronic_patrol_item_abnormal_record_0".equals(tag)) {
            return new ProjectStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_item_abnormal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ABNORMAL_RECORD_DETAIL: {
          if ("layout/electronic_patrol_item_abnormal_record_detail_0".equals(tag)) {
            return new RecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_item_abnormal_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PATROL_RECORD: {
          if ("layout/electronic_patrol_item_patrol_record_0".equals(tag)) {
            return new PatrolFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_item_patrol_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_POINT_MANAGE: {
          if ("layout/electronic_patrol_item_point_manage_0".equals(tag)) {
            return new BindCardFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_item_point_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TASK: {
          if ("layout/electronic_patrol_item_task_0".equals(tag)) {
            return new TaskCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_item_task is invalid. Received: " + tag);
        }
        // This is the last registered layout. A new layout needs a constant, a layoutIdByResource
        // entry, a case here and a tag in LayoutTagLookup, or lookups from one direction will miss
        // it.
        case  LAYOUT_ITEM_TASK_POINT: {
          if ("layout/electronic_patrol_item_task_point_0".equals(tag)) {
            return new PatrolPointConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_patrol_item_task_point is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not registered here; the null result lets the framework try the
    // dependency mappers.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. No layout of this module is
   * handled that way, so after the checks it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Only a known layout with an untagged first view makes this method throw; a tagged one still
    // ends in null.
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
    // A null tag maps to 0, the value callers read as no layout.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is turned into 0 here because unboxing null would
    // throw a NullPointerException.
    Integer tmpVal = LayoutTagLookup.idByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder: the map is built when idByTag is first read, not when the mapper class loads.
   */
  private static class LayoutTagLookup {
    /**
     * Keys are the exact tag strings getDataBinder compares against, so each entry must match its
     * case's literal.
     */
    static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(19);

    static {
      idByTag.put("layout/electronic_patrol_activity_abnormal_record_0", R.layout.electronic_patrol_activity_abnormal_record);
      idByTag.put("layout/electronic_patrol_activity_abnormal_record_detail_0", R.layout.electronic_patrol_activity_abnormal_record_detail);
      idByTag.put("layout/electronic_patrol_activity_dialog_nfc_detect_0", R.layout.electronic_patrol_activity_dialog_nfc_detect);
      idByTag.put("layout/electronic_patrol_activity_point_manage_0", R.layout.electronic_patrol_activity_point_manage);
      idByTag.put("layout/electronic_patrol_activity_record_list_0", R.layout.electronic_patrol_activity_record_list);
      idByTag.put("layout/electronic_patrol_activity_route_map_0", R.layout.electronic_patrol_activity_route_map);
      idByTag.put("layout/electronic_patrol_activity_task_detail_0", R.layout.electronic_patrol_activity_task_detail);
      idByTag.put("layout/electronic_patrol_dialog_bind_point_0", R.layout.electronic_patrol_dialog_bind_point);
      idByTag.put("layout/electronic_patrol_dialog_only_confirm_0", R.layout.electronic_patrol_dialog_only_confirm);
      idByTag.put("layout/electronic_patrol_dialog_point_mark_defective_0", R.layout.electronic_patrol_dialog_point_mark_defective);
      idByTag.put("layout/electronic_patrol_dialog_task_submit_pic_0", R.layout.electronic_patrol_dialog_task_submit_pic);
      idByTag.put("layout/electronic_patrol_dialog_turn_other_0", R.layout.electronic_patrol_dialog_turn_other);
      idByTag.put("layout/electronic_patrol_fragment_point_manage_filter_0", R.layout.electronic_patrol_fragment_point_manage_filter);
      idByTag.put("layout/electronic_patrol_item_abnormal_record_0", R.layout.electronic_patrol_item_abnormal_record);
      idByTag.put("layout/electronic_patrol_item_abnormal_record_detail_0", R.layout.electronic_patrol_item_abnormal_record_detail);
      idByTag.put("layout/electronic_patrol_item_patrol_record_0", R.layout.electronic_patrol_item_patrol_record);
      idByTag.put("layout/electronic_patrol_item_point_manage_0", R.layout.electronic_patrol_item_point_manage);
      idByTag.put("layout/electronic_patrol_item_task_0", R.layout.electronic_patrol_item_task);
      idByTag.put("layout/electronic_patrol_item_task_point_0", R.layout.electronic_patrol_item_task_point);
    }
  }

  /**
   * Also a lazily initialised holder, indexed by variable id for convertBrIdToString; its capacity
   * of 2 matches the two names put in.
   */
  private static class LocalIdNames {
    static final SparseArray<String> namesById = new SparseArray<String>(2);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "itemBean");
    }
  }
}
