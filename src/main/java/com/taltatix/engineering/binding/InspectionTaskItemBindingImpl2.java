/*
 * Concrete binding for the inspection task item. It finds the eleven views once, keeps a
 * dirty-flag word under the object's lock, and accepts itemBean through setVariable. Its
 * executeBindings only clears the flags and writes nothing to the views.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.InspectionTaskResponse;

public class InspectionTaskItemBindingImpl2 extends InspectionTaskItemBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root itself and needs
        // no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.ivCheck, 1);
        sViewsWithIds.put(R2.Id.llTop, 2);
        sViewsWithIds.put(R2.Id.tvTitle, 3);
        sViewsWithIds.put(R2.Id.tvTaskState, 4);
        sViewsWithIds.put(R2.Id.divideView2, 5);
        sViewsWithIds.put(R2.Id.progress, 6);
        sViewsWithIds.put(R2.Id.tvTextView, 7);
        sViewsWithIds.put(R2.Id.textLayout1, 8);
        sViewsWithIds.put(R2.Id.textLayout3, 9);
        sViewsWithIds.put(R2.Id.textLayout4, 10);
    }
    /**
     * All bits set, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InspectionTaskItemBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: the root at 0 and the ten listed ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InspectionTaskItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.taltatix.engineering.widget.EngineeringInspectionCircleProgressView) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag used to find the root during mapping; setRootTag then records this
        // binding on the root so a later lookup on that view can find it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // Any nonzero value means work is pending; requestRebind schedules
                // executeBindings, which resets the value to zero.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there are no observable fields
        // to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemBean is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.itemBean == variableId) {
            setItemBean((InspectionTaskResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@androidx.annotation.Nullable InspectionTaskResponse ItemBean) {
        // Only stores the value; executeBindings reads nothing from it, so no rebind is scheduled.
        this.itemBean = ItemBean;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
