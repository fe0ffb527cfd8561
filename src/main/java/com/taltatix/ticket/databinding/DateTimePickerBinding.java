/*
 * Holds direct references to the close icon, the two lists and the two text labels of the
 * date_time_picker layout, and offers static ways to obtain one. Every inflate overload ends in
 * inflateInternal with that layout id and a binding component. That component is the default one
 * from DataBindingUtil unless the caller passes its own. bindView instead wraps a view that is
 * already inflated. A concrete subclass supplies the view instances through the protected
 * constructor, and after that the final fields never change.
 */
package com.taltatix.ticket.databinding;

public abstract class DateTimePickerBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDate;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses must pass the views in this parameter order. The super call hands the component,
     * root and observable-field count to ViewDataBinding before the view fields are assigned.
     */
    protected DateTimePickerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvDate
        , androidx.recyclerview.widget.RecyclerView rvTime
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvDate = rvDate;
        this.rvTime = rvTime;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static DateTimePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument deprecated overload, so the layout is inflated detached,
        // with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DateTimePickerBinding inflateAttached(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
         @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true the inflated tree is added to root; otherwise
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DateTimePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
         @androidx.annotation.Nullable Object bindingComponent) {
        // The null parent and false flag mean the returned root view has no parent and no layout
        // parameters taken from one.
        return (DateTimePickerBinding)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.date_time_picker,
                    null, false, bindingComponent);
    }

    public static DateTimePickerBinding bindView(@androidx.annotation.NonNull android.view.View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateTimePickerBinding bindViewWithComponent(@androidx.annotation.NonNull android.view.View view,
         @androidx.annotation.Nullable Object bindingComponent) {
        // bind works against the date_time_picker layout id, and the cast assumes the result is
        // this binding type.
        return (DateTimePickerBinding)bind(bindingComponent, view, com.taltatix.ticket.R2.Layout2.date_time_picker);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DateTimePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
         @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
         @androidx.annotation.Nullable Object bindingComponent) {
        return (DateTimePickerBinding)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.date_time_picker,
                    root, attachToRoot, bindingComponent);
    }

}
