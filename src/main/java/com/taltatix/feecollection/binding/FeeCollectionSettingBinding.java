/*
 * Connects the root ConstraintLayout and six child views of a settings layout (a title row and its
 * text, three SettingRelativeLayout rows and a close ImageView) to the fields of FeeStatusBinding.
 * No data is bound. mapBindings uses the id table to fill a seven-slot array, and the private
 * constructor passes typed views upward. A single dirty flag, guarded by the instance lock,
 * records whether the initial pass is still pending.
 */
package com.taltatix.feecollection.binding;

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

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public class FeeCollectionSettingBinding extends FeeStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these six ids take slots 1 to 6 and the constructor requests 7.
        sViewsWithIds.put(R2.ViewIds.mLLSettingTitle, 1);
        sViewsWithIds.put(R2.ViewIds.mTvSettingTitle, 2);
        sViewsWithIds.put(R2.ViewIds.mSrlSettingAbout, 3);
        sViewsWithIds.put(R2.ViewIds.mSrlSettingVersion, 4);
        sViewsWithIds.put(R2.ViewIds.mSrlSettingCache, 5);
        sViewsWithIds.put(R2.ViewIds.mIvSettingClose, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public FeeCollectionSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FeeCollectionSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. mIvSettingClose at slot 6 goes first, and
        // mSrlSettingCache at slot 5 is passed before mSrlSettingVersion at slot 4, so the indices
        // must be kept in step with both the table and the superclass parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[1], (SettingRelativeLayout) bindings[3], (SettingRelativeLayout) bindings[5], (SettingRelativeLayout) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // Nonzero only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }
}
