package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;



/**
 * Binding of electronic_patrol_dialog_only_confirm (confirm-only tip; no view is read by code): the views its adapter or screen fills.
 */
public abstract class TipItemBinding extends ViewDataBinding {

    protected TipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
