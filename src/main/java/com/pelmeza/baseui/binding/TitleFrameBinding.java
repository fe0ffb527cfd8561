/*
 * Binds the title_frame layout through ViewDataBinding, giving non-null access to a
 * CommTitleLayout and a FrameLayout. A subclass passes both views to the protected constructor,
 * and the fields never change after that. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each given
 * title_frame and cast back to this abstract type. The short forms use
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.AppResources;

public abstract class TitleFrameBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final CommTitleLayout commTitle;
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    /**
     * Order matters: commTitle first, then frameLayout.
     */
    protected TitleFrameBinding(Object bindingComponent, View root, int localFieldCount
        , CommTitleLayout commTitle
        , FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commTitle = commTitle;
        this.frameLayout = frameLayout;
    }

    @androidx.annotation.NonNull
    public static TitleFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TitleFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the view is added to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TitleFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (TitleFrameBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.title_frame, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TitleFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null root and no attachment.
        return (TitleFrameBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.title_frame, null, false, bindingComponent);
    }
    public static TitleFrameBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleFrameBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Reuses an already inflated view; the layout id picks which binding class the library
        // builds for it.
        return (TitleFrameBinding)bind(bindingComponent, view, AppResources.Layout.title_frame);
    }
}
