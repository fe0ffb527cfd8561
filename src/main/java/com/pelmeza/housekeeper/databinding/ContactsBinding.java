/*
 * Binds the contacts-list layout: a RecyclerView, an index SideBar and two included layouts, a
 * login title bar and a search bar, each with its own binding. Slot 0 is the root and slot 1 the
 * FrameLayout that holds the search include. Slots 2 and 3 are the two included bindings, and
 * slots 4 and 5 the list and side bar. The list, side bar and FrameLayout go to the
 * ContactsListBinding base. The two included bindings stay here and receive each invalidate,
 * execute, pending-state and lifecycle call, title bar first, then search bar.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.taltatix.house.widget.sidebar.SideBar;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.pelmeza.baseui.binding.ToolbarBinding;

public class ContactsBinding extends ContactsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final ToolbarBinding loginTitleBarBinding;

    @Nullable
    private final SearchBarBinding2 searchBinding;

    private long dirtyFlags;

    static {
        // Six matches the slot count. The first setIncludes puts the title-bar include found under
        // slot 0 (the root) into slot 2. The second puts the search include found under slot 1
        // (the FrameLayout) into slot 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_login_titlebar"}, new int[]{2}, new int[]{R.layout.include_login_titlebar});
        includedLayouts.setIncludes(1, new String[]{"include_search"}, new int[]{3}, new int[]{R.layout.include_search});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the list and side bar are mapped by id, into the slots after the two included
        // bindings.
        sparseIntArray.put(R.id.contactsList, 4);
        sViewsWithIds.put(R.id.indexSideBar, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Children run after this flag is cleared, title bar before search bar.
        executeBindingsOn(this.loginTitleBarBinding);
        executeBindingsOn(this.searchBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Title bar is checked before search bar; a pending state in either one makes this binding
        // pending.
        if (this.loginTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return this.searchBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Both children are invalidated before the single rebind request, so one pass refreshes
        // all three bindings.
        this.loginTitleBarBinding.invalidateAll();
        this.searchBinding.invalidateAll();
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
        // Both included bindings use the lifecycle owner given to this one.
        this.loginTitleBarBinding.setLifecycleOwner(lifecycleOwner);
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    public ContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: root, search host, two included bindings, list and side bar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ContactsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 goes up as a FrameLayout, the view whose child is the search include.
        super(bindingComponent, view, 0, (RecyclerView) bindings[4], (SideBar) bindings[5], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
        this.loginTitleBarBinding = toolbarBinding;
        // Registers the title-bar binding as a child; the search binding is registered the same
        // way below.
        setContainedBinding(toolbarBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        SearchBarBinding2 searchBarBinding2 = (SearchBarBinding2) bindings[3];
        this.searchBinding = searchBarBinding2;
        setContainedBinding(searchBarBinding2);
        // The search-include host has its tag cleared after mapping, as the root's was.
        this.searchLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
