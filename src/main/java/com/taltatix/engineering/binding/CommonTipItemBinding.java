/*
 * Gives typed access to the four text views of the common_tip_item layout, which this binding
 * reaches through R2.Layout2 rather than R.layout. It declares no layout variables. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument first fill in DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public abstract class CommonTipItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView tvCommonErrorTip;

    @androidx.annotation.NonNull
    public final TextView tvCommonNormalTip;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvItemDesc;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvItemTitle;

    /**
     * Only a subclass can call this. It supplies the views it has already located, plus the count
     * of observed local fields, which goes to the superclass unchanged.
     */
    protected CommonTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvCommonErrorTip, TextView tvCommonNormalTip, AppCompatTextView tvItemDesc, AppCompatTextView tvItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommonErrorTip = tvCommonErrorTip;
        this.tvCommonNormalTip = tvCommonNormalTip;
        this.tvItemDesc = tvItemDesc;
        this.tvItemTitle = tvItemTitle;
    }

    @androidx.annotation.NonNull
    public static CommonTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with a null parent and
        // attachToRoot false. The caller must therefore add the returned root view to a parent
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommonTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload reaches either this call or the null-root variant below. Moving
        // the class to another layout means changing the layout reference in both places and in
        // bind.
        return (CommonTipItemBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.common_tip_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CommonTipItemBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.common_tip_item, null, false, component);
    }

    public static CommonTipItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonTipItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps an existing view instead of inflating a new one. The view must come from
        // common_tip_item, because that layout id is passed for the lookup.
        return (CommonTipItemBinding)ViewDataBinding.bind(component, view, R2.Layout2.common_tip_item);
    }
}
