/*
 * Fills OwnerInfoEditBinding2 from a LinearLayout root and five id-tagged views; it stores no
 * variables and handles no field changes. Construction maps the views into a six-slot array and
 * passes slots 1 to 5 up in the superclass's order. It then tags the root with this binding and
 * requests one rebind. That rebind, like any later one, only clears the dirty flag.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public class OwnerInfoBinding extends OwnerInfoEditBinding2 {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 belongs to the root, so mapBindings is asked for six slots: the root plus these
        // five ids. The scroll view's id is taken from the com.mobile.auth package rather than the
        // app's own id class.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mTitleLayout, 1);
        sparseIntArray.put(com.mobile.auth.R.id.scrollView, 2);
        sparseIntArray.put(R.id.mTvTip, 3);
        sparseIntArray.put(R.id.mOwnerInfoFragment, 4);
        sparseIntArray.put(R.id.next, 5);
    }

    public OwnerInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has cleared the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private OwnerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 4 (mOwnerInfoFragment, a FrameLayout)
        // comes first, then slots 1, 3 and 5, and last slot 2, the NestedScrollView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (CommTitleLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (NestedScrollView) bindings[2]);
        // Starts with every bit set; invalidateAll below then sets the flag to 1 and schedules the
        // first executeBindings.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
