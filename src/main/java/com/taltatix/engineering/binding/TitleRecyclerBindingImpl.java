/*
 * Binds a layout made of a title bar, a submit text and an included refresh list. The constructor
 * maps four slots, passes the title and submit views up to SubmitTitleBinding, stores the included
 * RefreshListBinding3 and registers it as contained. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are each forwarded to that include. The only binding of its own
 * applies the press style to the submit text when bit 0x1 is set.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.engineering.R2;
import com.pelmeza.baseui.binding.RefreshListBinding3;

public class TitleRecyclerBindingImpl extends SubmitTitleBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 submit, 2 the include and 3 the title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include's layout id is taken from the base UI module's resources rather than this
        // module's R2.
        sIncludes.setIncludes(0, new String[] {"include_recyclerview"}, new int[] {2}, new int[] {com.pelmeza.baseui.AppResources.Layout2.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mCommTitleLayout, 3);
    }
    // views
    @androidx.annotation.Nullable
    private final RefreshListBinding3 recyclerView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitleRecyclerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Submit has no id mapping and was found by its tag, which is cleared here.
        this.submit.setTag(null);
        this.recyclerView = (com.pelmeza.baseui.binding.RefreshListBinding3) bindings[2];
        // Registration lets the include's rebinding follow this binding.
        setContainedBinding(this.recyclerView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the include also counts, so callers see the whole tree as pending.
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and only this method and the initial value set it, so the
            // press style is reapplied only on a full invalidation.
            mDirtyFlags = 0x1L;
        }
        this.recyclerView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, right after construction the flags are 0x1, so setPressStyle runs once;
            // a later pass with no invalidateAll sees 0 and skips it.
            app.ui.BindingAdapters.setPressStyle(this.submit, true);
        }
        // The include runs its own pending bindings on every pass, whatever this binding's flags
        // hold.
        ViewDataBinding.executeBindingsOn(recyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
