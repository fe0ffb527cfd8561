/*
 * Gives typed access to the twenty-six views of the patrol-task layout and creates that access by
 * inflating the layout or by binding a tree already built from it. All factory methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with IdleResIds.Layout2.patrolTask. The
 * returned object is the concrete binding the runtime maps to that id, cast to this type. The
 * fields are final and filled once by the constructor in its parameter order, so a subclass must
 * locate every view first and pass each one to the matching parameter.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public abstract class PatrolTaskBinding extends ViewDataBinding {

    /**
     * Typed as the baseui CommTitleLayout widget rather than a plain view, so the subclass must
     * cast its slot to that class.
     */
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout commTitleLayout;

    /**
     * The only EditText among these views, so editable text in this layout is read and written
     * through this field.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText etPatrolResult;

    @androidx.annotation.NonNull
    public final android.widget.HorizontalScrollView hsvView;

    /**
     * A TextView despite its id-style name.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView idPatrolResult;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llOperatorLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPatrolResult;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSkip;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llTop;

    /**
     * llTop and llRootView are both LinearLayouts passed side by side, so a swap between them
     * would compile and go unnoticed.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRootView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout operatorLayout;

    /**
     * rvPic and rvTaskItem are separate RecyclerViews of the same type, so each must be passed to
     * its own parameter.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTaskItem;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout shareLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout statusLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddNewArea;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvHouseName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPatrolRemark;

    /**
     * tvSave, tvShare, tvSkipTask, tvSpecialApply, tvStatus and tvSubmit are the six views the
     * concrete binding passes to BindingAdapters.setPressStyle on a rebind.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSave;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvShare;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSkipTask;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSpecialApply;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStandardContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubmit;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSwitchHouse;

    /**
     * Declared as a plain View, so only View methods are available without a further cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewTopBar;

    /**
     * Many neighbouring parameters share a type: eight LinearLayouts, eleven TextViews and two
     * RecyclerViews. A reordered argument among them still compiles but puts a view in the wrong
     * field, so a change here must keep the subclass's slot list in step.
     */
    protected PatrolTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout
            , android.widget.EditText mEtPatrolResult
            , android.widget.HorizontalScrollView mHsvView
            , android.widget.TextView mIdPatrolResult
            , android.widget.LinearLayout mLLOperatorLayout
            , android.widget.LinearLayout mLLPatrolResult
            , android.widget.LinearLayout mLLSkip
            , android.widget.LinearLayout mLLTop
            , android.widget.LinearLayout mLlRootView
            , android.widget.LinearLayout mOperatorLayout
            , androidx.recyclerview.widget.RecyclerView mRvPic
            , androidx.recyclerview.widget.RecyclerView mRvTaskItem
            , android.widget.LinearLayout mShareLayout
            , android.widget.LinearLayout mStatusLayout
            , android.widget.TextView mTvAddNewArea
            , android.widget.TextView mTvHouseName
            , android.widget.TextView mTvPatrolRemark
            , android.widget.TextView mTvSave
            , android.widget.TextView mTvShare
            , android.widget.TextView mTvSkipTask
            , android.widget.TextView mTvSpecialApply
            , android.widget.TextView mTvStandardContent
            , android.widget.TextView mTvStatus
            , android.widget.TextView mTvSubmit
            , android.widget.TextView mTvSwitchHouse
            , android.view.View viewTopBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.etPatrolResult = mEtPatrolResult;
        this.hsvView = mHsvView;
        this.idPatrolResult = mIdPatrolResult;
        this.llOperatorLayout = mLLOperatorLayout;
        this.llPatrolResult = mLLPatrolResult;
        this.llSkip = mLLSkip;
        this.llTop = mLLTop;
        this.llRootView = mLlRootView;
        this.operatorLayout = mOperatorLayout;
        this.rvPic = mRvPic;
        this.rvTaskItem = mRvTaskItem;
        this.shareLayout = mShareLayout;
        this.statusLayout = mStatusLayout;
        this.tvAddNewArea = mTvAddNewArea;
        this.tvHouseName = mTvHouseName;
        this.tvPatrolRemark = mTvPatrolRemark;
        this.tvSave = mTvSave;
        this.tvShare = mTvShare;
        this.tvSkipTask = mTvSkipTask;
        this.tvSpecialApply = mTvSpecialApply;
        this.tvStandardContent = mTvStandardContent;
        this.tvStatus = mTvStatus;
        this.tvSubmit = mTvSubmit;
        this.tvSwitchHouse = mTvSwitchHouse;
        // The parameter has the same name as the field, so this. is what makes the assignment
        // reach the field.
        this.viewTopBar = viewTopBar;
    }

    @androidx.annotation.NonNull
    public static PatrolTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, or null when
        // none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull

    public static PatrolTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree, and root layout_ attributes
        // needing a parent are not applied.
        return (PatrolTaskBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.patrolTask, null, false, bindingComponent);
    }


    @androidx.annotation.NonNull
    public static PatrolTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PatrolTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates against root, attaching the tree to it only when attachToRoot is true.
        return (PatrolTaskBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.patrolTask, root, attachToRoot, bindingComponent);
    }


    public static PatrolTaskBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static PatrolTaskBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a tree already inflated from the patrol-task layout instead of building a new one.
        return (PatrolTaskBinding) ViewDataBinding.bind(bindingComponent, view, IdleResIds.Layout2.patrolTask);
    }

}
