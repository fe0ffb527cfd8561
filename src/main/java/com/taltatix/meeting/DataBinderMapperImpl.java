/*
 * Maps this module's sixteen layout resources to their data-binding classes and back. A layout
 * resource id is first turned into a local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's root
 * tag is then checked against the exact tag string for that layout, and only a match creates the
 * binding object; a layout outside the table yields null. getLayoutId runs the other way, from tag
 * string to resource id, and convertBrIdToString turns variable ids into names. All tables are
 * filled during class initialization and only read afterwards.
 */
package com.taltatix.meeting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.databinding.ActivityMeetingAuditDetailBindingImpl;
import com.taltatix.meeting.databinding.ChooseDurationBindingImpl;
import com.taltatix.meeting.databinding.ConfirmButtonBindingImpl;
import com.taltatix.meeting.databinding.DrawerCalendarBinding;
import com.taltatix.meeting.databinding.EquipmentInfoBindingImpl;
import com.taltatix.meeting.databinding.GrabStatusBindingImpl;
import com.taltatix.meeting.databinding.ItemRecyclerListBindingImpl;
import com.taltatix.meeting.databinding.MeetingCreateBindingImpl;
import com.taltatix.meeting.databinding.MeetingDetailInfoBindingImpl;
import com.taltatix.meeting.databinding.MeetingMenuBindingImpl;
import com.taltatix.meeting.databinding.MeetingRoomDetailBindingImpl;
import com.taltatix.meeting.databinding.MeetingRoomItemBindingImpl;
import com.taltatix.meeting.databinding.MeetingRoomOrderItemBindingImpl;
import com.taltatix.meeting.databinding.MeetingSearchBindingImpl;
import com.taltatix.meeting.databinding.MeetingStatusBindingImpl;
import com.taltatix.meeting.databinding.TabPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 has to mean "not a layout of this module". A new layout needs the next
   * free number, a put in the static block, a switch case and an entry in MeetingLayoutTagHolder.
   */
  private static final int LAYOUT_ACTIVITYMEETINGROOMAUDITDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMEETINGROOMAUDITLIST = 2;

  private static final int LAYOUT_ACTIVITYMEETINGROOMDETAILLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYMEETINGROOMLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYMYMEETINGROOMORDERHISTORY = 5;

  private static final int LAYOUT_DIALOGMEETINGROOMTIMECHOOSE = 6;

  private static final int LAYOUT_DIALOGMEETINGUSEDESC = 7;

  private static final int LAYOUT_FRAGMENTMEETINGROOMFILTER = 8;

  private static final int LAYOUT_INCLUDEMEETINGROOMLAYOUT = 9;

  private static final int LAYOUT_ITEMMEETINGLAYOUT = 10;

  private static final int LAYOUT_ITEMMEETINGROOMAPPLYAUDITLINE = 11;

  private static final int LAYOUT_ITEMMEETINGROOMAPPLYAUDITSTEPGROUP = 12;

  private static final int LAYOUT_ITEMMEETINGROOMAUDIT = 13;

  private static final int LAYOUT_ITEMMEETINGROOMORDERHISTORY = 14;

  private static final int LAYOUT_ITEMROOMTIMESTATUS = 15;

  /**
   * 16 is the highest local id and matches the count of entries in every table of this class.
   */
  private static final int LAYOUT_POPUPMEETINGROOMLISTMORE = 16;

  /**
   * Keyed by R.layout resource id, with the local constants above as values; 16 is only the
   * initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_activity_meeting_room_audit_detail, LAYOUT_ACTIVITYMEETINGROOMAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_activity_meeting_room_audit_list, LAYOUT_ACTIVITYMEETINGROOMAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_activity_meeting_room_detail_layout, LAYOUT_ACTIVITYMEETINGROOMDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_activity_meeting_room_layout, LAYOUT_ACTIVITYMEETINGROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_activity_my_meeting_room_order_history, LAYOUT_ACTIVITYMYMEETINGROOMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_dialog_meeting_room_time_choose, LAYOUT_DIALOGMEETINGROOMTIMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_dialog_meeting_use_desc, LAYOUT_DIALOGMEETINGUSEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_fragment_meeting_room_filter, LAYOUT_FRAGMENTMEETINGROOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_include_meeting_room_layout, LAYOUT_INCLUDEMEETINGROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_item_meeting_layout, LAYOUT_ITEMMEETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_item_meeting_room_apply_audit_line, LAYOUT_ITEMMEETINGROOMAPPLYAUDITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_item_meeting_room_apply_audit_step_group, LAYOUT_ITEMMEETINGROOMAPPLYAUDITSTEPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_item_meeting_room_audit, LAYOUT_ITEMMEETINGROOMAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_item_meeting_room_order_history, LAYOUT_ITEMMEETINGROOMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_item_room_time_status, LAYOUT_ITEMROOMTIMESTATUS);
    // Sixteen puts, one per constant; a resource id with no put reads back as 0 and is treated as
    // belonging to another module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatix.meeting.R.layout.meeting_popup_meeting_room_list_more, LAYOUT_POPUPMEETINGROOMLISTMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.meeting_item_room_time_status gives 15, while a resource id from
    // another module gives 0, which skips the branch and returns null without touching the view's
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts owned here; a missing tag fails with RuntimeException
      // before any binding object is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, so a tag from a different layout, or
      // with a different suffix, falls through to an IllegalArgumentException that reports the tag
      // received. For example, local id 15 accepts only "layout/meeting_item_room_time_status_0"
      // and builds GrabStatusBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEETINGROOMAUDITDETAIL: {
          // equals is called on the literal, so a tag object that is not an equal String never
          // matches and leads to the exception.
          if ("layout/meeting_activity_meeting_room_audit_detail_0".equals(tag)) {
            // The binding class built for each layout is set only in this switch. For example, the
            // audit detail layout yields ActivityMeetingAuditDetailBindingImpl, and the audit list
            // layout yields MeetingSearchBindingImpl.
            return new ActivityMeetingAuditDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_activity_meeting_room_audit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGROOMAUDITLIST: {
          if ("layout/meeting_activity_meeting_room_audit_list_0".equals(tag)) {
            return new MeetingSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_activity_meeting_room_audit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGROOMDETAILLAYOUT: {
          if ("layout/meeting_activity_meeting_room_detail_layout_0".equals(tag)) {
            return new MeetingCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_activity_meeting_room_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGROOMLAYOUT: {
          if ("layout/meeting_activity_meeting_room_layout_0".equals(tag)) {
            // This case builds DrawerCalendarBinding directly, so that type must be a concrete
            // class with a (DataBindingComponent, View) constructor.
            return new DrawerCalendarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_activity_meeting_room_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEETINGROOMORDERHISTORY: {
          if ("layout/meeting_activity_my_meeting_room_order_history_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_activity_my_meeting_room_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETINGROOMTIMECHOOSE: {
          if ("layout/meeting_dialog_meeting_room_time_choose_0".equals(tag)) {
            return new ChooseDurationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_dialog_meeting_room_time_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETINGUSEDESC: {
          if ("layout/meeting_dialog_meeting_use_desc_0".equals(tag)) {
            return new ConfirmButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_dialog_meeting_use_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGROOMFILTER: {
          if ("layout/meeting_fragment_meeting_room_filter_0".equals(tag)) {
            return new EquipmentInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_fragment_meeting_room_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEETINGROOMLAYOUT: {
          if ("layout/meeting_include_meeting_room_layout_0".equals(tag)) {
            // The include layout is bound like any other entry: its own tag string and a single
            // binding class.
            return new MeetingRoomItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_include_meeting_room_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGLAYOUT: {
          if ("layout/meeting_item_meeting_layout_0".equals(tag)) {
            return new MeetingRoomDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_item_meeting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGROOMAPPLYAUDITLINE: {
          if ("layout/meeting_item_meeting_room_apply_audit_line_0".equals(tag)) {
            // Each tag literal must stay identical to its key in MeetingLayoutTagHolder, or
            // getLayoutId and this method would disagree about the layout.
            return new MeetingStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_item_meeting_room_apply_audit_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGROOMAPPLYAUDITSTEPGROUP: {
          if ("layout/meeting_item_meeting_room_apply_audit_step_group_0".equals(tag)) {
            return new ItemRecyclerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_item_meeting_room_apply_audit_step_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGROOMAUDIT: {
          if ("layout/meeting_item_meeting_room_audit_0".equals(tag)) {
            return new MeetingDetailInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_item_meeting_room_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGROOMORDERHISTORY: {
          if ("layout/meeting_item_meeting_room_order_history_0".equals(tag)) {
            return new MeetingRoomOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_item_meeting_room_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMTIMESTATUS: {
          if ("layout/meeting_item_room_time_status_0".equals(tag)) {
            return new GrabStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_item_room_time_status is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMEETINGROOMLISTMORE: {
          if ("layout/meeting_popup_meeting_room_list_more_0".equals(tag)) {
            // This is the last case. A local id that is registered above but has no case here
            // would fall out of the switch and return null, so each new constant needs its own
            // case.
            return new MeetingMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_popup_meeting_room_list_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside the table; null tells the caller this mapper has no binding for
    // that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no binding is ever built from a view array, so
    // every call that does not throw returns null.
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
    // This is the reverse of the switch: "layout/meeting_item_room_time_status_0" gives
    // R.layout.meeting_item_room_time_status, while any unknown string, including null, gives 0
    // through the null check below.
    Integer tmpVal = MeetingLayoutTagHolder.tags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 map to "_all", "data" and "itemBean"; any other id returns null from
    // SparseArray.get.
    return MeetingBindingNameHolder.names.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers, each a fresh instance per call, in a list sized to hold exactly four.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
    result.add(new com.pelmeza.baseui.DataBinderMapperImpl());
    result.add(new com.pelmeza.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its names are filled the first time convertBrIdToString uses it, not when
   * the outer class is loaded.
   */
  private static class MeetingBindingNameHolder {
    /**
     * Capacity 3 matches the three names put below.
     */
    static final SparseArray<String> names = new SparseArray<>(3);
    static {
      names.put(0, "_all");
      names.put(1, "data");
      names.put(2, "itemBean");
    }
  }

  /**
   * Filled the first time getLayoutId uses it. Its sixteen keys must equal the sixteen tag
   * literals in getDataBinder, or a tag accepted there would map to 0 here.
   */
  private static class MeetingLayoutTagHolder {
    static final HashMap<String, Integer> tags = new HashMap<>(16);
    static {
      // Each value is the same R.layout constant that INTERNAL_LAYOUT_ID_LOOKUP uses as its key,
      // which keeps the two tables in step.
      tags.put("layout/meeting_activity_meeting_room_audit_detail_0", com.taltatix.meeting.R.layout.meeting_activity_meeting_room_audit_detail);
      tags.put("layout/meeting_activity_meeting_room_audit_list_0", com.taltatix.meeting.R.layout.meeting_activity_meeting_room_audit_list);
      tags.put("layout/meeting_activity_meeting_room_detail_layout_0", com.taltatix.meeting.R.layout.meeting_activity_meeting_room_detail_layout);
      tags.put("layout/meeting_activity_meeting_room_layout_0", com.taltatix.meeting.R.layout.meeting_activity_meeting_room_layout);
      tags.put("layout/meeting_activity_my_meeting_room_order_history_0", com.taltatix.meeting.R.layout.meeting_activity_my_meeting_room_order_history);
      tags.put("layout/meeting_dialog_meeting_room_time_choose_0", com.taltatix.meeting.R.layout.meeting_dialog_meeting_room_time_choose);
      tags.put("layout/meeting_dialog_meeting_use_desc_0", com.taltatix.meeting.R.layout.meeting_dialog_meeting_use_desc);
      tags.put("layout/meeting_fragment_meeting_room_filter_0", com.taltatix.meeting.R.layout.meeting_fragment_meeting_room_filter);
      tags.put("layout/meeting_include_meeting_room_layout_0", com.taltatix.meeting.R.layout.meeting_include_meeting_room_layout);
      tags.put("layout/meeting_item_meeting_layout_0", com.taltatix.meeting.R.layout.meeting_item_meeting_layout);
      tags.put("layout/meeting_item_meeting_room_apply_audit_line_0", com.taltatix.meeting.R.layout.meeting_item_meeting_room_apply_audit_line);
      tags.put("layout/meeting_item_meeting_room_apply_audit_step_group_0", com.taltatix.meeting.R.layout.meeting_item_meeting_room_apply_audit_step_group);
      tags.put("layout/meeting_item_meeting_room_audit_0", com.taltatix.meeting.R.layout.meeting_item_meeting_room_audit);
      tags.put("layout/meeting_item_meeting_room_order_history_0", com.taltatix.meeting.R.layout.meeting_item_meeting_room_order_history);
      tags.put("layout/meeting_item_room_time_status_0", com.taltatix.meeting.R.layout.meeting_item_room_time_status);
      tags.put("layout/meeting_popup_meeting_room_list_more_0", com.taltatix.meeting.R.layout.meeting_popup_meeting_room_list_more);
    }
  }
}
