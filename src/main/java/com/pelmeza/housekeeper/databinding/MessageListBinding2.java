/*
 * Abstract data binding for the activity_message_list layout that holds twelve view references,
 * among them a drawer, a top bar, a search field, a RecyclerView and a ViewPager. It declares no
 * binding logic of its own. The static inflate and bind methods hand the work to ViewDataBinding,
 * which chooses and builds the concrete subclass for the layout, and the result is returned as
 * this type. The non-deprecated factories differ from the deprecated ones only in passing
 * DataBindingUtil.getDefaultComponent() instead of a caller-supplied component.
 */
package com.pelmeza.housekeeper.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.guanjia.R;

public abstract class MessageListBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView ivMore;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView rvState;

    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatEditText searchView;
    @NonNull
    public final View viewTopBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views already found by the subclass; localFieldCount is forwarded for the base
     * class to size its observed-field tracking.
     */
    protected MessageListBinding2(Object bindingComponent, View root, int localFieldCount, ImageView back, DrawerLayout mDrawerLayout, FrameLayout mFrameLayout, TextView mIvMore, LinearLayout mLLTop, RecyclerView mRvState, ConstraintLayout mTitleLayout, TextView mTvFilter, TextView mTvTitle, AppCompatEditText searchView, View viewTopBar, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.drawerLayout = mDrawerLayout;
        this.frameLayout = mFrameLayout;
        this.ivMore = mIvMore;
        this.llTop = mLLTop;
        this.rvState = mRvState;

        this.titleLayout = mTitleLayout;
        this.tvFilter = mTvFilter;
        this.tvTitle = mTvTitle;
        this.searchView = searchView;
        this.viewTopBar = viewTopBar;
        this.viewPager = viewpager;
    }

    @NonNull
    public static MessageListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageListBinding2 inflateWithRootComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflater, parent and attach flag go straight to the library, which inflates
        // activity_message_list and binds the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
    }

    @NonNull
    public static MessageListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view wherever
        // it is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
    }

    public static MessageListBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageListBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from activity_message_list, rather than
        // inflating a new one.
        return (MessageListBinding2) ViewDataBinding.bind(component, view, R.layout.activity_message_list);
    }
}
