/*
 * Binds the main tabs screen by nesting two included layouts, a title bar and a search bar, inside
 * a parent binding that has no variables of its own. The static tables tell mapBindings which
 * slots hold included bindings and which views are found by id. The constructor hands most slots
 * to the superclass, keeps the inner container and the search binding, and registers both includes
 * as contained bindings. Invalidation, pending checks, lifecycle owner and executeBindings are
 * each passed on to both children so they refresh along with the parent.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.pelmeza.baseui.binding.ToolbarBinding;

public class MainTabsBinding extends BsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has ten slots: the view in slot 1 includes the title bar into slot 3,
        // the view in slot 2 includes the search bar into slot 4, and slots 5 to 9 are found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1, new String[] {"include_login_titlebar"}, new int[] {3}, new int[] {R.layout.include_login_titlebar});
        sIncludes.setIncludes(2, new String[] {"include_search"}, new int[] {4}, new int[] {R.layout.include_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.floatingBtn, 8);
        sViewsWithIds.put(R.id.mFrameLayout, 9);
    }
    @NonNull
    private final LinearLayout linearContainer;
    @Nullable
    private final SearchBarBinding2 includedSearch;
    private long mDirtyFlags = -1;

    public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field; index 0 is the title bar, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[8]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[9]
                , (ToolbarBinding) bindings[3]
                , (CoordinatorLayout) bindings[5]
                , (FrameLayout) bindings[2]
                , (TabLayout) bindings[6]
                , (ViewPager) bindings[7]
        );
        this.drawerLayout.setTag(null);
        // Registering the include as a contained binding ties it to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(titleBar);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.includedSearch = (SearchBarBinding2) bindings[4];
        setContainedBinding(includedSearch);
        this.searchLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner, so their bindings follow the same lifecycle as
        // this one.
        this.includedSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared: every id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a pending child also makes the whole binding report pending
        // work.
        if(titleBar.hasPendingBindings())return true;
        if(includedSearch.hasPendingBindings())return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides setting its own flag, invalidation marks both children dirty, so a full
            // redraw reaches the included layouts.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        this.includedSearch.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared without being read, since no views here depend on them; the
            // work consists of running each child's pending bindings now.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);

        executeBindingsOn(includedSearch);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(ToolbarBinding MIncludeTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // fieldId 0 is the data binding library's id for all properties; marking bit 0x1
                // and returning true tells the base class a rebind is needed.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
