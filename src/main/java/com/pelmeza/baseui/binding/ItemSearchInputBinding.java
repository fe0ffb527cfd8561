/*
 * Binds a search-input row, finding a label, title, divider, hint, input field, icon and a submit
 * text view through an eight-slot table and handing them to the parent binding. No variables are
 * bound. executeBindings makes only one styling call on the submit text, once after construction
 * and once after each invalidateAll. The dirty flag, guarded by this object's lock, links
 * invalidateAll to that call.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;

public class ItemSearchInputBinding extends TurnApplyBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 2 to 7; slot 1 has no id entry and is filled from its layout tag, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvLabel, 2);
        sViewsWithIds.put(R.id.mTvTitle, 3);
        sViewsWithIds.put(R.id.mDivider, 4);
        sViewsWithIds.put(R.id.mTvHint, 5);
        sViewsWithIds.put(R.id.mEtInput, 6);
        sViewsWithIds.put(R.id.mIvIcon, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootView;
    private long mDirtyFlags;

    public ItemSearchInputBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot order: divider (4), input (6), hint
        // (5), label (2), icon (7), the tagged text view (1), title (3).
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (AppCompatEditText) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        // submitText is the parent's field for slot 1; its tag is cleared once mapping has used
        // it.
        this.submitText.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock and acted on outside it, so an
        // invalidateAll during the call sets bit 0 again for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 was set, for example mDirtyFlags 0x1 after invalidateAll; a
            // second pass with flags 0 skips the call.
            app.ui.BindingAdapters.setPressStyle(this.submitText, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
