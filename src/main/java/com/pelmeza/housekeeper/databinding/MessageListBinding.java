/*
 * Binds a layout made of a LinearLayout root, a refresh layout and a message RecyclerView, passing
 * the two inner views to MessageCenterBinding. It binds no variables or expressions: invalidateAll
 * sets a single dirty bit and requests a rebind, and executeBindings just clears that bit.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageListBinding extends MessageCenterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsIdMap = new SparseIntArray();
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    static {
        // Static initializers run in textual order, so sViewsIdMap already exists when this block
        // fills it. The refresh layout takes slot 1, the list takes slot 2, and the root takes
        // slot 0.
        sViewsIdMap.put(R.id.refreshLayout, 1);
        sViewsIdMap.put(R.id.mRvMessage, 2);
    }

    public MessageListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Three slots: the root and the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MessageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass expects the list before the refresh layout, the reverse of slot order.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        // All bits are set first; invalidateAll narrows this to 1 and schedules the pass that
        // clears it.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
