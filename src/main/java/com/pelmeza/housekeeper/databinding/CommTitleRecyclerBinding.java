/*
 * Binds a layout with a title view and an included list layout that has its own
 * RefreshListBinding3, and passes the title view to the TitleAndRecyclerViewBinding base. The
 * static tables place the root in slot 0, the included binding in slot 1 and the mCommTitleLayout
 * view in slot 2. Each pending-state, invalidate, execute and lifecycle call on this binding is
 * forwarded to the included binding, so the two stay in step. This binding itself keeps only a
 * dirty flag.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.RefreshListBinding3;

public class CommTitleRecyclerBinding extends TitleAndRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final RefreshListBinding3 recyclerViewBinding;

    private long dirtyFlags;

    static {
        // Sized to the three binding slots; index 0 in setIncludes means the include sits directly
        // under the root, and its binding goes into slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_recyclerview"}, new int[]{1}, new int[]{R.layout.include_recyclerview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mCommTitleLayout, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included binding runs after this flag is cleared, so its views are refreshed in the
        // same pass.
        executeBindingsOn(this.recyclerViewBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return this.recyclerViewBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The child is invalidated first, so the single rebind requested next covers both.
        this.recyclerViewBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.recyclerViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    public CommTitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root, included binding and title view, matching the sizes of the tables
        // above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CommTitleRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CommTitleLayout) bindings[2]);
        this.dirtyFlags = -1L;
        RefreshListBinding3 refreshListBinding3 = (RefreshListBinding3) bindings[1];
        this.recyclerViewBinding = refreshListBinding3;
        // Registers the included binding as a child of this one.
        setContainedBinding(refreshListBinding3);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1, invalidates the child and schedules the first rebind.
        invalidateAll();
    }
}
