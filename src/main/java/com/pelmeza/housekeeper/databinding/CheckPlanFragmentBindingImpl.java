/*
 * Binds one CheckPlanResponse to the check-plan detail layout. The plan fills a task-count
 * TextView and is also passed down to an included item_check_plan binding. An included
 * include_recyclerview binding receives no data and is only kept in step for lifecycle,
 * invalidation and pending work. setCheckPlan and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits in one locked step, writes the
 * views, then runs the pending passes of both included layouts.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.binding.RefreshListBinding3;
import com.pelmeza.housekeeper.entity.response.CheckPlanResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CheckPlanFragmentBindingImpl extends ActivityCheckPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots are mapped: index 0 is the root, 1 to 3 are views located by binding tags,
        // 4 and 5 are the included layouts, and 6 to 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include_recyclerview layout sits inside the view at index 1, and its binding fills
        // index 5.
        sIncludes.setIncludes(1
                , new String[]{"include_recyclerview"}
                , new int[]{5}
                , new int[]{com.taltatix.guanjia.R.layout.include_recyclerview});
        // The item_check_plan layout sits inside the view at index 2, and its binding fills index
        // 4.
        sIncludes.setIncludes(2
                , new String[]{"item_check_plan"}
                , new int[]{4}
                , new int[]{com.taltatix.guanjia.R.layout.item_check_plan});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mCommTitleLayout, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTopRefreshLayout, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClRectifyProgress, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdHasGenTaskCount, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvRightIcon1, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvRectifyProgress, 11);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mContentLayout;
    @Nullable
    private final RefreshListBinding3 mIncludeRecyclerView;
    @Nullable
    private final CheckPlanItemBinding mIncludeCheckPlan;

    // bit 0: check plan changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public CheckPlanFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CheckPlanFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (CommTitleLayout) bindings[6]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (SmartRefreshLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
        );
        // The binding tags were only needed to locate these views during mapping, so they are
        // cleared once the references are held.
        this.flPlanInfo.setTag(null);
        this.tvHasGenTaskCount.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mIncludeRecyclerView = (RefreshListBinding3) bindings[5];
        setContainedBinding(this.mIncludeRecyclerView);
        this.mIncludeCheckPlan = (CheckPlanItemBinding) bindings[4];
        setContainedBinding(this.mIncludeCheckPlan);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views even before a plan has been
        // set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base call does not pass the owner to included bindings, so it is forwarded to both
        // of them here.
        this.mIncludeCheckPlan.setLifecycleOwner(lifecycleOwner);
        this.mIncludeRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeCheckPlan.hasPendingBindings()) {
            return true;
        }
        if (mIncludeRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full rebind; any set bit within 0x3 makes executeBindings rewrite
            // the views.
            mDirtyFlags = 2L;
        }
        mIncludeCheckPlan.invalidateAll();
        mIncludeRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable accepted; any other id returns false and stores nothing.
        if (12 == variableId) {
            setCheckPlan((CheckPlanResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckPlan(@Nullable CheckPlanResponse PlanInfoBean) {
        // A null plan is allowed: the next pass then sets the count text to null and hands null to
        // the included item.
        this.checkPlan = PlanInfoBean;
        synchronized (this) {
            // The flag is set before notifying and calling requestRebind(), so the next pass rereads the plan.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under one lock means a bit set by another thread after
            // this point is kept for the following pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPlanResponse checkPlan = this.checkPlan;
        java.lang.String correctedNum = null;

        // Example: after setCheckPlan alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // count is read; after invalidateAll they are 0x2 and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (checkPlan != null) {
                    // read checkPlan.correctedNum
                    correctedNum = checkPlan.getCorrectedNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHasGenTaskCount, correctedNum);
            this.mIncludeCheckPlan.setCheckPlan(checkPlan);
        }
        // Runs the included layouts' pending rebinds right away, after the plan has been handed to
        // item_check_plan.
        executeBindingsOn(mIncludeCheckPlan);
        executeBindingsOn(mIncludeRecyclerView);
    }

}
