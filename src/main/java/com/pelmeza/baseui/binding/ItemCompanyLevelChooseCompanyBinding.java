package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_company_level_choose_company, a company row of the company-level chooser. The layout holds the same views as CompanyListBinding's, so that class binds it.
 */
public class ItemCompanyLevelChooseCompanyBinding extends CompanyListBinding {
    public ItemCompanyLevelChooseCompanyBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root);
    }
}
