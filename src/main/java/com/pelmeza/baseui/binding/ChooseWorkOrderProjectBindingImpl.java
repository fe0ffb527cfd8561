package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_choose_work_order_project, the work-order subject page. The layout holds the same views as SearchBindingImpl2's, so that class binds it.
 */
public class ChooseWorkOrderProjectBindingImpl extends SearchBindingImpl2 {
    public ChooseWorkOrderProjectBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root);
    }
}
