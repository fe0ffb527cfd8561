/*
 * Holds final public references to the ten views of the batch special-apply selection screen, set
 * once by the protected constructor and read by whatever screen drives that layout. A subclass
 * maps the views and passes them in parameter order, and the static bind attaches a binding to a
 * view that is already inflated.
 */
package com.taltatix.idle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatix.baseui.widget.CommTitleLayout;

/**
 * Binding of idle_activity_batch_special_apply_select (batch special-apply selection). CorrectResultBindingBaseImpl maps the views and passes them in this order.
 */
public abstract class CorrectResultBindingBase extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout commTitleLayout;

    @NonNull
    public final AppCompatEditText mEtSearch;

    @NonNull
    public final ImageView mIvSelectAll;

    @NonNull
    public final LinearLayout llItemFirst;

    @NonNull
    public final LinearLayout llItemSecond;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mTvConfirm;

    @NonNull
    public final TextView mTvSelectedCount;

    @NonNull
    public final View viewLine;

    /**
     * Several parameters share a type (three LinearLayouts, two TextViews), so a caller that swaps
     * two of them still compiles but wires the wrong view to each field; _localFieldCount is the
     * number of observable fields the base class tracks.
     */
    protected CorrectResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CommTitleLayout commTitleLayout,
            AppCompatEditText mEtSearch,
            ImageView mIvSelectAll,
            LinearLayout llItemFirst,
            LinearLayout llItemSecond,
            LinearLayout llContent,
            RecyclerView mRecyclerView,
            TextView mTvConfirm,
            TextView mTvSelectedCount,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = commTitleLayout;
        this.mEtSearch = mEtSearch;
        this.mIvSelectAll = mIvSelectAll;
        this.llItemFirst = llItemFirst;
        this.llItemSecond = llItemSecond;
        this.llContent = llContent;
        this.mRecyclerView = mRecyclerView;
        this.mTvConfirm = mTvConfirm;
        this.mTvSelectedCount = mTvSelectedCount;
        this.viewLine = viewLine;
    }

    /**
     * Passes no binding component and this layout's id, then casts the result; a view whose
     * binding is of another class fails at the cast.
     */
    public static CorrectResultBindingBase bind(@NonNull View view) {
        return (CorrectResultBindingBase) ViewDataBinding.bind(null, view, com.taltatix.idle.IdleResIds.Layout.idle_activity_batch_special_apply_select);
    }
}
