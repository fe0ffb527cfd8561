/*
 * Holds the views of a birthday-wish task card as final public fields, set once in the constructor
 * after it forwards the binding component, root and local-field count to ViewDataBinding. A
 * subclass supplies the views positionally. Each view is stored as typed with no checks, so the
 * argument order is the only thing that ties a field to its view.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a birthday-wish task card: the user's base info (an included ProfileCardBinding) and
 * the footer for each task state. BirthdayWishDetailBinding maps the views and passes them in this
 * order.
 */
public abstract class BirthdayWishBaseBinding extends ViewDataBinding {
    @NonNull
    public final View mDivideView;

    @NonNull
    public final LinearLayout mFooterPending;

    @NonNull
    public final TextView mTvCancelRequest;

    @NonNull
    public final TextView mTvCountdown;

    @NonNull
    public final TextView mTvFooterCancelled;

    @NonNull
    public final TextView mTvFooterCompleted;

    @NonNull
    public final TextView mTvGoWish;

    /**
     * This field is itself a binding, so the profile card's views are reached through it rather
     * than held directly here.
     */
    @NonNull
    public final ProfileCardBinding mUserBaseInfoLayout;

    protected BirthdayWishBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View mDivideView,
            LinearLayout mFooterPending,
            TextView mTvCancelRequest,
            TextView mTvCountdown,
            TextView mTvFooterCancelled,
            TextView mTvFooterCompleted,
            TextView mTvGoWish,
            ProfileCardBinding mUserBaseInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDivideView = mDivideView;
        this.mFooterPending = mFooterPending;
        this.mTvCancelRequest = mTvCancelRequest;
        this.mTvCountdown = mTvCountdown;
        this.mTvFooterCancelled = mTvFooterCancelled;
        this.mTvFooterCompleted = mTvFooterCompleted;
        this.mTvGoWish = mTvGoWish;
        this.mUserBaseInfoLayout = mUserBaseInfoLayout;
    }
}
