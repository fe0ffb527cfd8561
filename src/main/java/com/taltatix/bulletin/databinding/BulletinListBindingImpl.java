/*
 * Binds the bulletin list layout to BulletinListBinding's fields. Eight view ids map to slots 1 to
 * 8 of a 9-slot array. Slot 0, the root DrawerLayout, is passed up as drawerLayout rather than
 * kept in a private field. No variables or expressions exist, so executeBindings only resets the
 * dirty flags, onFieldChange always returns false, and setVariable returns true without storing
 * the value.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.bulletin.BulletinIds;

public class BulletinListBindingImpl extends BulletinListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BulletinIds.ViewIds.viewTopBar, 1);
        sViewsWithIds.put(BulletinIds.ViewIds.mLLTop, 2);
        sViewsWithIds.put(BulletinIds.ViewIds.mCommTitleLayout, 3);
        sViewsWithIds.put(BulletinIds.ViewIds.mEtSearch, 4);
        sViewsWithIds.put(BulletinIds.ViewIds.mRvTab, 5);
        sViewsWithIds.put(BulletinIds.ViewIds.viewPager, 6);
        sViewsWithIds.put(BulletinIds.ViewIds.mIvAdd, 7);
        sViewsWithIds.put(BulletinIds.ViewIds.mFilterFragment, 8);

    }

    public BulletinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids, so the count and the table must change
        // together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BulletinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BulletinListBinding's parameter order. The root from slot 0 is the
        // second argument because drawerLayout is the second field.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[3], (DrawerLayout) bindings[0], (AppCompatEditText) bindings[4]
            , (FrameLayout) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5], (ViewPager) bindings[6], (View) bindings[1]);
        // drawerLayout is the root, so its tag is cleared here before setRootTag stores this
        // binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass pending; no view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
