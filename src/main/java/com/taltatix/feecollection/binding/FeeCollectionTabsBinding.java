/*
 * Abstract base binding for a layout with a TabLayout and a ViewPager. It exposes both as public
 * final fields for subclasses to fill in. The static bind and inflate methods resolve to the
 * feeCollectionTabs layout id through ViewDataBinding. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FeeCollectionTabsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    
    public final ViewPager viewPager;
    

    protected FeeCollectionTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TabLayout tabLayout, ViewPager viewpager
    ) {
        // _localFieldCount is passed to ViewDataBinding, which sizes its observed-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

    public static FeeCollectionTabsBinding bind(@androidx.annotation.NonNull View view) {
        // The given view must be the root of a feeCollectionTabs layout. The deprecated overload
        // casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static FeeCollectionTabsBinding bind(@androidx.annotation.NonNull View view,
    @androidx.annotation.Nullable Object component) {
        // The cast works only when the layout id resolves to a subclass of this binding.
        return (FeeCollectionTabsBinding) bind(component, view, com.taltatix.feecollection.R2.LayoutIds.feeCollectionTabs);
    }

    @androidx.annotation.NonNull
    public static FeeCollectionTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so the root's layout_ attributes are
        // not resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    
    public static FeeCollectionTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the intended parent with attachToRoot false to get correct layout params without
        // adding the view yet.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    
    @Deprecated
    public static FeeCollectionTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FeeCollectionTabsBinding) inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.feeCollectionTabs
        , root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    
    @Deprecated
    public static FeeCollectionTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.Nullable Object component) {
        // Same as the three-argument inflate with a null root and attachToRoot false.
        return (FeeCollectionTabsBinding) inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.feeCollectionTabs
        , null, false, component);
    }

    

}
