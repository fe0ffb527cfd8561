/*
 * Concrete DrawerTabBinding whose root is a DrawerLayout. mapBindings gathers nine slots from
 * viewIdMap, and the private constructor passes them to the superclass in its parameter order. It
 * then clears the drawer's tag, tags the root and schedules a rebind. No variables are bound, so
 * setVariable stores nothing and executeBindings only resets the dirty flag.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.ticket.R2;

/**
 * {@link DrawerTabBinding} 的实现，包含抽屉布局和 TabLayout
 */
public class WorkOrderTabsViewBinding extends DrawerTabBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Values are slot indexes, with slot 0 the root DrawerLayout. The size 9 passed below is
        // the top index, 8 for frame_layout, plus one.
        viewIdMap.put(R2.Id.comm_title_layout, 1);
        viewIdMap.put(R2.Id.linear_layout, 2);
        viewIdMap.put(R2.Id.edit_text, 3);
        viewIdMap.put(R2.Id.text_view, 4);
        viewIdMap.put(R2.Id.tab_layout, 5);
        viewIdMap.put(R2.Id.view_pager, 6);
        viewIdMap.put(R2.Id.button, 7);
        viewIdMap.put(R2.Id.frame_layout, 8);
    }

    private long dirtyFlags = -1;
    public WorkOrderTabsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    @SuppressWarnings("unchecked")
    private WorkOrderTabsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the DrawerLayout argument, and the button in slot 7 comes
        // first. The order follows the superclass signature rather than slot numbers.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (CommTitleLayout) bindings[1]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (TabLayout) bindings[5]
                , (ViewPager) bindings[6]
                );
        // drawerLayout is a superclass field not assigned in this class. It must be non-null by
        // this point, or this call throws.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // dirtyFlags starts at -1 and invalidateAll sets it to 1, so this returns true
                // until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
