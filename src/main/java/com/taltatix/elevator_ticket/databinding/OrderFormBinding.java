/*
 * Binds the order form layout for data binding and applies a press style to its five setting rows.
 * The public constructor has mapBindings gather 41 views into an array, slots 6 to 40 through the
 * id table and slots 1 to 5 for the setting rows. It then casts them into the
 * ElevatorTicketAddBinding constructor, clears the tags of the rows and the root, and registers
 * this binding on the root. invalidateAll sets bit 0 of dirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when bit 0 was set, calls
 * setPressStyle with true on each setting row.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R;

public class OrderFormBinding extends ElevatorTicketAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slots 6 to 40 come from this id table; slot 0 is the root layout and slots 1 to 5
        // are the setting rows, which mapBindings places from their own binding tags.
        viewIdMap.put(R.id.SRL_title, 6);
        viewIdMap.put(R.id.end_time_content, 7);
        viewIdMap.put(R.id.clEditLabelsPoint, 8);
        viewIdMap.put(R.id.MK_elevator_end_time, 9);
        viewIdMap.put(R.id.tv_ic_perform_determine_register_cancel, 10);
        viewIdMap.put(R.id.finish_status_time, 11);
        viewIdMap.put(R.id.guideline, 12);
        viewIdMap.put(R.id.MK_elevator_finish_time, 13);
        viewIdMap.put(R.id.tv_ic_perform_cancel, 14);
        viewIdMap.put(R.id.tv_done_info_region, 15);
        viewIdMap.put(R.id.tv_done_info_region_content, 16);
        viewIdMap.put(R.id.tv_done_info_remark, 17);
        viewIdMap.put(R.id.et_done_info_remark_content, 18);
        viewIdMap.put(R.id.tv_done_info_order_status, 19);
        viewIdMap.put(R.id.tv_done_info_order_status_content, 20);
        viewIdMap.put(R.id.trouble_status_time, 21);
        viewIdMap.put(R.id.tv_done_info_trouble_type, 22);
        viewIdMap.put(R.id.tv_done_info_trouble_type_content, 23);
        viewIdMap.put(R.id.start_status_time, 24);
        viewIdMap.put(R.id.tv_done_info_renovation_design, 25);
        viewIdMap.put(R.id.tv_done_info_renovation_design_content, 26);
        viewIdMap.put(R.id.srl_done_info_usage, 27);
        viewIdMap.put(R.id.tv_done_info_usage, 28);
        viewIdMap.put(R.id.ll_done_info_device_info, 29);
        viewIdMap.put(R.id.iv_done_info_arrow, 30);
        viewIdMap.put(R.id.tv_done_info_device, 31);
        viewIdMap.put(R.id.srl_done_info_device_content, 32);
        viewIdMap.put(R.id.SRL_elevator_material_code_title, 33);
        viewIdMap.put(R.id.iv_done_info_battery_arrow, 34);
        viewIdMap.put(R.id.tv_done_info_battery_device, 35);
        viewIdMap.put(R.id.srl_done_info_battery_device_content, 36);
        viewIdMap.put(R.id.tv_done_info_finish_pics, 37);
        viewIdMap.put(R.id.rv_before_process_pics, 38);
        viewIdMap.put(R.id.tv_done_info_add_fault_ticket, 39);
        viewIdMap.put(R.id.SRL_plate_code_content, 40);
    }


    public OrderFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 covers slots 0 to 40, so a view added at a higher slot needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includes, viewIdMap));
    }



    /**
     * -1 has every bit set, including bit 0, which executeBindings tests, so the instance reads as
     * dirty from the start; invalidateAll in the constructor then narrows the value to 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    private OrderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The order must follow the parameter order of the
        // ElevatorTicketAddBinding constructor, because arguments of the same type can be swapped
        // with no compile error.
        super(bindingComponent, root, 0
            , (View)bindings[17]
            , (ConstraintLayout)bindings[21]
            , (ConstraintLayout)bindings[18]
            , (ConstraintLayout)bindings[24]
            , (ConstraintLayout)bindings[11]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (TextView)bindings[36]
            , (TextView)bindings[31]
            , (TextView)bindings[34], (View)bindings[33]
            , (TextView)bindings[25]
            , (TextView)bindings[22]
            , (TextView)bindings[19]
            , (TextView)bindings[13]
            , (TextView)bindings[27]
            , (TextView)bindings[7]
            , (TextView)bindings[9]
            , (ImageView)bindings[16]
            , (RecyclerView)bindings[38]
            , (SettingRelativeLayout)bindings[2]
            , (SettingRelativeLayout)bindings[1]
            , (SettingRelativeLayout)bindings[4]
            , (SettingRelativeLayout)bindings[3]
            , (SettingRelativeLayout)bindings[5]
            , (TextView)bindings[39]
            , (TextView)bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (TextView)bindings[15]
            , (TextView)bindings[14]
            , (TextView)bindings[40]
            , (WorkOrderPicChooseWidget) bindings[29]
            , (Guideline) bindings[12], (Guideline) bindings[30]
            );
        // These five rows are the views that executeBindings styles; their tags were read by
        // mapBindings and are cleared here once their slots are filled.
        this.secondSettingLayout.setTag(null);
        this.firstSettingLayout.setTag(null);
        this.fourthSettingLayout.setTag(null);
        this.thirdSettingLayout.setTag(null);
        this.fifthSettingLayout.setTag(null);

        // Slot 0 of the array is the root layout.
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets bit 0 and schedules the first pass, which styles the five rows.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        // Reads the flags under the lock that the writers in invalidateAll and executeBindings
        // also hold.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, which is enough because bit 0 is the only flag this class
            // tests.
            dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {


            // Any variableId is accepted and reported as set, though nothing is stored.
            return true;

    }

    @Override
    protected void executeBindings() {
        // The flags are copied to a local and the field is zeroed inside the lock. An
        // invalidateAll that arrives while the rows are being styled therefore sets a fresh flag
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the copied value is 1, and 1 & 0x1 is nonzero, so the rows
        // are styled. A later pass with no new invalidateAll copies 0 and skips the block.
        if ((dirtyFlags & 0x1L) != 0) {

                // The same call is made on each of the five setting rows that the base class
                // holds.
                common.ui.widget.binding.WorkOrderPicChooseWidgetKt.setPressStyle(this.secondSettingLayout, true);
                common.ui.widget.binding.WorkOrderPicChooseWidgetKt.setPressStyle(this.firstSettingLayout, true);
                common.ui.widget.binding.WorkOrderPicChooseWidgetKt.setPressStyle(this.fourthSettingLayout, true);
                common.ui.widget.binding.WorkOrderPicChooseWidgetKt.setPressStyle(this.thirdSettingLayout, true);
                common.ui.widget.binding.WorkOrderPicChooseWidgetKt.setPressStyle(this.fifthSettingLayout, true);
        }
    }
}
