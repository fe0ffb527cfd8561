/*
 * Binds the check filter layout. It maps the layout's views into numbered slots and passes them to
 * the CheckTaskFilterBinding constructor. On a binding pass with the 0x2 flag set, it gives four
 * container layouts a rounded background in colour #F7F7F7. invalidateAll sets that single dirty
 * bit and requests a rebind, and executeBindings takes and clears the flags under the object lock
 * before testing the bit. The view model can be set through setVariable or setViewModel, but it is
 * only stored: setting it marks nothing dirty, and no field is observed.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.main.service.check.CheckPlanViewModel;

public class CheckFilterBinding2 extends CheckTaskFilterBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 5 to 20 come from this table.
        // Slots 0 to 4 have no entry here and are found by their layout tags, which is why the
        // constructor clears the tags of slots 1 to 4 and of the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIdCheckProject, 5);
        sViewsWithIds.put(R.id.mTvCheckProject, 6);
        sViewsWithIds.put(R.id.mIdCheckLine, 7);
        sViewsWithIds.put(R.id.mTvCheckLine, 8);
        sViewsWithIds.put(R.id.mIdCheckType, 9);
        sViewsWithIds.put(R.id.mTvCheckType, 10);
        sViewsWithIds.put(R.id.mIdCreateTime, 11);
        sViewsWithIds.put(R.id.mIvArrow4, 12);
        sViewsWithIds.put(R.id.mIdDate, 13);
        sViewsWithIds.put(R.id.mTvChooseDateType, 14);
        sViewsWithIds.put(R.id.mIvArrow5, 15);
        sViewsWithIds.put(R.id.mIdDivideLine1, 16);
        sViewsWithIds.put(R.id.mTvStartDate, 17);
        sViewsWithIds.put(R.id.mTvEndDate, 18);
        sViewsWithIds.put(R.id.resetTv, 19);
        sViewsWithIds.put(R.id.confirmTv, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckFilterBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 is the slot count, one more than the highest index (20) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CheckFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first view argument is bindings[20], which sViewsWithIds assigns to R.id.confirmTv.
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to locate slots 1 to 4, now that these views are
        // held in fields.
        this.checkLineLayout.setTag(null);
        this.checkProjectLayout.setTag(null);
        this.checkCreateTimeLayout.setTag(null);
        this.checkTypeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Comes last so that every field is assigned before the first pass is requested. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-made update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests, so this is the whole of what a full
            // invalidation means for this binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not handled.
        if (10 == variableId) {
            setViewModel((CheckPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is observed, so every change report returns
        // false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CheckPlanViewModel ViewModel) {
        // Only assigns the field. Nothing is marked dirty, and executeBindings never reads
        // viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a flag set during this pass
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 = 2, so the backgrounds are
        // applied. A later pass with flags 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

                // Color.parseColor turns "#F7F7F7" into an int colour and would throw
                // IllegalArgumentException on a malformed string. The 8 is passed through to
                // setViewRoundBg unchanged.
                app.ui.BindingAdapters.setViewRoundBg(this.checkLineLayout, 8, android.graphics.Color.parseColor("#F7F7F7"));
                app.ui.BindingAdapters.setViewRoundBg(this.checkProjectLayout, 8, android.graphics.Color.parseColor("#F7F7F7"));
                app.ui.BindingAdapters.setViewRoundBg(this.checkCreateTimeLayout, 8, android.graphics.Color.parseColor("#F7F7F7"));
                app.ui.BindingAdapters.setViewRoundBg(this.checkTypeLayout, 8, android.graphics.Color.parseColor("#F7F7F7"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
