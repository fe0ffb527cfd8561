/*
 * Maps a layout's views into the fields of its DialogRectificationTaskFilterBinding parent. On a
 * binding pass it also gives six ConstraintLayout rows a rounded background through
 * app.ui.BindingAdapters.setViewRoundBg. mapBindings fills a 26-slot array: slot 0 is the root,
 * slots 1 to 6 are the rows, found by the tags the layout gives them, and slots 7 to 25 are the
 * views keyed by ID in sViewsWithIds. The constructor clears those tags and calls invalidateAll to
 * set bit 0x1. The executeBindings pass that invalidateAll schedules then applies the backgrounds
 * and clears the flag.
 */
package com.pelmeza.housekeeper.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.guanjia.R;

public class CheckFilterBindingImpl extends DialogRectificationTaskFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 have no entry here because mapBindings places those views by their tags
        // instead, which is why only they have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.mIdCheckProject, 7);
        sViewsWithIds.put(R.id.mTvCheckProject, 8);
        sViewsWithIds.put(R.id.mIdPlan, 9);
        sViewsWithIds.put(R.id.mTvPlan, 10);
        sViewsWithIds.put(R.id.mIdProject, 11);
        sViewsWithIds.put(R.id.mTvProject, 12);
        sViewsWithIds.put(R.id.mIdCheckPerson, 13);
        sViewsWithIds.put(R.id.mTvCheckPerson, 14);
        sViewsWithIds.put(R.id.mIdInChargePerson, 15);
        sViewsWithIds.put(R.id.mTvInChargePerson, 16);
        sViewsWithIds.put(R.id.mIdCreateTime, 17);
        sViewsWithIds.put(R.id.mIdDate, 18);
        sViewsWithIds.put(R.id.mTvChooseDateType, 19);
        sViewsWithIds.put(R.id.mIvArrow5, 20);
        sViewsWithIds.put(R.id.mIdDivideLine1, 21);
        sViewsWithIds.put(R.id.mTvStartDate, 22);
        sViewsWithIds.put(R.id.mTvEndDate, 23);
        sViewsWithIds.put(R.id.resetTv, 24);
        sViewsWithIds.put(R.id.confirmTv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 26 covers the root, the six tagged rows and the nineteen ID entries, so the
        // highest slot, 25 for R.id.confirmTv, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CheckFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            );
        // The row tags only served to locate the views, so clearing them leaves each row's tag
        // free for other use.
        this.clCheckCreateTime.setTag(null);
        this.clCheckPerson.setTag(null);
        this.clCheckProject.setTag(null);
        this.clInChargePerson.setTag(null);
        this.clPlan.setTag(null);
        this.clProject.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock while the work is done outside it. An
        // invalidateAll that arrives during the pass therefore sets a fresh bit and schedules
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1, the one invalidateAll sets, is the only bit tested. The backgrounds are applied
        // on the first pass after construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                {
                    // rounded light grey background for each filter row
                    app.ui.BindingAdapters.setViewRoundBg(this.clCheckCreateTime, 8, Color.parseColor("#F7F7F7"));
                    app.ui.BindingAdapters.setViewRoundBg(this.clCheckPerson, 8, Color.parseColor("#F7F7F7"));
                    app.ui.BindingAdapters.setViewRoundBg(this.clCheckProject, 8, Color.parseColor("#F7F7F7"));
                    app.ui.BindingAdapters.setViewRoundBg(this.clInChargePerson, 8, Color.parseColor("#F7F7F7"));
                    app.ui.BindingAdapters.setViewRoundBg(this.clPlan, 8, Color.parseColor("#F7F7F7"));
                    app.ui.BindingAdapters.setViewRoundBg(this.clProject, 8, Color.parseColor("#F7F7F7"));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
