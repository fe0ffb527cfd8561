/*
 * Binds a task screen layout under a ConstraintLayout root, which is kept here. Sixteen mapped
 * views go to MeterReadingTaskDetailBinding: the title bar, coordinator, app bar, toolbar and
 * list, plus the search, scan, filter, indicator, pager, cached-count and OCR views. Construction
 * maps ids to slots, then marks the binding dirty. executeBindings only clears the flag, because
 * no observable fields are tracked.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import com.taltatix.guanjia.R;

public class TaskInfoBinding extends MeterReadingTaskDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, and these ids take slots 1 to 16, which the private constructor
        // reads by number.
        sViewsWithIds.put(R.id.mCommTitleLayout, 1);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.mRvTaskInfo, 5);
        sViewsWithIds.put(R.id.mEtSearch, 6);
        sViewsWithIds.put(R.id.mIvScan, 7);
        sViewsWithIds.put(R.id.mTvSearch, 8);
        sViewsWithIds.put(R.id.mLLFilterLayout, 9);
        sViewsWithIds.put(R.id.magicIndicator, 10);
        sViewsWithIds.put(R.id.mIvFilter, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.mClCacheCountInfo, 13);
        sViewsWithIds.put(R.id.mIvForSubmitIcon, 14);
        sViewsWithIds.put(R.id.mTvCacheCount, 15);
        sViewsWithIds.put(R.id.mLLOcrDetect, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public TaskInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the slot count: the root plus the sixteen ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TaskInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 3
        // (appBar) comes first, and slot 12 (viewpager) comes last, cast to NoScrollViewPager.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.taltatix.baseui.widget.NoScrollViewPager) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag starts at -1 and is set to 1 by invalidateAll in the constructor. A new
        // instance therefore reports pending bindings until executeBindings runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear the flag under the same monitor.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change causes a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable  Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
