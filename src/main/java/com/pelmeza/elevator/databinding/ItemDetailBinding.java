/*
 * Concrete TaskDetailBinding that finds eleven id-tagged views and the root under one view tree,
 * then hands them to the parent's public fields in a single super call. It binds no variables and
 * observes no fields, so its only state is one dirty flag. The constructor calls invalidateAll,
 * which sets the flag and requests a rebind; executeBindings clears the flag, and
 * hasPendingBindings reports only whether it is still set.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.elevator.ElevatorRes;

public class ItemDetailBinding extends TaskDetailBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 11 are used and slot 0 is
     * kept for the root, which is why mapBindings is asked for 12 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ElevatorRes.Id.mClEquipmentName, 1);
        sViewsWithIds.put(ElevatorRes.Id.mClEquipmentType, 2);
        sViewsWithIds.put(ElevatorRes.Id.mClEquipmentAddress, 3);
        sViewsWithIds.put(ElevatorRes.Id.mClDesc, 4);
        sViewsWithIds.put(ElevatorRes.Id.mClTaskStatus, 5);
        sViewsWithIds.put(ElevatorRes.Id.mLLPicLayout, 6);
        sViewsWithIds.put(ElevatorRes.Id.mRvPic, 7);
        sViewsWithIds.put(ElevatorRes.Id.mRvStepList, 8);
        sViewsWithIds.put(ElevatorRes.Id.mLLOperatorLayout, 9);
        sViewsWithIds.put(ElevatorRes.Id.mTvDelTask, 10);
        sViewsWithIds.put(ElevatorRes.Id.mTvSubmit, 11);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public ItemDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every view into a 12-element array before the private constructor runs, so all
        // of the parent's final fields can be filled in one super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. mClDesc is passed
        // first and takes slot 4, the slot its id is mapped to above. If an id mapping changes,
        // the slot numbers here must change with it.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[4]
            , (CommLeftAndRightTextLayout) bindings[3]
            , (CommLeftAndRightTextLayout) bindings[1]
            , (CommLeftAndRightTextLayout) bindings[2]
            , (CommLeftAndRightTextLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then links this binding to the
        // root view so it can be looked up from that view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones starting value of mDirtyFlags
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's monitor, so a rebind request and a
        // pending execution see the same value.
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
        // Stores nothing; any id and value are accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change notification
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so execution only clears the flag. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
