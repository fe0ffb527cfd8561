/*
 * Gives typed access to the views of the layout R2.LayoutIds.assistantAdd: a text label, a close
 * image, a submit text, an input widget and a setting row. A concrete subclass finds these views
 * and passes them to the protected constructor, which keeps them in final public fields. Each
 * static bind or inflate method without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its component-taking counterpart. Every path therefore
 * ends in ViewDataBinding.bind or inflateInternal with the same layout id.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.elevator_ticket.R2;

/**
 * Abstract because this class holds only the view references and factory methods. The binding
 * logic lives in a concrete subclass built for the layout.
 */
public abstract class AssistantAddBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView workTimeComplainDesc;
    @androidx.annotation.NonNull
    public final ImageView close;
    @androidx.annotation.NonNull
    public final TextView submit;
    @androidx.annotation.NonNull
    public final WorkOrderApplyInputWidget applyInput;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout applyAddAssistant;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * concrete binding tracks. The views are assigned once, here, and never replaced.
     */
    protected AssistantAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView workTimeComplainDesc, ImageView close, TextView submit,
            WorkOrderApplyInputWidget applyInput, SettingRelativeLayout applyAddAssistant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workTimeComplainDesc = workTimeComplainDesc;
        this.close = close;
        this.submit = submit;
        this.applyInput = applyInput;
        this.applyAddAssistant = applyAddAssistant;
    }

    /**
     * Binds a view tree that was already inflated from the assistantAdd layout, using the default
     * binding component.
     */
    public static AssistantAddBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistantAddBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The three-argument bind resolves to ViewDataBinding's static helper, not to an overload
        // in this class. The cast assumes that the layout id produces a subclass of this type.
        return (AssistantAddBinding)bind(component, view, R2.LayoutIds.assistantAdd);
    }

    /**
     * Inflates with no parent and no attachment; the two-argument inflateWithComponent below
     * carries out the call.
     */
    @androidx.annotation.NonNull
    public static AssistantAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the inflated view is
     * returned without being added to root.
     */
    @androidx.annotation.NonNull
    public static AssistantAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AssistantAddBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (AssistantAddBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.assistantAdd, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AssistantAddBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // container.
        return (AssistantAddBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.assistantAdd, null, false, component);
    }
}
