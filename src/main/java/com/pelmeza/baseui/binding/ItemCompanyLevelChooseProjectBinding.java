package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_company_level_choose_project, a project row of the company-level chooser. The layout holds the same views as ItemSelectBinding's, so that class binds it.
 */
public class ItemCompanyLevelChooseProjectBinding extends ItemSelectBinding {
    public ItemCompanyLevelChooseProjectBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root);
    }
}
