/*
 * Typed holder for the four views of the community_filter layout. Its static factories either
 * inflate R.layout.community_filter or wrap an existing tree from it. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding. A concrete subclass locates the views and passes them to the protected
 * constructor in its parameter order.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public abstract class CommunityFilterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stores each view in its public final field. The point-name view arrives as mSrltPointName
     * and is kept as srltPointName; it is a CommLeftAndRightTextLayout like the two clrt fields.
     */
    protected CommunityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtCommunityName
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtProjectName
            , android.widget.FrameLayout mFrameLayout
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mSrltPointName
    ) {
        // _localFieldCount sizes the base class's table of observed fields and must match what the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.clrtCommunityName = mClrtCommunityName;
        this.clrtProjectName = mClrtProjectName;
        this.frameLayout = mFrameLayout;
        this.srltPointName = mSrltPointName;
    }

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtCommunityName;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtProjectName;
    /**
     * The only non-text view here. This class puts nothing into it.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout srltPointName;

    @NonNull
    public static CommunityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree, which the caller must add
        // to a container itself.
        return (CommunityFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.community_filter, null, false, component);
    }

    @NonNull
    public static CommunityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views join root at once. Either way, the returned binding
        // covers only the community_filter views.
        return (CommunityFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.community_filter, root, attachToRoot, component);
    }

    public static CommunityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated community_filter tree. A binding of another
        // type makes this cast throw ClassCastException.
        return (CommunityFilterBinding) bind(component, view, R.layout.community_filter);
    }

}
