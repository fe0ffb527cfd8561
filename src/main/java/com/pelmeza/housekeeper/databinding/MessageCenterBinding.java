/*
 * Gives typed access to the activity_message_center layout, which holds a recycler view for
 * messages inside a refresh layout. The static factories inflate that layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the @Deprecated overloads that take one.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so an instance only ever comes from a subclass; callers obtain it through the static
 * inflate and bind methods.
 */
public abstract class MessageCenterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerMessage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mRvMessage, SmartRefreshLayout refreshLayout) {
        // The recycler argument, named mRvMessage here, is stored in the recyclerMessage field.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMessage = mRvMessage;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // screen is added to it.
        return (MessageCenterBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the caller places the returned root itself.
        return (MessageCenterBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
    }

    public static MessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from activity_message_center.
        return (MessageCenterBinding) ViewDataBinding
                .bind(component, view, R.layout.activity_message_center);
    }
}
