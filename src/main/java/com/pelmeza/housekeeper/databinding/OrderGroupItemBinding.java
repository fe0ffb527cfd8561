/*
 * Binds one order-detail item to a section header that holds two text views: the order id line and
 * the group name. setOrderDetailItem stores the item, marks bit 0x1 dirty and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it reads the item's order id and group name and writes them to the views.
 * setVariable is the generic entry point and forwards variable id 6 to the setter.
 */
package com.pelmeza.housekeeper.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmeza.housekeeper.entity.response.OrderDetailResponse;

import app.ui.BindingAdapters;

public class OrderGroupItemBinding extends ItemOrderDetailSectionHeaderLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViews;

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private  long mDirtyFlags = -1L;

    static {
        // No views are found by id alone; the root and both text views are located through their
        // layout binding tags.
        sViews = null;
    }

    public OrderGroupItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViews));
    }

    @Override
    public void setOrderDetailItem(@androidx.annotation.Nullable com.pelmeza.housekeeper.entity.response.OrderDetailResponse.OrderDetailItemVoEntity Header) {
        this.mOrderDetailItem = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6, the same id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together inside the lock, so a set arriving during this
            // pass marks a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailResponse.OrderDetailItemVoEntity orderDetailItem = this.mOrderDetailItem;
        boolean orderDetailItemJdOrderIdEmpty = false;
        java.lang.String orderDetailItemJdOrderIdText = null;
        java.lang.String orderDetailItemGroupName = null;

        // Mask 0x3 covers both the variable bit and the invalidateAll bit, so either one rewrites
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderDetailItem != null) {
                    // read orderDetailItem.jdOrderId
                    orderDetailItemJdOrderIdText = orderDetailItem.getJdOrderId();
                    // read orderDetailItem.groupName
                    orderDetailItemGroupName = orderDetailItem.getGroupName();
                }

            // The emptiness check runs before the prefix is added, because afterwards the text is
            // never empty. For example, an id of "123" gives false and the prefixed text. A null
            // item leaves the id null, gives true, and the text becomes the prefix plus "null",
            // which stays hidden.
            orderDetailItemJdOrderIdEmpty = TextUtils.isEmpty(orderDetailItemJdOrderIdText);
            orderDetailItemJdOrderIdText = "\u4eac\u4e1c\u8ba2\u5355\uff1a" + orderDetailItemJdOrderIdText;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.jdOrderId, orderDetailItemJdOrderIdText);
            // hides the order id line when there is no order id
            BindingAdapters.setGoneState(this.jdOrderId, orderDetailItemJdOrderIdEmpty);
            TextViewBindingAdapter.setText(this.packageName, orderDetailItemGroupName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Check for variable
        if (6 == variableId) {
            setOrderDetailItem((com.pelmeza.housekeeper.entity.response.OrderDetailResponse.OrderDetailItemVoEntity) variable);
            return true;
        }
        else {
            // Unknown ids return false, so the caller knows the variable does not belong to this
            // layout.
            return false;
        }
    }
        private OrderGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
            // Clears the mapping tag on each bound view; setRootTag and invalidateAll then ready
            // the binding and schedule its first pass.
            this.jdOrderId.setTag(null);
            this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mRootLayout.setTag(null);
            this.packageName.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
}
