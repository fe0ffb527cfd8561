/*
 * Concrete binding that collects a root and nine child views and hands the nine children to
 * ActivityTaskCloseScopeBinding. The children are a SettingRelativeLayout, a RadioGroup, three
 * RadioButtons, an AppCompatEditText, a RecyclerView and two TextViews. The only bound behaviour
 * is BindingAdapters.setPressStyle on tvSubmit, applied when the lowest dirty bit is set.
 * invalidateAll sets that bit during construction, so the style is in place on the first rebind.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.task_supervision.R;

import app.ui.BindingAdapters;

public class TaskStatusBinding extends ActivityTaskCloseScopeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids occupy slots 2 to 9, slot 0 is the root, and slot 1 is left to mapBindings to find
        // by view tag. That is why the count passed below is 10.
        sViewsWithIds.put(R.id.srl_task_status, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.mRbCloseScopeCurrent, 4);
        sViewsWithIds.put(R.id.mRbCloseScopeChild, 5);
        sViewsWithIds.put(R.id.mRbCloseScopeAll, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.tv_input_count, 8);
        sViewsWithIds.put(R.id.rv_pic, 9);
    }
    /**
     * -1 makes hasPendingBindings true before the constructor even calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TaskStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Example: after construction the flag is 1, so this pass applies the press style and resets
     * the flag to 0. A second pass without invalidateAll sees 0 and does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock, so a concurrent invalidateAll is
        // either seen now or left for the next pass, never dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapters.setPressStyle(this.tvSubmit, true);
        }
    }

    private TaskStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the ActivityTaskCloseScopeBinding constructor takes them. The
        // radio buttons arrive as slots 6, 5 and 4, the reverse of their order in the id table,
        // and are followed by slots 9, 2, 8 and 1.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[7]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RecyclerView) bindings[9]
            , (SettingRelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        // The view tags were only needed while mapBindings located views, so they are cleared
        // before setRootTag stores this binding on the root.
        this.tvSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
