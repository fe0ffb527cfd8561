/*
 * Concrete binding for the card layout that declares no variables: a static table gives the five
 * inner views binding slots 1 to 5, the root ConstraintLayout takes slot 0, and one dirty bit
 * tracks a pending rebind. Because executeBindings writes nothing to the views, a binding pass
 * only clears that bit.
 */
package com.taltatix.birthday_wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BirthdayWishCardBinding extends BirthdayWishCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the bindings array indices cast in the private constructor;
        // for example mIvBg at slot 2 becomes ivBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mLLTop, 1);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mIvBg, 2);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mTvTextContent, 3);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mTvFavoriteBadge, 4);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mTvTitle, 5);
    }

    public BirthdayWishCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BirthdayWishCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.pelmeza.basecore.NiceImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.llCard.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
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
            // Value 1 is flag 0, invalidate all; the field starts at all ones, so a new binding
            // reports pending work before its first pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled and nothing is stored.
        return true;
    }
}
