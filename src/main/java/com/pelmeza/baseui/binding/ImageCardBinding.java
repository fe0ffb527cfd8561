/*
 * Binds an image card layout into the fields inherited from TakePicBinding. mapBindings fills an
 * eleven-slot array, taking slot numbers from sViewsWithIds and from binding tags. The private
 * constructor passes those slots to the parent in the order the parent's constructor expects. The
 * binding has no variables, so the only work executeBindings ever does is give llTakePicView a
 * rounded background, once for each invalidation. The dirty flag is set by invalidateAll and is
 * read and cleared under the instance lock.
 */
package com.pelmeza.baseui.binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.baseui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.BindingAdapters;

public class ImageCardBinding extends TakePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots 2 through 10. Slots 0 and 1 are not listed here, because
        // mapBindings fills them from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_take_pic_view, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.fl_take_bg, 4);
        sViewsWithIds.put(R.id.iv_take_pic_bg, 5);
        sViewsWithIds.put(R.id.iv_take_delete, 6);
        sViewsWithIds.put(R.id.ll_delete, 7);
        sViewsWithIds.put(R.id.iv_image_view, 8);
        sViewsWithIds.put(R.id.iv_local_view, 9);
        sViewsWithIds.put(R.id.iv_camera_view, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each slot is cast to the type that the parent constructor
        // expects at that position.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (NiceImageView) bindings[3]
                , (FrameLayout) bindings[2]
                , (NiceImageView) bindings[8]
                , (NiceImageView) bindings[9]
                , (NiceImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[10]
        );
        // Clearing these tags after mapping removes the binding markers. setRootTag then attaches
        // this binding to the root so it can be found from the view later.
        this.llTakePicView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; while it is set, the background still has to be applied.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so an invalidateAll that
        // arrives during binding sets the flag again and starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Color.parseColor turns the hex string into an ARGB int before it is handed to the
            // adapter.
            BindingAdapters.setViewRoundBg(this.llTakePicView, 8, Color.parseColor("#F7F7F7"));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
