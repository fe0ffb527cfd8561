package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.m0;
import androidx.annotation.o0;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.R;

/**
 * Holds one looked-up view, tv_content, in slot 1.
 */
public class BulletinTextBindingImpl extends BulletinTextBinding  {

    @o0
    private static final ViewDataBinding.j_2 sIncludes = null;
    @o0
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
    }
    // views
    @m0
    private final LinearLayout rootLayout;

    public BulletinTextBindingImpl(@o0 androidx.databinding.k_2 bindingComponent, @m0 View root) {
        // Two slots: the root at 0 and tv_content at 1.
        this(bindingComponent, root, ViewDataBinding.q0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BulletinTextBindingImpl(androidx.databinding.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawableCenterTextView) bindings[1]
            );
        // The cast assumes the layout's root is a LinearLayout. Any other root type throws here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        Y0(root);
        // l0 sets the flags to bit 0 under the lock, then calls H0 after the lock is released.
        l0();
    }

    @Override
    public boolean h0() {
        synchronized (this) {
            // Stays true until r() clears the flags.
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
        return false;
    }

    @Override
    public boolean w1(int variableId, @o0 Object variable)  {
        // Accepts any id without storing the value.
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
