/*
 * Gives typed access to the views of the activity_del_account layout and creates instances either
 * by inflating that layout or by binding a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id and casts the result, so the
 * object returned is the binding registered for that layout. The variants without a component
 * argument fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

/**
 * 删除账号
 * @see R.layout#activity_del_account
 */
public abstract class DelAccountBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout titleLayout;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references
     * rather than to a single container.
     */
    @NonNull
    public final Group editGroup;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final TextView delSuccessTip;
    @NonNull
    public final TextView delTip;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final EditText pwdEt;
    @NonNull
    public final TextView secondaryTv;

    /**
     * Views are stored strictly by position; several arguments share the TextView type, so
     * swapping two of them still compiles and runs but puts a view under the wrong field.
     */
    protected DelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CommTitleLayout mCommTitleLayout, Group mEditGroup, TextView mTvConfirm, TextView mTvDelSuccessTip, TextView mTvDelTip, TextView mTvPhone,
                                EditText mTvPwd, TextView secondaryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = mCommTitleLayout;
        this.editGroup = mEditGroup;
        this.confirmTv = mTvConfirm;
        this.delSuccessTip = mTvDelSuccessTip;
        this.delTip = mTvDelTip;
        this.phoneTv = mTvPhone;
        this.pwdEt = mTvPwd;
        this.secondaryTv = secondaryTv;
    }
    @NonNull
    public static DelAccountBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root view is not added to
        // any hierarchy and the caller decides where it goes.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DelAccountBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DelAccountBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DelAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_del_account, root,
                attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DelAccountBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return (DelAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_del_account,
                null, false, component);
    }
    /**
     * Expects a view inflated from activity_del_account; the layout id lets bind select the
     * matching binding before the cast.
     */
    public static DelAccountBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DelAccountBinding bindViewWithComponent(@NonNull View view,
                                                          @Nullable Object component) {
        return (DelAccountBinding) bind(component, view, R.layout.activity_del_account);
    }
}
