/*
 * Exposes the sixteen views of the inventory_main layout as final fields and supplies factories
 * that either inflate that layout or bind to an existing one. The shorter inflate overloads fill
 * in DataBindingUtil's default component and delegate to the longer ones, which call
 * ViewDataBinding.inflateInternal with R.layout.inventory_main. bind goes through
 * bindWithComponent to ViewDataBinding.bind. A subclass locates each view, and this class's
 * constructor assigns the fields exactly once.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

public abstract class InventoryMainBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mClOperatorLayout;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout commTitleLayout;
    @androidx.annotation.NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout filterFragment;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView tempSaveText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mIvScanInventory;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout dateLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView multiSubmitText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tempSaveCountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tempSaveDetailText;
    @androidx.annotation.NonNull
    public final android.widget.TextView wareHouseNameText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchView;
    @androidx.annotation.NonNull
    public final android.view.View topBar;

    /**
     * Parameters map to fields by position, and several names differ (mIdTempSave to tempSaveText,
     * mLLTop to topLayout, mTvDate to dateText, viewTopBar to topBar). Match by order, not by
     * name, when adding a view.
     */
    protected InventoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mClOperatorLayout
        , com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout
        , androidx.drawerlayout.widget.DrawerLayout mDrawerLayout
        , android.widget.FrameLayout mFilterFragment
        , android.widget.FrameLayout mFrameLayout
        , android.widget.TextView mIdTempSave
        , android.widget.ImageView mIvScanInventory
        , android.widget.LinearLayout mLLDateLayout
        , android.widget.LinearLayout mLLTop
        , android.widget.TextView mTvDate
        , android.widget.TextView mTvMultiSubmit
        , android.widget.TextView mTvTempSaveCount
        , android.widget.TextView mTvTempSaveDetail
        , android.widget.TextView mTvWareHouseName
        , androidx.appcompat.widget.AppCompatEditText searchView
        , android.view.View viewTopBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClOperatorLayout = mClOperatorLayout;
        this.commTitleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.filterFragment = mFilterFragment;
        this.frameLayout = mFrameLayout;
        this.tempSaveText = mIdTempSave;
        this.mIvScanInventory = mIvScanInventory;
        this.dateLayout = mLLDateLayout;
        this.topLayout = mLLTop;
        this.dateText = mTvDate;
        this.multiSubmitText = mTvMultiSubmit;
        this.tempSaveCountText = mTvTempSaveCount;
        this.tempSaveDetailText = mTvTempSaveDetail;
        this.wareHouseNameText = mTvWareHouseName;
        this.searchView = searchView;
        this.topBar = viewTopBar;
    }

    @androidx.annotation.NonNull
    public static InventoryMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload, so the result is detached and the root element's
        // layout params are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static InventoryMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static InventoryMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot true, the tree is added to root. With attachToRoot
        // false, root only provides layout params. The cast relies on the library creating the
        // subclass registered for this layout.
        return (InventoryMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventory_main, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static InventoryMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (InventoryMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventory_main, null, false, component);
    }
    public static InventoryMainBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of an inventory_main layout, because the library matches it
        // against that layout id.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InventoryMainBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (InventoryMainBinding)ViewDataBinding.bind(component, view, R.layout.inventory_main);
    }
}
