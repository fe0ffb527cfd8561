/*
 * Binds the views of a comment input screen to the fields of CommentInputBinding and applies a
 * press style to its submit button. Fifteen view ids map to slots 2 to 16 of a 17-slot array. Slot
 * 0 is the root ConstraintLayout, and slot 1, which has no id in the table, is the submit button
 * that mapBindings locates. When executeBindings sees dirty bit 0x1 it calls
 * BindingAdapters.setPressStyle on submitButton. invalidateAll sets exactly that bit and requests
 * a rebind, so every full invalidation reapplies the style once.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.BulletinIds;
import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView;
import com.rd.PageIndicatorView;

public class BulletinFragmentBindingImpl extends CommentInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BulletinIds.ViewIds.mCommTitleLayout, 2);
        sViewsWithIds.put(BulletinIds.ViewIds.commentScrollView, 3);
        sViewsWithIds.put(BulletinIds.ViewIds.commentEditText, 4);
        sViewsWithIds.put(BulletinIds.ViewIds.mIvEmoji, 5);
        sViewsWithIds.put(BulletinIds.ViewIds.commentFirstText, 6);
        sViewsWithIds.put(BulletinIds.ViewIds.commentRecyclerView, 7);
        sViewsWithIds.put(BulletinIds.ViewIds.commentFirstLayout, 8);
        sViewsWithIds.put(BulletinIds.ViewIds.commentSecondText, 9);
        sViewsWithIds.put(BulletinIds.ViewIds.commentThirdText, 10);
        sViewsWithIds.put(BulletinIds.ViewIds.commentSecondLayout, 11);
        sViewsWithIds.put(BulletinIds.ViewIds.commentConstraintLayout, 12);
        sViewsWithIds.put(BulletinIds.ViewIds.commentFourthText, 13);
        sViewsWithIds.put(BulletinIds.ViewIds.emotionLayout, 14);
        sViewsWithIds.put(BulletinIds.ViewIds.emotionPager, 15);
        sViewsWithIds.put(BulletinIds.ViewIds.emotionIndicator, 16);

    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public BulletinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the submit button at slot 1 and the fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private BulletinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the indicator at slot
        // 16 comes first, and the submit button from slot 1 is the second-to-last argument.
        super(bindingComponent, root, 0
            , (PageIndicatorView) bindings[16], (LinearLayout) bindings[14], (EmotionPagerView) bindings[15]
            , (ConstraintLayout) bindings[12], (CommTitleLayout) bindings[2], (EditText) bindings[4]
            , (ImageView) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[3], (TextView) bindings[13], (TextView) bindings[6]
            , (TextView) bindings[10], (DrawableCenterTextView) bindings[1], (TextView) bindings[9]);
        // submitButton is the superclass field set by the call above, so its tag can only be
        // cleared after super returns.
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit executeBindings tests, so setting it makes the next pass
            // apply the press style.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. An invalidation that arrives while the
        // views are being updated then sets fresh bits and is handled in a later pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 = 1, so the style is
        // applied. Once the flags are cleared to 0, a later pass without invalidation skips this
        // call.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.submitButton, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, and the value passed in is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag; bit 0x1L applies the press style of submitButton
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
