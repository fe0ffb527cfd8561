/*
 * Concrete binding for a login layout: a ConstraintLayout root, an included title-bar layout and
 * six views found by id. The nested title-bar binding is kept in step with this one. Lifecycle
 * owner, invalidation, pending checks and execution are each forwarded to it after this binding's
 * own flag work. No variables are bound here, so executing only clears the flag and runs the title
 * bar's bindings.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmeza.baseui.binding.ToolbarBinding;
import com.taltatix.guanjia.R;

public class LoginBinding extends LoginPasswordBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.Nullable
    private final ToolbarBinding titleBarBinding;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // The size 8 matches the mapBindings count. setIncludes(0, ...) declares that the root,
        // slot 0, contains the include named include_login_titlebar, whose binding goes into slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"include_login_titlebar"}
                , new int[]{1}
                , new int[]{R.layout.include_login_titlebar});
        // Plain views take slots 2 to 7, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.userPassword, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.editTextTextPersonName, 5);
        sViewsWithIds.put(R.id.editTextPassword, 6);
        sViewsWithIds.put(R.id.login, 7);
    }

    public LoginBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow LoginPasswordBinding's constructor order rather than slot order:
        // slot 6 (R.id.editTextPassword) comes first and slot 3 (R.id.userPassword) last.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.titleBarBinding = (ToolbarBinding) bindings[1];
        // This registers this binding as the container of the title-bar binding.
        setContainedBinding(titleBarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() dereferences titleBarBinding, so it runs only after that field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings observe with one lifecycle.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending nested binding counts as pending for this one, even when this binding's own
        // flag is 0.
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title bar is invalidated before the rebind request, so the scheduled pass finds it
        // dirty.
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
