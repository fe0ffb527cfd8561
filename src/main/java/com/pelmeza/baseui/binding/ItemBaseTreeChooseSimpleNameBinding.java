package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_base_tree_choose_simple_name, a chosen tree node shown by name. The layout holds the same views as SingleTextBinding4's, so that class binds it.
 */
public class ItemBaseTreeChooseSimpleNameBinding extends SingleTextBinding4 {
    public ItemBaseTreeChooseSimpleNameBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root);
    }
}
