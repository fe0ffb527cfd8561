/*
 * Shows a customer's name and mobile number, joined by one space, in a single text view of an item
 * layout. setCustomer stores the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * requestRebind then leads the library to call executeBindings, which copies and clears the bits
 * under the object lock and writes the text when either bit is set. No observable fields are
 * tracked, so only these two calls refresh the view.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

@SuppressWarnings("all")
public class CustomerInfoBinding extends ItemGoodsPickUpFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here;
        // mapBindings fills them from the layout's binding tags. The 4 passed below is the array
        // size, covering slots 0 to 3.
        sViewsWithIds.put(R.id.idCustomerInfoTv, 2);
        sViewsWithIds.put(R.id.mPhoneIv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public CustomerInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again.
        this.customerInfoTv.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the text even before any customer is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them, so the all-ones value from
                // the field initializer is overwritten during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable id handled; any other id changes nothing and returns false.
        if (2 == variableId) {
            setCustomer((FreeDeliveryResponse.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable FreeDeliveryResponse.Customer Customer) {
        this.customer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String androidxDatabindingViewDataBindingSafeUnboxCustomerName = null;
        String androidxDatabindingViewDataBindingSafeUnboxCustomerNameEmpty = null;
        String customerNameMobile1 = null;
        String customerName = null;

        synchronized(this) {
            // Copying and clearing in one locked step means a setCustomer on another thread after
            // this point keeps its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse.Customer customer = this.customer;
        if ((dirtyFlags & 0x3L) != 0) {

                if(customer != null) {
                    String customerName1 = customer.getName();
                    String customerMobile = customer.getMobile();

                    androidxDatabindingViewDataBindingSafeUnboxCustomerName = customerName1;
                    androidxDatabindingViewDataBindingSafeUnboxCustomerNameEmpty = customerMobile;
                }

                // Example: name "A" and mobile "B" give "A B". With a null customer both parts
                // stay null, and string concatenation gives "null null".
                customerNameMobile1 = androidxDatabindingViewDataBindingSafeUnboxCustomerName + " ";
                customerName = customerNameMobile1 + androidxDatabindingViewDataBindingSafeUnboxCustomerNameEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerInfoTv, customerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): null
    flag mapping end*/
}
