/*
 * Holds the views of the dialog that marks a point defective: a remark input, close and submit
 * controls, a picture list and two texts for community and point names. The constructor sets each
 * field once from the views its subclass passes in.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of electronic_patrol_dialog_point_mark_defective (mark a point defective): the views its adapter or screen fills.
 */
public abstract class CheckPointEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText mEtRemark;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final TextView mTvSubmit;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvCommunityName;

    @NonNull
    public final TextView tvPointName;

    /**
     * Assigns the views by position. tvCommunityName and tvPointName share a type with mTvSubmit,
     * so a subclass that swaps them still compiles but fills the wrong text.
     */
    protected CheckPointEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText mEtRemark,
            ImageView mIvClose,
            TextView mTvSubmit,
            RecyclerView rvPic,
            TextView tvCommunityName,
            TextView tvPointName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEtRemark = mEtRemark;
        this.mIvClose = mIvClose;
        this.mTvSubmit = mTvSubmit;
        this.rvPic = rvPic;
        this.tvCommunityName = tvCommunityName;
        this.tvPointName = tvPointName;
    }
}
