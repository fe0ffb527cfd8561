/*
 * Gives typed access to the four views of the community-unit layout and creates that access in one
 * of two ways: by inflating the layout or by binding a view tree already built from it. Every
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the id
 * IdleResIds.Layout2.communityUnit. The object that comes back is whatever concrete binding the
 * data binding runtime maps to that id, cast to this type. The view fields are final and set once,
 * by the constructor, from views a subclass has already located.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public abstract class CommunityUnitBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivArrow;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llTop;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvCommunityUnitName;

    /**
     * The four views arrive already found and cast by the subclass, and this constructor only
     * stores them. Each parameter has a different widget type, so passing them in the wrong order
     * fails to compile rather than filling the wrong field.
     */
    protected CommunityUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView mIvArrow
            , android.widget.LinearLayout mLLTop
            , androidx.recyclerview.widget.RecyclerView mRecyclerView
            , android.widget.TextView mTvCommunityUnitName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = mIvArrow;
        this.llTop = mLLTop;
        this.recyclerView = mRecyclerView;
        this.tvCommunityUnitName = mTvCommunityUnitName;
    }

    @androidx.annotation.NonNull
    public static CommunityUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The default component is whatever was registered with
        // DataBindingUtil.setDefaultComponent, and is null if none was.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull

    public static CommunityUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree, so the root's layout_
        // attributes that need a parent are not resolved. Use the overload taking a ViewGroup when
        // they must apply.
        return (CommunityUnitBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.communityUnit, null, false, bindingComponent);
    }


    @androidx.annotation.NonNull
    public static CommunityUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommunityUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                               @androidx.annotation.Nullable Object bindingComponent) {
        // Same layout lookup as the two-argument form, but inflated against root. When
        // attachToRoot is true the new tree is also added to root.
        return (CommunityUnitBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.communityUnit, root, attachToRoot, bindingComponent);
    }


    public static CommunityUnitBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CommunityUnitBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from the community-unit layout instead of inflating a
        // new one, so no new views are created here.
        return (CommunityUnitBinding) ViewDataBinding.bind(bindingComponent, view, IdleResIds.Layout2.communityUnit);
    }

}
