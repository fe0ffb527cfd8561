/*
 * Binds the task-completion layout by mapping thirteen view slots from the inflated tree and
 * handing them to the CompleteTaskBinding base. A single dirty bit drives updates. The constructor
 * ends with invalidateAll, so the first executeBindings run calls BindingAdapters.setPressStyle
 * with true on three views. No variables or observable fields are tracked, so later runs happen
 * only after another invalidateAll.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import com.taltatix.task_supervision.R;

public class CheckItemViewModel extends CompleteTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are not listed because those views are found by their binding tags. The
        // root takes slot 0 and ids take slots 4 to 12, so mapBindings needs 13 slots.
        sViewsWithIds.put(R.id.mLLContainer, 4);
        sViewsWithIds.put(R.id.mLLEnableLayout, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.mTvFirstLabel, 7);
        sViewsWithIds.put(R.id.mEtFirstInput, 8);
        sViewsWithIds.put(R.id.mTvSecondLabel, 9);
        sViewsWithIds.put(R.id.mEtSecondInput, 10);
        sViewsWithIds.put(R.id.mTvExtraText, 11);
        sViewsWithIds.put(R.id.mRvPic, 12);
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    public CheckItemViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during the
            // adapter calls sets bit 0 again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0, so the press styles are reapplied once per full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                     BindingAdapters.setPressStyle(this.srlCompleteDate, true);
                     BindingAdapters.setPressStyle(this.srlTaskStatus, true);
                     BindingAdapters.setPressStyle(this.tvSubmit, true);
        }
    }

    private CheckItemViewModel(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 10 comes
        // first and tagged slots 2, 1 and 3 sit near the end. A wrong index shows up as a
        // ClassCastException or as a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.taltatix.baseui.widget.EnableLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.srlCompleteDate.setTag(null);
        this.srlTaskStatus.setTag(null);
        this.tvSubmit.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
