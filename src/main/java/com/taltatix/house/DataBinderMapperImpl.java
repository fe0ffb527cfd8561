/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource ID is first
 * turned into a small local index through layoutIds. The root view's tag is then checked against
 * the one expected tag string before the binding is built. Layouts not listed here return null.
 * The mapper also turns tag strings back into layout IDs and BR ids into names, and lists four
 * dependency mappers.
 */
package com.taltatix.house;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.house.binding.HouseListBindingImpl;
import com.taltatix.house.binding.HouseFilterBindingImpl;
import com.taltatix.house.binding.SearchIncludeBindingImpl;
import com.taltatix.house.binding.DialogConfirmBindingImpl;
import com.taltatix.house.binding.DialogListBindingImpl;
import com.taltatix.house.binding.SideBarRecyclerBindingImpl;
import com.taltatix.house.binding.MemberItemBindingImpl;
import com.taltatix.house.binding.MemberCardBindingImpl;
import com.taltatix.house.binding.PayCalledMemberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
     * layout that is not listed here.
     */
    private static final int LAYOUT_ALL_CONTACTS_SEARCH = 1;
    private static final int LAYOUT_CHOOSE_ALL_CONTRACTS = 2;
    private static final int LAYOUT_PRE_CHARGE_CHOOSE_HOUSE = 3;
    private static final int LAYOUT_HOUSE_NO_USER = 4;
    private static final int LAYOUT_PROPERTY_FEE_CHOOSE_HOUSE_PERSON = 5;
    private static final int LAYOUT_CONTACTS = 6;
    private static final int LAYOUT_ITEM_ALL_CONTACTS_SEARCH_RESULT = 7;
    private static final int LAYOUT_ITEM_CONTACTS = 8;
    private static final int LAYOUT_ITEM_PROPERTY_FEE_CHOOSE_HOUSE_PERSON = 9;
    /**
     * Initial capacity of 9 matches the nine layouts registered in the static block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Keys are HouseResources.Layout2 resource IDs; values are the indices that getDataBinder
        // switches on.
        layoutIds.put(HouseResources.Layout2.house_activity_all_contacts_search, LAYOUT_ALL_CONTACTS_SEARCH);
        layoutIds.put(HouseResources.Layout2.house_activity_choose_all_contracts, LAYOUT_CHOOSE_ALL_CONTRACTS);
        layoutIds.put(HouseResources.Layout2.house_activity_pre_charge_choose_house, LAYOUT_PRE_CHARGE_CHOOSE_HOUSE);
        layoutIds.put(HouseResources.Layout2.house_dialog_house_no_user, LAYOUT_HOUSE_NO_USER);
        layoutIds.put(HouseResources.Layout2.house_dialog_property_fee_choose_house_person, LAYOUT_PROPERTY_FEE_CHOOSE_HOUSE_PERSON);
        layoutIds.put(HouseResources.Layout2.house_fragment_contacts, LAYOUT_CONTACTS);
        layoutIds.put(HouseResources.Layout2.house_item_all_contacts_search_result_list, LAYOUT_ITEM_ALL_CONTACTS_SEARCH_RESULT);
        layoutIds.put(HouseResources.Layout2.house_item_contacts_list, LAYOUT_ITEM_CONTACTS);
        layoutIds.put(HouseResources.Layout2.house_item_property_fee_choose_house_person_list, LAYOUT_ITEM_PROPERTY_FEE_CHOOSE_HOUSE_PERSON);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below; a new list and new mapper instances are
        // made on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
        result.add(new com.pelmeza.baseui.DataBinderMapperImpl());
        result.add(new com.pelmeza.router.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout missing from layoutIds yields 0 and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose view has no tag is an error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ALL_CONTACTS_SEARCH: {
                    // The tag must equal this string exactly; a view from any other layout, or
                    // with any other tag, makes the case throw rather than build the wrong
                    // binding.
                    if ("layout/house_activity_all_contacts_search_0".equals(tag)) {
                        return new HouseListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_activity_all_contacts_search is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSE_ALL_CONTRACTS: {
                    if ("layout/house_activity_choose_all_contracts_0".equals(tag)) {
                        return new HouseFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_activity_choose_all_contracts is invalid. Received: " + tag);
                }
                case  LAYOUT_PRE_CHARGE_CHOOSE_HOUSE: {
                    if ("layout/house_activity_pre_charge_choose_house_0".equals(tag)) {
                        return new SearchIncludeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_activity_pre_charge_choose_house is invalid. Received: " + tag);
                }
                case  LAYOUT_HOUSE_NO_USER: {
                    if ("layout/house_dialog_house_no_user_0".equals(tag)) {
                        return new DialogConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_dialog_house_no_user is invalid. Received: " + tag);
                }
                case  LAYOUT_PROPERTY_FEE_CHOOSE_HOUSE_PERSON: {
                    if ("layout/house_dialog_property_fee_choose_house_person_0".equals(tag)) {
                        return new DialogListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_dialog_property_fee_choose_house_person is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTS: {
                    if ("layout/house_fragment_contacts_0".equals(tag)) {
                        return new SideBarRecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_fragment_contacts is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_ALL_CONTACTS_SEARCH_RESULT: {
                    if ("layout/house_item_all_contacts_search_result_list_0".equals(tag)) {
                        return new MemberItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_all_contacts_search_result_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_CONTACTS: {
                    if ("layout/house_item_contacts_list_0".equals(tag)) {
                        return new MemberCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_contacts_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_PROPERTY_FEE_CHOOSE_HOUSE_PERSON: {
                    if ("layout/house_item_property_fee_choose_house_person_list_0".equals(tag)) {
                        return new PayCalledMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_property_fee_choose_house_person_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unlisted layouts; a positive index always hits a case, since every value put
        // in layoutIds has one.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty view array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // A listed layout still needs a tag on the first view, but this overload then returns null
        // for it, as for any other layout.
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
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
        // The null check before unboxing makes an unknown tag return 0 instead of throwing a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0 or 1, because SparseArray.get gives null for a
        // missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * As a nested holder, this class and its table are initialised only on the first call to
     * convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 maps to "_all"; id 1 is the itemBean variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "itemBean");
        }
    }

    /**
     * Same holder pattern; each key is a tag that getDataBinder checks, mapped to its layout
     * resource ID, so getLayoutId undoes that pairing.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(9);

        static {
            layoutIdByTag.put("layout/house_activity_all_contacts_search_0", HouseResources.Layout2.house_activity_all_contacts_search);
            layoutIdByTag.put("layout/house_activity_choose_all_contracts_0", HouseResources.Layout2.house_activity_choose_all_contracts);
            layoutIdByTag.put("layout/house_activity_pre_charge_choose_house_0", HouseResources.Layout2.house_activity_pre_charge_choose_house);
            layoutIdByTag.put("layout/house_dialog_house_no_user_0", HouseResources.Layout2.house_dialog_house_no_user);
            layoutIdByTag.put("layout/house_dialog_property_fee_choose_house_person_0", HouseResources.Layout2.house_dialog_property_fee_choose_house_person);
            layoutIdByTag.put("layout/house_fragment_contacts_0", HouseResources.Layout2.house_fragment_contacts);
            layoutIdByTag.put("layout/house_item_all_contacts_search_result_list_0", HouseResources.Layout2.house_item_all_contacts_search_result_list);
            layoutIdByTag.put("layout/house_item_contacts_list_0", HouseResources.Layout2.house_item_contacts_list);
            layoutIdByTag.put("layout/house_item_property_fee_choose_house_person_list_0", HouseResources.Layout2.house_item_property_fee_choose_house_person_list);
        }
    }
}
