/*
 * Maps this module's data-binding layouts to the binding objects that wrap their inflated views,
 * and answers the reverse lookups the data binding runtime asks of a mapper. A layout resource id
 * is first turned into a small internal id through a static table. The internal id then picks one
 * of two creation methods by block of fifty, and that method checks the root view's tag string
 * before constructing the binding class paired with that layout. Two nested tables turn tag
 * strings back into resource ids and BR ids into property names. All tables are filled once in
 * static initializers and are only read by the methods of this class.
 */
package com.taltatix.fee_called;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.databinding.ChooseFeeBinding;
import com.taltatix.fee_called.databinding.DialogConfirmTipBinding;
import com.taltatix.fee_called.databinding.DialogDetailBinding;
import com.taltatix.fee_called.databinding.FeeBillBindingImpl;
import com.taltatix.fee_called.databinding.FeeCalledBinding;
import com.taltatix.fee_called.databinding.FeeCalledContentBinding;
import com.taltatix.fee_called.databinding.FeeCalledDetailBinding2;
import com.taltatix.fee_called.databinding.FeeCalledDetailBinding3;
import com.taltatix.fee_called.databinding.FeeCalledFilterBinding;
import com.taltatix.fee_called.databinding.FeeCalledHeaderBinding;
import com.taltatix.fee_called.databinding.FeeCalledHouseFeeBinding;
import com.taltatix.fee_called.databinding.FeeCalledIconItemBinding;
import com.taltatix.fee_called.databinding.FeeCalledItemBinding;
import com.taltatix.fee_called.databinding.FeeCalledListBinding;
import com.taltatix.fee_called.databinding.FeeCalledListItemBinding;
import com.taltatix.fee_called.databinding.FeeCalledMemberBinding;
import com.taltatix.fee_called.databinding.FeeCalledOrderItemBinding;
import com.taltatix.fee_called.databinding.FeeCalledPageBinding;
import com.taltatix.fee_called.databinding.FeeCalledPageBindingImpl;
import com.taltatix.fee_called.databinding.FeeCalledPayBindingImpl;
import com.taltatix.fee_called.databinding.FeeCalledPayOrderDetailBinding;
import com.taltatix.fee_called.databinding.FeeCalledSummaryBinding;
import com.taltatix.fee_called.databinding.FeeCalledTabsBindingImpl;
import com.taltatix.fee_called.databinding.FeeCalledTagsItemBinding;
import com.taltatix.fee_called.databinding.FeeChooseDetailBinding;
import com.taltatix.fee_called.databinding.FeeContentBindingImpl;
import com.taltatix.fee_called.databinding.FeeDetailBinding;
import com.taltatix.fee_called.databinding.FeeDetailBinding2;
import com.taltatix.fee_called.databinding.FeeDetailBinding3;
import com.taltatix.fee_called.databinding.FeeDetailBinding4;
import com.taltatix.fee_called.databinding.FeeDetailItemBinding;
import com.taltatix.fee_called.databinding.FeeDetailsBindingImpl;
import com.taltatix.fee_called.databinding.FeeDiscountBindingImpl;
import com.taltatix.fee_called.databinding.FeeEditItemBinding;
import com.taltatix.fee_called.databinding.FeeFilterBindingImpl;
import com.taltatix.fee_called.databinding.FeeHeaderBinding;
import com.taltatix.fee_called.databinding.FeeHouseListBindingImpl;
import com.taltatix.fee_called.databinding.FeeInputBindingImpl;
import com.taltatix.fee_called.databinding.FeeItemBinding3;
import com.taltatix.fee_called.databinding.FeeItemBindingImpl;
import com.taltatix.fee_called.databinding.FeeListBinding2;
import com.taltatix.fee_called.databinding.FeeListBindingImpl;
import com.taltatix.fee_called.databinding.FeeOperatorLayoutBinding;
import com.taltatix.fee_called.databinding.FeeRecordBindingImpl;
import com.taltatix.fee_called.databinding.FeeRemarkBinding;
import com.taltatix.fee_called.databinding.FeeSearchBindingImpl;
import com.taltatix.fee_called.databinding.FeeSearchBindingImpl2;
import com.taltatix.fee_called.databinding.FeeSelectItemBinding;
import com.taltatix.fee_called.databinding.FeeSelectItemBindingImpl;
import com.taltatix.fee_called.databinding.FeeSimpleBindingImpl;
import com.taltatix.fee_called.databinding.FeeSimpleItemBinding;
import com.taltatix.fee_called.databinding.FeeStandardBinding;
import com.taltatix.fee_called.databinding.FeeSubjectListBinding;
import com.taltatix.fee_called.databinding.FeeTabPageBindingImpl;
import com.taltatix.fee_called.databinding.FeeTagItemBinding;
import com.taltatix.fee_called.databinding.FeeTypeItemBindingImpl;
import com.taltatix.fee_called.databinding.FeeTypeSelectBinding;
import com.taltatix.fee_called.databinding.FeeYearFilterBinding;
import com.taltatix.fee_called.databinding.HouseListBinding;
import com.taltatix.fee_called.databinding.HousePhoneTypeBinding;
import com.taltatix.fee_called.databinding.InvoicePdfBinding;
import com.taltatix.fee_called.databinding.RelationTipImplBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static lookup tables the class holds no state, so a single instance can answer
 * any number of calls; its four overrides are independent of each other and need no particular
 * call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 62 with no gaps, and 0 is kept free because
     * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown resource id. The value, not the order of
     * declaration, is what counts: it is both the switch label in the creation methods and the
     * literal stored against each resource id in the static block, so the two must agree. Ids 1 to
     * 50 are built by createBindingFirst and 51 to 62 by createBindingSecond.
     */
    private static final int LAYOUT_FEECALLEDINCLUDEPROPERTYFEEOPERATORLAYOUT = 27;
    private static final int LAYOUT_FEECALLEDITEMADVANCESCHARGEFEEITEM = 28;
    private static final int LAYOUT_FEECALLEDITEMCHARGESUBJECTSEARCHRECORD = 29;
    private static final int LAYOUT_FEECALLEDITEMCHOOSECHARGESUBJECT = 30;
    private static final int LAYOUT_FEECALLEDITEMHOUSEBILLDETAILCHOOSEDURATION = 31;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYCALLEDFEEHISTORY = 32;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEBADPAYERHOUSEINFO = 33;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEBYTYPE = 34;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEBYTYPEMONTH = 35;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEBYTYPEYEAR = 36;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEECJRECORD = 37;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATE = 38;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATEBILLITEM = 39;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATEGROUPITEM = 40;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATEMONTH = 41;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATETYPE = 42;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATEYEAR = 43;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPE = 44;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPEBILLTYPE = 45;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPEGROUPITEM = 46;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPEMONTH = 47;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPEYEAR = 48;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEHOUSECALLEDDETAIL = 49;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEMONTH = 50;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEMULTICALLFEE = 51;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEMULTICALLHOUSEINFO = 52;
    /**
     * From here the declarations alternate between the low ids of the activity layouts and the
     * high ids of the item layouts; reordering them changes nothing, but renumbering one must be
     * mirrored in the static block below.
     */
    private static final int LAYOUT_FEECALLEDACTIVITYADVANCESCHARGE = 1;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEMULTICALLHOUSEMEMBER = 53;
    private static final int LAYOUT_FEECALLEDACTIVITYCHOOSECHARGESUBJECT = 2;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEORDERITEMS = 54;
    private static final int LAYOUT_FEECALLEDACTIVITYFEECHARGERECORD = 3;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEESHARE = 55;
    private static final int LAYOUT_FEECALLEDACTIVITYHOUSECALLEDBILLDETAIL = 4;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEETYPE = 56;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYASKFORPAYMENTRECORD = 5;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEETYPEDURATION = 57;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYFEEASKFORPAYMENT = 6;
    private static final int LAYOUT_FEECALLEDITEMPROPERTYFEEYEAR = 58;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYFEEASKPAYMENTDETAIL = 7;
    private static final int LAYOUT_FEECALLEDITEMPROVISIONALCHARGEFEEITEM = 59;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYFEEITEM = 8;
    private static final int LAYOUT_FEECALLEDLAYOUTPROPERTYFEELINKEDHOUSEBOTTOM = 60;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYFEELINKEDHOUSELIST = 9;
    private static final int LAYOUT_FEECALLEDTABPROPERTYFEEASKFORPAYMENT = 61;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYFEEORDERDETAIL = 10;
    /**
     * At 62 this is the highest id in use and the last one of the second block; it is also the
     * only constant whose layout name starts with fee_collection rather than fee_called.
     */
    private static final int LAYOUT_FEECOLLECTIONDIALOGTASKSENDSMS = 62;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYFEESCANPAY = 11;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYFEESHAREPAY = 12;
    private static final int LAYOUT_FEECALLEDACTIVITYPROPERTYINVOICEDETAIL = 13;
    private static final int LAYOUT_FEECALLEDACTIVITYPROVISIONALCHARGE = 14;
    private static final int LAYOUT_FEECALLEDDIALOGHOUSEBILLDETAILCHOOSEDURATION = 15;
    private static final int LAYOUT_FEECALLEDDIALOGPROPERTYFEEDETAIL = 16;
    private static final int LAYOUT_FEECALLEDDIALOGPROPERTYFEESENDSMS = 17;
    private static final int LAYOUT_FEECALLEDDIALOGPROPERTYFEESHARE = 18;
    private static final int LAYOUT_FEECALLEDDIALOGQRCODEBIG = 19;
    private static final int LAYOUT_FEECALLEDFEEITEMPAYRECORD = 20;
    private static final int LAYOUT_FEECALLEDFILTERPROPERTYFEEASKFORPAYMENT = 21;
    private static final int LAYOUT_FEECALLEDFRAGMENTFEECHARGERECORDFILTER = 22;
    private static final int LAYOUT_FEECALLEDFRAGMENTPROPERTYFEEDETAILRECYCLERVIEW = 23;
    private static final int LAYOUT_FEECALLEDINCLUDECHOOSEHOUSEPHONETYPESEARCHLAYOUT = 24;
    private static final int LAYOUT_FEECALLEDINCLUDEPROPERTYFEEDETAILHOUSEOWNERINFO = 25;
    private static final int LAYOUT_FEECALLEDINCLUDEPROPERTYFEEHOUSEINFO = 26;

    /**
     * Keys are R.layout resource ids and values the internal ids above; the initial capacity of 62
     * equals the number of puts below, so the arrays need not grow while the static block runs.
     * SparseIntArray.get on an absent key yields 0, which getDataBinder reads as a layout this
     * mapper does not own.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

    static {
        // Each put pairs a layout resource with the literal number of its LAYOUT_ constant, in
        // ascending id order; a literal that drifts from its constant sends the layout to the
        // wrong case, where the tag comparison then fails and throws.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_advances_charge, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_choose_charge_subject, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_fee_charge_record, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_house_called_bill_detail, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_ask_for_payment_record, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_fee_ask_for_payment, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_fee_ask_payment_detail, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_fee_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_fee_linked_house_list, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_fee_order_detail, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_fee_scan_pay, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_fee_share_pay, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_property_invoice_detail, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_activity_provisional_charge, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_dialog_house_bill_detail_choose_duration, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_dialog_property_fee_detail, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_dialog_property_fee_send_sms, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_dialog_property_fee_share, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_dialog_qrcode_big, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_fee_item_pay_record, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_filter_property_fee_ask_for_payment, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_fragment_fee_charge_record_filter, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_fragment_property_fee_detail_recyclerview, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_include_choose_house_phone_type_search_layout, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_include_property_fee_detail_house_owner_info, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_include_property_fee_house_info, 26);
        // Id 27 is the last include layout; the item layouts that follow keep ids up to 50, so
        // they are still built in the first block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_include_property_fee_operator_layout, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_advances_charge_fee_item, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_charge_subject_search_record, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_choose_charge_subject, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_house_bill_detail_choose_duration, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_called_fee_history, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_bad_payer_house_info, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_by_type, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_by_type_month, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_by_type_year, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_cj_record, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_date, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_date_bill_item, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_date_group_item, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_date_month, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_date_type, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_date_year, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_type, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_type_bill_type, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_type_group_item, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_type_month, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_detail_by_type_year, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_house_called_detail, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_month, 50);
        // Id 51 is the first entry whose (id - 1) / 50 is 1, so this and every later entry is
        // built in createBindingSecond.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_multi_call_fee, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_multi_call_house_info, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_multi_call_house_member, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_order_items, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_share, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_type, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_type_duration, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_property_fee_year, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_item_provisional_charge_fee_item, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_layout_property_fee_linked_house_bottom, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_called_tab_property_fee_ask_for_payment, 61);
        // Adding a layout takes a new constant, a put here with the next number, a case in the
        // creation method for its block, a tag entry in InnerLayoutIdLookup and larger capacities
        // on the tables; an id of 101 or more falls into block 2, which getDataBinder's switch
        // does not handle.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_collection_dialog_task_send_sms, 62);
    }

    /**
     * Builds bindings for internal ids 1 to 50. Each case accepts exactly one tag, "layout/" plus
     * the layout name plus "_0", and constructs the binding class paired with that layout, passing
     * the component and the root view straight through. Any other tag for a known id raises
     * IllegalArgumentException naming the layout and the tag received. An id with no case here,
     * such as 51, falls out of the switch to the null return, so calling this method for the wrong
     * block gives null, not an exception.
     */
    private final ViewDataBinding createBindingFirst(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every case ends in either a return or a throw, so no case falls through into the next
        // even though none has a break.
        switch (internalId) {
            // Worked case: a view inflated from fee_called_activity_advances_charge has internal
            // id 1, and if its tag equals the string below, a new FeeCalledPageBinding wrapping
            // that view is returned.
            case LAYOUT_FEECALLEDACTIVITYADVANCESCHARGE :
                // Calling equals on the string literal keeps the comparison from throwing on a
                // null tag, although getDataBinder already rejects a null tag before this point.
                if ("layout/fee_called_activity_advances_charge_0".equals(tag)) {
                    return new FeeCalledPageBinding(component, view);
                }
                // Reached when the id belongs to this layout but the view carries some other tag,
                // for instance one with a suffix other than _0; the tag is joined into the message
                // through string concatenation, so a non-string tag shows up in its toString form.
                throw new IllegalArgumentException("The tag for fee_called_activity_advances_charge is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYCHOOSECHARGESUBJECT :
                if ("layout/fee_called_activity_choose_charge_subject_0".equals(tag)) {
                    return new FeeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_choose_charge_subject is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYFEECHARGERECORD :
                if ("layout/fee_called_activity_fee_charge_record_0".equals(tag)) {
                    return new FeeCalledBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_fee_charge_record is invalid. Received: " + tag);
            // Id 4 follows the same shape: a view tagged with the string below becomes a
            // FeeTabPageBindingImpl, and any other tag throws before a binding object is
            // constructed.
            case LAYOUT_FEECALLEDACTIVITYHOUSECALLEDBILLDETAIL :
                if ("layout/fee_called_activity_house_called_bill_detail_0".equals(tag)) {
                    return new FeeTabPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_house_called_bill_detail is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYASKFORPAYMENTRECORD :
                if ("layout/fee_called_activity_property_ask_for_payment_record_0".equals(tag)) {
                    return new HousePhoneTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_ask_for_payment_record is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYFEEASKFORPAYMENT :
                if ("layout/fee_called_activity_property_fee_ask_for_payment_0".equals(tag)) {
                    return new FeeSearchBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_fee_ask_for_payment is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYFEEASKPAYMENTDETAIL :
                if ("layout/fee_called_activity_property_fee_ask_payment_detail_0".equals(tag)) {
                    return new FeeCalledPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_fee_ask_payment_detail is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYFEEITEM :
                if ("layout/fee_called_activity_property_fee_item_0".equals(tag)) {
                    return new FeeCalledTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_fee_item is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYFEELINKEDHOUSELIST :
                if ("layout/fee_called_activity_property_fee_linked_house_list_0".equals(tag)) {
                    return new FeeCalledListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_fee_linked_house_list is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYFEEORDERDETAIL :
                if ("layout/fee_called_activity_property_fee_order_detail_0".equals(tag)) {
                    return new FeeCalledPayOrderDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_fee_order_detail is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYFEESCANPAY :
                if ("layout/fee_called_activity_property_fee_scan_pay_0".equals(tag)) {
                    return new FeeCalledPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_fee_scan_pay is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYFEESHAREPAY :
                if ("layout/fee_called_activity_property_fee_share_pay_0".equals(tag)) {
                    return new FeeCalledDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_fee_share_pay is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROPERTYINVOICEDETAIL :
                if ("layout/fee_called_activity_property_invoice_detail_0".equals(tag)) {
                    return new InvoicePdfBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_property_invoice_detail is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDACTIVITYPROVISIONALCHARGE :
                if ("layout/fee_called_activity_provisional_charge_0".equals(tag)) {
                    return new FeeCalledContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_activity_provisional_charge is invalid. Received: " + tag);
            // Ids 15 to 19 are dialog layouts and pass through the same exact tag test as the
            // activity layouts, so a dialog's root view needs its tag as well.
            case LAYOUT_FEECALLEDDIALOGHOUSEBILLDETAILCHOOSEDURATION :
                if ("layout/fee_called_dialog_house_bill_detail_choose_duration_0".equals(tag)) {
                    return new FeeTagItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_dialog_house_bill_detail_choose_duration is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDDIALOGPROPERTYFEEDETAIL :
                if ("layout/fee_called_dialog_property_fee_detail_0".equals(tag)) {
                    return new FeeBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_dialog_property_fee_detail is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDDIALOGPROPERTYFEESENDSMS :
                if ("layout/fee_called_dialog_property_fee_send_sms_0".equals(tag)) {
                    return new DialogDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_dialog_property_fee_send_sms is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDDIALOGPROPERTYFEESHARE :
                if ("layout/fee_called_dialog_property_fee_share_0".equals(tag)) {
                    return new FeeDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_dialog_property_fee_share is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDDIALOGQRCODEBIG :
                if ("layout/fee_called_dialog_qrcode_big_0".equals(tag)) {
                    return new FeeSimpleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_dialog_qrcode_big is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDFEEITEMPAYRECORD :
                if ("layout/fee_called_fee_item_pay_record_0".equals(tag)) {
                    return new FeeStandardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_fee_item_pay_record is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDFILTERPROPERTYFEEASKFORPAYMENT :
                if ("layout/fee_called_filter_property_fee_ask_for_payment_0".equals(tag)) {
                    return new FeeDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_filter_property_fee_ask_for_payment is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDFRAGMENTFEECHARGERECORDFILTER :
                if ("layout/fee_called_fragment_fee_charge_record_filter_0".equals(tag)) {
                    return new FeeCalledTagsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_fragment_fee_charge_record_filter is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDFRAGMENTPROPERTYFEEDETAILRECYCLERVIEW :
                if ("layout/fee_called_fragment_property_fee_detail_recyclerview_0".equals(tag)) {
                    return new FeeCalledHouseFeeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_fragment_property_fee_detail_recyclerview is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDINCLUDECHOOSEHOUSEPHONETYPESEARCHLAYOUT :
                if ("layout/fee_called_include_choose_house_phone_type_search_layout_0".equals(tag)) {
                    return new FeeInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_include_choose_house_phone_type_search_layout is invalid. Received: " + tag);
            // Include layouts such as ids 24 to 27 get their own cases too; the view handed in
            // must itself carry the include layout's _0 tag to pass.
            case LAYOUT_FEECALLEDINCLUDEPROPERTYFEEDETAILHOUSEOWNERINFO :
                if ("layout/fee_called_include_property_fee_detail_house_owner_info_0".equals(tag)) {
                    return new FeeCalledHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_include_property_fee_detail_house_owner_info is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDINCLUDEPROPERTYFEEHOUSEINFO :
                if ("layout/fee_called_include_property_fee_house_info_0".equals(tag)) {
                    return new FeeCalledDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_include_property_fee_house_info is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDINCLUDEPROPERTYFEEOPERATORLAYOUT :
                if ("layout/fee_called_include_property_fee_operator_layout_0".equals(tag)) {
                    return new FeeOperatorLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_include_property_fee_operator_layout is invalid. Received: " + tag);
            // From id 28 the layouts are item rows; each call constructs a new binding, so every
            // row view passed in gets its own binding object.
            case LAYOUT_FEECALLEDITEMADVANCESCHARGEFEEITEM :
                if ("layout/fee_called_item_advances_charge_fee_item_0".equals(tag)) {
                    return new FeeEditItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_advances_charge_fee_item is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMCHARGESUBJECTSEARCHRECORD :
                if ("layout/fee_called_item_charge_subject_search_record_0".equals(tag)) {
                    return new FeeContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_charge_subject_search_record is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMCHOOSECHARGESUBJECT :
                if ("layout/fee_called_item_choose_charge_subject_0".equals(tag)) {
                    return new FeeSimpleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_choose_charge_subject is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMHOUSEBILLDETAILCHOOSEDURATION :
                if ("layout/fee_called_item_house_bill_detail_choose_duration_0".equals(tag)) {
                    return new ChooseFeeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_house_bill_detail_choose_duration is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYCALLEDFEEHISTORY :
                if ("layout/fee_called_item_property_called_fee_history_0".equals(tag)) {
                    return new FeeDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_called_fee_history is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEBADPAYERHOUSEINFO :
                if ("layout/fee_called_item_property_fee_bad_payer_house_info_0".equals(tag)) {
                    return new FeeRemarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_bad_payer_house_info is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEBYTYPE :
                if ("layout/fee_called_item_property_fee_by_type_0".equals(tag)) {
                    return new FeeTypeSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_by_type is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEBYTYPEMONTH :
                if ("layout/fee_called_item_property_fee_by_type_month_0".equals(tag)) {
                    return new FeeCalledIconItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_by_type_month is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEBYTYPEYEAR :
                if ("layout/fee_called_item_property_fee_by_type_year_0".equals(tag)) {
                    return new FeeDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_by_type_year is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEECJRECORD :
                if ("layout/fee_called_item_property_fee_cj_record_0".equals(tag)) {
                    return new FeeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_cj_record is invalid. Received: " + tag);
            // Ids 38 to 43 all carry by_date in their layout names and 44 to 48 carry by_type;
            // each layout still has its own internal id and its own case, matched only by its full
            // tag string.
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATE :
                if ("layout/fee_called_item_property_fee_detail_by_date_0".equals(tag)) {
                    return new FeeCalledListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_date is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATEBILLITEM :
                if ("layout/fee_called_item_property_fee_detail_by_date_bill_item_0".equals(tag)) {
                    return new FeeCalledItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_date_bill_item is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATEGROUPITEM :
                if ("layout/fee_called_item_property_fee_detail_by_date_group_item_0".equals(tag)) {
                    return new FeeSubjectListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_date_group_item is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATEMONTH :
                if ("layout/fee_called_item_property_fee_detail_by_date_month_0".equals(tag)) {
                    return new FeeDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_date_month is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATETYPE :
                if ("layout/fee_called_item_property_fee_detail_by_date_type_0".equals(tag)) {
                    return new FeeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_date_type is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYDATEYEAR :
                if ("layout/fee_called_item_property_fee_detail_by_date_year_0".equals(tag)) {
                    return new FeeSelectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_date_year is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPE :
                if ("layout/fee_called_item_property_fee_detail_by_type_0".equals(tag)) {
                    return new FeeHouseListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_type is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPEBILLTYPE :
                if ("layout/fee_called_item_property_fee_detail_by_type_bill_type_0".equals(tag)) {
                    return new HouseListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_type_bill_type is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPEGROUPITEM :
                if ("layout/fee_called_item_property_fee_detail_by_type_group_item_0".equals(tag)) {
                    return new FeeListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_type_group_item is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPEMONTH :
                if ("layout/fee_called_item_property_fee_detail_by_type_month_0".equals(tag)) {
                    return new FeeYearFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_type_month is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEDETAILBYTYPEYEAR :
                if ("layout/fee_called_item_property_fee_detail_by_type_year_0".equals(tag)) {
                    return new FeeCalledOrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_detail_by_type_year is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEHOUSECALLEDDETAIL :
                if ("layout/fee_called_item_property_fee_house_called_detail_0".equals(tag)) {
                    return new FeeItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_house_called_detail is invalid. Received: " + tag);
            // Id 50 closes this block: (50 - 1) / 50 is 0, while the next id, 51, gives 1 and is
            // handled by createBindingSecond.
            case LAYOUT_FEECALLEDITEMPROPERTYFEEMONTH :
                if ("layout/fee_called_item_property_fee_month_0".equals(tag)) {
                    return new FeeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_month is invalid. Received: " + tag);
        }
        // Reached only for an id without a case here; every id from 1 to 50 has a case above, so
        // from getDataBinder this return is not hit.
        return null;
    }

    /**
     * Same contract as createBindingFirst for internal ids 51 to 62: twelve cases, each accepting
     * only its own layout's "_0" tag and throwing IllegalArgumentException for any other tag, with
     * null for an id that has no case here.
     */
    private final ViewDataBinding createBindingSecond(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Worked case: id 51 gives (51 - 1) / 50 = 1 in getDataBinder, so a view from
            // fee_called_item_property_fee_multi_call_fee arrives here and, with a matching tag,
            // becomes a FeeCalledMemberBinding.
            case LAYOUT_FEECALLEDITEMPROPERTYFEEMULTICALLFEE :
                if ("layout/fee_called_item_property_fee_multi_call_fee_0".equals(tag)) {
                    return new FeeCalledMemberBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_multi_call_fee is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEMULTICALLHOUSEINFO :
                if ("layout/fee_called_item_property_fee_multi_call_house_info_0".equals(tag)) {
                    return new FeeCalledFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_multi_call_house_info is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEMULTICALLHOUSEMEMBER :
                if ("layout/fee_called_item_property_fee_multi_call_house_member_0".equals(tag)) {
                    return new FeeSelectItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_multi_call_house_member is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEORDERITEMS :
                if ("layout/fee_called_item_property_fee_order_items_0".equals(tag)) {
                    return new FeeDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_order_items is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEESHARE :
                if ("layout/fee_called_item_property_fee_share_0".equals(tag)) {
                    return new FeeHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_share is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEETYPE :
                if ("layout/fee_called_item_property_fee_type_0".equals(tag)) {
                    return new FeeTypeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_type is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEETYPEDURATION :
                if ("layout/fee_called_item_property_fee_type_duration_0".equals(tag)) {
                    return new FeeChooseDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_type_duration is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROPERTYFEEYEAR :
                if ("layout/fee_called_item_property_fee_year_0".equals(tag)) {
                    return new FeeDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_property_fee_year is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDITEMPROVISIONALCHARGEFEEITEM :
                if ("layout/fee_called_item_provisional_charge_fee_item_0".equals(tag)) {
                    return new FeeFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_item_provisional_charge_fee_item is invalid. Received: " + tag);
            // As in every case, the match is an exact, case-sensitive String.equals comparison, so
            // a tag that differs only in letter case or in trailing characters is rejected.
            case LAYOUT_FEECALLEDLAYOUTPROPERTYFEELINKEDHOUSEBOTTOM :
                if ("layout/fee_called_layout_property_fee_linked_house_bottom_0".equals(tag)) {
                    return new RelationTipImplBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_layout_property_fee_linked_house_bottom is invalid. Received: " + tag);
            case LAYOUT_FEECALLEDTABPROPERTYFEEASKFORPAYMENT :
                if ("layout/fee_called_tab_property_fee_ask_for_payment_0".equals(tag)) {
                    return new FeeCalledSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_called_tab_property_fee_ask_for_payment is invalid. Received: " + tag);
            // Id 62 gives (62 - 1) / 50 = 1, so it still belongs to this block; ids up to 100
            // would land here as well.
            case LAYOUT_FEECOLLECTIONDIALOGTASKSENDSMS :
                if ("layout/fee_collection_dialog_task_send_sms_0".equals(tag)) {
                    return new DialogConfirmTipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fee_collection_dialog_task_send_sms is invalid. Received: " + tag);
        }
        // Ids 1 to 50 would end here if passed in directly, since this switch has no case for
        // them.
        return null;
    }

    /**
     * Lists the mappers of the modules this one depends on; the data binding runtime consults the
     * mappers in this list too, so bindings and BR names defined by those modules can be resolved
     * along with the ones here. New list and mapper instances are built on each call, and the
     * capacity of 8 matches the eight entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The first entry is the mapper from the data binding library's base adapters; the
        // remaining seven come from other modules of the program.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.taltatix.house.DataBinderMapperImpl());
        result.add(new com.taltatix.ticket.DataBinderMapperImpl());
        result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
        result.add(new com.pelmeza.baseui.DataBinderMapperImpl());
        result.add(new com.pelmeza.im_uikit.DataBinderMapperImpl());
        result.add(new com.pelmeza.router.DataBinderMapperImpl());
        result.add(new me.alnerix.imaging.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a layout resource id into a binding for one inflated root view. An id not in
     * INTERNAL_LAYOUT_ID_LOOKUP gives 0 and the method returns null, leaving the layout to other
     * mappers; a known id whose view has no tag raises RuntimeException; otherwise the block index
     * picks the creation method. Worked numbers: internal id 1 gives (1 - 1) / 50 = 0, id 50 gives
     * 49 / 50 = 0, both createBindingFirst, and id 51 gives 50 / 50 = 1, createBindingSecond.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Unknown and negative resource ids alike come back as 0 here and fail the id > 0 test
        // below.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(id > 0) {
            // The tag is read from the root view passed in; the creation methods compare it with
            // the "layout/..._0" string expected for that layout.
            Object tag = view.getTag();
            // The null check happens before the block switch, so neither creation method ever sees
            // a null tag from this path.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into blocks of 50, one creation method per block
            switch((id - 1) / 50) {
                // Block 0 covers internal ids 1 to 50.
                case 0:  {
                    return createBindingFirst(component, view, id, tag);
                }
                // Block 1 covers ids 51 to 100, of which 51 to 62 are in use.
                case 1:  {
                    return createBindingSecond(component, view, id, tag);
                }
            }
        }
        // For ids 1 to 62 the switch above always returns or throws, so this line is reached for
        // layouts the lookup table does not hold.
        return null;
    }

    /**
     * Variant for a layout given as several root views. A null or empty array returns null before
     * any lookup; otherwise only the first view's tag is checked, and a missing tag there raises
     * RuntimeException for a layout this mapper owns. No layout in this table has a creation path
     * here, so every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checked before the lookup so that views[0] below is never read from a null or empty
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(id > 0) {
            // Only views[0] is inspected; the tags of the remaining views are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/fee_called_dialog_qrcode_big_0" to the
     * matching R.layout id, the same key getDataBinder looks up in INTERNAL_LAYOUT_ID_LOOKUP. A
     * null tag or one not in the table gives 0 instead of an exception.
     */
    @Override
    public int getLayoutId(String tag) {
        // Short-circuits a null tag; the HashMap would accept a null key but holds none, so the
        // result would be 0 either way.
        if (tag == null) {
            return 0;
        }
        // The Integer is compared with null before it is unboxed, since unboxing the null returned
        // for an unknown tag would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a local BR property id into its name, for ids 0 to 3 only; SparseArray.get yields null
     * for any other id, and that null is returned as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Keeping the table in a nested class means it is built when that class is first used, on the
     * first convertBrIdToString call, not when DataBinderMapperImpl itself is loaded.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // BR id 0, _all, is the data binding library's id for a change to all properties at
            // once; ids 1 to 3 name the bindable properties editFlag, itemBean and
            // orderDetailBean.
            sKeys.put(0, "_all");
            sKeys.put(1, "editFlag");
            sKeys.put(2, "itemBean");
            sKeys.put(3, "orderDetailBean");
        }
    }

    /**
     * Built lazily like InnerBrLookup, on the first getLayoutId call. Its 62 keys are the same tag
     * strings the creation methods accept, each mapped to the layout resource
     * INTERNAL_LAYOUT_ID_LOOKUP is keyed on, so getLayoutId followed by getDataBinder reaches the
     * very case that tests that tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The 62 is an initial capacity, not a limit: HashMap rounds it up to 64 buckets and, with
         * its default load factor of 0.75, grows once after the 48th entry while the static block
         * runs.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

        static {
            // Every key starts with "layout/" and ends in "_0", matching the literal compared in
            // its creation case; a key edited here alone makes getLayoutId return a resource whose
            // case then rejects the new tag.
            sKeys.put("layout/fee_called_activity_advances_charge_0", R.layout.fee_called_activity_advances_charge);
            sKeys.put("layout/fee_called_activity_choose_charge_subject_0", R.layout.fee_called_activity_choose_charge_subject);
            sKeys.put("layout/fee_called_activity_fee_charge_record_0", R.layout.fee_called_activity_fee_charge_record);
            sKeys.put("layout/fee_called_activity_house_called_bill_detail_0", R.layout.fee_called_activity_house_called_bill_detail);
            sKeys.put("layout/fee_called_activity_property_ask_for_payment_record_0", R.layout.fee_called_activity_property_ask_for_payment_record);
            sKeys.put("layout/fee_called_activity_property_fee_ask_for_payment_0", R.layout.fee_called_activity_property_fee_ask_for_payment);
            sKeys.put("layout/fee_called_activity_property_fee_ask_payment_detail_0", R.layout.fee_called_activity_property_fee_ask_payment_detail);
            sKeys.put("layout/fee_called_activity_property_fee_item_0", R.layout.fee_called_activity_property_fee_item);
            sKeys.put("layout/fee_called_activity_property_fee_linked_house_list_0", R.layout.fee_called_activity_property_fee_linked_house_list);
            sKeys.put("layout/fee_called_activity_property_fee_order_detail_0", R.layout.fee_called_activity_property_fee_order_detail);
            sKeys.put("layout/fee_called_activity_property_fee_scan_pay_0", R.layout.fee_called_activity_property_fee_scan_pay);
            sKeys.put("layout/fee_called_activity_property_fee_share_pay_0", R.layout.fee_called_activity_property_fee_share_pay);
            sKeys.put("layout/fee_called_activity_property_invoice_detail_0", R.layout.fee_called_activity_property_invoice_detail);
            sKeys.put("layout/fee_called_activity_provisional_charge_0", R.layout.fee_called_activity_provisional_charge);
            sKeys.put("layout/fee_called_dialog_house_bill_detail_choose_duration_0", R.layout.fee_called_dialog_house_bill_detail_choose_duration);
            sKeys.put("layout/fee_called_dialog_property_fee_detail_0", R.layout.fee_called_dialog_property_fee_detail);
            sKeys.put("layout/fee_called_dialog_property_fee_send_sms_0", R.layout.fee_called_dialog_property_fee_send_sms);
            sKeys.put("layout/fee_called_dialog_property_fee_share_0", R.layout.fee_called_dialog_property_fee_share);
            sKeys.put("layout/fee_called_dialog_qrcode_big_0", R.layout.fee_called_dialog_qrcode_big);
            sKeys.put("layout/fee_called_fee_item_pay_record_0", R.layout.fee_called_fee_item_pay_record);
            sKeys.put("layout/fee_called_filter_property_fee_ask_for_payment_0", R.layout.fee_called_filter_property_fee_ask_for_payment);
            sKeys.put("layout/fee_called_fragment_fee_charge_record_filter_0", R.layout.fee_called_fragment_fee_charge_record_filter);
            sKeys.put("layout/fee_called_fragment_property_fee_detail_recyclerview_0", R.layout.fee_called_fragment_property_fee_detail_recyclerview);
            sKeys.put("layout/fee_called_include_choose_house_phone_type_search_layout_0", R.layout.fee_called_include_choose_house_phone_type_search_layout);
            sKeys.put("layout/fee_called_include_property_fee_detail_house_owner_info_0", R.layout.fee_called_include_property_fee_detail_house_owner_info);
            sKeys.put("layout/fee_called_include_property_fee_house_info_0", R.layout.fee_called_include_property_fee_house_info);
            sKeys.put("layout/fee_called_include_property_fee_operator_layout_0", R.layout.fee_called_include_property_fee_operator_layout);
            sKeys.put("layout/fee_called_item_advances_charge_fee_item_0", R.layout.fee_called_item_advances_charge_fee_item);
            sKeys.put("layout/fee_called_item_charge_subject_search_record_0", R.layout.fee_called_item_charge_subject_search_record);
            sKeys.put("layout/fee_called_item_choose_charge_subject_0", R.layout.fee_called_item_choose_charge_subject);
            sKeys.put("layout/fee_called_item_house_bill_detail_choose_duration_0", R.layout.fee_called_item_house_bill_detail_choose_duration);
            sKeys.put("layout/fee_called_item_property_called_fee_history_0", R.layout.fee_called_item_property_called_fee_history);
            sKeys.put("layout/fee_called_item_property_fee_bad_payer_house_info_0", R.layout.fee_called_item_property_fee_bad_payer_house_info);
            sKeys.put("layout/fee_called_item_property_fee_by_type_0", R.layout.fee_called_item_property_fee_by_type);
            sKeys.put("layout/fee_called_item_property_fee_by_type_month_0", R.layout.fee_called_item_property_fee_by_type_month);
            sKeys.put("layout/fee_called_item_property_fee_by_type_year_0", R.layout.fee_called_item_property_fee_by_type_year);
            sKeys.put("layout/fee_called_item_property_fee_cj_record_0", R.layout.fee_called_item_property_fee_cj_record);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_date_0", R.layout.fee_called_item_property_fee_detail_by_date);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_date_bill_item_0", R.layout.fee_called_item_property_fee_detail_by_date_bill_item);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_date_group_item_0", R.layout.fee_called_item_property_fee_detail_by_date_group_item);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_date_month_0", R.layout.fee_called_item_property_fee_detail_by_date_month);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_date_type_0", R.layout.fee_called_item_property_fee_detail_by_date_type);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_date_year_0", R.layout.fee_called_item_property_fee_detail_by_date_year);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_type_0", R.layout.fee_called_item_property_fee_detail_by_type);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_type_bill_type_0", R.layout.fee_called_item_property_fee_detail_by_type_bill_type);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_type_group_item_0", R.layout.fee_called_item_property_fee_detail_by_type_group_item);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_type_month_0", R.layout.fee_called_item_property_fee_detail_by_type_month);
            sKeys.put("layout/fee_called_item_property_fee_detail_by_type_year_0", R.layout.fee_called_item_property_fee_detail_by_type_year);
            sKeys.put("layout/fee_called_item_property_fee_house_called_detail_0", R.layout.fee_called_item_property_fee_house_called_detail);
            sKeys.put("layout/fee_called_item_property_fee_month_0", R.layout.fee_called_item_property_fee_month);
            // From this entry on, the resources map to internal ids 51 to 62 and are built by
            // createBindingSecond; the order of puts has no effect on HashMap lookups.
            sKeys.put("layout/fee_called_item_property_fee_multi_call_fee_0", R.layout.fee_called_item_property_fee_multi_call_fee);
            sKeys.put("layout/fee_called_item_property_fee_multi_call_house_info_0", R.layout.fee_called_item_property_fee_multi_call_house_info);
            sKeys.put("layout/fee_called_item_property_fee_multi_call_house_member_0", R.layout.fee_called_item_property_fee_multi_call_house_member);
            sKeys.put("layout/fee_called_item_property_fee_order_items_0", R.layout.fee_called_item_property_fee_order_items);
            sKeys.put("layout/fee_called_item_property_fee_share_0", R.layout.fee_called_item_property_fee_share);
            sKeys.put("layout/fee_called_item_property_fee_type_0", R.layout.fee_called_item_property_fee_type);
            sKeys.put("layout/fee_called_item_property_fee_type_duration_0", R.layout.fee_called_item_property_fee_type_duration);
            sKeys.put("layout/fee_called_item_property_fee_year_0", R.layout.fee_called_item_property_fee_year);
            sKeys.put("layout/fee_called_item_provisional_charge_fee_item_0", R.layout.fee_called_item_provisional_charge_fee_item);
            sKeys.put("layout/fee_called_layout_property_fee_linked_house_bottom_0", R.layout.fee_called_layout_property_fee_linked_house_bottom);
            sKeys.put("layout/fee_called_tab_property_fee_ask_for_payment_0", R.layout.fee_called_tab_property_fee_ask_for_payment);
            // The last of the 62 keys; like every other layout here, its resource must also be in
            // INTERNAL_LAYOUT_ID_LOOKUP, or getDataBinder returns null for it.
            sKeys.put("layout/fee_collection_dialog_task_send_sms_0", R.layout.fee_collection_dialog_task_send_sms);
        }
    }
}
