/*
 * Concrete binding for the source selection layout. It finds the root and six identified views
 * once, places them in the parent's fields and keeps a single dirty bit. No variables or observed
 * fields exist, so each binding pass only clears that bit.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class SourceSelectBindingImpl extends SourceSelectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because the layout includes no other layouts.
        sIncludes = null;
        // Maps ids to slots 1–6; slot 0, the root LinearLayout, needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mLLChooseSource, 1);
        sViewsWithIds.put(R2.Id.mTvBusinessSource, 2);
        sViewsWithIds.put(R2.Id.mLLSourceFromCollect, 3);
        sViewsWithIds.put(R2.Id.mTvIsCompany, 4);
        sViewsWithIds.put(R2.Id.mLLSourceFromCollectCompany, 5);
        sViewsWithIds.put(R2.Id.mTvCompanyName, 6);
    }

    public SourceSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root plus six identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SourceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes llAddSourceRoot; the other slots are cast in the parent's
        // parameter order, e.g. tvBusinessSource from slot 2 and tvIsCompany from slot 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the root's binding tag once it has been mapped.
        this.llAddSourceRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this layout defines.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write; only the pending state is reset, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
