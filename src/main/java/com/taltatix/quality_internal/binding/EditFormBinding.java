/*
 * Concrete RemarkDialogBinding that looks its views up by id and passes them to the parent
 * constructor in its parameter order. mapBindings fills a 5-slot array, with slot 0 holding the
 * LinearLayout root and slots 1–4 holding the ids in sViewsWithIds. With no variables,
 * invalidateAll sets one dirty bit, requestRebind schedules executeBindings, and executeBindings
 * only clears that bit.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.R;

public class EditFormBinding extends RemarkDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is the array slot for the id. remarkInput maps to 2, so bindings[2] is cast to
        // EditText and passed first to super. The numbers and the indices below must change
        // together.
        sViewsWithIds.put(R.id.remarkTitle, 1);
        sViewsWithIds.put(R.id.remarkInput, 2);
        sViewsWithIds.put(R.id.remarkCancel, 3);
        sViewsWithIds.put(R.id.remarkConfirm, 4);
    }

    /**
     * All bits set at start, so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    public EditFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag below then attaches this binding
        // to the root view.
        this.mRootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings has run once after the latest invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
