/*
 * Declares the typed view holder for the contact item layout: an image view, a portrait widget, a
 * linear layout and two text views, each public final and set once by the protected constructor.
 * The bind and inflate overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass the contact item layout id to ViewDataBinding
 * and cast the result.
 */
package com.taltatix.elevator_ticket.databinding;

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

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.elevator_ticket.R2;

public abstract class ContactItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIvChooseFlag;
    @NonNull
    public final KQUserPortraitWidget mKQPortrait;
    @NonNull
    public final LinearLayout mLlRootView;
    @NonNull
    public final TextView mTvName;
    @NonNull
    public final TextView mTvTel;

    public static ContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to DataBindingUtil with the contact item layout id. The cast relies on the
        // binding it returns being for that layout.
        return (ContactItemBinding) bind(bindingComponent, view, R2.LayoutIds.contact_item);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the inflated tree has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root layout parameters from that
        // parent without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContactItemBinding) inflateInternal(inflater, R2.LayoutIds.contact_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ContactItemBinding) inflateInternal(inflater, R2.LayoutIds.contact_item, null, false, bindingComponent);
    }

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks.
     */
    protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvChooseFlag, KQUserPortraitWidget mKQPortrait, LinearLayout mLlRootView, TextView mTvName, TextView mTvTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvChooseFlag = mIvChooseFlag;
        this.mKQPortrait = mKQPortrait;
        this.mLlRootView = mLlRootView;
        this.mTvName = mTvName;
        this.mTvTel = mTvTel;
    }

}
