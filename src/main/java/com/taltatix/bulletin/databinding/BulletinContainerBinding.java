/*
 * Abstract data binding for the bulletin container layout that exposes its title bar and frame
 * layout as final fields. Every static factory ends in ViewDataBinding.bind or inflateInternal
 * with the layout id BulletinIds.Layout2.bulletinContainer and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones. A concrete subclass locates the views and hands them to the protected
 * constructor.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.bulletin.BulletinIds;

public abstract class BulletinContainerBinding extends ViewDataBinding{

    @NonNull
    public final CommTitleLayout commTitleLayout;

    @NonNull
    public final FrameLayout frameLayout;



    /**
     * The views arrive already located by a subclass. Because the fields are final they stay the
     * same for the binding's whole life, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected BulletinContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommTitleLayout mCommTitleLayout, FrameLayout mFrameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.frameLayout = mFrameLayout;
    }
    public static BulletinContainerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BulletinContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding that the library creates for this layout id being of this
        // type.
        return (BulletinContainerBinding)ViewDataBinding.bind(component, view, BulletinIds.Layout2.bulletinContainer);
    }

    @NonNull
    public static BulletinContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BulletinContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BulletinContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated with root as the parent for layout parameters, and it is attached
        // to root only when attachToRoot is true.
        return (BulletinContainerBinding)ViewDataBinding.inflateInternal(inflater, BulletinIds.Layout2.bulletinContainer,  root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BulletinContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is inflated without a parent, so the
        // caller has to add it to a container itself.
        return (BulletinContainerBinding)ViewDataBinding.inflateInternal(inflater, BulletinIds.Layout2.bulletinContainer, null, false, component);
    }
}
