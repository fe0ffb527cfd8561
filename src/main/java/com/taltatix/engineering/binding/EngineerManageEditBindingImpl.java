/*
 * Binds a layout with a ConstraintLayout root and an included operator layout inside the view at
 * slot 1, passing the mapped views to the InspectionListBinding constructor. The included binding
 * is registered as a contained binding. Invalidation, the pending check, the lifecycle owner and
 * executeBindings are each forwarded to it, so the outer binding counts as dirty while either it
 * or the child is. The outer binding holds no variables; its own pass only clears its flag and
 * then runs the child's bindings.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R;

public class EngineerManageEditBindingImpl extends InspectionListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are seven slots in total. setIncludes(1, ...) says the view in slot 1 holds an
        // include whose binding lands in slot 3, and the id map places the remaining views at 2,
        // 4, 5 and 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"engineering_layout_engineer_manage_edit_operator"}, new int[]{3}, new int[]{R.layout.engineering_layout_engineer_manage_edit_operator});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_task, 2);
        viewsWithIds.put(R.id.mCommTitleLayout, 4);
        viewsWithIds.put(R.id.loss_title, 5);
        viewsWithIds.put(R.id.mIvToTop, 6);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final TransformOtherBinding operatorBinding;
    private long dirtyFlags = -1;

    public EngineerManageEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private EngineerManageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped with LossStatusBinding.bind only when a view was found there, so an
        // absent view yields a null binding instead of a bind call on null.
        super(bindingComponent, root, 0
                , (CommTitleLayout) bindings[4], (AppCompatImageView) bindings[6], (LinearLayout) bindings[1],
                bindings[2] != null ? LossStatusBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[5]);
        this.llOperator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings has already created the included binding in slot 3; setContainedBinding
        // links it to this binding as its container.
        this.operatorBinding = (TransformOtherBinding) bindings[3];
        setContainedBinding(this.operatorBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 调用child binding的lifecycle owner
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        operatorBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock and only after the own flag is found clean, so a clean
        // parent still reports pending work when the included layout is dirty.
        if (operatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout and not
        // only this binding.
        operatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs the included binding's pending work as part of this pass, rather than leaving it to
        // a separate rebind.
        ViewDataBinding.executeBindingsOn(operatorBinding);
    }
}
