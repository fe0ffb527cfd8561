/*
 * Binds the inspection check item layout: it maps eleven view slots into the UnusualTaskBinding
 * fields, embeds one included title binding, and forwards lifecycle, invalidation and rebinding to
 * that include. The constructor runs mapBindings over the root and hands the slots to the parent
 * constructor. It then registers the include with setContainedBinding and calls invalidateAll, so
 * the first rebind covers both this layout and the include. No variables of its own are bound, so
 * executeBindings only clears the flags and runs the include's pending bindings.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;

public class InspectionTaskCheckBindingImpl extends UnusualTaskBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: index 0 is the root LinearLayout, index 1 the included title layout, and
        // indexes 2 to 10 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"engineering_layout_inspection_task_check_item_title"}, new int[]{1}, new int[]{R2.Layout2.engineering_layout_inspection_task_check_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mLLTopTitle, 2);
        sViewsWithIds.put(R2.Id.mTvItemTitle, 3);
        sViewsWithIds.put(R2.Id.mClUnUsualLayout, 4);
        sViewsWithIds.put(R2.Id.mLLChooseQuestionType, 5);
        sViewsWithIds.put(R2.Id.mTvQuestionType, 6);
        sViewsWithIds.put(R2.Id.mEtInputDesc, 7);
        sViewsWithIds.put(R2.Id.mWidgetChoosePic, 8);
        sViewsWithIds.put(R2.Id.mTvAddReport, 9);
        sViewsWithIds.put(R2.Id.mTvJump, 10);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectionTaskCheckBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InspectionTaskCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included title
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (CommonTipItemBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[8]
        );
        // Registering the include lets its change notifications reach onFieldChange as local field
        // 0 and ties it to this binding's rebinding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any lifecycle-aware observation inside it follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are checked first under the lock, then the include; pending work in either one
        // reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, and it replaces any earlier bits rather than being
            // OR-ed in.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also reaches the title views.
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((CommonTipItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(CommonTipItemBinding MIncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
        // from the include sets nothing and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the work runs, so a change arriving during
        // this pass sets fresh bits and causes another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include rebinds here whatever the flags held.
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeTitle
    flag mapping end*/
}
