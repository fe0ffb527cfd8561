/*
 * Describes the order record layout. It covers a dot view and top and bottom line views; node,
 * date, time, handler, reason and state texts; two picture RecyclerViews; a comment area with a
 * rating layout; and two ConstraintLayout groups that switch the visibility of their referenced
 * views together. Besides the view references, it holds one bindable OrderRecordVo, read through
 * getRecord and set through the abstract setRecord that a subclass implements. Instances come from
 * the inflate and bind factories. All of them resolve the order record layout through the data
 * binding helpers, using the default component unless one is given.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.ReportRatingLayout;
import com.taltatix.ticket.R2;
import com.taltatix.ticket.entity.response.OrderRecordVo;

public abstract class OrderRecordBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final View dotView;
    @androidx.annotation.NonNull
    public final View bottomLine;
    @androidx.annotation.NonNull
    public final Group commentPicGroup;
    @androidx.annotation.NonNull
    public final Group unresolvedGroup;
    @androidx.annotation.NonNull
    public final TextView currentStateText;
    @androidx.annotation.NonNull
    public final TextView unresolveReasonText;
    @androidx.annotation.NonNull
    public final ConstraintLayout commentInfoLayout;
    @androidx.annotation.NonNull
    public final RecyclerView commentPicRecycler;
    @androidx.annotation.NonNull
    public final RecyclerView picRecycler;
    @androidx.annotation.NonNull
    public final View topLine;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView dealPersonText;
    @androidx.annotation.NonNull
    public final TextView dealReasonText;
    @androidx.annotation.NonNull
    public final TextView newOrderInfoText;
    @androidx.annotation.NonNull
    public final TextView nodeText;
    @androidx.annotation.NonNull
    public final TextView picLocationText;
    @androidx.annotation.NonNull
    public final TextView rejectReasonText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TextView unresolvedText;
    @androidx.annotation.NonNull
    public final ReportRatingLayout ratingLayout;
    @androidx.annotation.NonNull
    public final Guideline verticalGuideline;
    
    protected OrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View dotView, View bottomLine, Group commentPicGroup, Group unresolvedGroup, TextView currentStateText, TextView unresolveReasonText, ConstraintLayout commentInfoLayout, RecyclerView commentPicRecycler, RecyclerView picRecycler, View topLine, TextView dateText, TextView dealPersonText, TextView dealReasonText, TextView newOrderInfoText, TextView nodeText, TextView picLocationText, TextView rejectReasonText, TextView timeText, TextView unresolvedText, ReportRatingLayout ratingLayout, Guideline verticalGuideline
    ) {
        // The base class receives the local field count. The twenty-one view arguments are then
        // stored in the order they appear in the parameter list, so a subclass must pass them in
        // that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
        this.bottomLine = bottomLine;
        this.commentPicGroup = commentPicGroup;
        this.unresolvedGroup = unresolvedGroup;
        this.currentStateText = currentStateText;
        this.unresolveReasonText = unresolveReasonText;
        this.commentInfoLayout = commentInfoLayout;
        this.commentPicRecycler = commentPicRecycler;
        this.picRecycler = picRecycler;
        this.topLine = topLine;
        this.dateText = dateText;
        this.dealPersonText = dealPersonText;
        this.dealReasonText = dealReasonText;
        this.newOrderInfoText = newOrderInfoText;
        this.nodeText = nodeText;
        this.picLocationText = picLocationText;
        this.rejectReasonText = rejectReasonText;
        this.timeText = timeText;
        this.unresolvedText = unresolvedText;
        this.ratingLayout = ratingLayout;
        this.verticalGuideline = verticalGuideline;
    }
    
    /**
     * Bindable so that layout expressions can read it; protected so that a subclass's setRecord
     * can assign it.
     */
    @androidx.databinding.Bindable
    protected OrderRecordVo record;
    
    @androidx.annotation.Nullable
    public OrderRecordVo getRecord() {
        return record;
    }
    
    /**
     * Abstract here, so how a record reaches the views is defined by the subclass. The parameter
     * may be null.
     */
    public abstract void setRecord(@androidx.annotation.Nullable OrderRecordVo record);
    
    @androidx.annotation.NonNull
    public static OrderRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static OrderRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Fills in the default binding component so callers need not obtain one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    @Deprecated
    public static OrderRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The order record layout id selects both the layout that is inflated and the binding
        // class the helper returns. When attachToRoot is true, root receives the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.order_record, root, attachToRoot, component);
    }
    
    @androidx.annotation.NonNull
    @Deprecated
    public static OrderRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable Object component) {
        // A null root with no attaching leaves the caller to add the view to a container later.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.order_record, null, false, component);
    }
    
    public static OrderRecordBinding bind(@androidx.annotation.NonNull View view) {
        // Expects a view that was already inflated from the order record layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static OrderRecordBinding bind(@androidx.annotation.NonNull View view,
                                          @androidx.annotation.Nullable Object component) {
        // The cast to OrderRecordBinding holds only for a binding created for this layout id.
        return (OrderRecordBinding) ViewDataBinding.bind(component, view, R2.Layout2.order_record);
    }
}
