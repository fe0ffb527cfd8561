/*
 * Exposes the views of the work_order_apply layout as final fields: a divider, a description text,
 * a close icon, a submit text, and the custom input and picture-choosing widgets. It also provides
 * factories that inflate that layout or bind an existing view to it. The short inflate and
 * bindView forms fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call inflateInternal or bind with the layout id and cast the result
 * to this type. A subclass constructs the instance, passing the views in the constructor's
 * parameter order.
 */
package com.taltatix.ticket.databinding;

public abstract class WorkOrderApplyBinding11 extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.view.View divideLine2;
    @androidx.annotation.NonNull
    public final android.widget.TextView doneDesc;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubmit;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.WorkOrderApplyInputWidget widgetApplyInput;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.WorkOrderPicChooseWidget widgetChoosePic;

    /**
     * The first three arguments go straight to ViewDataBinding. The six views follow in a fixed
     * order that callers must match, since each is assigned to the field of the same name.
     */
    protected WorkOrderApplyBinding11(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View divideLine2
        , android.widget.TextView doneDesc
        , android.widget.ImageView ivClose
        , android.widget.TextView tvSubmit
        , com.taltatix.baseui.widget.WorkOrderApplyInputWidget widgetApplyInput
        , com.taltatix.baseui.widget.WorkOrderPicChooseWidget widgetChoosePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine2 = divideLine2;
        this.doneDesc = doneDesc;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
        this.widgetApplyInput = widgetApplyInput;
        this.widgetChoosePic = widgetChoosePic;
    }

    @androidx.annotation.NonNull
    public static WorkOrderApplyBinding11 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent: this path ends in the overload that passes null and false to
        // inflateInternal.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WorkOrderApplyBinding11 inflateAttached(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
         @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Use this form to place the layout inside root. Passing attachToRoot false still lets
        // root supply layout parameters without adding the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WorkOrderApplyBinding11 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
         @androidx.annotation.Nullable Object bindingComponent) {
        return (WorkOrderApplyBinding11)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_order_apply,
                    null, false, bindingComponent);
    }

    /**
     * For a view that already came from work_order_apply, such as one inflated as part of a larger
     * layout; no new views are created.
     */
    public static WorkOrderApplyBinding11 bindView(@androidx.annotation.NonNull android.view.View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkOrderApplyBinding11 bindViewWithComponent(@androidx.annotation.NonNull android.view.View view,
         @androidx.annotation.Nullable Object bindingComponent) {
        // The result of bind is cast to this type, so the view must belong to the work_order_apply
        // layout.
        return (WorkOrderApplyBinding11)bind(bindingComponent, view, com.taltatix.ticket.R2.Layout2.work_order_apply);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WorkOrderApplyBinding11 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
         @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
         @androidx.annotation.Nullable Object bindingComponent) {
        // All attached inflation funnels here, with either the caller's component or the default
        // one passed in by inflateAttached.
        return (WorkOrderApplyBinding11)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_order_apply,
                    root, attachToRoot, bindingComponent);
    }

}
