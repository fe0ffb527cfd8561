/*
 * Concrete data binding for a layout with a LinearLayout root and eight child views that are
 * handed to MeterReadingOcrResultBinding. The layout has no variables, so its only bound work is
 * giving mTvReTakePic, mTvSave and mTvSubmit a press style through BindingAdapters.setPressStyle.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings applies the styles when it
 * sees that bit, then clears the flags.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

import app.ui.BindingAdapters;

public class RecordListBinding extends MeterReadingOcrResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Slots 4 to 8 come from view ids. Slots 1 to 3 are not listed here, so mapBindings fills
        // them from binding tags in the layout.
        VIEWS_WITH_IDS.put(R.id.mTvRecCount, 4);
        VIEWS_WITH_IDS.put(R.id.mTvLookPic, 5);
        VIEWS_WITH_IDS.put(R.id.mRecyclerView, 6);
        VIEWS_WITH_IDS.put(R.id.mLLOperatorLayout, 7);
        VIEWS_WITH_IDS.put(R.id.mTvNoNetTip, 8);
    }

    public RecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: the root at 0, tagged views at 1–3 and id-mapped views at 4–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the superclass constructor's parameters, so that each
        // slot reaches the matching field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the layout tags of the three tag-mapped views once they are stored.
        this.mTvReTakePic.setTag(null);
        this.mTvSave.setTag(null);
        this.mTvSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the lock, so an invalidateAll that arrives during
            // the work below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets bit 0x1, including the call in the constructor, so the styles are
        // applied on the first pass and after every full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.mTvReTakePic, true);
            BindingAdapters.setPressStyle(this.mTvSave, true);
            BindingAdapters.setPressStyle(this.mTvSubmit, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
