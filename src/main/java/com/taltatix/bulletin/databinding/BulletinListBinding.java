/*
 * Abstract data binding for the bulletin list layout, exposing its nine views as final fields for
 * callers to use directly. The bind and inflate factories resolve to ViewDataBinding.bind or
 * inflateInternal with BulletinIds.Layout2.bulletinList and cast the result. The overloads without
 * a component argument supply DataBindingUtil's default component. BulletinListBindingImpl locates
 * the views and passes them to the protected constructor.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.bulletin.BulletinIds;

public abstract class BulletinListBinding extends ViewDataBinding{

    @NonNull
    public final CommTitleLayout commTitleLayout;

    /**
     * In BulletinListBindingImpl this is the root view itself, slot 0 of the mapped array.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final FrameLayout filterFragment;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View viewTopBar;



    /**
     * Parameter order is fixed: a subclass must pass the views in exactly this sequence, because
     * each one is assigned by position to the matching final field.
     */
    protected BulletinListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, AppCompatEditText mEtSearch
        , FrameLayout mFilterFragment, ImageView mIvAdd, LinearLayout mLLTop
        , RecyclerView mRvTab, ViewPager viewPager, View viewTopBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.etSearch = mEtSearch;
        this.filterFragment = mFilterFragment;
        this.ivAdd = mIvAdd;
        this.llTop = mLLTop;
        this.rvTab = mRvTab;
        this.viewPager = viewPager;
        this.viewTopBar = viewTopBar;
    }
    public static BulletinListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BulletinListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding the library creates for the bulletinList id is of this
        // type.
        return (BulletinListBinding)ViewDataBinding.bind(component, view, BulletinIds.Layout2.bulletinList);
    }

    @NonNull
    public static BulletinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BulletinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BulletinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with root as the parent for layout parameters and attaches the view only when
        // attachToRoot is true.
        return (BulletinListBinding)ViewDataBinding.inflateInternal(inflater, BulletinIds.Layout2.bulletinList,  root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BulletinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag give a view with no parent, which the caller adds to
        // a container itself.
        return (BulletinListBinding)ViewDataBinding.inflateInternal(inflater, BulletinIds.Layout2.bulletinList, null, false, component);
    }
}
