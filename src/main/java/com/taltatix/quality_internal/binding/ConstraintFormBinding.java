/*
 * Concrete LineTypeDialogBinding that looks its views up by id in an inflated layout and passes
 * them to the parent constructor. mapBindings fills a 7-slot array, with slot 0 holding the
 * LinearLayout root and slots 1–6 holding the views listed in sViewsWithIds. The layout has no
 * variables or expressions, so the binding cycle only sets and clears one dirty flag.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.R;

public class ConstraintFormBinding extends LineTypeDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the array slot the private constructor reads for that id. For example,
        // lineTypeCancelText maps to 6, so bindings[6] is the first TextView passed to super.
        // Changing a number means changing the matching index below.
        sViewsWithIds.put(R.id.lineTypeFirstLayout, 1);
        sViewsWithIds.put(R.id.lineTypeFirstText, 2);
        sViewsWithIds.put(R.id.lineTypeSecondLayout, 3);
        sViewsWithIds.put(R.id.lineTypeSecondText, 4);
        sViewsWithIds.put(R.id.lineTypeTipText, 5);
        sViewsWithIds.put(R.id.lineTypeCancelText, 6);
    }

    /**
     * Starts at -1, all bits set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    public ConstraintFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the root slot plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConstraintFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has filled the array.
        this.mRootView.setTag(null);

        // Attaches this binding to the root view, so a later lookup of that view's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single flag dirty; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and reports true for every id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write into the views, so a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
