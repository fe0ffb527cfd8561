/*
 * Wraps a root LinearLayout that holds two included layouts, a ToolbarBinding title bar and a
 * RefreshListBinding3 list, and drives them as child bindings. The constructor registers both as
 * contained bindings. setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings
 * each forward to the title bar first and then to the list. onFieldChange maps local field 0 to
 * the title bar and field 1 to the list; a whole-child change sets bit 0x1 or 0x2 here. The
 * binding has no variables of its own.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.RefreshListBinding3;
import com.pelmeza.baseui.binding.ToolbarBinding;

public class IncludeTitleBarRecyclerBinding extends TitleBarRecyclerBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 is the root plus two includes. Both includes sit inside the root at slot 0, and
        // their bindings are stored in slots 1 (title bar) and 2 (list).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_login_titlebar", "include_recyclerview"},
                        new int[]{1, 2},
                        new int[]{R.layout.include_login_titlebar, R.layout.include_recyclerview});
        // No plain views are looked up by id; only the two include bindings are mapped.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public IncludeTitleBarRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeTitleBarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching cases 0 and 1 in onFieldChange. Note that the
        // superclass takes the list binding before the title bar.
        super(bindingComponent, root, 2
            , (RefreshListBinding3) bindings[2], (ToolbarBinding) bindings[1]
            );
        // Routes rebind requests from each child through this parent binding.
        setContainedBinding(mIncludeRecycler);
        setContainedBinding(mIncludeTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeTitleBar.setLifecycleOwner(lifecycleOwner);
        mIncludeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (mIncludeTitleBar.hasPendingBindings()) {
            return true;
        }
        // Work pending in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (mIncludeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and sits above 0x1 and 0x2, which are reserved for the
            // two children.
            mDirtyFlags = 4;
        }
        mIncludeTitleBar.invalidateAll();
        mIncludeRecycler.invalidateAll();
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        // Example: a change reported for the list arrives as localFieldId 1 and goes to
        // onChangeIncludeRecycler. Any id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((ToolbarBinding) variable, bindingComponentId);
            case 1 :
                return onChangeIncludeRecycler((RefreshListBinding3) variable, bindingComponentId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(ToolbarBinding IncludeTitleBar, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(RefreshListBinding3 IncludeRecycler, int fieldId) {
        // Same rule as for the title bar: only fieldId 0, meaning the whole child, sets bit 0x2.
        // Any other property id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables, yet every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here takes a value; only
            // the children have work to run.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, the title bar before the list, so both are up to
        // date when this returns.
        ViewDataBinding.executeBindingsOn(mIncludeTitleBar);
        ViewDataBinding.executeBindingsOn(mIncludeRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
