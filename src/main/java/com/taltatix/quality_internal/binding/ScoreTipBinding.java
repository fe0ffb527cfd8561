/*
 * Holds the five views of the score_tip layout: a divider, a LinearLayout, two RecyclerViews
 * (fileRecyclerView and picRecyclerView) and a TextView for the description. Static factories
 * inflate R.layout.score_tip through ViewDataBinding.inflateInternal, or bind an already inflated
 * view by that layout id, and cast the result to ScoreTipBinding. ScoreTipPanelBinding is the
 * concrete subclass that finds these views by id.
 */
package com.taltatix.quality_internal.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract: a subclass supplies the views and implements the ViewDataBinding hooks.
 */
public abstract class ScoreTipBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so any view type with this id in the layout fits.
     */
    @androidx.annotation.NonNull
    public final View divideView;

    @androidx.annotation.NonNull
    public final LinearLayout scoreTipLayout;

    @androidx.annotation.NonNull
    public final RecyclerView fileRecyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView picRecyclerView;

    @androidx.annotation.NonNull
    public final TextView scoreDescView;

    /**
     * Arguments are assigned by position: mRvFile goes into fileRecyclerView and mRvPic into
     * picRecyclerView. Both have the same type, so swapping them compiles but puts each list in
     * the other view.
     */
    protected ScoreTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View mDivideView, LinearLayout mLLScoreTip, RecyclerView mRvFile, RecyclerView mRvPic, TextView mTvScoreDesc) {
        // Passes the observable field count to the base class before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.divideView = mDivideView;
        this.scoreTipLayout = mLLScoreTip;
        this.fileRecyclerView = mRvFile;
        this.picRecyclerView = mRvPic;
        this.scoreDescView = mTvScoreDesc;
    }

    @androidx.annotation.NonNull
    public static ScoreTipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component; that overload inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @androidx.annotation.NonNull
    public static ScoreTipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params; attachToRoot true also adds the view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @androidx.annotation.NonNull
    @Deprecated
    public static ScoreTipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates score_tip and casts its binding; the cast throws if that binding is not a
        // ScoreTipBinding.
        return (ScoreTipBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.R.layout.score_tip, root, attachToRoot, component);
    }

        @androidx.annotation.NonNull
    @Deprecated
    public static ScoreTipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // parent layout params.
        return (ScoreTipBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.R.layout.score_tip, null, false, component);
    }

        public static ScoreTipBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from score_tip.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
    public static ScoreTipBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for view under the score_tip layout id and casts it.
        return (ScoreTipBinding)bind(component, view, com.taltatix.quality_internal.R.layout.score_tip);
    }
}
