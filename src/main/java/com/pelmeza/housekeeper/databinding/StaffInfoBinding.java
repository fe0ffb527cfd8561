/*
 * Binds the activity_staff_info layout: final fields give typed access to its rows, portrait
 * widget and name text, and a bindable Boolean named selected acts as a layout variable. Static
 * factories inflate or bind with the default or a given component and cast the ViewDataBinding
 * result to this type. selected is read through getSelected, while writing it goes through the
 * abstract setSelected, so how a change leads to rebinding is left to the subclass.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

/**
 * 员工信息
 * @see R.layout#activity_staff_info
 */
public abstract class StaffInfoBinding extends ViewDataBinding {
    /**
     * Boxed Boolean that stays null until a value is set; protected so the implementing subclass
     * can write it inside setSelected.
     */
    @Bindable
    protected Boolean selected;
    @NonNull
    public final ConstraintLayout rootConstraint;
    @NonNull
    public final KQUserPortraitWidget portraitWidget;
    @NonNull
    public final SettingRelativeLayout deptRow;
    @NonNull
    public final SettingRelativeLayout emailRow;
    @NonNull
    public final SettingRelativeLayout genderRow;
    @NonNull
    public final SettingRelativeLayout joinDateRow;
    @NonNull
    public final SettingRelativeLayout nameRow;
    @NonNull
    public final SettingRelativeLayout phoneRow;
    @NonNull
    public final SettingRelativeLayout postRow;
    @NonNull
    public final SettingRelativeLayout workNoRow;
    @NonNull
    public final TextView userNameTv;

    /**
     * Nine parameters in a row share the SettingRelativeLayout type, so a caller passing them in a
     * different order still compiles but swaps rows; the expected order is dept, email, gender,
     * join date, name, phone, post, then work number.
     */
    protected StaffInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootConstraint, KQUserPortraitWidget mKQPortrait, SettingRelativeLayout mSrlDept,
                               SettingRelativeLayout mSrlEmail, SettingRelativeLayout mSrlGender, SettingRelativeLayout mSrlJoinDate,
                               SettingRelativeLayout mSrlName, SettingRelativeLayout mSrlPhone, SettingRelativeLayout mSrlPost,
                               SettingRelativeLayout mSrlWorkNo, TextView mTvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootConstraint = rootConstraint;
        this.portraitWidget = mKQPortrait;
        this.deptRow = mSrlDept;
        this.emailRow = mSrlEmail;
        this.genderRow = mSrlGender;
        this.joinDateRow = mSrlJoinDate;
        this.nameRow = mSrlName;
        this.phoneRow = mSrlPhone;
        this.postRow = mSrlPost;
        this.workNoRow = mSrlWorkNo;
        this.userNameTv = mTvUserName;
    }
    @NonNull
    public static StaffInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        // Returns an unattached root view built from activity_staff_info through the default
        // component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StaffInfoBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the inflater generates no layout parameters for the new root view and
        // ignores attachToRoot.
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StaffInfoBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (StaffInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_info, root,
                attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StaffInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (StaffInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_info,
                null, false, component);
    }
    public static StaffInfoBinding bindView(@NonNull View view) {
        // Wraps an already inflated activity_staff_info hierarchy instead of creating new views.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StaffInfoBinding bindViewWithComponent(@NonNull View view,
                                                         @Nullable Object component) {
        return (StaffInfoBinding) bind(component, view, R.layout.activity_staff_info);
    }

    /**
     * Returns the last stored value, or null if none has been set; callers that unbox it must
     * handle null.
     */
    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    /**
     * getSelected reads the field directly, so it reflects a new value only if the implementation
     * writes it into selected.
     */
    public abstract void setSelected(@Nullable Boolean selected);
}
