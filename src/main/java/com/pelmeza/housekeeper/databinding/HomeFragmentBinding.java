/*
 * Holds typed references to the 36 views of the home layout for FragmentHomeBinding, with no bound
 * variables or expressions. A static table maps each view ID to a slot index. The public
 * constructor has mapBindings walk the root and fill a 36-slot array, and the private constructor
 * casts those slots into the superclass's typed fields, with slot 0 as the root LinearLayout.
 * Rebinding is tracked by one flag word under synchronized(this): invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragmentBinding extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootView;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. The slots used are 1 to 35,
        // and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mClTop, 1);
        sViewsWithIds.put(R.id.mClUserInfo, 2);
        sViewsWithIds.put(R.id.mKQPortrait, 3);
        sViewsWithIds.put(R.id.mTvUserName, 4);
        sViewsWithIds.put(R.id.mTvCompanyName, 5);
        sViewsWithIds.put(R.id.mLLOrgInfo, 6);
        sViewsWithIds.put(R.id.mTvOrg, 7);
        sViewsWithIds.put(R.id.mTvWorkState, 8);
        sViewsWithIds.put(R.id.mFlScan, 9);
        sViewsWithIds.put(R.id.mScanBtn, 10);
        sViewsWithIds.put(R.id.mClMessage, 11);
        sViewsWithIds.put(R.id.mIvMessage, 12);
        sViewsWithIds.put(R.id.messageCount, 13);
        sViewsWithIds.put(R.id.mRefreshLayout, 14);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 15);
        sViewsWithIds.put(R.id.appBar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.mRvServices, 19);
        sViewsWithIds.put(R.id.mLLNotification, 20);
        sViewsWithIds.put(R.id.mTvNotification, 21);
        sViewsWithIds.put(R.id.mLLWorkInfo, 22);
        sViewsWithIds.put(R.id.mLLTotoTaskFilterLayout, 23);
        sViewsWithIds.put(R.id.magicIndicator, 24);
        sViewsWithIds.put(R.id.mLLTodoTaskType, 25);
        sViewsWithIds.put(R.id.mTvTodoTaskType, 26);
        sViewsWithIds.put(R.id.mTvTodoTaskCount, 27);
        sViewsWithIds.put(R.id.mIvTodoTaskTypeArrow, 28);
        sViewsWithIds.put(R.id.mLLTodoTaskStatus, 29);
        sViewsWithIds.put(R.id.mTvTodoTaskStatus, 30);
        sViewsWithIds.put(R.id.mIvTodoTaskStatusArrow, 31);
        sViewsWithIds.put(R.id.mLLTodoTaskDate, 32);
        sViewsWithIds.put(R.id.mTvTodoTaskDate, 33);
        sViewsWithIds.put(R.id.mIvTodoTaskDateArrow, 34);
        sViewsWithIds.put(R.id.mFlTodoTask, 35);
    }

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 must equal the highest slot index plus one. Adding a view needs both a new
        // table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, appBar from slot 16 comes first and banner from slot 18 second, so changing
        // either order silently miswires the fields.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[16], (Banner) bindings[18], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (CoordinatorLayout) bindings[15], (FrameLayout) bindings[9], (FrameLayout) bindings[35], (ImageView) bindings[12], (ImageView) bindings[34], (ImageView) bindings[31], (ImageView) bindings[28], (KQUserPortraitWidget) bindings[3], (LinearLayout) bindings[20], (LinearLayout) bindings[6], (LinearLayout) bindings[32], (LinearLayout) bindings[29], (LinearLayout) bindings[25], (LinearLayout) bindings[23], (LinearLayout) bindings[22], (SmartRefreshLayout) bindings[14], (RecyclerView) bindings[19], (ImageView) bindings[10], (TextView) bindings[5], (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[27], (TextView) bindings[33], (TextView) bindings[30], (TextView) bindings[26], (TextView) bindings[4], (TextView) bindings[8], (MagicIndicator) bindings[24], (TextView) bindings[13], (CollapsingToolbarLayout) bindings[17]);
        this.mRootView = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, which does nothing but clear it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports success for any ID, although nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }
}
