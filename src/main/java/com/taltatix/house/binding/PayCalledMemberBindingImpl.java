/*
 * Concrete pay_called_member binding that copies the member bean's expired flag and its
 * name-and-relation text into the two TextViews on each rebind. setVariable and setMember bring a
 * bean in. Each write sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the instance lock, then reads the bean. Construction and invalidateAll set the
 * invalidate-all bit, so the first pass always writes both views.
 */
package com.taltatix.house.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.house.entity.response.PayCalledHouseListBean;

public class PayCalledMemberBindingImpl extends PayCalledMemberBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map here: the three views are reached through the binding tags of the layout, not by
     * id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: member changed, 0x2: everything invalidated
    private long mDirtyFlags = -1;
    public PayCalledMemberBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows those tags: 0 is the root ConstraintLayout, 1 the name text and 2 the
     * expired flag, matching the casts below.
     */
    private PayCalledMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The binding tags on all three views are cleared once mapping is done, and setRootTag
        // then stores this binding on the root.
        this.clRoot.setTag(null);
        this.tvExpiredFlag.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemBean is accepted, and it maps onto member; any other id returns false and
        // leaves member unchanged. A non-bean value for itemBean throws ClassCastException at the
        // cast.
        if (com.taltatix.house.BR.itemBean == variableId) {
            setMember((PayCalledHouseListBean.PayCalledHouseMemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@androidx.annotation.Nullable PayCalledHouseListBean.PayCalledHouseMemberBean ItemBean) {
        // The field is written before the flag, so the rebind requested below reads the new bean.
        this.member = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of itemBean are told before the rebind is requested.
        notifyPropertyChanged(com.taltatix.house.BR.itemBean);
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
            // The copy and the clear happen together under the lock. A setMember that arrives
            // during this pass sets 0x1 again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean memberExpiredFlag = false;
        java.lang.String memberNameAndRelationTypeInfo = null;
        PayCalledHouseListBean.PayCalledHouseMemberBean member = this.member;

        // Mask 0x3 covers both the member bit and the invalidate bit. After only setMember the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the views update; the initial -1 passes as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null member the defaults stay, so the expired-flag view gets false and
                // the name text gets null.
                if (member != null) {
                    memberExpiredFlag = member.isExpiredFlag();
                    memberNameAndRelationTypeInfo = member.getNameAndRelationTypeInfo();
                }
        }
        // Both views are written together whenever either bit was set, even if only the other
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.BindingAdapters.setViewVisible(this.tvExpiredFlag, memberExpiredFlag);
            TextViewBindingAdapter.setText(this.tvName, memberNameAndRelationTypeInfo);
        }
    }
}
