/*
 * Typed holder for the drawer_search layout: a DrawerLayout root, a title bar, a search field and
 * two FrameLayout containers, one of them named for a filter fragment. Static inflate and bind
 * methods produce it from R.layout.drawer_search. The short overloads supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass an explicit component to
 * ViewDataBinding. Subclasses pass the views they find to the protected constructor.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public abstract class DrawerSearchBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameter and field names differ here: mCommTitleLayout is kept as titleLayout. The
     * searchView parameter shadows its field, so the this. prefix is what makes that assignment
     * reach the field.
     */
    protected DrawerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout
            , androidx.drawerlayout.widget.DrawerLayout mDrawerLayout
            , android.widget.FrameLayout mFilterFragment
            , android.widget.FrameLayout mFrameLayout
            , androidx.appcompat.widget.AppCompatEditText searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.filterFragment = mFilterFragment;
        this.frameLayout = mFrameLayout;
        this.searchView = searchView;
    }

    @NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout titleLayout;
    /**
     * In DrawerSearchBindingImpl the drawer is itself the layout root, so getRoot() and this field
     * refer to the same view.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout filterFragment;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * An AppCompatEditText rather than a SearchView widget, so its text is read and changed
     * through the normal EditText API.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchView;

    @NonNull
    public static DrawerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent and no attach. The caller places the drawer tree
        // itself.
        return (DrawerSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drawer_search, null, false, component);
    }

    @NonNull
    public static DrawerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the drawer tree is added to root. The binding covers only the
        // drawer_search views.
        return (DrawerSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drawer_search, root, attachToRoot, component);
    }

    public static DrawerSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from drawer_search. A binding for any other layout fails
        // the cast.
        return (DrawerSearchBinding) bind(component, view, R.layout.drawer_search);
    }

}
