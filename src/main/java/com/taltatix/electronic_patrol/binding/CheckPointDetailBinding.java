package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;



/**
 * Binding of electronic_patrol_dialog_bind_point (bind a card to a point; no view is read by code): the views its adapter or screen fills.
 */
public abstract class CheckPointDetailBinding extends ViewDataBinding {

    protected CheckPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
