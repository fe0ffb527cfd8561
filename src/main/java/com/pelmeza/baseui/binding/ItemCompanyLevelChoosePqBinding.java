/*
 * Binds the views of a company-level choice item layout to the fields declared in PqSelectBinding.
 * It has no variables, and nothing is observed. The public constructor runs mapBindings over the
 * root with eight slots. Slot 0 receives the root LinearLayout, and slots 1 to 7 receive the views
 * listed in sViewsWithIds. The slot numbers decide which array element is passed to each
 * PqSelectBinding parameter. A single dirty flag is set on construction and through invalidateAll,
 * and executeBindings clears it without touching any view.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.R;

public class ItemCompanyLevelChoosePqBinding extends PqSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.mIvArrow
        // goes to slot 6, which the private constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLineView, 1);
        sViewsWithIds.put(R.id.mLlHeader, 2);
        sViewsWithIds.put(R.id.mLlContainer, 3);
        sViewsWithIds.put(R.id.mIvCheck, 4);
        sViewsWithIds.put(R.id.mTvName, 5);
        sViewsWithIds.put(R.id.mIvArrow, 6);
        sViewsWithIds.put(R.id.mRvChildren, 7);
    }

    @NonNull
    private final LinearLayout container;

    public ItemCompanyLevelChoosePqBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCompanyLevelChoosePqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable
        // fields are registered.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
        );
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it no longer carries layout
        // tag data.
        this.container.setTag(null);

        // Stores this binding as the root's tag so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer has set all bits, and replaces that value with
        // 0x1 before requesting a rebind. A freshly built instance therefore has exactly one
        // pending bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single flag as dirty. requestRebind is then called outside the lock to
            // schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still scheduled. For example, this returns true
            // right after construction and false after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done, since the layout declares no variables or
            // expressions to apply to views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
