package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of electronic_patrol_dialog_turn_other (transfer or assign a task): the views its adapter or screen fills.
 */
public abstract class TurnApplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView idApplyDesc;

    @NonNull
    public final TextView idTurn;

    @NonNull
    public final EditText mEtInput;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final TextView mTvSubmit;

    @NonNull
    public final TextView mTvTurnUserInfo;

    protected TurnApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView idApplyDesc,
            TextView idTurn,
            EditText mEtInput,
            ImageView mIvClose,
            TextView mTvSubmit,
            TextView mTvTurnUserInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idApplyDesc = idApplyDesc;
        this.idTurn = idTurn;
        this.mEtInput = mEtInput;
        this.mIvClose = mIvClose;
        this.mTvSubmit = mTvSubmit;
        this.mTvTurnUserInfo = mTvTurnUserInfo;
    }
}
