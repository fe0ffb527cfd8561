/*
 * Binds a comment row: mapBindings fills ten slots, and the constructor casts slots 1 to 9 to the
 * types ReplyItemBinding expects and hands them over in order. The root is kept locally as a
 * LinearLayout. With no variables or observed fields, the dirty-flag cycle of invalidateAll,
 * executeBindings and hasPendingBindings is all this binding does at runtime.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.bulletin.R;

/**
 * Binding of one comment row (reply_item): the root at slot 0 and its nine looked-up views.
 */
public class ReplyItemBindingImpl extends ReplyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids are put in alphabetical order and numbered 1 to 9; the constructor's casts must
        // follow the same numbering.
        sViewsWithIds.put(R.id.mIdReply, 1);
        sViewsWithIds.put(R.id.mLLContent, 2);
        sViewsWithIds.put(R.id.mRvPic, 3);
        sViewsWithIds.put(R.id.mRvSubReply, 4);
        sViewsWithIds.put(R.id.mTvContent, 5);
        sViewsWithIds.put(R.id.mTvDate, 6);
        sViewsWithIds.put(R.id.mTvReply, 7);
        sViewsWithIds.put(R.id.mTvReplyUserName, 8);
        sViewsWithIds.put(R.id.mTvSendUserName, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException; slots 3 and 4 are RecyclerViews, and slots 6 and 7 are
        // AppCompatTextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The cast requires the layout's root to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending; the lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    // No bound expressions: executing the bindings only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
