/*
 * Wires the order item layout's eight id-tagged views into the OrderItemBinding fields and keeps a
 * dirty flag for rebinding. The public constructor has ViewDataBinding.mapBindings fill a
 * nine-slot array, with slot 0 for the root and slots 1–8 taken from sViewsWithIds. The private
 * constructor then casts those slots into the superclass fields. invalidateAll sets the flag and
 * schedules a rebind, and executeBindings only clears it, because no variables or expressions are
 * bound here.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

/**
 * The Order item binding impl.
 */
public class OrderItemBindingImpl extends OrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 stays free for the root, so the
     * highest slot, 8, gives the array size of 9 used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.Ids.clContent, 1);
        sViewsWithIds.put(AppResources.Ids.tvName, 2);
        sViewsWithIds.put(AppResources.Ids.tvTime, 3);
        sViewsWithIds.put(AppResources.Ids.tvRemark, 4);
        sViewsWithIds.put(AppResources.Ids.tvOldOrder, 5);
        sViewsWithIds.put(AppResources.Ids.viewDot, 6);
        sViewsWithIds.put(AppResources.Ids.lineTop, 7);
        sViewsWithIds.put(AppResources.Ids.lineBottom, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Instantiates a new Order item binding impl.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     */
    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, lineBottom
        // comes from slot 8 and lineTop from slot 7, and swapping them would still compile because
        // both are plain Views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping is done; setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view is touched, since nothing here reads a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
