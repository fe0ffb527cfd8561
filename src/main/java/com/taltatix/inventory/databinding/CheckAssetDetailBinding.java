/*
 * Declares typed references to the views of the check_asset_detail layout: three
 * CommLeftAndRightTextLayout rows, a NiceImageView, a TableLayout, a divider View and seven
 * TextViews. A concrete subclass passes the views it has found to the protected constructor, which
 * only stores them. The static inflate and bind overloads all end in ViewDataBinding calls for the
 * same layout id. The overloads without a component argument supply DataBindingUtil's default one.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.basecore.NiceImageView;
import com.taltatix.inventory.AppResources;

public abstract class CheckAssetDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommLeftAndRightTextLayout assertCodeRow;

    @NonNull
    public final CommLeftAndRightTextLayout assertModelRow;

    @NonNull
    public final CommLeftAndRightTextLayout assertSpecRow;

    /**
     * Declared as a plain View, so only View methods such as visibility are available without a
     * cast.
     */
    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView idPriceText;

    /**
     * Set from the constructor parameter picImage, not from a parameter of the same name.
     */
    @NonNull
    public final NiceImageView mIvPic;

    @NonNull
    public final TableLayout titleTable;

    @NonNull
    public final TextView assetNameText;

    @NonNull
    public final TextView assetTypeText;

    @NonNull
    public final TextView checkStatusText;

    /**
     * Filled from loseText. mTvLoseFlag below is filled from loseFlagText.
     */
    @NonNull
    public final TextView mTvLose;

    @NonNull
    public final TextView mTvLoseFlag;

    @NonNull
    public final TextView priceText;

    /**
     * Parameters are positional and several share a type. A subclass that swaps two TextViews or
     * two rows would still compile but would fill the wrong fields, so keep its argument order
     * aligned with this list.
     */
    protected CheckAssetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CommLeftAndRightTextLayout assertCodeRow, CommLeftAndRightTextLayout assertModelRow,
          CommLeftAndRightTextLayout assertSpecRow, View divideLine, TextView idPriceText,
          NiceImageView picImage, TableLayout titleTable, TextView assetNameText,
          TextView assetTypeText, TextView checkStatusText, TextView loseText,
          TextView loseFlagText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assertCodeRow = assertCodeRow;
        this.assertModelRow = assertModelRow;
        this.assertSpecRow = assertSpecRow;
        this.divideLine = divideLine;
        this.idPriceText = idPriceText;
        this.mIvPic = picImage;
        this.titleTable = titleTable;
        this.assetNameText = assetNameText;
        this.assetTypeText = assetTypeText;
        this.checkStatusText = checkStatusText;
        this.mTvLose = loseText;
        this.mTvLoseFlag = loseFlagText;
        this.priceText = priceText;
    }

    public static @NonNull CheckAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull CheckAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // With no parent, the layout params of the XML root are not resolved, and the returned
        // view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.check_asset_detail, null, false, component);
    }

    public static @NonNull CheckAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // Delegates with the default component, so both non-deprecated inflate overloads share the
        // four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull CheckAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.check_asset_detail, root, attachToRoot, component);
    }

    public static CheckAssetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckAssetDetailBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The view must be the root of an inflated check_asset_detail layout, since the lookup is
        // keyed by that layout id.
        return (CheckAssetDetailBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.check_asset_detail);
    }
}
