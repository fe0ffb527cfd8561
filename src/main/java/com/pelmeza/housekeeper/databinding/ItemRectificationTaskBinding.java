/*
 * Abstract data-binding base for the item_rectification_task layout. It stores the ten views its
 * constructor receives plus a bindable RectificationTaskResponse, and it leaves setData to a
 * subclass. Every static inflate and bind factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and casts the result to this type. Callers supply data
 * through setData and read it back through getData, which returns the protected field as last
 * stored.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RectificationTaskResponse;

public abstract class ItemRectificationTaskBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected RectificationTaskResponse data;

    @androidx.annotation.NonNull
    public final ImageView rightIcon;

    /**
     * checkBusiness through rectificationPerson are six CommLeftAndRightTextLayout rows. This base
     * class only holds them and sets no text on them.
     */
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout checkBusiness;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout checkPerson;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout createTime;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout planName;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout project;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout rectificationPerson;

    /**
     * line1 and line2 are typed as plain View, so no particular widget class is required under
     * their ids.
     */
    @androidx.annotation.NonNull
    public final View line1;

    @androidx.annotation.NonNull
    public final View line2;

    @androidx.annotation.NonNull
    public final TextView taskState;

    /**
     * Protected, because instances come from the static factories. _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding unchanged, and the views are stored as given without
     * null checks.
     */
    protected ItemRectificationTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView rightIcon, CommLeftAndRightTextLayout checkBusiness,
            CommLeftAndRightTextLayout checkPerson, CommLeftAndRightTextLayout createTime,
            CommLeftAndRightTextLayout planName, CommLeftAndRightTextLayout project,
            CommLeftAndRightTextLayout rectificationPerson, View line1, View line2,
            TextView taskState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightIcon = rightIcon;
        this.checkBusiness = checkBusiness;
        this.checkPerson = checkPerson;
        this.createTime = createTime;
        this.planName = planName;
        this.project = project;
        this.rectificationPerson = rectificationPerson;
        this.line1 = line1;
        this.line2 = line2;
        this.taskState = taskState;
    }

    /**
     * Abstract, so what setting the data does to the field and to the views is defined by the
     * concrete binding class, not here.
     */
    public abstract void setData(@androidx.annotation.Nullable RectificationTaskResponse data);

    @androidx.annotation.Nullable
    public RectificationTaskResponse getData() {
        return data;
    }

    @androidx.annotation.NonNull
    public static ItemRectificationTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component. The deprecated ones take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @androidx.annotation.NonNull
    public static ItemRectificationTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRectificationTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.item_rectification_task and returns the binding
        // created for it. The cast assumes that binding is of this type.
        return (ItemRectificationTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rectification_task, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRectificationTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same path as the overload above, with a null root and attachToRoot set to false.
        return (ItemRectificationTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rectification_task, null, false, component);
    }

    /**
     * For a view already inflated from item_rectification_task; it uses the default component.
     */
    public static ItemRectificationTaskBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRectificationTaskBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind takes a view built from item_rectification_task together with that
        // layout id and gives back the binding for it, cast here to this type.
        return (ItemRectificationTaskBinding) ViewDataBinding.bind(component, view, R.layout.item_rectification_task);
    }
}
