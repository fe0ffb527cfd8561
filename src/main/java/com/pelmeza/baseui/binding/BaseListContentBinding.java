/*
 * Gives typed access to the views of the base_list_content layout (a LinearLayout container, a
 * RecyclerView and two TextViews) and creates instances either by inflating that layout or by
 * binding a view that already holds it. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * base_list_content layout id to ViewDataBinding. The class is abstract, so the object returned is
 * the concrete binding the data binding library supplies for that layout id, cast back to this
 * type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.R;

public abstract class BaseListContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRvContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvOperator1;

    /**
     * The first three arguments go unchanged to ViewDataBinding. Each view argument is stored in
     * the final field of the same role, so the references stay fixed for the life of the binding.
     */
    protected BaseListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout mLLRvContainer, RecyclerView mRecyclerView, TextView mTvMore,
                                     TextView mTvOperator1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRvContainer = mLLRvContainer;
        this.recyclerView = mRecyclerView;
        this.tvMore = mTvMore;
        this.tvOperator1 = mTvOperator1;
    }

    @NonNull
    public static BaseListContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseListContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseListContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_list_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseListContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the layout root comes back detached
        // and its layout_ attributes are not turned into layout parameters until it is added to a
        // parent.
        return (BaseListContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_list_content, null, false, component);
    }

    public static BaseListContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated base_list_content layout, because the
        // layout id used for the lookup is fixed here.
        return (BaseListContentBinding) ViewDataBinding.bind(component, view, R.layout.base_list_content);
    }
}
