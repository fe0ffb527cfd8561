/*
 * Passes the views of a ConstraintLayout screen to MeterReadingTaskListBinding: a top bar view, a
 * title layout, a search field, a state list and a ViewPager, among others. It stores no variables
 * and observes no fields, so its bind cycle only sets and clears a dirty flag. Construction maps
 * nine slots with the root first and hands slots 1 to 8 to the superclass. It then tags the root
 * and requests the first rebind.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public class ProjectSearchBinding extends MeterReadingTaskListBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    // view ids mapped to their index in the bindings array
    static {
        // Indices 1 to 8 must match the casts in the private constructor, so changing an index
        // here means changing the matching cast.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewTopBar, 1);
        sparseIntArray.put(R.id.mLLTop, 2);
        sparseIntArray.put(R.id.mCommTitleLayout, 3);
        sparseIntArray.put(R.id.mTvSwitchProject, 4);
        sparseIntArray.put(R.id.mTvProjectName, 5);
        sparseIntArray.put(R.id.mEtSearchContent, 6);
        sparseIntArray.put(R.id.mRvState, 7);
        sparseIntArray.put(R.id.viewpager, 8);
    }

    public ProjectSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: index 0 for the root plus the eight ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs and clears the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings reports true while the
        // rebind is still queued.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ProjectSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order: slot 3 (mCommTitleLayout) is first and
        // slot 6 (mEtSearchContent) second. Slot 1, the plain View registered as viewTopBar, is
        // seventh.
        super(bindingComponent, root, 0, (CommTitleLayout) bindings[3], (AppCompatEditText) bindings[6], (LinearLayout) bindings[2], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[1], (ViewPager) bindings[8]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
