/*
 * Concrete binding for a layout whose views mapBindings locates once and hands to the base class,
 * with a long dirty-flag word recording whether a rebind is due. The constructor clears the tags
 * of the action text and the root, then calls invalidateAll, which sets the flag and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, and on a full rebind
 * calls setPressStyle on mTvConfirm.
 */
package com.taltatix.idle.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.IdleResIds;

public class CorrectResultBindingImpl extends CorrectResultBindingBase  {
    
    @NonNull
    private final ConstraintLayout mRootView;
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
     * slot 1 is not listed because that view is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdleResIds.Id.viewLine, 2);
        sViewsWithIds.put(IdleResIds.Id.llContent, 3);
        sViewsWithIds.put(IdleResIds.Id.commTitleLayout, 4);
        sViewsWithIds.put(IdleResIds.Id.etContent, 5);
        sViewsWithIds.put(IdleResIds.Id.rvList, 6);
        sViewsWithIds.put(IdleResIds.Id.llItemFirst, 7);
        sViewsWithIds.put(IdleResIds.Id.llItemSecond, 8);
        sViewsWithIds.put(IdleResIds.Id.ivIcon, 9);
        sViewsWithIds.put(IdleResIds.Id.tvContent, 10);
    }
    
    public CorrectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must exceed the highest slot index used, 10 for tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CorrectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so this binding observes no fields. The slot numbers in
        // the casts must match the table above: slot 4 is commTitleLayout and slot 9 is the
        // ImageView mapped from ivIcon.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (View) bindings[2]
        );
        // Clears the tag that was used to locate this view, now that it has been found.
        this.mTvConfirm.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the single bit that executeBindings treats
            // as a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Full rebind: apply the press style to the action text
         if ((dirtyFlags & 0x1L) != 0) {
            app.ui.BindingAdapters.setPressStyle(this.mTvConfirm, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
