package com.taltatix.idle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of idle_item_house (one house of a floor: name, status and patrol flag). StatusBindingBaseImpl maps the views and passes them in this order.
 */
public abstract class StatusBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView mIvPatrolFlag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    protected StatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mIvPatrolFlag,
            TextView tvName,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvPatrolFlag = mIvPatrolFlag;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }
}
