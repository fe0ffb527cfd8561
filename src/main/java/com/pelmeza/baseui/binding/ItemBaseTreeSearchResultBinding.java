package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_base_tree_search_result, a tree search result row. The layout holds the same views as UserPortraitBinding2's, so that class binds it.
 */
public class ItemBaseTreeSearchResultBinding extends UserPortraitBinding2 {
    public ItemBaseTreeSearchResultBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root);
    }
}
