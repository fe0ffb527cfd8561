/*
 * Exposes the close icon, the title and the RecyclerView of the list dialog layout as public
 * fields, along with static methods that inflate that layout or bind to a view already inflated
 * from it. The shorter inflate overloads supply the default binding component and fall through to
 * the deprecated variants, which pass HouseResources.Layout2.dialogList to the base. The bind
 * methods follow the same pattern.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.house.HouseResources;

/**
 * list对话框
 */
public abstract class DialogListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order here is closeImage, recyclerView, titleText, which is not the slot order
     * the concrete binding uses, so the casts there must follow these parameter positions.
     */
    protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeImage, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, HouseResources.Layout2.dialogList, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds the root view wherever it is
        // needed.
        return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, HouseResources.Layout2.dialogList, null, false, component);
    }

    public static DialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogListBinding)bind(component, view, HouseResources.Layout2.dialogList);
    }
}
