/*
 * Shows a free-delivery order header by writing its order time and state into two
 * AppCompatTextView fields of ItemOrderGoodsSectionHeaderBinding, and colours the state text.
 * setVariable with id 6, or setFreeDeliveryHeader directly, stores the header, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2. Later, executeBindings takes and clears the
 * flags under the lock and rebuilds both texts and the colour if either bit is set. With no id
 * map, mapBindings finds both text views through their binding tags.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;
import com.pelmeza.housekeeper.main.service.order.freedelivery.OrderStatusBindingAdapter;

public class FreeDeliveryHeaderBinding extends ItemOrderGoodsSectionHeaderBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FreeDeliveryHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 3 slots: the root at 0 and the two tagged text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreeDeliveryHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.orderTimeText.setTag(null);
        this.stateText.setTag(null);

        this.rootLayout1 = (ConstraintLayout) bindings[0];
        this.rootLayout1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. Because executeBindings tests mask 0x3, this bit alone
            // rebuilds the texts even when no header was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setFreeDeliveryHeader((FreeDeliveryResponse.FreeDeliveryHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFreeDeliveryHeader(@androidx.annotation.Nullable FreeDeliveryResponse.FreeDeliveryHeader Header) {
        // The field is written before the flag is raised, so the next executeBindings sees this
        // header.
        this.freeDeliveryHeader = Header;
        synchronized(this) {
            // Example: just after construction the flags are 0x2, and this makes them 0x3. The
            // next executeBindings copies 0x3, resets the flags to 0 and rebinds. A later call
            // sets only 0x1, which still passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock, so a setter that runs
        // meanwhile re-marks bits for the next pass instead of being lost.
        long mDirtyFlagsLocal = 0;
        synchronized (this) {
            mDirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String freeDeliveryHeaderOrderTimeInt = null;
        java.lang.String freeDeliveryHeaderOrderTime = null;
        java.lang.String freeDeliveryHeaderState = null;
        com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse.FreeDeliveryHeader freeDeliveryHeader = this.freeDeliveryHeader;

        if ((mDirtyFlagsLocal & 0x3L) != 0) {
            // With a null header both getters are skipped, so the state stays null. The time line
            // becomes the fixed prefix followed by the text null, because Java string
            // concatenation prints a null reference that way.
            if (freeDeliveryHeader != null) {
                // read freeDeliveryHeader.orderTime
                freeDeliveryHeaderOrderTime = freeDeliveryHeader.getOrderTime();
                // read freeDeliveryHeader.state
                freeDeliveryHeaderState = freeDeliveryHeader.getState();
            }

            // read ("下单时间：") + (freeDeliveryHeader.orderTime)
            freeDeliveryHeaderOrderTimeInt = "下单时间：" + freeDeliveryHeaderOrderTime;
        }
        if ((mDirtyFlagsLocal & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, freeDeliveryHeaderOrderTimeInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, freeDeliveryHeaderState);
            // Runs after setText with the same state value, so the colour follows the state just
            // shown. It receives null when no header is set.
            OrderStatusBindingAdapter.setStatusColor(this.stateText, freeDeliveryHeaderState);
        }
    }

}
