/*
 * Concrete binding for the task-detail screen. A static table assigns 34 view ids to slots 3
 * through 36, and mapBindings fills a 37-slot array from the root view. The constructor passes
 * slots 1 to 36 to TaskDetailBinding2 in that class's parameter order and keeps slot 0 as its root
 * LinearLayout. The only binding work is styling the two text views behind tvLookCollectAddData
 * and tvLookTemplate. invalidateAll() marks bit 0x1 and asks for a rebind, executeBindings() takes
 * and clears the flags under the instance lock and styles both views when that bit was set, and
 * hasPendingBindings() reports whether any flag is still set.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

public class TaskDetailBindingImpl2 extends TaskDetailBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 have no entry here. Slot 0 becomes the root layout, and slots 1 and 2
        // are the two text views the constructor then reaches through tvLookCollectAddData and
        // tvLookTemplate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.firstSettingRow, 3);
        sViewsWithIds.put(ResourceIds.Id.firstGuideline, 4);
        sViewsWithIds.put(ResourceIds.Id.firstTextView, 5);
        sViewsWithIds.put(ResourceIds.Id.firstLinearLayout, 6);
        sViewsWithIds.put(ResourceIds.Id.contentWebView, 7);
        sViewsWithIds.put(ResourceIds.Id.secondLinearLayout, 8);
        sViewsWithIds.put(ResourceIds.Id.secondSettingRow, 9);
        sViewsWithIds.put(ResourceIds.Id.thirdLinearLayout, 10);
        sViewsWithIds.put(ResourceIds.Id.thirdSettingRow, 11);
        sViewsWithIds.put(ResourceIds.Id.fourthSettingRow, 12);
        sViewsWithIds.put(ResourceIds.Id.fifthSettingRow, 13);
        sViewsWithIds.put(ResourceIds.Id.sixthSettingRow, 14);
        sViewsWithIds.put(ResourceIds.Id.seventhSettingRow, 15);
        sViewsWithIds.put(ResourceIds.Id.eighthSettingRow, 16);
        sViewsWithIds.put(ResourceIds.Id.ninthSettingRow, 17);
        sViewsWithIds.put(ResourceIds.Id.tenthSettingRow, 18);
        sViewsWithIds.put(ResourceIds.Id.eleventhSettingRow, 19);
        sViewsWithIds.put(ResourceIds.Id.twelfthSettingRow, 20);
        sViewsWithIds.put(ResourceIds.Id.detailConstraintLayout, 21);
        sViewsWithIds.put(ResourceIds.Id.secondGuideline, 22);
        sViewsWithIds.put(ResourceIds.Id.secondTextView, 23);
        sViewsWithIds.put(ResourceIds.Id.mRvPic, 24);
        sViewsWithIds.put(ResourceIds.Id.secondRecyclerView, 25);
        sViewsWithIds.put(ResourceIds.Id.fourthLinearLayout, 26);
        sViewsWithIds.put(ResourceIds.Id.fifthLinearLayout, 27);
        sViewsWithIds.put(ResourceIds.Id.thirdTextView, 28);
        sViewsWithIds.put(ResourceIds.Id.fourthTextView, 29);
        sViewsWithIds.put(ResourceIds.Id.fifthTextView, 30);
        sViewsWithIds.put(ResourceIds.Id.tv_childtask_filter_status, 31);
        sViewsWithIds.put(ResourceIds.Id.thirdRecyclerView, 32);
        sViewsWithIds.put(ResourceIds.Id.ll_parent_task, 33);
        sViewsWithIds.put(ResourceIds.Id.seventhLinearLayout, 34);
        sViewsWithIds.put(ResourceIds.Id.seventhTextView, 35);
        sViewsWithIds.put(ResourceIds.Id.eighthTextView, 36);
    }
    // bit 0x1 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public TaskDetailBindingImpl2(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // The count 37 sizes the array for slots 0 to 36. It must stay one above the highest slot
        // in sViewsWithIds, which is 36 for eighthTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TaskDetailBindingImpl2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow TaskDetailBinding2's constructor order, not slot order. For example,
        // detailConstraintLayout in slot 21 comes first, and the content web view from slot 7
        // comes just before the guidelines in slots 4 and 22. A slot moved in sViewsWithIds must
        // be moved here too, or the wrong view reaches a field or a cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[11]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[9]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[19]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[20]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[16]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[14]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[17]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[18]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[15]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[13]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.taltatix.baseui.widget.LimitLeftScrollWebView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            );
        // Slots 1 and 2 have their tags cleared, and executeBindings() later styles these same two views.
        this.tvLookCollectAddData.setTag(null);
        this.tvLookTemplate.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is kept as the root layout, and its tag is cleared before setRootTag(root) stores
        // this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last. It sets bit 0x1 and calls requestRebind(), and executeBindings() reads tvLookCollectAddData and
        // tvLookTemplate, which are assigned by this point.
        invalidateAll();
    }

    /**
     * Returns false for every field id, because the super call registers no observable fields (a
     * local field count of 0).
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false ;
    }

    /**
     * The flags start with every bit set, so this returns true even before invalidateAll() or executeBindings() has run.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor that invalidateAll() and executeBindings() use
        // for their writes.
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
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released. The 0x1 just written is the bit
        // executeBindings() later tests.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any variable id. No variable feeds
        // executeBindings().
        return true;
    }

    /**
     * Copies and clears the flags under the lock, then works on the copy. A bit set by invalidateAll() while
     * styling is under way survives for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // Worked case: after construction invalidateAll() leaves 0x1. The first pass copies 0x1,
        // clears the field to 0 and styles both views. A second pass with no invalidateAll() in
        // between copies 0 and does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the full-rebind request. With it clear, executeBindings() leaves both views untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each pass with bit 0x1 set makes the same two calls with true, so every
            // invalidateAll() applies the press style to both views again.
            app.ui.BindingAdapters.setPressStyle(this.tvLookCollectAddData, true);
            app.ui.BindingAdapters.setPressStyle(this.tvLookTemplate, true);
        }
    }
}
