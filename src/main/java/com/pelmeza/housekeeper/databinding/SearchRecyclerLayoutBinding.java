/*
 * Concrete binding for a LinearLayout root that includes a toolbar layout and a recycler layout,
 * plus a search layout inside a FrameLayout. It wires the three child bindings to this one, and
 * the parent drives them. setLifecycleOwner, invalidateAll and hasPendingBindings each fan out to
 * all three children, and executeBindings runs their pending work after clearing its own flags.
 * The search and recycler children are also observed as local fields, so a change notice from
 * either sets a dirty bit and triggers a rebind of the group.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SearchRecyclerLayoutBinding extends SearchMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Under view 0, the root, the titlebar include fills slot 2 and the recycler include fills
        // slot 4. Under view 1, the FrameLayout, the search include fills slot 3. With slots 0 and
        // 1 taken by those two parents, mapBindings needs five slots and no id table.
        includes.setIncludes(0, new String[] {"include_login_titlebar", "include_recyclerview"},
                new int[] {2, 4},
                new int[] {com.taltatix.guanjia.R.layout.include_login_titlebar,
                    com.taltatix.guanjia.R.layout.include_recyclerview});
        includes.setIncludes(1, new String[] {"include_search"},
                new int[] {3},
                new int[] {com.taltatix.guanjia.R.layout.include_search});
        viewsWithIds = null;
    }
    // views
    @Nullable
    private final com.pelmeza.baseui.binding.ToolbarBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchRecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SearchRecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed includes, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelmeza.baseui.binding.RefreshListBinding3) bindings[4]
            , (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Each child then routes its rebind requests to this binding, so its updates run inside
        // this binding's executeBindings.
        setContainedBinding(includeRecyclerView);
        setContainedBinding(includeSearch);
        this.mboundView2 = (com.pelmeza.baseui.binding.ToolbarBinding) bindings[2];
        setContainedBinding(mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x4, while change notices from the recycler and search
                // children set 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        includeSearch.invalidateAll();
        includeRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts too, since the children's rebinds are routed through
        // this binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeRecyclerView.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((com.pelmeza.baseui.binding.RefreshListBinding3) object, fieldId);
            case 1 :
                return onChangeIncludeSearch((com.pelmeza.baseui.binding.SearchBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(com.pelmeza.baseui.binding.RefreshListBinding3 IncludeRecycler, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object; any other property id
        // leaves the flags alone and returns false. For example, a whole-object notice from the
        // recycler child takes the flags from 0 to 0x1, and hasPendingBindings stays true until
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.pelmeza.baseui.binding.SearchBarBinding2 IncludeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a notice arriving during the
            // children's pass leaves its bit set rather than being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(includeSearch);
        ViewDataBinding.executeBindingsOn(includeRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
