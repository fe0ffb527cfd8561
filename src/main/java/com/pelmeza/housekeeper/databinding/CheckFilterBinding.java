/*
 * Binds a check-plan filter panel: it maps the layout's twenty views into the fields of
 * CheckPlanFilterBinding, keeps a CheckPlanViewModel variable, and gives four row layouts a
 * #F7F7F7 background through BindingAdapters.setViewRoundBg. A dirty-flag word ties the steps
 * together, and every read or write of it synchronizes on the binding. The constructor and
 * invalidateAll set bit 2 and request a rebind. executeBindings copies and clears the flags and
 * applies the backgrounds when bit 2 is set. hasPendingBindings reports whether any bit remains.
 */
package com.pelmeza.housekeeper.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.main.service.check.CheckPlanViewModel;
import app.ui.BindingAdapters;

public class CheckFilterBinding extends CheckPlanFilterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsIdMap;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsIdMap = sparseIntArray;
        // Views found by id go into slots 5 to 19 of the bindings array. Slots 0 to 4 are not in
        // this map and are filled from the layout's bound views, with slot 0 being the root.
        sparseIntArray.put(R.id.mIdCheckProject, 5);
        sparseIntArray.put(R.id.mTvCheckProject, 6);
        sparseIntArray.put(R.id.mIdCheckType, 7);
        sparseIntArray.put(R.id.mTvCheckType, 8);
        sparseIntArray.put(R.id.mIdCheckLine, 9);
        sparseIntArray.put(R.id.mTvCheckLine, 10);
        sparseIntArray.put(R.id.mIdCreateTime, 11);
        sparseIntArray.put(R.id.mIdDate, 12);
        sparseIntArray.put(R.id.mTvChooseDateType, 13);
        sparseIntArray.put(R.id.mIvArrow5, 14);
        sparseIntArray.put(R.id.mIdDivideLine1, 15);
        sparseIntArray.put(R.id.mTvStartDate, 16);
        sparseIntArray.put(R.id.mTvEndDate, 17);
        sparseIntArray.put(R.id.resetTv, 18);
        sparseIntArray.put(R.id.confirmTv, 19);
    }

    public CheckFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 20 is the size of the bindings array: the largest index in the id map, 19, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only, replacing any other bits; that is the one bit executeBindings
            // tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean handled;
        // Only variable id 10 is accepted. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (10 == variableId) {
            setCheckFilter((CheckPlanViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // com.pelmeza.housekeeper.databinding.CheckPlanFilterBinding
    public void setCheckFilter(@androidx.annotation.Nullable CheckPlanViewModel checkPlanViewModel) {
        // Stores the view model but sets no dirty bit and requests no rebind, so this call alone
        // starts no binding pass.
        this.checkFilter = checkPlanViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so an invalidateAll arriving meanwhile
        // is kept for the next pass. Example: after invalidateAll the copy is 2; 2 & 2 is nonzero,
        // so all four backgrounds are set.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setViewRoundBg(this.clCheckCreateTime, 8, Color.parseColor("#F7F7F7"));
            BindingAdapters.setViewRoundBg(this.clCheckLine, 8, Color.parseColor("#F7F7F7"));
            BindingAdapters.setViewRoundBg(this.clCheckProject, 8, Color.parseColor("#F7F7F7"));
            BindingAdapters.setViewRoundBg(this.clCheckType, 8, Color.parseColor("#F7F7F7"));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes local field count 0, so no observable is registered and there is
        // nothing to react to.
        return false;
    }

    private CheckFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[19], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[15], (AppCompatImageView) bindings[14], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[18]);
        // Starts with every bit set; invalidateAll then replaces this with 2 before the first
        // pass.
        this.mDirtyFlags = -1L;
        // Clearing the tags the library used to locate these views frees them for other use.
        // setRootTag stores this binding on the root so it can be looked up from the view.
        this.clCheckCreateTime.setTag(null);
        this.clCheckLine.setTag(null);
        this.clCheckProject.setTag(null);
        this.clCheckType.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
