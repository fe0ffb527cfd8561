/*
 * Gives typed access to the views of the activity_my_card layout: a title bar, text and edit
 * fields for project and staff details, a portrait widget, three edit-flag images and edit, save
 * and share buttons. No bindable value is stored. Each static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or the library's bind call with R.layout.activity_my_card, so
 * callers get the same binding type whichever path they take.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.guanjia.R;

public abstract class MyCardBinding extends ViewDataBinding {


    @NonNull
    public final CommTitleLayout titleBar;

    /**
     * projectNameText and staffNameText are declared as AppCompatTextView, while staffDescInput
     * and staffPhoneInput are AppCompatEditText, so only the latter two are edit text fields.
     */
    @NonNull
    public final AppCompatTextView projectNameText;

    @NonNull
    public final AppCompatEditText staffDescInput;

    @NonNull
    public final AppCompatTextView staffNameText;

    @NonNull
    public final AppCompatEditText staffPhoneInput;

    @NonNull
    public final ImageView descEditFlag;

    @NonNull
    public final ImageView phoneEditFlag;

    @NonNull
    public final ImageView photoEditFlag;

    @NonNull
    public final KQUserPortraitWidget portrait;

    @NonNull
    public final DrawableCenterTextView editButton;

    @NonNull
    public final DrawableCenterTextView saveButton;

    @NonNull
    public final DrawableCenterTextView shareButton;

    /**
     * Twelve views are assigned to fields one to one, in this order. mEtProjectName becomes
     * projectNameText and mEtStaffWorkPhone becomes staffPhoneInput. The three
     * DrawableCenterTextView parameters share a type, so a reordered call would compile and bind
     * the edit, save and share buttons to the wrong fields.
     */
    protected MyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommTitleLayout mCommTitleLayout,
        AppCompatTextView mEtProjectName,
        AppCompatEditText mEtStaffDesc,
        AppCompatTextView mEtStaffName,
        AppCompatEditText mEtStaffWorkPhone,
        ImageView mIvDescEditFlag,
        ImageView mIvPhoneEditFlag,
        ImageView mIvPhotoEditFlag,
        KQUserPortraitWidget mKQPortrait,
        DrawableCenterTextView mTvEdit,
        DrawableCenterTextView mTvSave,
        DrawableCenterTextView mTvShare) {
        // The base class is set up with the component, root and observed-field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = mCommTitleLayout;
        this.projectNameText = mEtProjectName;
        this.staffDescInput = mEtStaffDesc;
        this.staffNameText = mEtStaffName;
        this.staffPhoneInput = mEtStaffWorkPhone;
        this.descEditFlag = mIvDescEditFlag;
        this.phoneEditFlag = mIvPhoneEditFlag;
        this.photoEditFlag = mIvPhotoEditFlag;
        this.portrait = mKQPortrait;
        this.editButton = mTvEdit;
        this.saveButton = mTvSave;
        this.shareButton = mTvShare;
    }

    /**
     * Uses the default component, which is null unless one was set on DataBindingUtil, and
     * inflates with no parent.
     */
    @NonNull
    public static MyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflated root is added to root. If it is false, a non-null root
     * only supplies layout parameters.
     */
    @NonNull
    public static MyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the binding created for activity_my_card is this class or a
     * subclass of it; otherwise it throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static MyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MyCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_card, null, false, component);
    }

    /**
     * Binds an existing view tree of this layout with the default component instead of inflating a
     * new one.
     */
    public static MyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyCardBinding)bind(component, view, R.layout.activity_my_card);
    }
}
