/*
 * Maps the drawer screen's view tree into a twelve-slot array and passes the views, in constructor
 * order, to MessageListBinding2. Slot 0 is the DrawerLayout root, and slots 1 to 11 come from the
 * ID table below. A single dirty bit is set at construction and cleared by executeBindings, and
 * nothing else is ever bound.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

/**
 * Binds the drawer screen to the view fields declared by MessageListBinding2. It declares no
 * variables, so its only job is locating views.
 */
public class ActivityTopBarDrawerBinding extends MessageListBinding2 {

    /**
     * No include tags exist here, so only the root and the ID lookups fill the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.mLLTop, 2);
        sViewsWithIds.put(R.id.mTitleLayout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.mTvTitle, 5);
        sViewsWithIds.put(R.id.mTvFilter, 6);
        sViewsWithIds.put(R.id.mIvMore, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.mRvState, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.mFrameLayout, 11);
    }

    private long mDirtyFlags = -1L;

    public ActivityTopBarDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must stay one more than the highest slot in the table above, which is 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTopBarDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.view.View) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        // Clears the tag the mapping pass read on the root. setRootTag then stores this binding on
        // the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing, because the layout has
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the bit, so hasPendingBindings returns false until invalidateAll sets it
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
