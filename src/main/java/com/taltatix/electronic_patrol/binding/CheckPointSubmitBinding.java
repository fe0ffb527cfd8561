package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of electronic_patrol_dialog_task_submit_pic (submit a point with photos): the views its adapter or screen fills.
 */
public abstract class CheckPointSubmitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final TextView mTvPicCheck;

    @NonNull
    public final TextView mTvPicTip;

    @NonNull
    public final TextView mTvSubmit;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvCommunityName;

    @NonNull
    public final TextView tvPointName;

    protected CheckPointSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mIvClose,
            TextView mTvPicCheck,
            TextView mTvPicTip,
            TextView mTvSubmit,
            RecyclerView rvPic,
            TextView tvCommunityName,
            TextView tvPointName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvClose = mIvClose;
        this.mTvPicCheck = mTvPicCheck;
        this.mTvPicTip = mTvPicTip;
        this.mTvSubmit = mTvSubmit;
        this.rvPic = rvPic;
        this.tvCommunityName = tvCommunityName;
        this.tvPointName = tvPointName;
    }
}
