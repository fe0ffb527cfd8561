package com.taltatix.birthday_wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Binding of item_name_value (one name in a list): the views its adapter or screen fills.
 */
public abstract class NameItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected NameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}
