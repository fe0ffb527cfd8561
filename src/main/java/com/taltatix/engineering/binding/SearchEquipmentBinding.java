/*
 * Holds typed references to the views of the search equipment layout: a CommTitleLayout, three
 * ConstraintLayouts, a SearchFlexboxLayout, a SmartRefreshLayout, two RecyclerViews, an
 * AppCompatEditText, four TextViews and an ImageView. It declares no bindable variables, so it
 * serves only as a view holder, and callers attach listeners and adapters themselves. The inflate
 * and bind factories all resolve to one layout id, with the short overloads supplying
 * DataBindingUtil's default component.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.flowlayout.SearchFlexboxLayout;
import com.taltatix.engineering.R2;

public abstract class  SearchEquipmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so the references stay fixed for
     * the binding's lifetime.
     */
    @androidx.annotation.NonNull
    public final SearchFlexboxLayout flexboxLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchHistoryLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchResultLayout;
    @androidx.annotation.NonNull
    public final CommTitleLayout titleLayout;
    @androidx.annotation.NonNull
    public final TextView hotSearchView;
    @androidx.annotation.NonNull
    public final TextView selectedView;
    @androidx.annotation.NonNull
    public final ImageView deleteImage;
    /**
     * Pull-to-refresh container from the SmartRefresh library.
     */
    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView equipmentListView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedListView;
    @androidx.annotation.NonNull
    public final TextView searchSubmitView;
    @androidx.annotation.NonNull
    public final TextView submitView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchView;
    /**
     * Parameter names follow the layout's view ids while the fields use other names; for example,
     * mClSearch becomes searchLayout, mIvDel becomes deleteImage and mTvSubmit becomes submitView.
     * Use the parameter name when searching the layout.
     */
    protected SearchEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchFlexboxLayout flexboxLayout
        , androidx.constraintlayout.widget.ConstraintLayout mClSearch
        , androidx.constraintlayout.widget.ConstraintLayout mClSearchHistory
        , androidx.constraintlayout.widget.ConstraintLayout mClSearchResult
        , CommTitleLayout mCommTitleLayout
        , TextView mIdHotSearch
        , TextView mIdSelected
        , ImageView mIvDel
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout
        , androidx.recyclerview.widget.RecyclerView mRvEquipmentList
        , androidx.recyclerview.widget.RecyclerView mRvSelectedList
        , TextView mTvSearchSubmit
        , TextView mTvSubmit
        , androidx.appcompat.widget.AppCompatEditText searchView
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size the
        // observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
        this.searchLayout = mClSearch;
        this.searchHistoryLayout = mClSearchHistory;
        this.searchResultLayout = mClSearchResult;
        this.titleLayout = mCommTitleLayout;
        this.hotSearchView = mIdHotSearch;
        this.selectedView = mIdSelected;
        this.deleteImage = mIvDel;
        this.refreshLayout = mRefreshLayout;
        this.equipmentListView = mRvEquipmentList;
        this.selectedListView = mRvSelectedList;
        this.searchSubmitView = mTvSearchSubmit;
        this.submitView = mTvSubmit;
        this.searchView = searchView;
    }
    @androidx.annotation.NonNull
    public static SearchEquipmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload and the four-argument one end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SearchEquipmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only uses it for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.engineering_activity_search_equipment, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SearchEquipmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.engineering_activity_search_equipment, null, false, component);
    }
    @androidx.annotation.NonNull
    public static SearchEquipmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this layout; it uses the default component.
     */
    public static SearchEquipmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchEquipmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (SearchEquipmentBinding)ViewDataBinding.bind(component, view, R2.Layout2.engineering_activity_search_equipment);
    }
}
