/*
 * Holds the views of one trend row of a business opportunity: three divider views, six text views
 * for date, handler, label, node, remark and time, and a ConstraintLayout guideline. The
 * constructor sets each field once, from the views the subclass passes in.
 */
package com.taltatix.business_opportunity.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of item_business_opportunity_dynamic (one trend of a business opportunity). TimelineItemBinding2Impl maps the views and passes them in this order.
 */
public abstract class TimelineItemBinding2 extends ViewDataBinding {
    /**
     * The three dividers are plain Views, so only generic View calls such as visibility apply to
     * them.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View centerDivider;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView dealPersonText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView nodeText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final Guideline guideline;

    /**
     * Assigns views by position. Six parameters are TextViews, so a subclass that passes them out
     * of order still compiles but fills the wrong text, for example a date shown where the time
     * belongs.
     */
    protected TimelineItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomDivider,
            View centerDivider,
            View topDivider,
            TextView dateText,
            TextView dealPersonText,
            TextView labelText,
            TextView nodeText,
            TextView remarkText,
            TextView timeText,
            Guideline guideline) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.centerDivider = centerDivider;
        this.topDivider = topDivider;
        this.dateText = dateText;
        this.dealPersonText = dealPersonText;
        this.labelText = labelText;
        this.nodeText = nodeText;
        this.remarkText = remarkText;
        this.timeText = timeText;
        this.guideline = guideline;
    }
}
