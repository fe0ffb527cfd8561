/*
 * Exposes the search layout, three recycler views, the empty-state text and the search edit text
 * of the member_search layout as final fields. Instances come only from the static methods. The
 * inflate overloads call ViewDataBinding.inflateInternal and the bind overloads call
 * ViewDataBinding.bind, both with AppResources.Layout.member_search, and the result is cast to
 * this type. Methods without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

public abstract class MemberSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mLLSearchLayout;

    @NonNull
    public final RecyclerView mRvList;

    @NonNull
    public final RecyclerView mRvSearchMembers;

    @NonNull
    public final RecyclerView mRvSelect;

    @NonNull
    public final TextView mTvEmptyTip;

    @NonNull
    public final AppCompatEditText searchView;

    /**
     * The parameters have the same names as the fields, so each assignment needs the this. prefix
     * to write the field. Without it the parameter would be assigned to itself, the final field
     * would stay unset, and the compiler would reject the class.
     */
    protected MemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLLSearchLayout
        , RecyclerView mRvList
        , RecyclerView mRvSearchMembers
        , RecyclerView mRvSelect
        , TextView mTvEmptyTip
        , AppCompatEditText searchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLLSearchLayout = mLLSearchLayout;
        this.mRvList = mRvList;
        this.mRvSearchMembers = mRvSearchMembers;
        this.mRvSelect = mRvSelect;
        this.mTvEmptyTip = mTvEmptyTip;
        this.searchView = searchView;
    }

    @NonNull
    public static MemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberSearchBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberSearchBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((MemberSearchBinding)ViewDataBinding.inflateInternal(inflater,
                AppResources.Layout.member_search, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static MemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the returned root view is not added to
        // anything, so the caller must place it.
        return ((MemberSearchBinding)ViewDataBinding.inflateInternal(inflater,
                AppResources.Layout.member_search, null, false, bindingComponent));
    }

    /**
     * For a view already inflated from member_search; uses the default component.
     */
    public static MemberSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MemberSearchBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.member_search);
    }
}
