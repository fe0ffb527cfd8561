/*
 * Lets the data-binding runtime create this module's bindings from a layout resource ID and a root
 * view. getDataBinder translates the ID through sLayoutIdMap into a local index from 1 to 18,
 * confirms the root view carries the expected layout/<name>_0 tag, and constructs the matching
 * binding class; IDs it does not know yield null. getLayoutId runs the other way, from a tag
 * string to a resource ID, and convertBrIdToString turns the two local BR ids into their names.
 * collectDependencies supplies the mappers of the libraries this module builds on, so those
 * mappers can resolve their own layouts.
 */
package com.taltatix.bulletin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.bulletin.databinding.ActivityMyInformationBulletinUnReadListBinding;
import com.taltatix.bulletin.databinding.BulletinCardBindingImpl;
import com.taltatix.bulletin.databinding.BulletinDetailBindingImpl;
import com.taltatix.bulletin.databinding.BulletinDetailBindingImpl2;
import com.taltatix.bulletin.databinding.BulletinEditBindingImpl;
import com.taltatix.bulletin.databinding.BulletinFragmentBindingImpl;
import com.taltatix.bulletin.databinding.BulletinHeaderBindingImpl;
import com.taltatix.bulletin.databinding.BulletinListBindingImpl;
import com.taltatix.bulletin.databinding.BulletinNodeItemBindingImpl;
import com.taltatix.bulletin.databinding.BulletinTextBindingImpl;
import com.taltatix.bulletin.databinding.BulletinTitleListBindingImpl;
import com.taltatix.bulletin.databinding.ConfirmContentLayoutBinding;
import com.taltatix.bulletin.databinding.ConstraintEmotionPagerBinding;
import com.taltatix.bulletin.databinding.ContentTextBindingImpl;
import com.taltatix.bulletin.databinding.DualRecyclerConfirmLayoutBinding;
import com.taltatix.bulletin.databinding.EventEditorLayoutBinding;
import com.taltatix.bulletin.databinding.ItemBulletinCountBindingImpl;
import com.taltatix.bulletin.databinding.StatusFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not owned here; each index must stay unique and have a
   * matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYEDITINFORMATIONBULLETIN = 1;

  private static final int LAYOUT_ACTIVITYINFORMATIONBULLETINDETAIL = 2;

  private static final int LAYOUT_ACTIVITYINFORMATIONBULLETINTYPECHOOSE = 3;

  private static final int LAYOUT_ACTIVITYINFORMATIONBULLETINWRITTENREPORT = 4;

  private static final int LAYOUT_ACTIVITYMYINFORMATIONBULLETINLIST = 5;

  private static final int LAYOUT_ACTIVITYMYINFORMATIONBULLETINUNREADLIST = 6;

  private static final int LAYOUT_DIALOGEMOJI = 7;

  private static final int LAYOUT_DIALOGINFORMATIONBULLETINSAMPLE = 8;

  private static final int LAYOUT_DIALOGINFORMATIONBULLETINTYPECHOOSE = 9;

  private static final int LAYOUT_DIALOGINFORMATIONBULLTINEDITEVENTNAME = 10;

  private static final int LAYOUT_FRAGMENTBULLETINLISTFILTER = 11;

  private static final int LAYOUT_ITEMEDITINFORMATIONBULLETINSENDUSERADD = 12;

  private static final int LAYOUT_ITEMINFORMATIONBULLETINDETAILDYNAMIC = 13;

  private static final int LAYOUT_ITEMINFORMATIONBULLETINREPLY = 14;

  private static final int LAYOUT_ITEMINFORMATIONBULLETINSENDUSER = 15;

  private static final int LAYOUT_ITEMMYINFORMATIONBULLETINLIST = 16;

  private static final int LAYOUT_LAYOUTMYINFORMATIONBULLETINNEWMESSAGETIP = 17;

  /**
   * The highest index, 18, equals the layout count and the initial capacity of both lookup tables;
   * adding a layout needs a new index, an entry in sLayoutIdMap and in InnerLayoutIdLookup, and a
   * switch case.
   */
  private static final int LAYOUT_TABINFORMATIONBULLETIONLIST = 18;

  /**
   * Keys are the module's layout resource IDs and values are the local indices above; capacity 18
   * holds every entry without resizing.
   */
  private static final SparseIntArray sLayoutIdMap = new SparseIntArray(18);

  static {
    // Filled once when the class is initialized and only read afterwards, by both getDataBinder
    // overloads.
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_activity_edit_information_bulletin, LAYOUT_ACTIVITYEDITINFORMATIONBULLETIN);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_activity_information_bulletin_detail, LAYOUT_ACTIVITYINFORMATIONBULLETINDETAIL);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_activity_information_bulletin_type_choose, LAYOUT_ACTIVITYINFORMATIONBULLETINTYPECHOOSE);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_activity_information_bulletin_written_report, LAYOUT_ACTIVITYINFORMATIONBULLETINWRITTENREPORT);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_activity_my_information_bulletin_list, LAYOUT_ACTIVITYMYINFORMATIONBULLETINLIST);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_activity_my_information_bulletin_un_read_list, LAYOUT_ACTIVITYMYINFORMATIONBULLETINUNREADLIST);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_dialog_emoji, LAYOUT_DIALOGEMOJI);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_dialog_information_bulletin_sample, LAYOUT_DIALOGINFORMATIONBULLETINSAMPLE);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_dialog_information_bulletin_type_choose, LAYOUT_DIALOGINFORMATIONBULLETINTYPECHOOSE);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_dialog_information_bulltin_edit_event_name, LAYOUT_DIALOGINFORMATIONBULLTINEDITEVENTNAME);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_fragment_bulletin_list_filter, LAYOUT_FRAGMENTBULLETINLISTFILTER);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_item_edit_information_bulletin_send_user_add, LAYOUT_ITEMEDITINFORMATIONBULLETINSENDUSERADD);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_item_information_bulletin_detail_dynamic, LAYOUT_ITEMINFORMATIONBULLETINDETAILDYNAMIC);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_item_information_bulletin_reply, LAYOUT_ITEMINFORMATIONBULLETINREPLY);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_item_information_bulletin_send_user, LAYOUT_ITEMINFORMATIONBULLETINSENDUSER);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_item_my_information_bulletin_list, LAYOUT_ITEMMYINFORMATIONBULLETINLIST);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_layout_my_information_bulletin_new_message_tip, LAYOUT_LAYOUTMYINFORMATIONBULLETINNEWMESSAGETIP);
    sLayoutIdMap.put(BulletinIds.Layout2.bulletin_tab_information_bulletion_list, LAYOUT_TABINFORMATIONBULLETIONLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; a fresh list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the androidx base adapters mapper; the other five come from library
    // modules this module depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
    result.add(new com.pelmeza.baseui.DataBinderMapperImpl());
    result.add(new com.pelmeza.im_uikit.DataBinderMapperImpl());
    result.add(new com.pelmeza.router.DataBinderMapperImpl());
    result.add(new me.alnerix.imaging.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For bulletin_dialog_emoji's resource ID the map yields 7, so the LAYOUT_DIALOGEMOJI case
    // runs; for a layout from another module it yields the default 0, the switch is skipped and
    // the method returns null.
    int localizedLayoutId = sLayoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout file and which variant produced the view,
      // and it is checked before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than a miss, so null
        // is never returned for it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITINFORMATIONBULLETIN: {
          // Each case accepts only the _0 variant tag; any other value throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/bulletin_activity_edit_information_bulletin_0".equals(tag)) {
            return new BulletinEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_activity_edit_information_bulletin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONBULLETINDETAIL: {
          if ("layout/bulletin_activity_information_bulletin_detail_0".equals(tag)) {
            // The detail activity layout maps to BulletinDetailBindingImpl, while the list item
            // layout at index 16 uses the separate BulletinDetailBindingImpl2.
            return new BulletinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_activity_information_bulletin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONBULLETINTYPECHOOSE: {
          if ("layout/bulletin_activity_information_bulletin_type_choose_0".equals(tag)) {
            // The class built need not follow the layout's name; only the local index and the tag
            // decide which one is created.
            return new BulletinTitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_activity_information_bulletin_type_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONBULLETINWRITTENREPORT: {
          if ("layout/bulletin_activity_information_bulletin_written_report_0".equals(tag)) {
            return new BulletinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_activity_information_bulletin_written_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFORMATIONBULLETINLIST: {
          if ("layout/bulletin_activity_my_information_bulletin_list_0".equals(tag)) {
            return new BulletinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_activity_my_information_bulletin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFORMATIONBULLETINUNREADLIST: {
          if ("layout/bulletin_activity_my_information_bulletin_un_read_list_0".equals(tag)) {
            return new ActivityMyInformationBulletinUnReadListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_activity_my_information_bulletin_un_read_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMOJI: {
          if ("layout/bulletin_dialog_emoji_0".equals(tag)) {
            // The tag compared here is also this layout's key in InnerLayoutIdLookup, so
            // getLayoutId and this case resolve the same string to the same layout.
            return new ConstraintEmotionPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_dialog_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATIONBULLETINSAMPLE: {
          if ("layout/bulletin_dialog_information_bulletin_sample_0".equals(tag)) {
            return new ConfirmContentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_dialog_information_bulletin_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATIONBULLETINTYPECHOOSE: {
          if ("layout/bulletin_dialog_information_bulletin_type_choose_0".equals(tag)) {
            return new DualRecyclerConfirmLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_dialog_information_bulletin_type_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATIONBULLTINEDITEVENTNAME: {
          // The check calls String.equals with the tag as argument, so a tag object that is not a
          // String fails and throws, even if its text form matches.
          if ("layout/bulletin_dialog_information_bulltin_edit_event_name_0".equals(tag)) {
            return new EventEditorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_dialog_information_bulltin_edit_event_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBULLETINLISTFILTER: {
          if ("layout/bulletin_fragment_bulletin_list_filter_0".equals(tag)) {
            return new StatusFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_fragment_bulletin_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITINFORMATIONBULLETINSENDUSERADD: {
          if ("layout/bulletin_item_edit_information_bulletin_send_user_add_0".equals(tag)) {
            return new ContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_item_edit_information_bulletin_send_user_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONBULLETINDETAILDYNAMIC: {
          if ("layout/bulletin_item_information_bulletin_detail_dynamic_0".equals(tag)) {
            return new BulletinNodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_item_information_bulletin_detail_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONBULLETINREPLY: {
          if ("layout/bulletin_item_information_bulletin_reply_0".equals(tag)) {
            // Index 14, the reply item layout, is bound as BulletinCardBindingImpl; its exception
            // text names the reply layout so a wrong tag can be traced to the view.
            return new BulletinCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_item_information_bulletin_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONBULLETINSENDUSER: {
          if ("layout/bulletin_item_information_bulletin_send_user_0".equals(tag)) {
            return new BulletinTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_item_information_bulletin_send_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINFORMATIONBULLETINLIST: {
          if ("layout/bulletin_item_my_information_bulletin_list_0".equals(tag)) {
            return new BulletinDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_item_my_information_bulletin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYINFORMATIONBULLETINNEWMESSAGETIP: {
          if ("layout/bulletin_layout_my_information_bulletin_new_message_tip_0".equals(tag)) {
            return new BulletinHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_layout_my_information_bulletin_new_message_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_TABINFORMATIONBULLETIONLIST: {
          if ("layout/bulletin_tab_information_bulletion_list_0".equals(tag)) {
            // Index 18 is the last case; an index with no case would fall out of the switch and
            // reach the final return null.
            return new ItemBulletinCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_tab_information_bulletion_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout IDs, which map to index 0, and for any index without a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload has no cases for this module: a known layout only has its first view's tag
    // checked, and an untagged view throws RuntimeException.
    int localizedLayoutId = sLayoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every other path ends in null, so none of this module's layouts is bound through this
    // overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The tag layout/bulletin_dialog_emoji_0 returns bulletin_dialog_emoji's resource ID, while
    // layout/bulletin_dialog_emoji_1 is absent and gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null lookup becomes 0 instead of being unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, so callers get null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The table lives in a nested class, so the JVM builds it only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0, _all, stands for a change to every property; id 1 names the itemBean variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemBean");
    }
  }

  /**
   * The same lazy holder serves getLayoutId; its 18 keys must match the tag strings checked in
   * getDataBinder, or a tag would resolve here but fail to bind there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each value is the same resource ID used as a key in sLayoutIdMap, so a tag leads to an ID
      // and then to a local index.
      sKeys.put("layout/bulletin_activity_edit_information_bulletin_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_activity_edit_information_bulletin);
      sKeys.put("layout/bulletin_activity_information_bulletin_detail_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_activity_information_bulletin_detail);
      sKeys.put("layout/bulletin_activity_information_bulletin_type_choose_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_activity_information_bulletin_type_choose);
      sKeys.put("layout/bulletin_activity_information_bulletin_written_report_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_activity_information_bulletin_written_report);
      sKeys.put("layout/bulletin_activity_my_information_bulletin_list_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_activity_my_information_bulletin_list);
      sKeys.put("layout/bulletin_activity_my_information_bulletin_un_read_list_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_activity_my_information_bulletin_un_read_list);
      sKeys.put("layout/bulletin_dialog_emoji_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_dialog_emoji);
      sKeys.put("layout/bulletin_dialog_information_bulletin_sample_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_dialog_information_bulletin_sample);
      sKeys.put("layout/bulletin_dialog_information_bulletin_type_choose_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_dialog_information_bulletin_type_choose);
      sKeys.put("layout/bulletin_dialog_information_bulltin_edit_event_name_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_dialog_information_bulltin_edit_event_name);
      sKeys.put("layout/bulletin_fragment_bulletin_list_filter_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_fragment_bulletin_list_filter);
      sKeys.put("layout/bulletin_item_edit_information_bulletin_send_user_add_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_item_edit_information_bulletin_send_user_add);
      sKeys.put("layout/bulletin_item_information_bulletin_detail_dynamic_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_item_information_bulletin_detail_dynamic);
      sKeys.put("layout/bulletin_item_information_bulletin_reply_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_item_information_bulletin_reply);
      sKeys.put("layout/bulletin_item_information_bulletin_send_user_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_item_information_bulletin_send_user);
      sKeys.put("layout/bulletin_item_my_information_bulletin_list_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_item_my_information_bulletin_list);
      sKeys.put("layout/bulletin_layout_my_information_bulletin_new_message_tip_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_layout_my_information_bulletin_new_message_tip);
      sKeys.put("layout/bulletin_tab_information_bulletion_list_0", com.taltatix.bulletin.BulletinIds.Layout2.bulletin_tab_information_bulletion_list);
    }
  }
}
