/*
 * Wraps a work order apply view tree, rooted in a LinearLayout, as a WorkOrderApplyDialogBinding3.
 * mapBindings collects four text views, a divider, an image and a WorkOrderApplyInputWidget into
 * an eight-slot array by the id table. The private constructor forwards them to the base class,
 * keeps the root, tags it with this binding and schedules a first rebind. Without variables or
 * observed fields, each pass only clears the dirty flag.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.task_supervision.ResourceIds;

public class WorkOrderApplyBinding extends WorkOrderApplyDialogBinding3  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so a pass is pending from construction until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot numbers follow this order, not the names: applyText2 is 1 and applyText1 is 4; slot
        // 0 is the root.
        sViewsWithIds.put(ResourceIds.Id.applyText2, 1);
        sViewsWithIds.put(ResourceIds.Id.applyText3, 2);
        sViewsWithIds.put(ResourceIds.Id.divideLine, 3);
        sViewsWithIds.put(ResourceIds.Id.applyText1, 4);
        sViewsWithIds.put(ResourceIds.Id.applyInputWidget, 5);
        sViewsWithIds.put(ResourceIds.Id.applyText4, 6);
        sViewsWithIds.put(ResourceIds.Id.applyImage, 7);
    }

    public WorkOrderApplyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private WorkOrderApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from the slots: applyText1 from slot 4 comes first and the input
        // widget from slot 5 comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (WorkOrderApplyInputWidget) bindings[5]
            );
        // The root here is a LinearLayout, so a root of any other type in the layout would fail
        // this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
