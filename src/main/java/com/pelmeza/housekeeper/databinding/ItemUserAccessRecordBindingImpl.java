/*
 * Shows one UserAccessRecord's method, position and time in three TextViews of
 * OwnerDetailPeopleInOutBinding. setVariable routes variable id 8 to setUserAccessRecord, which
 * stores the record, sets the record bit and requests a rebind. executeBindings takes and clears
 * the flags under the lock, reads the three strings from the record, and writes them to the views.
 * A null record writes null text to all three.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemUserAccessRecordBindingImpl extends OwnerDetailPeopleInOutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0x1: record changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemUserAccessRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root and the three text views. sViewsWithIds is null, so no slot is
        // assigned by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserAccessRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first, then slot 1, then slot 3; which field receives each is fixed by
        // the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three text views have their tags cleared like the root, since they are now held in
        // fields.
        this.tvMethod.setTag(null);
        this.tvPosition.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so the next executeBindings refreshes the texts even when no
                // record was ever set: 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled. Any other id returns false, which tells the caller this binding
        // does not hold that variable.
        if (8 == variableId) {
            // A value of another type passed for id 8 makes this cast throw ClassCastException.
            setUserAccessRecord((com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.UserAccessRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAccessRecord(@androidx.annotation.Nullable com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.UserAccessRecord Item) {
        this.userAccessRecord = Item;
        synchronized(this) {
            // ORs in the bit so a pending invalidate-all bit survives; for example, flags of 0x2
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8, then schedules the rebind that copies the record into
        // the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset inside one lock, so a setter call during the view updates sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAccessRecordMethodItemResponseString = null;
        java.lang.String userAccessRecordPositionItemResponseString = null;
        com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.UserAccessRecord userAccessRecord = this.userAccessRecord;
        java.lang.String userAccessRecordTimeItemResponseString = null;

        // Mask 0x3 covers both the record bit and the invalidate-all bit. Right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the three strings stay null and the views are given null
                // text.
                if (userAccessRecord != null) {
                    // read userAccessRecord.getMethod()
                    userAccessRecordMethodItemResponseString = userAccessRecord.getMethod();
                    // read userAccessRecord.getPosition()
                    userAccessRecordPositionItemResponseString = userAccessRecord.getPosition();
                    // read userAccessRecord.getTime()
                    userAccessRecordTimeItemResponseString = userAccessRecord.getTime();
                }
        }
        // Uses the same mask as the read above, so the views are written whenever the strings were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMethod, userAccessRecordMethodItemResponseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, userAccessRecordPositionItemResponseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, userAccessRecordTimeItemResponseString);
        }
    }
}
