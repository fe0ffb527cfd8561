/*
 * Binds a pick-up reminder item whose root contains an included footer binding. mapBindings fills
 * four slots: the root, the footer binding, a RecyclerView and a text view. The constructor
 * registers the footer as a contained binding. The single variable, a
 * FreeDeliveryResponse.Customer, arrives through setVariable with id 2 or through setCustomer,
 * which sets dirty bit 0x1 and requests a rebind. executeBindings then passes the customer to the
 * footer and runs the footer's pending bindings. Lifecycle owner, invalidation and pending checks
 * are forwarded to the footer as well.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public class FreeDeliveryBinding2 extends ItemPickUpRemindBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 matches the four slots. setIncludes(0, ...) says the root in slot 0 holds one
        // include, item_goods_pick_up_footer, whose binding object goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_goods_pick_up_footer"},
                        new int[]{1},
                        new int[]{R.layout.item_goods_pick_up_footer});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are plain views found by id, and their indices must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.goodsRecyclerView, 2);
        sViewsWithIds.put(R.id.mPartArriveTv, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.Nullable
    private final ItemGoodsPickUpFooterBinding mPickUpFooter;

    public FreeDeliveryBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FreeDeliveryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2], (AppCompatTextView) bindings[3]
            );
        // Slot 1 holds the binding object created for the include, not a View.
        this.mPickUpFooter = (ItemGoodsPickUpFooterBinding) bindings[1];
        // Makes this binding the footer's container, so rebind requests from the footer are routed
        // through this parent.
        setContainedBinding(this.mPickUpFooter);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so any lifecycle-aware observation inside it follows
        // this item's lifecycle.
        this.mPickUpFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A clean parent with a dirty footer still reports pending work.
        if (this.mPickUpFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, kept apart from 0x1 for the customer. executeBindings
            // tests the mask 0x3, so either bit triggers forwarding.
            mDirtyFlags = 2;
        }
        this.mPickUpFooter.invalidateAll();
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }
    @Override
    public void setCustomer(@androidx.annotation.Nullable FreeDeliveryResponse.Customer Customer) {
        this.customer = Customer;
        synchronized (this) {
            // Bit 0x1 records a new customer. notifyPropertyChanged uses id 2, the same id that
            // setVariable accepts for this variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 2 is accepted. Any other id returns false, telling the caller this binding
            // has no such variable.
            if (2 == variableId) {
                setCustomer((FreeDeliveryResponse.Customer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a setCustomer call arriving
            // later in this pass sets a fresh bit and schedules another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeDeliveryResponse.Customer customer = this.customer;
        // Example: after setCustomer alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the footer
        // receives the customer. A null customer is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mPickUpFooter.setCustomer(customer);
        }
        // Runs the footer's pending bindings in this same pass, so its views reflect the new
        // customer once this method returns.
        ViewDataBinding.executeBindingsOn(this.mPickUpFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
