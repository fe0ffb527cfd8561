package com.taltatix.birthday_wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Binding of item_cancel_reason (one cancel reason to choose): the views its adapter or screen fills.
 */
public abstract class CancelReasonItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView nameText;

    protected CancelReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.nameText = nameText;
    }
}
