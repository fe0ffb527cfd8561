/*
 * Exposes the views of the patrol_check layout as public final fields, and provides static bind
 * and inflate helpers that return them typed as this class. The class is abstract: the data
 * binding library maps the layout id to a concrete subclass, which finds the views and passes them
 * to the protected constructor. Each non-deprecated helper only fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Both paths
 * therefore end in the same ViewDataBinding call with PatrolResources.Layout2.patrol_check.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.electronic_patrol.PatrolResources;

public abstract class PatrolCheckBinding extends ViewDataBinding {

    @NonNull
    public final View divideLine1;
    @NonNull
    public final View divideLine2;
    @NonNull
    public final View divideLine3;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final TextView communityName;
    @NonNull
    public final TextView nfcCheck;
    @NonNull
    public final TextView nfcCheckStatus;
    @NonNull
    public final TextView picCheck;
    @NonNull
    public final TextView pointName;
    @NonNull
    public final TextView submit;

    /**
     * Arguments are stored purely by position, so a subclass must pass the views in exactly this
     * parameter order. For example, the tenth view argument becomes nfcCheckStatus, and swapping
     * two TextViews would still compile but would bind the wrong widget. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected PatrolCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, View mIdDivideLine1, View mIdDivideLine2, View mIdDivideLine3, ImageView mIvClose, RecyclerView mRvPic, TextView mTvCommunityName, TextView mTvNfcCheck, TextView mTvNfcCheckStatus, TextView mTvPicCheck, TextView mTvPointName, TextView mTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine1 = mIdDivideLine1;
        this.divideLine2 = mIdDivideLine2;
        this.divideLine3 = mIdDivideLine3;
        this.ivClose = mIvClose;
        this.rvPic = mRvPic;
        this.communityName = mTvCommunityName;
        this.nfcCheck = mTvNfcCheck;
        this.nfcCheckStatus = mTvNfcCheckStatus;
        this.picCheck = mTvPicCheck;
        this.pointName = mTvPointName;
        this.submit = mTvSubmit;
    }

    //--------------- bind ---------------
    @Deprecated
    public static PatrolCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from this layout id, so the view passed in should
        // be the root of a patrol_check layout for the cast to this type to hold.
        return (PatrolCheckBinding) bind(component, view, PatrolResources.Layout2.patrol_check);
    }

    public static PatrolCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //--------------- bind ---------------

    //--------------- inflate ---------------
    @Deprecated
    @NonNull
    public static PatrolCheckBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
        // new view is added to root, and with it false root still supplies layout parameters.
        return (PatrolCheckBinding) ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout2.patrol_check, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PatrolCheckBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and carries no parent layout
        // parameters until the caller adds it somewhere.
        return (PatrolCheckBinding) ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout2.patrol_check, null, false, component);
    }

    @NonNull
    public static PatrolCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolCheckBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //--------------- inflate ---------------

}
