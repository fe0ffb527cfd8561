/*
 * Holds the view references of one timeline_item row: top and bottom line views, a dot view, the
 * texts tvNode, tvTime, tvDealUse and tvDesc, and a picture RecyclerView. Instances come from
 * inflating timeline_item or from binding a view already inflated from it. The convenience
 * overloads add DataBindingUtil's default component, then call the deprecated overloads that make
 * the ViewDataBinding call. A subclass supplies the views through the protected constructor, after
 * which the final fields never change.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.elevator.R;

public abstract class TimelineItemBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final View dotView;
    @androidx.annotation.NonNull
    public final View bottomLine;
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final View topLine;
    @androidx.annotation.NonNull
    public final TextView tvDealUse;
    @androidx.annotation.NonNull
    public final TextView tvDesc;
    @androidx.annotation.NonNull
    public final TextView tvNode;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    /**
     * Eight view arguments, several of plain View or TextView type, so the compiler cannot catch
     * two swapped arguments. Each is stored into the field of the same name.
     */
    protected TimelineItemBinding(Object _bindingComponent,
        View _root, int _localFieldCount,View dotView,
        View bottomLine, RecyclerView rvPic, View topLine, TextView tvDealUse, TextView tvDesc,
        TextView tvNode, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
        this.bottomLine = bottomLine;
        this.rvPic = rvPic;
        this.topLine = topLine;
        this.tvDealUse = tvDealUse;
        this.tvDesc = tvDesc;
        this.tvNode = tvNode;
        this.tvTime = tvTime;
    }

    @androidx.annotation.NonNull
    public static TimelineItemBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. For RecyclerView rows, the three-argument
        // form with the parent and false lets the row's layout params be resolved against that
        // parent.
        return  inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TimelineItemBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return  inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TimelineItemBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for R.layout.timeline_item is not
        // a TimelineItemBinding.
        return (TimelineItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timeline_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TimelineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (TimelineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timeline_item, null, false, bindingComponent);
    }
    public static TimelineItemBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from timeline_item, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimelineItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id picks which binding to create for the given view.
        return (TimelineItemBinding)bind(bindingComponent, view, R.layout.timeline_item);
    }
}
