/*
 * Concrete member_item binding. It collects the ConstraintLayout root and six id-bearing children
 * into one array and passes them up to the parent's final fields. No expressions are bound, so the
 * dirty flag only tells whether a rebind is pending. The constructor and invalidateAll set the
 * flag and schedule a rebind, and executeBindings clears it. Flag access holds the instance lock
 * because plain long reads and writes are not guaranteed atomic.
 */
package com.taltatix.house.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.taltatix.house.HouseResources;
import com.pelmeza.basecore.NiceImageView;

public class MemberItemBindingImpl extends MemberItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 1 to 6, and slot 0 is kept for the root, giving the size of 7
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(HouseResources.Id.framelayout, 1);
        sViewsWithIds.put(HouseResources.Id.avatar, 2);
        sViewsWithIds.put(HouseResources.Id.memberIv, 3);
        sViewsWithIds.put(HouseResources.Id.userName, 4);
        sViewsWithIds.put(HouseResources.Id.mobile, 5);
        sViewsWithIds.put(HouseResources.Id.msn, 6);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1;
    public MemberItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings traverses the view tree once and returns the Object[7] the private
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked; the slot order here must match
        // the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (NiceImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (MaterialTextView) bindings[4]
            );
        // The root's tag is cleared once mapped, and setRootTag then records this binding on the
        // root so a later bind of that view can reuse it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags the binding and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored; the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Without any view writes, clearing the flag is the entire pass and turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
