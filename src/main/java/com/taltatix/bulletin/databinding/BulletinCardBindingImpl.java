package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.m0;
import androidx.annotation.o0;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.bulletin.R;

/**
 * Exposes the card's views as fields. The layout has ids but no bound expressions, so no data is
 * ever pushed into these views.
 */
public class BulletinCardBindingImpl extends ReplyItemBinding  {

    @o0
    private static final ViewDataBinding.j_2 sIncludes = null;
    @o0
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is always the root, so ids start at
        // 1.
        sViewsWithIds.put(R.id.rv_top_right, 1);
        sViewsWithIds.put(R.id.rv_top_left, 2);
        sViewsWithIds.put(R.id.ll_type_name, 3);
        sViewsWithIds.put(R.id.table_layout, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.rv_bottom, 6);
        sViewsWithIds.put(R.id.tv_unread_flag, 7);
        sViewsWithIds.put(R.id.iv_pass_flag, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
    }
    // views
    @m0
    private final ConstraintLayout rootLayout;

    public BulletinCardBindingImpl(@o0 androidx.databinding.k_2 bindingComponent, @m0 View root) {
        // The array size, 10, is one more than the highest slot, 9. Adding an id means raising it.
        this(bindingComponent, root, ViewDataBinding.q0(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BulletinCardBindingImpl(androidx.databinding.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Y0(root);
        // The field initializer has set every flag by now; this call narrows them to bit 0 alone.
        l0();
    }

    @Override
    public boolean h0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        H0();
    }

    @Override
    protected boolean s0(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public boolean w1(int variableId, @o0 Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // No bound expressions: executing the bindings only clears the dirty flags
    @Override
    protected void r() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
