/*
 * Binds a clearance-task layout that declares no variables. A static table maps eleven view ids to
 * slots in a 12-entry array, which mapBindings fills. The private constructor casts those slots
 * into the superclass's view fields. The dirty-flag methods only track whether a rebind is
 * pending: setVariable keeps nothing, and executeBindings just clears the flag, so this class
 * pushes no data into the views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public class ClearanceTaskBinding extends AbnormalUserTaskBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. Slot 0 is the root,
        // so 11 ids plus the root give the array size of 12 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mClrtTaskNo, 1);
        sViewsWithIds.put(R.id.mTvTaskStatus, 2);
        sViewsWithIds.put(R.id.mClrtOwnerName, 3);
        sViewsWithIds.put(R.id.mTvOwnerType, 4);
        sViewsWithIds.put(R.id.mClrtHouseName, 5);
        sViewsWithIds.put(R.id.mClrtPhone, 6);
        sViewsWithIds.put(R.id.mClrtType, 7);
        sViewsWithIds.put(R.id.mClrtReason, 8);
        sViewsWithIds.put(R.id.mClrtChangePhone, 9);
        sViewsWithIds.put(R.id.mClrtCorrectRemark, 10);
        sViewsWithIds.put(R.id.idIvArrow, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public ClearanceTaskBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object array indexed by the
        // slots in sViewsWithIds. The private constructor then casts each entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ClearanceTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 11, the
        // ImageView, comes first, and slots 4 and 2, the TextViews, come last. A wrong index hands
        // over the wrong view or fails the cast. The 0 is the count of observed local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11], (CommLeftAndRightTextLayout) bindings[9], (CommLeftAndRightTextLayout) bindings[10]
            , (CommLeftAndRightTextLayout) bindings[5], (CommLeftAndRightTextLayout) bindings[3], (CommLeftAndRightTextLayout) bindings[6]
            , (CommLeftAndRightTextLayout) bindings[8], (CommLeftAndRightTextLayout) bindings[1], (CommLeftAndRightTextLayout) bindings[7]
            , (TextView) bindings[4], (TextView) bindings[2]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // mDirtyFlags starts as all ones, so a fresh instance reports pending work until
                // executeBindings has run once.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class uses, and it stands for a full refresh.
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variableId as handled while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the same lock as hasPendingBindings is the whole binding
            // pass. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
