/*
 * Binds a picture item layout whose only bound expression gives the take-picture layout a rounded
 * background. It has no variables. invalidateAll sets the single dirty bit, requestRebind leads to
 * executeBindings, and that pass calls BindingAdapters.setViewRoundBg once. The flag then stays
 * clear until the next invalidateAll.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.guanjia.R;

@SuppressWarnings("all")
public class PhotoItemBinding extends CheckTaskDetailPictureListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from view ids. Slot 0 is the root, and mapBindings fills slot 1 from
        // the layout's binding tags, which is why the array size below is 6.
        sViewsWithIds.put(R.id.mFlPic, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.del, 4);
        sViewsWithIds.put(R.id.mIvDefaultPic, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public PhotoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.pelmeza.basecore.NiceImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.pelmeza.basecore.NiceImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again.
        this.takePicLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the background is applied on the first pass and
        // after each invalidateAll, and not on any other rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour string is parsed again on each such pass, and the 8 and the parsed colour
            // go to the adapter as they are.
            app.ui.BindingAdapters.setViewRoundBg(this.takePicLayout, 8, android.graphics.Color.parseColor("#F7F7F7"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
