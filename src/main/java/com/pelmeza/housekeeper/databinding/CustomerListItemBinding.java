/*
 * Data-binding implementation that copies fields of a CustomerListDataReponse into the text views
 * and gender icon of a customer list row. setCustomer, reached directly or through setVariable,
 * stores the customer, sets dirty flag 0x1 and requests a rebind; invalidateAll sets flag 0x2
 * instead. executeBindings later takes and clears the flags under the instance lock. It then
 * derives display strings from the customer and writes them to the views whenever either flag was
 * set. The view fields and the customer field are declared in the superclass.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.util.DateHelper;
import com.pelmeza.housekeeper.entity.response.CustomerListDataReponse;

import app.ui.BindingAdapters;

public class CustomerListItemBinding extends ItemMyCustomerWant2ButListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers the view with id line as one found by id rather than by a binding tag, placed
        // at slot 10 of the 11-slot array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomerListItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an 11-element array. Slot 0 is the root ConstraintLayout, slots 1 to 9
        // are the bound views, and slot 10 is the line view registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CustomerListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[10]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.archsqureRangeTv.setTag(null);
        this.genderIcon.setTag(null);
        this.houseInfoTv.setTag(null);
        this.locationTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.priceRangeTv.setTag(null);
        this.relationTv.setTag(null);
        this.statusTv.setTag(null);
        this.updateTimeTv.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2 and schedules the first pass. That
        // pass writes every view from whatever customer is set by then, which may be null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending. Zero means executeBindings has run since the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The 0x3 mask in
            // executeBindings still triggers the same full rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no outside change marks it dirty.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            boolean variableSet = true;
             // Only variable id 3 is accepted, and its value is cast, so an object of another type
             // throws ClassCastException. Any other id returns false, telling the caller the
             // variable does not belong to this layout.
             if (3 == variableId) {
                setCustomer((CustomerListDataReponse) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCustomer(@androidx.annotation.Nullable CustomerListDataReponse Data) {
        this.customer = Data;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, invalidateAll (2) followed by setCustomer
            // leaves the flags at 3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id setVariable accepts, so listeners of that property hear of
        // the change before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a flag set by another thread after this
        // point stays for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so every value below comes from the same customer
        // even if setCustomer runs meanwhile.
        com.pelmeza.housekeeper.entity.response.CustomerListDataReponse customer = this.customer;
        java.lang.String customerGetStage = null;
        java.lang.String customerGetProtectorName = null;
        java.lang.String fmtTime = null;
        java.lang.String customerGetGender = null;
        java.lang.String genderUpperCase = null;
        java.lang.String customerGetName = null;
        java.lang.String customerGetArchsqureRangeStr = null;
        java.lang.String customerGetFollowedAt = null;
        java.lang.String customerGetPriceRangeInfo = null;
        java.lang.String customerGetDistricts = null;
        java.lang.String customerGetTitle = null;
        java.lang.String titleText = null;
        java.lang.String protectorText = null;

        // Both branches test the mask 0x3, so a new customer (0x1) or a full invalidation (0x2)
        // recomputes and rewrites every view. For example, flags of 3 give 3 & 3 = 3, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                    java.lang.String pattern = DateHelper.DEFAULT_PATTERN;

                    // With a null customer, every getter result stays null. The concatenations
                    // below then produce " | null" and the label followed by null, because Java
                    // string concatenation renders a null operand as null.
                    if (customer != null) {
                        // read Customer.title
                        customerGetTitle = customer.getTitle();
                        // read Customer.gender
                        customerGetGender = customer.getGender();
                        // read Customer.protectorName
                        customerGetProtectorName = customer.getProtectorName();
                        // read Customer.districts
                        customerGetDistricts = customer.getDistricts();
                        // read Customer.priceRangeInfo
                        customerGetPriceRangeInfo = customer.getPriceRangeInfo();
                        // read Customer.stage
                        customerGetStage = customer.getStage();
                        // read Customer.archsqureRangeStr
                        customerGetArchsqureRangeStr = customer.getArchsqureRangeStr();
                        // read Customer.followedAt
                        customerGetFollowedAt = customer.getFollowedAt();
                        // read Customer.name
                        customerGetName = customer.getName();
                    }

                    titleText = " | "+customerGetTitle;
                    protectorText = "维护人："+customerGetProtectorName;
                    // Formats followedAt with the default pattern taken from DateHelper.
                    fmtTime = DateHelper.formatTime(customerGetFollowedAt, pattern);
                    // Skips toUpperCase when gender is missing, so genderUpperCase stays null for
                    // setGenderIcon. toUpperCase uses the default locale.
                    if (customerGetGender != null) {
                        genderUpperCase = customerGetGender.toUpperCase();
                    }
        }
        if((dirtyFlags & 0x3L) != 0) {

                // Text goes through TextViewBindingAdapter.setText. The icon goes through
                // BindingAdapters.setGenderIcon, using the upper-cased gender computed above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archsqureRangeTv, customerGetArchsqureRangeStr);
                BindingAdapters.setGenderIcon(this.genderIcon, genderUpperCase);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseInfoTv, titleText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, customerGetDistricts);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, customerGetName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRangeTv, customerGetPriceRangeInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationTv, protectorText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, customerGetStage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeTv, fmtTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Customer
        flag 1 (0x2L): null
    flag mapping end*/
}
