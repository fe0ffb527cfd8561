/*
 * Abstract binding base for the birthday_wish_item_card layout: it keeps six non-null view
 * references that a subclass constructor supplies once, and offers static factories that inflate
 * or bind that layout. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding and cast the result to
 * this type.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.birthday_wish.AppResources;
import com.pelmeza.basecore.NiceImageView;

public abstract class BirthdayWishCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView ivBg;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ConstraintLayout llCard;

    @NonNull
    public final TextView tvFavoriteBadge;

    @NonNull
    public final TextView tvTextContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only subclasses call this, after they resolve the views from the inflated hierarchy; the
     * views land in final fields, so they cannot be replaced once construction ends.
     */
    protected BirthdayWishCardBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount
            , NiceImageView mIvBg
            , LinearLayout mLLTop
            , ConstraintLayout mLlCard
            , TextView mTvFavoriteBadge
            , TextView mTvTextContent
            , TextView mTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = mIvBg;
        this.llTop = mLLTop;
        this.llCard = mLlCard;
        this.tvFavoriteBadge = mTvFavoriteBadge;
        this.tvTextContent = mTvTextContent;
        this.tvTitle = mTvTitle;
    }

    @NonNull
    public static BirthdayWishCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BirthdayWishCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BirthdayWishCardBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BirthdayWishCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BirthdayWishCardBaseBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.birthday_wish_item_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BirthdayWishCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the card detached, with no layout parameters taken from
        // a parent.
        return (BirthdayWishCardBaseBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.birthday_wish_item_card, null, false, component);
    }
    @Deprecated
    public static BirthdayWishCardBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so binding a view whose layout maps to a different
        // binding class fails with ClassCastException.
        return (BirthdayWishCardBaseBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.birthday_wish_item_card);
    }
}
