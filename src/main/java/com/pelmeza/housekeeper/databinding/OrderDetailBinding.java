/*
 * Data-binding implementation for a CardView that contains a LinearLayout with an included
 * section-header layout and a goods RecyclerView. It stores one variable, an order-detail item. On
 * each rebind it forwards that item to the included header binding and then runs the header's own
 * bindings. Invalidation, pending-binding checks and lifecycle-owner changes are all passed on to
 * the header so the two bindings stay in step.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse;

public class OrderDetailBinding extends ItemOrderDetailGoodsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 the CardView, 1 the LinearLayout, 2 the included header binding
        // and 3 the RecyclerView. The include is declared inside slot 1 and stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"item_order_detail_section_header_layout"},
                        new int[]{2}, new int[]{R.layout.item_order_detail_section_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ItemOrderDetailSectionHeaderLayoutBinding mSectionHeader;

    private long mDirtyFlags = -1L;
    public OrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding object rather than a view; setContainedBinding registers it as a
        // child of this binding.
        this.mSectionHeader = (ItemOrderDetailSectionHeaderLayoutBinding) bindings[2];
        setContainedBinding(mSectionHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a changed item. executeBindings
                // tests both with the 0x3 mask, so either bit pushes the item to the header.
                mDirtyFlags = 0x2L;
        }
        mSectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a caller waiting on this binding
        // also waits for the header.
        if (mSectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 3 is the item; any other ID returns false and stores nothing.
        if (3 == variableId) {
            setItem((OrderDetailResponse.OrderDetailItemVoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderDetailResponse.OrderDetailItemVoEntity Data) {
        this.item = Data;
        synchronized(this) {
            // Setting the item marks only bit 0x1; the rebind request then schedules
            // executeBindings to forward it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so any LiveData it observes follows this binding's
        // lifecycle.
        mSectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setItem arriving during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailResponse.OrderDetailItemVoEntity item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // The item may be null; it is passed to the header unchanged.
            mSectionHeader.setOrderDetailItem(item);
        }
        // Runs the header's pending bindings in this pass even when no flag was set, so its views
        // update together with this binding.
        ViewDataBinding.executeBindingsOn(mSectionHeader);
    }
}
