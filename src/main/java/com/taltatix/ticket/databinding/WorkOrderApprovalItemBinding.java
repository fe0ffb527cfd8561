/*
 * Declares the view fields and the bindable item of the work_order_approval_item layout, and
 * leaves the data-to-view wiring to a subclass that implements setItem. Callers read the response
 * through getItem and replace it through setItem. The item field is protected, so the subclass can
 * store it before refreshing the views. The static methods form one chain: the default-component
 * forms call the deprecated forms, which call inflateInternal or bind with
 * work_order_approval_item and cast the result.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.ticket.R2;
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse;

public abstract class WorkOrderApprovalItemBinding extends ViewDataBinding
{
    @Bindable
    protected WorkOrderMyStartApprovalResponse item;

    @NonNull
    public final Group approvalInfo;
    @NonNull
    public final TextView approvalDate;
    @NonNull
    public final TextView approvalTime;
    @NonNull
    public final TextView approvalType;
    @NonNull
    public final AppCompatImageView approvalTypeLabel;
    @NonNull
    public final CommLeftAndRightTextLayout clrApprovalPerson;
    @NonNull
    public final CommLeftAndRightTextLayout clrApprovalState;
    @NonNull
    public final CommLeftAndRightTextLayout clrTitle;
    @NonNull
    public final TextView idContent;
    @NonNull
    public final View divideLine1;
    @NonNull
    public final View divideLine2;
    @NonNull
    public final TextView tvContent;

    /**
     * The parameter order differs from the field declaration order: the three
     * CommLeftAndRightTextLayout rows, idContent and the divider lines come before the approval
     * date, time and type views. Subclasses must pass views in this parameter order, or views land
     * in the wrong fields or the call does not compile.
     */
    protected WorkOrderApprovalItemBinding(Object bindingComponent, View root, int localFieldCount, Group approvalInfo,
                                           CommLeftAndRightTextLayout clrApprovalPerson, CommLeftAndRightTextLayout clrApprovalState, CommLeftAndRightTextLayout clrTitle,
                                           TextView idContent, View divideLine1, View divideLine2, TextView approvalDate, TextView approvalTime, TextView approvalType,
                                           AppCompatImageView approvalTypeLabel, TextView tvContent)
    {
        super(bindingComponent, root, localFieldCount);

        this.approvalInfo = approvalInfo;
        this.clrApprovalPerson = clrApprovalPerson;
        this.clrApprovalState = clrApprovalState;
        this.clrTitle = clrTitle;
        this.idContent = idContent;
        this.divideLine1 = divideLine1;
        this.divideLine2 = divideLine2;
        this.approvalDate = approvalDate;
        this.approvalTime = approvalTime;
        this.approvalType = approvalType;
        this.approvalTypeLabel = approvalTypeLabel;
        this.tvContent = tvContent;
    }

    /**
     * Inflates detached, by way of the deprecated two-argument overload with the default
     * component.
     */
    @NonNull
    public static WorkOrderApprovalItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkOrderApprovalItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Forwards the caller's parent and attach flag unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkOrderApprovalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        return (WorkOrderApprovalItemBinding) inflateInternal(inflater, R2.Layout2.work_order_approval_item, null, false, bindingComponent);
    }

    public static WorkOrderApprovalItemBinding bindView(@NonNull View view)
    {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderApprovalItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Binds an already inflated view rather than creating a new one. The cast requires the
        // view to come from work_order_approval_item.
        return (WorkOrderApprovalItemBinding) bind(bindingComponent, view, R2.Layout2.work_order_approval_item);
    }

    @NonNull
    @Deprecated
    public static WorkOrderApprovalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        return (WorkOrderApprovalItemBinding) inflateInternal(inflater, R2.Layout2.work_order_approval_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns whatever setItem last stored, or null if nothing has been set.
     */
    @Nullable
    public WorkOrderMyStartApprovalResponse getItem()
    {
        return item;
    }

    /**
     * Each subclass decides how a new item, which may be null, is stored and reaches the views.
     */
    public abstract void setItem(@Nullable WorkOrderMyStartApprovalResponse item);
}
