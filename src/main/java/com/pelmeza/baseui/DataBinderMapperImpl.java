/*
 * Maps layout ids and root-view tags to the data-binding classes that wrap them, for the layouts
 * listed here. getDataBinder first translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small internal number. It then checks that the view has a tag and passes the number to one of
 * two switch methods, chosen by which block of fifty the number falls in; each case builds one
 * binding only when the tag matches an exact string. getLayoutId works the other way, from tag
 * string to layout id, through InnerLayoutIdLookup, and convertBrIdToString names the two binding
 * variable ids. All lookup tables are static, filled once in static initializers and only read
 * afterwards in this class.
 */
package com.pelmeza.baseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.binding.ChooseUserBindingImpl;
import com.pelmeza.baseui.binding.ChooseWorkOrderProjectBindingImpl;
import com.pelmeza.baseui.binding.CommTitleBinding;
import com.pelmeza.baseui.binding.CommTitleListBinding;
import com.pelmeza.baseui.binding.ConfirmResetBindingImpl;
import com.pelmeza.baseui.binding.ConstraintTwoTextBinding;
import com.pelmeza.baseui.binding.DeptItemBindingImpl;
import com.pelmeza.baseui.binding.DeptListItemBinding;
import com.pelmeza.baseui.binding.FrameContainerBinding;
import com.pelmeza.baseui.binding.IconTextPairBinding;
import com.pelmeza.baseui.binding.ImageTextItemBinding;
import com.pelmeza.baseui.binding.ImageToolbarBinding;
import com.pelmeza.baseui.binding.InputEditTextBinding;
import com.pelmeza.baseui.binding.ItemBaseTreeChooseSimpleNameBinding;
import com.pelmeza.baseui.binding.ItemBaseTreeSearchResultBinding;
import com.pelmeza.baseui.binding.ItemCompanyLevelChooseCompanyBinding;
import com.pelmeza.baseui.binding.ItemCompanyLevelChoosePqBinding;
import com.pelmeza.baseui.binding.ItemCompanyLevelChooseProjectBinding;
import com.pelmeza.baseui.binding.ItemCompanyLevelChooseZqBinding;
import com.pelmeza.baseui.binding.ItemDetailBinding;
import com.pelmeza.baseui.binding.ItemFourTextBinding;
import com.pelmeza.baseui.binding.ItemSearchInputBinding;
import com.pelmeza.baseui.binding.LinearImageTextBinding;
import com.pelmeza.baseui.binding.LinearTextBinding;
import com.pelmeza.baseui.binding.LinearThreeTextBinding;
import com.pelmeza.baseui.binding.ListItemFormBinding;
import com.pelmeza.baseui.binding.ListPageBinding;
import com.pelmeza.baseui.binding.MaxHeightListBinding;
import com.pelmeza.baseui.binding.NameValueItemBinding;
import com.pelmeza.baseui.binding.RefreshListBinding;
import com.pelmeza.baseui.binding.RefreshRecyclerBinding;
import com.pelmeza.baseui.binding.SearchBindingImpl;
import com.pelmeza.baseui.binding.SearchInputBinding;
import com.pelmeza.baseui.binding.SearchListBinding;
import com.pelmeza.baseui.binding.SearchListRefreshBinding;
import com.pelmeza.baseui.binding.SelectListBindingImpl;
import com.pelmeza.baseui.binding.SimpleListBinding;
import com.pelmeza.baseui.binding.SingleTextBinding;
import com.pelmeza.baseui.binding.StateListBinding;
import com.pelmeza.baseui.binding.SuccessTipBindingImpl;
import com.pelmeza.baseui.binding.TabPagerBinding;
import com.pelmeza.baseui.binding.TabSearchDrawerBinding;
import com.pelmeza.baseui.binding.TextPanelBinding;
import com.pelmeza.baseui.binding.TipItemBindingImpl;
import com.pelmeza.baseui.binding.TwoTextBinding;
import com.pelmeza.baseui.binding.UserCountBindingImpl;
import com.pelmeza.baseui.binding.UserItemBindingImpl;
import com.pelmeza.baseui.binding.UserPortraitBinding;
import com.pelmeza.baseui.binding.WorkOrderApplyInputBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four entries kept in step: an internal-number constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the group method that covers its number, and a tag
 * entry in InnerLayoutIdLookup. Without the first put, getDataBinder returns null for that layout.
 * If a case's tag string differs from the view's tag, that case throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every constant must be 1 or more, because getDataBinder treats 0 as an unknown layout. Only
   * values that appear both in the static block and in a switch case can produce a binding. The
   * block of fifty a number falls in decides which group method serves it.
   */
  private static final int LAYOUT_ACT_BASE_SEARCH = 1;

  private static final int LAYOUT_ACT_HOUSE_MEMBER_CHOOSE = 2;

  private static final int LAYOUT_ACT_SEARCH_PEOPLE = 3;

  private static final int LAYOUT_ACTIVITY_APP_DEPT_LIST = 4;

  private static final int LAYOUT_ACTIVITY_BASE_TREE = 5;
  private static final int LAYOUT_ACTIVITY_CHOOSE_PROJECT = 7;

  private static final int LAYOUT_ACTIVITY_CHOOSE_WORK_ORDER_PROJECT = 8;

  private static final int LAYOUT_ACTIVITY_COMM_SEARCH_TAB = 9;

  private static final int LAYOUT_ACTIVITY_COMPANY_LEVEL_CHOOSE = 10;

  private static final int LAYOUT_ACTIVITY_TITLE_AND_FRAGMENT = 11;
  private static final int LAYOUT_DIALOG_ADD_REPORT_CHOOSE_MEMBER = 13;

  private static final int LAYOUT_DIALOG_BASE_TREE_EDIT_CHOOSE_DATA = 14;
  private static final int LAYOUT_DIALOG_CHECK_PLAN_CHOOSE_CHECK_PROJECT_LIST = 16;

  private static final int LAYOUT_DIALOG_CHOOSE_COMMON_TYPE_CENTER = 17;

  private static final int LAYOUT_DIALOG_COMM_CONFIRM = 18;

  private static final int LAYOUT_DIALOG_COMMON_CONFIRM_WITH_TITLE = 19;

  private static final int LAYOUT_DIALOG_COMMON_TIP = 20;

  private static final int LAYOUT_DIALOG_ENGINEERING_MANAGE_SAVE_TASK_CACHE_TIP = 21;

  private static final int LAYOUT_DIALOG_INSPECTION_DETAIL_TURN_OTHER = 22;
  private static final int LAYOUT_DIALOG_SINGLE_ITEM_CHOOSE = 24;
  private static final int LAYOUT_FILTER_PROPERTY_FEE_ASK_FOR_PAYMENT = 26;

  private static final int LAYOUT_IDLE_ITEM_TASK_STATE = 27;

  private static final int LAYOUT_INCLUDE_FILTER_RESET_AND_CONFIRM = 28;

  private static final int LAYOUT_INCLUDE_LOGIN_TITLEBAR = 29;

  private static final int LAYOUT_INCLUDE_PROJECT_STATUS = 30;

  private static final int LAYOUT_INCLUDE_RECYCLERVIEW = 31;

  private static final int LAYOUT_INCLUDE_SEARCH = 32;

  private static final int LAYOUT_INCLUDE_TAB_AND_VIERPAGER = 33;
  private static final int LAYOUT_INFLATER_EMPTY_VIEW_WITH_FIX_HEIGHT = 35;

  private static final int LAYOUT_ITEM_APP_DEPARTMENT = 36;

  private static final int LAYOUT_ITEM_APP_ORG_EDIT_CHOOSE_DEPT = 37;

  private static final int LAYOUT_ITEM_BASE_TREE_CHOOSE_SIMPLE_NAME = 38;

  private static final int LAYOUT_ITEM_BASE_TREE_EDIT_CHOOSE_DATA = 39;

  private static final int LAYOUT_ITEM_BASE_TREE_LEVEL_LIST = 40;

  private static final int LAYOUT_ITEM_BASE_TREE_SEARCH_RESULT = 41;

  private static final int LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_CHOOSE_USER = 42;

  private static final int LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT = 43;

  private static final int LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT_MEMBER = 44;

  private static final int LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPT = 45;

  private static final int LAYOUT_ITEM_BUSINESS_OPPORTUNITY_SELECT_USER_EDIT = 46;

  private static final int LAYOUT_ITEM_CHECK_INPUT_WITH_SHOW_COUNT = 47;

  private static final int LAYOUT_ITEM_CHECK_PLAN_PROJECT_LIST = 48;

  private static final int LAYOUT_ITEM_CHECK_TYPE_LEFT_AND_RIGHT_TEXT = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so createBindingGroupOne still
   * handles it.
   */
  private static final int LAYOUT_ITEM_CHOOSE_BASE_TREE_SELECT_STEP = 50;

  /**
   * From 53 on, the numbers fall in the second block: (53 - 1) / 50 = 1, so createBindingGroupTwo
   * serves this constant and the ones after it.
   */
  private static final int LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_COMPANY = 53;

  private static final int LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PQ = 54;

  private static final int LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PROJECT = 55;

  private static final int LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_ZQ = 56;
  /**
   * Any number above 100 would give index 2 in getDataBinder, which it does not route, so such a
   * layout would only ever yield null.
   */
  private static final int LAYOUT_LAYOUT_WORK_ORDER_APPLY_INPUT = 65;
  /**
   * Keyed by the AppResources.Layout value and valued by the internal number above. The 69 is only
   * an initial capacity; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Filled once while the class initializes, before any of its methods can run, so getDataBinder
    // never reads a partly filled table. Each put pairs a layout id with the constant of the same
    // name; if two layout ids were equal, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACT_BASE_SEARCH, LAYOUT_ACT_BASE_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACT_HOUSE_MEMBER_CHOOSE, LAYOUT_ACT_HOUSE_MEMBER_CHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACT_SEARCH_PEOPLE, LAYOUT_ACT_SEARCH_PEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACTIVITY_APP_DEPT_LIST, LAYOUT_ACTIVITY_APP_DEPT_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACTIVITY_BASE_TREE, LAYOUT_ACTIVITY_BASE_TREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACTIVITY_CHOOSE_PROJECT, LAYOUT_ACTIVITY_CHOOSE_PROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACTIVITY_CHOOSE_WORK_ORDER_PROJECT, LAYOUT_ACTIVITY_CHOOSE_WORK_ORDER_PROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACTIVITY_COMM_SEARCH_TAB, LAYOUT_ACTIVITY_COMM_SEARCH_TAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACTIVITY_COMPANY_LEVEL_CHOOSE, LAYOUT_ACTIVITY_COMPANY_LEVEL_CHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ACTIVITY_TITLE_AND_FRAGMENT, LAYOUT_ACTIVITY_TITLE_AND_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_ADD_REPORT_CHOOSE_MEMBER, LAYOUT_DIALOG_ADD_REPORT_CHOOSE_MEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_BASE_TREE_EDIT_CHOOSE_DATA, LAYOUT_DIALOG_BASE_TREE_EDIT_CHOOSE_DATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_CHECK_PLAN_CHOOSE_CHECK_PROJECT_LIST, LAYOUT_DIALOG_CHECK_PLAN_CHOOSE_CHECK_PROJECT_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_CHOOSE_COMMON_TYPE_CENTER, LAYOUT_DIALOG_CHOOSE_COMMON_TYPE_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_COMM_CONFIRM, LAYOUT_DIALOG_COMM_CONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_COMMON_CONFIRM_WITH_TITLE, LAYOUT_DIALOG_COMMON_CONFIRM_WITH_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_COMMON_TIP, LAYOUT_DIALOG_COMMON_TIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_ENGINEERING_MANAGE_SAVE_TASK_CACHE_TIP, LAYOUT_DIALOG_ENGINEERING_MANAGE_SAVE_TASK_CACHE_TIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_INSPECTION_DETAIL_TURN_OTHER, LAYOUT_DIALOG_INSPECTION_DETAIL_TURN_OTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_DIALOG_SINGLE_ITEM_CHOOSE, LAYOUT_DIALOG_SINGLE_ITEM_CHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_FILTER_PROPERTY_FEE_ASK_FOR_PAYMENT, LAYOUT_FILTER_PROPERTY_FEE_ASK_FOR_PAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_IDLE_ITEM_TASK_STATE, LAYOUT_IDLE_ITEM_TASK_STATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_INCLUDE_FILTER_RESET_AND_CONFIRM, LAYOUT_INCLUDE_FILTER_RESET_AND_CONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_INCLUDE_LOGIN_TITLEBAR, LAYOUT_INCLUDE_LOGIN_TITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_INCLUDE_PROJECT_STATUS, LAYOUT_INCLUDE_PROJECT_STATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_INCLUDE_RECYCLERVIEW, LAYOUT_INCLUDE_RECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_INCLUDE_SEARCH, LAYOUT_INCLUDE_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_INCLUDE_TAB_AND_VIERPAGER, LAYOUT_INCLUDE_TAB_AND_VIERPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_INFLATER_EMPTY_VIEW_WITH_FIX_HEIGHT, LAYOUT_INFLATER_EMPTY_VIEW_WITH_FIX_HEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_APP_DEPARTMENT, LAYOUT_ITEM_APP_DEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_APP_ORG_EDIT_CHOOSE_DEPT, LAYOUT_ITEM_APP_ORG_EDIT_CHOOSE_DEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BASE_TREE_CHOOSE_SIMPLE_NAME, LAYOUT_ITEM_BASE_TREE_CHOOSE_SIMPLE_NAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BASE_TREE_EDIT_CHOOSE_DATA, LAYOUT_ITEM_BASE_TREE_EDIT_CHOOSE_DATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BASE_TREE_LEVEL_LIST, LAYOUT_ITEM_BASE_TREE_LEVEL_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BASE_TREE_SEARCH_RESULT, LAYOUT_ITEM_BASE_TREE_SEARCH_RESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_CHOOSE_USER, LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_CHOOSE_USER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT, LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT_MEMBER, LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT_MEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPT, LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_SELECT_USER_EDIT, LAYOUT_ITEM_BUSINESS_OPPORTUNITY_SELECT_USER_EDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_CHECK_INPUT_WITH_SHOW_COUNT, LAYOUT_ITEM_CHECK_INPUT_WITH_SHOW_COUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_CHECK_PLAN_PROJECT_LIST, LAYOUT_ITEM_CHECK_PLAN_PROJECT_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_CHECK_TYPE_LEFT_AND_RIGHT_TEXT, LAYOUT_ITEM_CHECK_TYPE_LEFT_AND_RIGHT_TEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_CHOOSE_BASE_TREE_SELECT_STEP, LAYOUT_ITEM_CHOOSE_BASE_TREE_SELECT_STEP);
        // This put and the four after it store numbers above 50, so lookups for these layouts are
        // routed to createBindingGroupTwo.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_COMPANY, LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_COMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PQ, LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PROJECT, LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_ZQ, LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_ZQ);
        // This is the last entry, and its value, 65, is the largest internal number. It sits
        // inside the two groups that getDataBinder routes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.LAYOUT_LAYOUT_WORK_ORDER_APPLY_INPUT, LAYOUT_LAYOUT_WORK_ORDER_APPLY_INPUT);
  }

  /**
   * Builds the binding for one inflated root view. A layout id this mapper does not know gives
   * null. A known layout must carry a tag on its root view, and the group method then requires
   * that tag to be exactly the one expected for that layout. Example: an id mapped to 41 with tag
   * "layout/item_base_tree_search_result_0" gives (41 - 1) / 50 = 0, so createBindingGroupOne
   * builds an ItemBaseTreeSearchResultBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no internal number
    // may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value above 0 means the id was put in the static block; anything else skips straight to
    // the null return.
    if(localizedLayoutId > 0) {
      // The tag is read here, before either group method runs, so every known layout gets the same
      // null-tag check whatever its group.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag is treated as an error rather than as unknown, so the caller
        // gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per factory method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // This is integer division: numbers 1 to 50 give 0 and 51 to 100 give 1. Subtracting 1 first
      // keeps 50 in the first group, since 50 / 50 alone would give 1.
      if(methodIndex == 0) {
        // The tag already read is passed along, so the group method compares it without reading
        // the view again.
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers numbers 51 to 100; the highest number defined in this class is 65.
      if(methodIndex == 1) {
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout, for a block index other than 0 or 1, and when a group method
    // has no case for the number.
    return null;
  }

  /**
   * Accepts several root views for one layout. It returns null for a null or empty array and for
   * every other input as well. For a known layout, its only effect is to throw when the first view
   * has no tag, so no layout here gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test keeps views[0] below from throwing NullPointerException, and the length test
    // keeps it from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method; an unknown layout goes straight to
    // null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root-view tag string back to its layout id, the reverse of the tag checks in the
   * group methods. It returns 0 for a null tag and for any tag not in InnerLayoutIdLookup. A tag
   * must match character for character, including the "layout/" prefix and the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching InnerLayoutIdLookup, so the nested class is not
    // initialized on its account.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the table is built on the first lookup, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from InnerBrLookup: 0 gives "_all" and 1 gives "itemBean". Any
   * other id gives null, because SparseArray.get returns null for a missing key, so callers must
   * allow for null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three fresh mapper instances on every call: one from the androidx
   * data-binding baseAdapters package, then one each from the basecore and router packages, in
   * that order. This mapper itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of adds below, so the list is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
    result.add(new com.pelmeza.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 through 50. Each case accepts one tag string, the layout name
   * wrapped as "layout/<name>_0", and builds the binding class paired with it. Binding class names
   * often differ from layout names, so read the pairing case by case. String.equals is called on
   * the literal, so a tag that is a different string or not a String at all compares false, and
   * the case throws IllegalArgumentException with the received tag in its message.
   */
  private ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag){
    // The switch is on the internal number, so the tag can only confirm a case, never choose one.
    // A view whose tag belongs to another layout still throws here.
    switch(localizedLayoutId) {
      // Example: number 1 with tag "layout/act_base_search_0" builds a SearchInputBinding. Number
      // 1 with "layout/include_search_0" fails the test below and throws an exception naming
      // act_base_search, even though the tag belongs to another layout.
      case  LAYOUT_ACT_BASE_SEARCH: {
        if ("layout/act_base_search_0".equals(tag)) {
          return new SearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_base_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACT_HOUSE_MEMBER_CHOOSE: {
        if ("layout/act_house_member_choose_0".equals(tag)) {
          return new CommTitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_house_member_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACT_SEARCH_PEOPLE: {
        if ("layout/act_search_people_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_people is invalid. Received: " + tag);
      }
      // activity_app_dept_list is paired with ChooseUserBindingImpl; the class built comes from
      // this case, not from the layout's name.
      case  LAYOUT_ACTIVITY_APP_DEPT_LIST: {
        if ("layout/activity_app_dept_list_0".equals(tag)) {
          return new ChooseUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_dept_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_BASE_TREE: {
        if ("layout/activity_base_tree_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CHOOSE_PROJECT: {
        if ("layout/activity_choose_project_0".equals(tag)) {
          return new SearchListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CHOOSE_WORK_ORDER_PROJECT: {
        if ("layout/activity_choose_work_order_project_0".equals(tag)) {
          return new ChooseWorkOrderProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_work_order_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMM_SEARCH_TAB: {
        if ("layout/activity_comm_search_tab_0".equals(tag)) {
          return new TabSearchDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comm_search_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMPANY_LEVEL_CHOOSE: {
        if ("layout/activity_company_level_choose_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_level_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_TITLE_AND_FRAGMENT: {
        if ("layout/activity_title_and_fragment_0".equals(tag)) {
          return new CommTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title_and_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_ADD_REPORT_CHOOSE_MEMBER: {
        if ("layout/dialog_add_report_choose_member_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_report_choose_member is invalid. Received: " + tag);
      }
      // dialog_base_tree_edit_choose_data yields UserCountBindingImpl, while
      // item_base_tree_edit_choose_data further down yields DeptListItemBinding. Their tags differ
      // only in the dialog_ or item_ prefix, and because the number selects the case, a view
      // carrying the other tag throws.
      case  LAYOUT_DIALOG_BASE_TREE_EDIT_CHOOSE_DATA: {
        if ("layout/dialog_base_tree_edit_choose_data_0".equals(tag)) {
          return new UserCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_tree_edit_choose_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_CHECK_PLAN_CHOOSE_CHECK_PROJECT_LIST: {
        if ("layout/dialog_check_plan_choose_check_project_list_0".equals(tag)) {
          return new ListItemFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_plan_choose_check_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_CHOOSE_COMMON_TYPE_CENTER: {
        if ("layout/dialog_choose_common_type_center_0".equals(tag)) {
          return new SelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_common_type_center is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_COMM_CONFIRM: {
        if ("layout/dialog_comm_confirm_0".equals(tag)) {
          return new LinearThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comm_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_COMMON_CONFIRM_WITH_TITLE: {
        if ("layout/dialog_common_confirm_with_title_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_confirm_with_title is invalid. Received: " + tag);
      }
      // Like every case here, the new binding receives the component and root view exactly as they
      // were passed into getDataBinder.
      case  LAYOUT_DIALOG_COMMON_TIP: {
        if ("layout/dialog_common_tip_0".equals(tag)) {
          return new TipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_ENGINEERING_MANAGE_SAVE_TASK_CACHE_TIP: {
        if ("layout/dialog_engineering_manage_save_task_cache_tip_0".equals(tag)) {
          return new ItemFourTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_engineering_manage_save_task_cache_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_INSPECTION_DETAIL_TURN_OTHER: {
        if ("layout/dialog_inspection_detail_turn_other_0".equals(tag)) {
          return new ItemSearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inspection_detail_turn_other is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_SINGLE_ITEM_CHOOSE: {
        if ("layout/dialog_single_item_choose_0".equals(tag)) {
          return new MaxHeightListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_item_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTER_PROPERTY_FEE_ASK_FOR_PAYMENT: {
        if ("layout/filter_property_fee_ask_for_payment_0".equals(tag)) {
          return new TextPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_property_fee_ask_for_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_IDLE_ITEM_TASK_STATE: {
        if ("layout/idle_item_task_state_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for idle_item_task_state is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_FILTER_RESET_AND_CONFIRM: {
        if ("layout/include_filter_reset_and_confirm_0".equals(tag)) {
          return new ConfirmResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_filter_reset_and_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_LOGIN_TITLEBAR: {
        if ("layout/include_login_titlebar_0".equals(tag)) {
          return new ImageToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_login_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_PROJECT_STATUS: {
        if ("layout/include_project_status_0".equals(tag)) {
          return new StateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_project_status is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_RECYCLERVIEW: {
        if ("layout/include_recyclerview_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
      }
      // SearchBarBinding2Impl is written with its full package because it is not among this file's
      // imports.
      case  LAYOUT_INCLUDE_SEARCH: {
        if ("layout/include_search_0".equals(tag)) {
          return new com.pelmeza.baseui.binding.SearchBarBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search is invalid. Received: " + tag);
      }
      // The tag string here and the matching key in InnerLayoutIdLookup must be identical, or
      // getLayoutId and this check would disagree about the same view.
      case  LAYOUT_INCLUDE_TAB_AND_VIERPAGER: {
        if ("layout/include_tab_and_vierpager_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tab_and_vierpager is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATER_EMPTY_VIEW_WITH_FIX_HEIGHT: {
        if ("layout/inflater_empty_view_with_fix_height_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflater_empty_view_with_fix_height is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_APP_DEPARTMENT: {
        if ("layout/item_app_department_0".equals(tag)) {
          return new IconTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_APP_ORG_EDIT_CHOOSE_DEPT: {
        if ("layout/item_app_org_edit_choose_dept_0".equals(tag)) {
          return new ConstraintTwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_org_edit_choose_dept is invalid. Received: " + tag);
      }
      // Here the binding class name does follow the layout name, as it does for
      // item_base_tree_search_result and the four item_company_level_choose layouts.
      case  LAYOUT_ITEM_BASE_TREE_CHOOSE_SIMPLE_NAME: {
        if ("layout/item_base_tree_choose_simple_name_0".equals(tag)) {
          return new ItemBaseTreeChooseSimpleNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_tree_choose_simple_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BASE_TREE_EDIT_CHOOSE_DATA: {
        if ("layout/item_base_tree_edit_choose_data_0".equals(tag)) {
          return new DeptListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_tree_edit_choose_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BASE_TREE_LEVEL_LIST: {
        if ("layout/item_base_tree_level_list_0".equals(tag)) {
          return new DeptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_tree_level_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BASE_TREE_SEARCH_RESULT: {
        if ("layout/item_base_tree_search_result_0".equals(tag)) {
          return new ItemBaseTreeSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_tree_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_CHOOSE_USER: {
        if ("layout/item_business_opportunity_org_choose_user_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_opportunity_org_choose_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT: {
        if ("layout/item_business_opportunity_org_department_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_opportunity_org_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT_MEMBER: {
        if ("layout/item_business_opportunity_org_department_member_0".equals(tag)) {
          return new UserPortraitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_opportunity_org_department_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPT: {
        if ("layout/item_business_opportunity_org_dept_0".equals(tag)) {
          return new SuccessTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_opportunity_org_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BUSINESS_OPPORTUNITY_SELECT_USER_EDIT: {
        if ("layout/item_business_opportunity_select_user_edit_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_opportunity_select_user_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CHECK_INPUT_WITH_SHOW_COUNT: {
        if ("layout/item_check_input_with_show_count_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_input_with_show_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CHECK_PLAN_PROJECT_LIST: {
        if ("layout/item_check_plan_project_list_0".equals(tag)) {
          return new NameValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_plan_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CHECK_TYPE_LEFT_AND_RIGHT_TEXT: {
        if ("layout/item_check_type_left_and_right_text_0".equals(tag)) {
          return new TwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_type_left_and_right_text is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method can receive; getDataBinder sends 51 and above to
      // createBindingGroupTwo.
      case  LAYOUT_ITEM_CHOOSE_BASE_TREE_SELECT_STEP: {
        if ("layout/item_choose_base_tree_select_step_0".equals(tag)) {
          return new LinearImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_base_tree_select_step is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case above. Every case either returns or throws, so no
    // case falls through into the next.
    return null;
  }

  /**
   * Handles numbers 51 through 100, of which five are defined: 53 to 56 and 65. Cases follow the
   * same rule as in createBindingGroupOne: the exact tag builds the binding, any other tag throws
   * IllegalArgumentException, and a number with no case returns null.
   */
  private ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag){
    switch(localizedLayoutId) {
      // Example: an id mapped to 53 gives (53 - 1) / 50 = 1 in getDataBinder, so it lands here,
      // and the tag "layout/item_company_level_choose_company_0" then yields an
      // ItemCompanyLevelChooseCompanyBinding.
      case  LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_COMPANY: {
        if ("layout/item_company_level_choose_company_0".equals(tag)) {
          return new ItemCompanyLevelChooseCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_level_choose_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PQ: {
        if ("layout/item_company_level_choose_pq_0".equals(tag)) {
          return new ItemCompanyLevelChoosePqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_level_choose_pq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PROJECT: {
        if ("layout/item_company_level_choose_project_0".equals(tag)) {
          return new ItemCompanyLevelChooseProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_level_choose_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_ZQ: {
        if ("layout/item_company_level_choose_zq_0".equals(tag)) {
          return new ItemCompanyLevelChooseZqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_level_choose_zq is invalid. Received: " + tag);
      }
      // 65 is the highest number defined, and it still belongs in this group because (65 - 1) / 50
      // = 1.
      case  LAYOUT_LAYOUT_WORK_ORDER_APPLY_INPUT: {
        if ("layout/layout_work_order_apply_input_0".equals(tag)) {
          return new WorkOrderApplyInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_order_apply_input is invalid. Received: " + tag);
      }
    }
    // A number from 51 to 100 with no case here, such as 57, ends up as null from getDataBinder.
    return null;
  }

  /**
   * Binding variable ids and their names, read only by convertBrIdToString. As a static nested
   * holder, its array is built only when first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemBean");
    }
  }

  /**
   * Tag strings mapped to layout ids, read only by getLayoutId. Each key is the same string the
   * matching switch case compares against, and each value is the same AppResources.Layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps for that layout. So a tag turned into an id by getLayoutId
   * leads getDataBinder back to the same case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 69 is only an initial capacity; the HashMap grows past it as needed, and a repeated key
     * would replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // All 49 keys share the "layout/" prefix and the "_0" suffix. getLayoutId matches the whole
      // string, so "act_base_search" on its own returns 0.
      sKeys.put("layout/act_base_search_0", AppResources.Layout.LAYOUT_ACT_BASE_SEARCH);
        sKeys.put("layout/act_house_member_choose_0", AppResources.Layout.LAYOUT_ACT_HOUSE_MEMBER_CHOOSE);
        sKeys.put("layout/act_search_people_0", AppResources.Layout.LAYOUT_ACT_SEARCH_PEOPLE);
        sKeys.put("layout/activity_app_dept_list_0", AppResources.Layout.LAYOUT_ACTIVITY_APP_DEPT_LIST);
        sKeys.put("layout/activity_base_tree_0", AppResources.Layout.LAYOUT_ACTIVITY_BASE_TREE);
        sKeys.put("layout/activity_choose_project_0", AppResources.Layout.LAYOUT_ACTIVITY_CHOOSE_PROJECT);
        sKeys.put("layout/activity_choose_work_order_project_0", AppResources.Layout.LAYOUT_ACTIVITY_CHOOSE_WORK_ORDER_PROJECT);
        sKeys.put("layout/activity_comm_search_tab_0", AppResources.Layout.LAYOUT_ACTIVITY_COMM_SEARCH_TAB);
        sKeys.put("layout/activity_company_level_choose_0", AppResources.Layout.LAYOUT_ACTIVITY_COMPANY_LEVEL_CHOOSE);
        sKeys.put("layout/activity_title_and_fragment_0", AppResources.Layout.LAYOUT_ACTIVITY_TITLE_AND_FRAGMENT);
        sKeys.put("layout/dialog_add_report_choose_member_0", AppResources.Layout.LAYOUT_DIALOG_ADD_REPORT_CHOOSE_MEMBER);
        sKeys.put("layout/dialog_base_tree_edit_choose_data_0", AppResources.Layout.LAYOUT_DIALOG_BASE_TREE_EDIT_CHOOSE_DATA);
        sKeys.put("layout/dialog_check_plan_choose_check_project_list_0", AppResources.Layout.LAYOUT_DIALOG_CHECK_PLAN_CHOOSE_CHECK_PROJECT_LIST);
        sKeys.put("layout/dialog_choose_common_type_center_0", AppResources.Layout.LAYOUT_DIALOG_CHOOSE_COMMON_TYPE_CENTER);
        sKeys.put("layout/dialog_comm_confirm_0", AppResources.Layout.LAYOUT_DIALOG_COMM_CONFIRM);
        sKeys.put("layout/dialog_common_confirm_with_title_0", AppResources.Layout.LAYOUT_DIALOG_COMMON_CONFIRM_WITH_TITLE);
        sKeys.put("layout/dialog_common_tip_0", AppResources.Layout.LAYOUT_DIALOG_COMMON_TIP);
        sKeys.put("layout/dialog_engineering_manage_save_task_cache_tip_0", AppResources.Layout.LAYOUT_DIALOG_ENGINEERING_MANAGE_SAVE_TASK_CACHE_TIP);
        sKeys.put("layout/dialog_inspection_detail_turn_other_0", AppResources.Layout.LAYOUT_DIALOG_INSPECTION_DETAIL_TURN_OTHER);
        sKeys.put("layout/dialog_single_item_choose_0", AppResources.Layout.LAYOUT_DIALOG_SINGLE_ITEM_CHOOSE);
        sKeys.put("layout/filter_property_fee_ask_for_payment_0", AppResources.Layout.LAYOUT_FILTER_PROPERTY_FEE_ASK_FOR_PAYMENT);
        sKeys.put("layout/idle_item_task_state_0", AppResources.Layout.LAYOUT_IDLE_ITEM_TASK_STATE);
        sKeys.put("layout/include_filter_reset_and_confirm_0", AppResources.Layout.LAYOUT_INCLUDE_FILTER_RESET_AND_CONFIRM);
        sKeys.put("layout/include_login_titlebar_0", AppResources.Layout.LAYOUT_INCLUDE_LOGIN_TITLEBAR);
        sKeys.put("layout/include_project_status_0", AppResources.Layout.LAYOUT_INCLUDE_PROJECT_STATUS);
        sKeys.put("layout/include_recyclerview_0", AppResources.Layout.LAYOUT_INCLUDE_RECYCLERVIEW);
        sKeys.put("layout/include_search_0", AppResources.Layout.LAYOUT_INCLUDE_SEARCH);
        sKeys.put("layout/include_tab_and_vierpager_0", AppResources.Layout.LAYOUT_INCLUDE_TAB_AND_VIERPAGER);
        sKeys.put("layout/inflater_empty_view_with_fix_height_0", AppResources.Layout.LAYOUT_INFLATER_EMPTY_VIEW_WITH_FIX_HEIGHT);
        sKeys.put("layout/item_app_department_0", AppResources.Layout.LAYOUT_ITEM_APP_DEPARTMENT);
        sKeys.put("layout/item_app_org_edit_choose_dept_0", AppResources.Layout.LAYOUT_ITEM_APP_ORG_EDIT_CHOOSE_DEPT);
        sKeys.put("layout/item_base_tree_choose_simple_name_0", AppResources.Layout.LAYOUT_ITEM_BASE_TREE_CHOOSE_SIMPLE_NAME);
        sKeys.put("layout/item_base_tree_edit_choose_data_0", AppResources.Layout.LAYOUT_ITEM_BASE_TREE_EDIT_CHOOSE_DATA);
        sKeys.put("layout/item_base_tree_level_list_0", AppResources.Layout.LAYOUT_ITEM_BASE_TREE_LEVEL_LIST);
        sKeys.put("layout/item_base_tree_search_result_0", AppResources.Layout.LAYOUT_ITEM_BASE_TREE_SEARCH_RESULT);
        sKeys.put("layout/item_business_opportunity_org_choose_user_0", AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_CHOOSE_USER);
        sKeys.put("layout/item_business_opportunity_org_department_0", AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT);
        sKeys.put("layout/item_business_opportunity_org_department_member_0", AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPARTMENT_MEMBER);
        sKeys.put("layout/item_business_opportunity_org_dept_0", AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_ORG_DEPT);
        sKeys.put("layout/item_business_opportunity_select_user_edit_0", AppResources.Layout.LAYOUT_ITEM_BUSINESS_OPPORTUNITY_SELECT_USER_EDIT);
        sKeys.put("layout/item_check_input_with_show_count_0", AppResources.Layout.LAYOUT_ITEM_CHECK_INPUT_WITH_SHOW_COUNT);
        sKeys.put("layout/item_check_plan_project_list_0", AppResources.Layout.LAYOUT_ITEM_CHECK_PLAN_PROJECT_LIST);
        sKeys.put("layout/item_check_type_left_and_right_text_0", AppResources.Layout.LAYOUT_ITEM_CHECK_TYPE_LEFT_AND_RIGHT_TEXT);
        sKeys.put("layout/item_choose_base_tree_select_step_0", AppResources.Layout.LAYOUT_ITEM_CHOOSE_BASE_TREE_SELECT_STEP);
        // These last five entries are the layouts numbered above 50, whose bindings are built in
        // createBindingGroupTwo.
        sKeys.put("layout/item_company_level_choose_company_0", AppResources.Layout.LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_COMPANY);
        sKeys.put("layout/item_company_level_choose_pq_0", AppResources.Layout.LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PQ);
        sKeys.put("layout/item_company_level_choose_project_0", AppResources.Layout.LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_PROJECT);
        sKeys.put("layout/item_company_level_choose_zq_0", AppResources.Layout.LAYOUT_ITEM_COMPANY_LEVEL_CHOOSE_ZQ);
        sKeys.put("layout/layout_work_order_apply_input_0", AppResources.Layout.LAYOUT_LAYOUT_WORK_ORDER_APPLY_INPUT);
    }
  }
}
