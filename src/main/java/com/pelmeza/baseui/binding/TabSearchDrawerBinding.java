/*
 * Binds a DrawerLayout-rooted layout that includes two other binding layouts:
 * include_tab_and_vierpager, a TabViewPagerBinding that the superclass exposes as
 * layoutTabAndViewPager, and include_search, a SearchBarBinding2 kept here as searchBinding.
 * mapBindings fills ten slots, using includedLayouts for the two includes and viewIdMap for five
 * more views. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on
 * this binding's own flag and then on both included bindings. The tab/pager include is also
 * observed as local field 0, so a change reported by it marks this binding dirty.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelmeza.baseui.BR;
import com.pelmeza.baseui.R;

public class TabSearchDrawerBinding extends SearchFilterBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots: 0 is the drawer root, 1 the root ConstraintLayout, 2 the search LinearLayout,
        // 3 and 4 the included bindings, and 5 to 9 the views from viewIdMap.
        includedLayouts = new IncludedLayouts(10);
        // The include inside slot 1 (the ConstraintLayout) is stored at slot 4, and the include
        // inside slot 2 (the search LinearLayout) at slot 3. These match the casts of bindings[4]
        // and bindings[3] in the constructor.
        includedLayouts.setIncludes(1,
                new String[] {"include_tab_and_vierpager"},
                new int[] {4},
                new int[] {R.layout.include_tab_and_vierpager});
        includedLayouts.setIncludes(2,
                new String[] {"include_search"},
                new int[] {3},
                new int[] {R.layout.include_search});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.comm_title_layout, 5);
        viewIdMap.put(R.id.first_text, 6);
        viewIdMap.put(R.id.action_button, 7);
        viewIdMap.put(R.id.second_text, 8);
        viewIdMap.put(R.id.content_frame, 9);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The superclass does not receive this binding, so only this class forwards invalidation,
     * execution and the lifecycle owner to it.
     */
    @androidx.annotation.Nullable
    private final com.pelmeza.baseui.binding.SearchBarBinding2 searchBinding;
    // bit 0: the included tab/pager binding changed; bit 1: a full rebind was requested
    private long dirtyFlags = -1;

    public TabSearchDrawerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private TabSearchDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the tab/pager binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.pelmeza.baseui.binding.TabViewPagerBinding) bindings[4]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes this the containing binding of the include, so rebinds the include requests are
        // routed through this binding.
        setContainedBinding(this.layoutTabAndViewPager);
        this.drawerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.searchBinding = (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[3];
        setContainedBinding(this.searchBinding);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 alone, marking a full rebind and clearing bit 0; the included bindings
            // are invalidated separately in the next two calls.
            dirtyFlags = 0x2L;
        }
        searchBinding.invalidateAll();
        layoutTabAndViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flag: a pending include makes the whole binding pending even when
        // dirtyFlags is 0.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutTabAndViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabAndViewPagerChanged(((com.pelmeza.baseui.binding.TabViewPagerBinding) object), fieldId);
        }
        return false;
    }
    private boolean onTabAndViewPagerChanged(com.pelmeza.baseui.binding.TabViewPagerBinding LayoutTabAndViewPager, int fieldId) {
        // Only BR._all, meaning every property of the include changed, sets bit 0. Any other field
        // id returns false and does not trigger a rebind from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The flags are cleared before the includes run, so a change raised while they bind sets a
        // fresh bit instead of being wiped.
        executeBindingsOn(searchBinding);
        executeBindingsOn(layoutTabAndViewPager);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes, so their LiveData observation follows the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
        layoutTabAndViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }
}
