/*
 * Concrete binding that extends PropertyFeeSharePayBinding and fills all its view fields from one
 * pass over the layout. ViewDataBinding.mapBindings returns a 14-slot array. In it, sViewsWithIds
 * places id-bearing views in slots 3 to 13, and slots 0 to 2 come from the views' binding tags. A
 * dirty-flag field guarded by the instance lock drives rebinding: invalidateAll marks it, and
 * executeBindings takes and clears it, then applies press styling to downloadLayout and
 * shareWeChatLayout.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

import app.ui.BindingAdapters;

public class PayInfoShareBinding extends PropertyFeeSharePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.taltatix.guanjia.R.id.back, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClShareView, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvTopTip, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLHouseInfo, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClrtHouseName, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClrtPayTargetUser, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mDotLineView, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClPayInfo, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvQrCode, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdPayTip, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLOperatorLayout, 13);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true and the first executeBindings runs
     * the press-style step.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public PayInfoShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means an invalidateAll arriving during
            // binding sets them again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set by invalidateAll and is included in the initial -1, so the styling runs
        // on the first bind and after every invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(downloadLayout, true);
            BindingAdapters.setPressStyle(shareWeChatLayout, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so this stores nothing and reports true for any id.
        boolean variableSet = true;

        return variableSet;
    }

    private PayInfoShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange ignoring every change; each cast must match
        // the view type at that slot or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (CommLeftAndRightTextLayout) bindings[7]
                , (CommLeftAndRightTextLayout) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[2]
        );

        downloadLayout.setTag(null);
        shareWeChatLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers this binding on the root view so later bind calls for that view return this
        // instance; invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }
}
