/*
 * Binds the bulletin_title_list layout under a ConstraintLayout root. mapBindings gathers the root
 * and three id-tagged views into four slots. The private constructor casts slots 1 to 3 into the
 * title and recycler fields. The dirty-flag word is written by invalidateAll and executeBindings
 * and read by hasPendingBindings, each under this object's lock, and no variables feed it.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.bulletin.R;

public class BulletinTitleListBindingImpl extends BulletinTitleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 follow the root in slot 0. For example, rv_type_2 maps to 3, which becomes
     * typeTwoRecycler.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.rv_type_1, 2);
        sViewsWithIds.put(R.id.rv_type_2, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BulletinTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BulletinTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. The slots are passed in the superclass
        // parameter order, so swapping 2 and 3 would swap the two recycler fields without any
        // error.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into bit 0 and requests a rebind, so the first pass
        // runs executeBindings, which only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll() and executeBindings() use to write the flags.
            if (mDirtyFlags != 0) {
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
        // Always returns false, because there are no observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    // No bound expressions: executing the bindings only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
