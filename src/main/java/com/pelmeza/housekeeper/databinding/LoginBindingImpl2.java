/*
 * Binding for an SMS login layout. Its ConstraintLayout root includes include_login_titlebar and
 * holds a countdown TextView, a PasswordInputView and two more TextViews found by id. It binds no
 * data of its own. Instead it keeps the included title-bar binding in step by forwarding the
 * lifecycle owner, invalidation and pending checks to it, and it marks itself dirty when the title
 * bar, watched as local field 0, reports a change. executeBindings clears the flags and then runs
 * the title bar's pending pass.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.PasswordInputView;

public class LoginBindingImpl2 extends ActSmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, which contains the included title bar bound at index 1, and 2
        // to 5 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"include_login_titlebar"}
                , new int[]{1}
                , new int[]{R.layout.include_login_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.countDown, 4);
        sViewsWithIds.put(R.id.inputview, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    // bit 0: title bar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public LoginBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the title-bar binding, and
        // onFieldChange handles its changes.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (PasswordInputView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (com.pelmeza.baseui.binding.ToolbarBinding) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the title bar; any other slot reports no change.
            case 0 :
                return onChangeTitlebar((com.pelmeza.baseui.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.pelmeza.baseui.binding.ToolbarBinding Titlebar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // Only a change of all properties sets bit 0; a single-property change returns false
            // and leads to no rebind from here.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending work inside this pass, because its rebinds are carried out
        // by the binding that contains it.
        executeBindingsOn(titleBar);
    }

}
