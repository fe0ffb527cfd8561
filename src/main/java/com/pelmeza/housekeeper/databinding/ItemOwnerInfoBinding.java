/*
 * Binds an owner-information item layout to a TrackDetailResponse.BargainSource.Owner, showing its
 * name, phone, type, address and id-card number in five TextViews. setOwner, or setVariable with
 * id 3, stores the owner, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes a snapshot of the flags under the lock and reads the owner's
 * getters. Whenever either bit is set it writes all five texts, putting fixed labels in front of
 * the address and id card. The two image views have ids only and get no bound values.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse;

public class ItemOwnerInfoBinding extends TrackDetailOwnerItemBinding {

    @Override
    public void setOwner(@androidx.annotation.Nullable TrackDetailResponse.BargainSource.Owner Owner) {
        this.owner = Owner;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the two ImageViews need entries here; the five TextViews get slots 1 to 5 from the
        // layout's binding tags, which the constructor clears afterwards.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.house_mobile_see, 6);
        viewsWithIds.put(R.id.house_mobile_call, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ItemOwnerInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ItemOwnerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not in numeric order: 3, then the
        // image views 7 and 6, then 4, 1, 5 and 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // After mapping, the binding tags are cleared from every bound TextView and from the root,
        // so no layout tags stay on the views.
        this.addressGong.setTag(null);
        this.idcardGong.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.person.setTag(null);
        this.personPhone.setTag(null);
        this.personTagGong.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing still leaves a nonzero value, and executeBindings
            // only checks the flags against the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setOwner((TrackDetailResponse.BargainSource.Owner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setOwner during the pass
        // sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ownerPhone = null;
        java.lang.String ownerIdcard = null;
        java.lang.String ownerIdcardText = null;
        com.pelmeza.housekeeper.entity.response.TrackDetailResponse.BargainSource.Owner owner = this.owner;
        java.lang.String ownerAddress = null;
        java.lang.String ownerType = null;
        java.lang.String ownerAddressText = null;
        java.lang.String ownerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null owner all five values stay null, and the same writes below still
                // run.
                if (owner != null) {
                    // read owner.phone
                    ownerPhone = owner.getPhone();
                    // read owner.idcard
                    ownerIdcard = owner.getIdcard();
                    // read owner.name
                    ownerName = owner.getName();
                    // read owner.type
                    ownerType = owner.getType();
                    // read owner.address
                    ownerAddress = owner.getAddress();
                }


                // String concatenation turns a null value into the text null, so a null owner
                // gives the fixed label followed by null for both the id card and the address.
                ownerIdcardText = "\u8eab\u4efd\u8bc1\uff1a" + ownerIdcard;
                ownerAddressText = "\u5730\u5740\uff1a" + ownerAddress;

        }
        // Both bits fall under the same 0x3 mask, so setOwner and invalidateAll lead to the same
        // full update of all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressGong, ownerAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idcardGong, ownerIdcardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.person, ownerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personPhone, ownerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personTagGong, ownerType);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
