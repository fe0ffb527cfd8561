/*
 * Wires the 19 views of the share-result layout into ShareActivityBinding, with no data bound to
 * them. The public constructor has mapBindings fill a 20-slot array, with the root at slot 0 and
 * each id from viewIds at its listed slot. The private constructor then casts each slot to the
 * base class's parameter type, in order. The dirty flags only track whether a rebind is pending:
 * they start with every bit set, invalidateAll sets them to 1, and executeBindings clears them
 * because there is nothing to copy into the views.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

/**
 * Binds the share-result screen (house, owner, staff and date texts, the picture list and the
 * save/share bars) with no variables.
 */
public class ShareActivityBindingImpl extends ShareActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final View rootLayout;
    /**
     * Starts as -1, with all 64 bits set, so hasPendingBindings reports true until the first
     * executeBindings. It is read and written only under the lock on this.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // Each slot number must match the cast order in the private constructor. Slot 12 is passed
        // as the RecyclerView, so rvPic must map to 12; changing only one side gives a
        // ClassCastException or the wrong view in a field.
        viewIds.put(R.id.divideLine, 1);
        viewIds.put(R.id.idDate, 2);
        viewIds.put(R.id.idHouseName, 3);
        viewIds.put(R.id.idOwnerName, 4);
        viewIds.put(R.id.idStaffName, 5);
        viewIds.put(R.id.ivBack, 6);
        viewIds.put(R.id.ivTitle, 7);
        viewIds.put(R.id.llDownload, 8);
        viewIds.put(R.id.llOperatorLayout, 9);
        viewIds.put(R.id.llShareView, 10);
        viewIds.put(R.id.llShareWeChat, 11);
        viewIds.put(R.id.rvPic, 12);
        viewIds.put(R.id.tvDate, 13);
        viewIds.put(R.id.tvHouseName, 14);
        viewIds.put(R.id.tvOwnerName, 15);
        viewIds.put(R.id.tvRemark, 16);
        viewIds.put(R.id.tvStaffName, 17);
        viewIds.put(R.id.verticalGuideLine, 18);
        viewIds.put(R.id.viewTopBar, 19);
    }

    public ShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slot 0 for the root plus the 19 ids mapped in the static block.
        // An id that is not found in the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ShareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (RecyclerView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (Guideline) bindings[18],
                (View) bindings[19]);
        // Clearing the root's plain tag drops the layout marker that mapBindings read. setRootTag
        // then stores this binding on the root, so a later lookup of the view's binding returns
        // this object.
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
