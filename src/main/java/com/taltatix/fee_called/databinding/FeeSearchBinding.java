/*
 * Declares the typed view fields of a fee search screen: a title bar, a search input, a
 * search-history list with its group and delete control, and a refreshable subject list. Static
 * inflate and bind overloads all pass one layout id to ViewDataBinding. The default
 * DataBindingComponent fills in when none is given, and the framework returns the concrete
 * subclass mapped to that layout, which this abstract type is cast from.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeeSearchBinding extends ViewDataBinding {

    @NonNull
    public final CommTitleLayout titleLayout;
    @NonNull
    public final Group searchRecordGroup;
    @NonNull
    public final TextView idSearchRecord;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final RecyclerView searchRecordList;
    @NonNull
    public final RecyclerView subjectList;
    @NonNull
    public final TextView delSearchRecord;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatEditText searchView;


    protected FeeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CommTitleLayout titleLayout, Group searchRecordGroup,
                              TextView idSearchRecord, LinearLayout searchLayout,
                              RecyclerView searchRecordList, RecyclerView subjectList,
                              TextView delSearchRecord, SmartRefreshLayout refreshLayout,
                              AppCompatEditText searchView) {
        // The local field count goes to ViewDataBinding as given, and the nine views are then
        // stored in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.searchRecordGroup = searchRecordGroup;
        this.idSearchRecord = idSearchRecord;
        this.searchLayout = searchLayout;
        this.searchRecordList = searchRecordList;
        this.subjectList = subjectList;
        this.delSearchRecord = delSearchRecord;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }

    @NonNull
    public static FeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated component overload with a null parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FeeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null for the inflated layout to be added to
        // it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FeeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // Throws a ClassCastException if the layout id is mapped to a binding class that is not a
        // FeeSearchBinding.
        return (FeeSearchBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeSearchLayoutId, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeeSearchBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeSearchLayoutId, null, false, component);
    }

    public static FeeSearchBinding bind(@NonNull View view) {
        // Uses the default component and wraps a view that is already inflated; the view must be
        // this layout's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeeSearchBinding) ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.feeSearchLayoutId);
    }

}
