/*
 * Gives typed access to the views of the activity_car_port_info layout: a title bar, a drawer
 * layout, a filter container, an included search-bar binding, a list container and a search row.
 * The static factories either inflate that layout through ViewDataBinding.inflateInternal or
 * attach to a view already inflated from it through ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil's default component. They then delegate to the
 * overloads marked @Deprecated, which take the component explicitly.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.SearchBarBinding2;

/**
 * Abstract, so an instance only ever comes from a subclass, reached through the static inflate and
 * bind methods; every view field is final and is set once in the constructor.
 */
public abstract class CarPortInfoBinding extends ViewDataBinding {

    @NonNull
    public final CommTitleLayout commTitleLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout filterLayout;

    @NonNull
    public final SearchBarBinding2 includeSearchLayout;

    @NonNull
    public final FrameLayout listFrameLayout;

    @NonNull
    public final LinearLayout searchLayout;

    protected CarPortInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFilterLayout,
            SearchBarBinding2 mIncludeSearchLayout, FrameLayout mListFrameLayout,
            LinearLayout searchLayout) {
        // _localFieldCount tells the base class how many observable local fields the concrete
        // binding tracks; the view arguments are then stored one-to-one in the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.filterLayout = mFilterLayout;
        this.includeSearchLayout = mIncludeSearchLayout;
        this.listFrameLayout = mListFrameLayout;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static CarPortInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless the app has installed a default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarPortInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarPortInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation: with attachToRoot false, root only
        // supplies layout parameters and the new view is not added to it.
        return (CarPortInfoBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_car_port_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CarPortInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters until the
        // caller adds it somewhere.
        return (CarPortInfoBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_car_port_info, null, false, component);
    }

    public static CarPortInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarPortInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from activity_car_port_info; the cast
        // expects that layout.
        return (CarPortInfoBinding) ViewDataBinding
                .bind(component, view, R.layout.activity_car_port_info);
    }
}
