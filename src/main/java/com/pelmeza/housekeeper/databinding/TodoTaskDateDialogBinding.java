/*
 * Gives typed access to the views of the dialog_todo_task_date layout. These are title, close,
 * confirm and reset controls, a date-type row with create-date and end-date options, and quick
 * ranges for today, three days, seven days and one month. There is also a custom range with start
 * and end dates. The class stores no bindable value. Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and every bind overload reaches the library's bind call, both
 * with the same layout id, so each entry point yields this binding type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class TodoTaskDateDialogBinding extends ViewDataBinding {


    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout customDateLayout;

    @NonNull
    public final LinearLayout dateTypeLayout;

    @NonNull
    public final TextView byCreateDateText;

    @NonNull
    public final TextView byEndDateText;

    @NonNull
    public final TextView customDateText;

    @NonNull
    public final TextView day3Text;

    @NonNull
    public final TextView day7Text;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView month1Text;

    @NonNull
    public final TextView startDateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView todayText;

    @NonNull
    public final TextView resetText;

    /**
     * Fifteen views are assigned to fields one to one, in the order given. confirmTv becomes
     * confirmText, resetTv becomes resetText and mLLDateType becomes dateTypeLayout. Twelve
     * parameters are TextView and two are LinearLayout, so a reordered call compiles but wires the
     * wrong view, for example exchanging startDateText and endDateText.
     */
    protected TodoTaskDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmTv,
        ImageView mIvClose,
        LinearLayout mLLCustomDateLayout,
        LinearLayout mLLDateType,
        TextView mTvByCreateDate,
        TextView mTvByEndDate,
        TextView mTvCustomDate,
        TextView mTvDay3,
        TextView mTvDay7,
        TextView mTvEndDate,
        TextView mTvMonth1,
        TextView mTvStartDate,
        TextView mTvTitle,
        TextView mTvToday,
        TextView resetTv) {
        // The base class receives the component, root and observed-field count before the fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmTv;
        this.closeImage = mIvClose;
        this.customDateLayout = mLLCustomDateLayout;
        this.dateTypeLayout = mLLDateType;
        this.byCreateDateText = mTvByCreateDate;
        this.byEndDateText = mTvByEndDate;
        this.customDateText = mTvCustomDate;
        this.day3Text = mTvDay3;
        this.day7Text = mTvDay7;
        this.endDateText = mTvEndDate;
        this.month1Text = mTvMonth1;
        this.startDateText = mTvStartDate;
        this.titleText = mTvTitle;
        this.todayText = mTvToday;
        this.resetText = resetTv;
    }

    /**
     * Inflates with the default component, which stays null unless set on DataBindingUtil, and
     * with no parent, so the caller decides where the root goes.
     */
    @NonNull
    public static TodoTaskDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the root is added to root. If it is false, a non-null root only
     * supplies layout parameters, as LayoutInflater does.
     */
    @NonNull
    public static TodoTaskDateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the binding built for dialog_todo_task_date is of this type;
     * otherwise it throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static TodoTaskDateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TodoTaskDateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_todo_task_date, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static TodoTaskDateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TodoTaskDateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_todo_task_date, null, false, component);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static TodoTaskDateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build; the cast then has the same
     * requirement as inflate.
     */
    @Deprecated
    public static TodoTaskDateDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TodoTaskDateDialogBinding)bind(component, view, R.layout.dialog_todo_task_date);
    }
}
