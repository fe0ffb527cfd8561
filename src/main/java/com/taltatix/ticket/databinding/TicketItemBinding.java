/*
 * Wraps a ticket item view tree as a TicketEntryBinding and gives its LinearLayout a rounded
 * background. Views with ids fill slots 2 to 6 of a seven-slot array, while slot 1, absent from
 * the id table, is the LinearLayout. Construction clears that layout's tag, stores this binding on
 * the root and calls invalidateAll. As a result, the first executeBindings sees bit 0 set and
 * applies the background, and later passes skip it unless invalidateAll sets the bit again.
 */
package com.taltatix.ticket.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.basecore.NiceImageView;
import com.taltatix.task_supervision.ResourceIds;
import app.ui.BindingAdapters;

public class TicketItemBinding extends TicketEntryBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ResourceIds.Id.itemFrame, 2);
        sViewsWithIds.put(ResourceIds.Id.itemNiceImage1, 3);
        sViewsWithIds.put(ResourceIds.Id.itemNiceImage3, 4);
        sViewsWithIds.put(ResourceIds.Id.itemImage, 5);
        sViewsWithIds.put(ResourceIds.Id.itemNiceImage2, 6);
    }

    public TicketItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so the view work below runs without holding
        // it and a concurrent invalidateAll still leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Passes 8 and the colour int that Color.parseColor makes from the hex string;
                // this is the only view update any pass makes.
                BindingAdapters.setViewRoundBg(this.roundedLayout, 8, android.graphics.Color.parseColor("#F7F7F7"));
        }
    }
    private TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // roundedLayout, set by the base from slot 1, is the last argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (NiceImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (NiceImageView) bindings[6]
            , (NiceImageView) bindings[4]
            , (LinearLayout) bindings[1]
            );
            this.roundedLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
