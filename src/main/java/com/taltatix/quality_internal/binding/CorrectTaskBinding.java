/*
 * Concrete binding for the correct detail layout. It finds all fourteen views once, hands them to
 * CorrectDetailBinding in that constructor's parameter order, and applies a press style to the
 * pass and reject texts. The public constructor fills a 14-slot array with mapBindings. The
 * private one casts each slot and schedules a first rebind through invalidateAll. A single dirty
 * bit, 0x1, is the only state, and executeBindings consumes it under the object's lock.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality_internal.R;

import app.ui.BindingAdapters;

public class CorrectTaskBinding extends CorrectDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. Slot 0 is the root, and slots 1 and 2 have no id entry, so
     * mapBindings fills them from the views' binding tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mCommTitleLayout, 3);
        sViewsWithIds.put(R.id.mRvCorrectTaskBaseInfo, 4);
        sViewsWithIds.put(R.id.mTvTaskStandardDesc, 5);
        sViewsWithIds.put(R.id.mLLPic, 6);
        sViewsWithIds.put(R.id.mRvPic, 7);
        sViewsWithIds.put(R.id.mTvCorrectRequire, 8);
        sViewsWithIds.put(R.id.mLLCorrect, 9);
        sViewsWithIds.put(R.id.mLLCorrectPic, 10);
        sViewsWithIds.put(R.id.mRvCorrectPic, 11);
        sViewsWithIds.put(R.id.mTvCorrectFeedback, 12);
        sViewsWithIds.put(R.id.mLLOperatorLayout, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 0x1 before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public CorrectTaskBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CorrectTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the tags that located rejectText (slot 1), passText (slot 2) and the root, once
        // lookup no longer needs them.
        this.passText.setTag(null);
        this.rejectText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then applies them outside it. An
        // invalidation arriving meanwhile sets the bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls pass true. With no bound variables, this pair is all the view work any
            // rebind does, and it runs only after invalidateAll.
            BindingAdapters.setPressStyle(passText, true);
            BindingAdapters.setPressStyle(rejectText, true);
        }
    }
}
