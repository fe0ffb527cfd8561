/*
 * Binds an activity layout whose LinearLayout root holds an included title-bar layout, a TabLayout
 * and a ViewPager2, and keeps the included binding in step with this one. The public constructor
 * has ViewDataBinding.mapBindings walk the inflated tree into a four-slot array, and the private
 * constructor gives slots 1 to 3 to the superclass and keeps slot 0 as the root. Invalidation, the
 * lifecycle owner and pending-binding checks are all passed on to the included title-bar binding.
 * A change it reports sets a dirty bit, which executeBindings clears before it runs the included
 * binding again.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

public class ActivityTabBinding extends ActHousingSourceAddBaseInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the included title bar, and 2 and 3 the views mapped below.
        // setIncludes records that the view in slot 0 includes one layout whose binding lands in
        // slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
                , new String[]{"include_login_titlebar"}
                , new int[]{1}
                , new int[]{R.layout.include_login_titlebar});
        // Views that have ids but no binding expressions still need fixed slots so mapBindings can
        // place them: the TabLayout goes to slot 2 and the pager to slot 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ActivityTabBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    /**
     * The 1 passed to super is the count of observed local fields; the only one is the included
     * title bar, watched as local field 0.
     */
    private ActivityTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // Registering the included binding as contained ties its rebinding to this binding, which
        // is why hasPendingBindings and invalidateAll also consult it.
        setContainedBinding(this.includeTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root
        // view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is only read and written while holding this object's lock; the included
        // binding is asked after the lock is released.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is assigned rather than OR-ed, so a pending title-bar bit 0x1 is dropped;
            // any nonzero value still makes the binding pending.
            dirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleBarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleBarChanged(ToolbarBinding includeTitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include marks this binding dirty with bit 0x1; returning
            // true tells the framework a rebind is needed.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions here depend on the flags, so they are simply cleared, and the
            // included binding is then executed so its own pending changes are applied in the same
            // pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
