/*
 * Gives typed access to the views of the fee_task_detail_item layout, including image
 * RecyclerView, FeeCollectionAudioPlayWidget, line views and several text fields. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a public final field. The static bind and inflate overloads add DataBindingUtil's default
 * component when none is given, reach ViewDataBinding's bind or inflateInternal with
 * R.layout.fee_task_detail_item, and cast the result to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget;

/**
 * The class is abstract, so instances come only from the binding made for this layout. Its fields
 * are final and set once, and the class sets no text, visibility or adapters, so all of that is
 * left to the caller.
 */
public abstract class FeeTaskDetailItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View dian;

    /**
     * This widget from the task feature is handed over as is. Playback setup happens elsewhere,
     * not in this binding.
     */
    @androidx.annotation.NonNull
    public final FeeCollectionAudioPlayWidget audioPlayWidget;
    @androidx.annotation.NonNull
    public final View bottomLine;
    @androidx.annotation.NonNull
    public final LinearLayout llAttachmentFile;
    @androidx.annotation.NonNull
    public final LinearLayout llHouseName;
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final View topLine;
    @androidx.annotation.NonNull
    public final TextView tvDesc;
    @androidx.annotation.NonNull
    public final TextView tvFileName;
    @androidx.annotation.NonNull
    public final TextView tvFollowResult;
    @androidx.annotation.NonNull
    public final TextView tvHouseName;
    @androidx.annotation.NonNull
    public final TextView tvLookFile;
    @androidx.annotation.NonNull
    public final TextView tvNode;
    @androidx.annotation.NonNull
    public final TextView tvSyncRecord;
    @androidx.annotation.NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The fifteen view arguments are stored by
     * position, so a subclass that swaps two arguments of the same type, such as two TextViews,
     * would compile but put the wrong views in the fields.
     */
    protected FeeTaskDetailItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View dian,
            FeeCollectionAudioPlayWidget mAudioPlayWidget,
            View mBottomLine,
            LinearLayout mLLAttachmentFile,
            LinearLayout mLLHouseName,
            RecyclerView mRvPic,
            View mTopLine,
            TextView mTvDesc,
            TextView mTvFileName,
            TextView mTvFollowResult,
            TextView mTvHouseName,
            TextView mTvLookFile,
            TextView mTvNode,
            TextView mTvSyncRecord,
            TextView mTvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dian = dian;
        this.audioPlayWidget = mAudioPlayWidget;
        this.bottomLine = mBottomLine;
        this.llAttachmentFile = mLLAttachmentFile;
        this.llHouseName = mLLHouseName;
        this.rvPic = mRvPic;
        this.topLine = mTopLine;
        this.tvDesc = mTvDesc;
        this.tvFileName = mTvFileName;
        this.tvFollowResult = mTvFollowResult;
        this.tvHouseName = mTvHouseName;
        this.tvLookFile = mTvLookFile;
        this.tvNode = mTvNode;
        this.tvSyncRecord = mTvSyncRecord;
        this.tvTime = mTvTime;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app set one, and
     * defers to the two-argument bind.
     */
    public static FeeTaskDetailItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    public static FeeTaskDetailItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind builds the binding for a view already inflated from this layout.
        // The cast succeeds only if the view came from R.layout.fee_task_detail_item.
        return (FeeTaskDetailItemBinding)bind(component, view, R.layout.fee_task_detail_item);
    }

    @androidx.annotation.NonNull
    public static FeeTaskDetailItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent by going through the deprecated overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeTaskDetailItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null. If attachToRoot is true and root is given, the inflated view is added
        // to root. Otherwise root only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeTaskDetailItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends here or in the call below, with the same layout id. Changing
        // the layout means changing both constants.
        return (FeeTaskDetailItemBinding)inflateInternal(inflater, R.layout.fee_task_detail_item,
            root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeTaskDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Because there is no parent and no attaching, the caller must add the returned root view
        // to a container itself, for example in a RecyclerView holder.
        return (FeeTaskDetailItemBinding)inflateInternal(inflater, R.layout.fee_task_detail_item,
            null, false, component);
    }
}
