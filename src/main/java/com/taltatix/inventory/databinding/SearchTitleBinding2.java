/*
 * Declares typed references to the views of the search_title2 layout: a CommTitleLayout, a
 * FrameLayout, three ImageViews, six LinearLayouts, three TextViews, an AppCompatEditText and a
 * plain View. A concrete subclass passes the views it finds to the protected constructor, which
 * stores them in final fields in the same order as its parameters. Every static inflate or bind
 * overload ends in a ViewDataBinding call keyed by the search_title2 layout id. The overloads
 * without a component argument use DataBindingUtil's default one.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.inventory.AppResources;

public abstract class SearchTitleBinding2 extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout commTitleLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * These three ImageViews share one type, so a subclass must keep their order; swapping two
     * would still compile.
     */
    @NonNull
    public final ImageView arrowImage1;

    @NonNull
    public final ImageView arrowImage2;

    @NonNull
    public final ImageView arrowImage3;

    /**
     * Six LinearLayout fields follow. They all share one type, so argument order alone decides
     * which container each field refers to.
     */
    @NonNull
    public final LinearLayout addInStockLayout;

    @NonNull
    public final LinearLayout assertTypeLayout;

    @NonNull
    public final LinearLayout inStockTypeLayout;

    @NonNull
    public final LinearLayout orderStatusLayout;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView assertTypeText;

    @NonNull
    public final TextView inStockTypeText;

    @NonNull
    public final TextView orderStatusText;

    /**
     * getText() on an AppCompatEditText is declared nullable, so callers should check for null
     * before using the returned text.
     */
    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * Typed only as View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View topBarView;

    /**
     * Takes sixteen view parameters after the three ViewDataBinding ones, and stores each
     * unchanged in the field of the same name.
     */
    protected SearchTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
          CommTitleLayout commTitleLayout, FrameLayout frameLayout, ImageView arrowImage1,
          ImageView arrowImage2, ImageView arrowImage3, LinearLayout addInStockLayout,
          LinearLayout assertTypeLayout, LinearLayout inStockTypeLayout,
          LinearLayout orderStatusLayout, LinearLayout stateLayout, LinearLayout topLayout,
          TextView assertTypeText, TextView inStockTypeText, TextView orderStatusText,
          AppCompatEditText searchInput, View topBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = commTitleLayout;
        this.frameLayout = frameLayout;
        this.arrowImage1 = arrowImage1;
        this.arrowImage2 = arrowImage2;
        this.arrowImage3 = arrowImage3;
        this.addInStockLayout = addInStockLayout;
        this.assertTypeLayout = assertTypeLayout;
        this.inStockTypeLayout = inStockTypeLayout;
        this.orderStatusLayout = orderStatusLayout;
        this.stateLayout = stateLayout;
        this.topLayout = topLayout;
        this.assertTypeText = assertTypeText;
        this.inStockTypeText = inStockTypeText;
        this.orderStatusText = orderStatusText;
        this.searchInput = searchInput;
        this.topBarView = topBarView;
    }

    /**
     * Inflates a detached view with no parent and the default component, so the caller must add
     * the returned root to a hierarchy.
     */
    public static @NonNull SearchTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull SearchTitleBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_title2, null, false, component);
    }

    public static @NonNull SearchTitleBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull SearchTitleBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_title2, root, attachToRoot, component);
    }

    public static SearchTitleBinding2 bind(@NonNull View view) {
        // Wraps a view already inflated from search_title2, found by that layout id through the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTitleBinding2 bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (SearchTitleBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.search_title2);
    }
}
