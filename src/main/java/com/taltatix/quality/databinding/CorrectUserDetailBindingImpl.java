/*
 * Concrete binding for correct_user_detail that carries no variables or expressions: it resolves
 * the tagged views once, hands them to the abstract base, and from then on only tracks a dirty
 * flag. The public constructor runs mapBindings over the root to fill a twelve-slot array, and the
 * private constructor casts each slot into the base constructor. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and a bind
 * pass only clears it.
 */
package com.taltatix.quality.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CorrectUserDetailBindingImpl extends CorrectUserDetailBinding {


    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root. For example, the id mClRTCorrectDateLimit maps to 5, and bindings[5] becomes
        // the base field clRTCorrectDateLimit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClCorrectUser, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClCorrectUserLayout, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvCorrectUserFlag, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClRTCorrectUserInfo, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClRTCorrectDateLimit, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvSwitch, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mDivideView, 7);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvTaskStandardDesc, 8);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mRvPic, 9);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvChangeCorrectUser, 10);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvCorrectRequire, 11);
    }
    /**
     * Root LinearLayout taken from slot 0; the cast throws ClassCastException if the layout's root
     * is another view type.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;

    /**
     * -1 sets every bit before any constructor body runs. invalidateAll in the constructor then
     * replaces it with 1, and any non-zero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;

    public CorrectUserDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is one root slot plus the eleven ids in sViewsWithIds. The count must stay above the
        // highest index in that table, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CorrectUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not in index order; for
        // example, bindings[5] and then bindings[4] fill clRTCorrectDateLimit and
        // clRTCorrectUserInfo. The 0 passed as the local field count means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then stores this binding on root so
        // it can be looked up from the view later.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because there is only one thing to mark dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, since a
        // long read or write is not atomic in Java without it.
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
