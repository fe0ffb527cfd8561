/*
 * Fills a free-delivery customer footer from two variables: a FreeDeliveryResponse.Customer and a
 * Boolean stored as verified. Each setter stores its value, sets its own dirty bit (0x1 for
 * customer, 0x2 for verified), notifies its property id and requests a rebind. invalidateAll sets
 * bit 0x4, which falls inside both masks. executeBindings snapshots and clears the flags under the
 * lock, then recomputes only the outputs whose mask matches. Mask 0x5 covers the customer text and
 * the verification state; mask 0x6 covers the logistics state.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

import app.ui.BindingAdapters;

public class FreeDeliveryCustomerBinding extends OrderGoodsSectionFooterBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the phone icon is found by id, at slot 4. mapBindings fills slots 1–3 from the
        // layout's binding tags.
        viewIds.put(R.id.mPhoneIv, 4);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps every bit set until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public FreeDeliveryCustomerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 alone lies inside both masks 5 and 6, so the next
            // pass recomputes every output.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits and triggers another rebind; its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String customerOrderState = null;
        java.lang.String customerName = null;
        boolean verifiedShowLogistics = false;
        java.lang.String customerName2 = null;
        java.lang.String stringBuilderParam = null;
        boolean customerShowVerification = false;
        FreeDeliveryResponse.Customer propertyCustomer = this.customer;
        java.lang.String customerMobile = null;
        java.lang.String customerName1 = null;
        java.lang.Boolean verifiedShow = this.verified;

        boolean verifiedShowLogisticsInv = false;
        // Runs for bit 0x1 or 0x4. Example: name "X" and mobile "123" give the fixed label, then
        // "X", a space and "123". A null orderState makes equals return false, so
        // customerShowVerification is true.
        if ((dirtyFlags & 5L) != 0) {

                // With a null customer all three reads stay null, and the concatenation below
                // shows the fixed label followed by "null null".
                if (propertyCustomer != null) {
                    // read customer.orderState
                    customerOrderState = propertyCustomer.getOrderState();
                    // read customer.name
                    customerName1 = propertyCustomer.getName();
                    // read customer.mobile
                    customerMobile = propertyCustomer.getMobile();
                }


                // true unless the order is waiting for self-pickup
                customerShowVerification = !"\u5f85\u81ea\u63d0".equals(customerOrderState);


                // "收货人：" + customer.name
                stringBuilderParam = new StringBuilder().append("收货人：").append(customerName1).toString();
                // ... + " "
                customerName2 = (stringBuilderParam) + (" ");
                // ... + customer.mobile
                customerName = (customerName2) + (customerMobile);
        }
        // Runs for bit 0x2 or 0x4. safeUnbox turns a null verified into false, so null and false
        // both give verifiedShowLogistics = true; only TRUE gives false.
        if ((dirtyFlags & 6L) != 0) {

            // read ViewDataBinding.safeUnbox(showLogistics)
            verifiedShowLogisticsInv = ViewDataBinding.safeUnbox(verifiedShow);


                // read !(ViewDataBinding.safeUnbox(showLogistics))
                verifiedShowLogistics = ViewDataBinding.safeUnbox(!(verifiedShowLogisticsInv));
        }
        // Views are written only after all values are computed. The same masks guard the writes,
        // so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerInfoTv, customerName);
            BindingAdapters.setGoneState(this.verificationTv, customerShowVerification);
        }
        if ((dirtyFlags & 6L) != 0) {

            BindingAdapters.setGoneState(this.logisticsTv, verifiedShowLogistics);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 14 select customer and verified. Any other id returns false and leaves the
        // state unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setCustomer((FreeDeliveryResponse.Customer) variable);
        }
        else if (14 == variableId) {
            setVerified((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setCustomer(@androidx.annotation.Nullable FreeDeliveryResponse.Customer Customer) {
        this.customer = Customer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified first. requestRebind then schedules executeBindings instead of
        // running it inside this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVerified(@androidx.annotation.Nullable Boolean ShowLogistics) {
        this.verified = ShowLogistics;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private FreeDeliveryCustomerBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Slots 1–3 are the text views and slot 4 is the phone image. Their order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        // The tags that located the bound views are cleared before the root is tagged with this
        // binding.
        this.customerInfoTv.setTag(null);
        this.logisticsTv.setTag(null);
        this.verificationTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills all three bound views even before any setter runs.
        invalidateAll();
    }
}
