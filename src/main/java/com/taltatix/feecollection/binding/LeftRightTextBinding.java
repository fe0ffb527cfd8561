/*
 * Maps seven id-bearing views into WeekReportBinding and keeps the LinearLayout root in its own
 * rootLayout field. The eight-slot array from mapBindings holds the root at 0 and the ids at 1 to
 * 7. The private constructor casts them, tags the root and requests a first rebind, which only
 * clears dirtyFlags.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.feecollection.R2;

public class LeftRightTextBinding extends WeekReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.ViewIds.leftRightText1, 1);
        sViewsWithIds.put(R2.ViewIds.leftRightText2, 2);
        sViewsWithIds.put(R2.ViewIds.leftRightText3, 3);
        sViewsWithIds.put(R2.ViewIds.leftRightText4, 4);
        sViewsWithIds.put(R2.ViewIds.leftRightText5, 5);
        sViewsWithIds.put(R2.ViewIds.leftRightRow1, 6);
        sViewsWithIds.put(R2.ViewIds.leftRightRow2, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * invalidateAll sets this to 0x1 and executeBindings sets it back to 0; hasPendingBindings
     * only tests it against 0.
     */
    private long dirtyFlags = -1L;

    public LeftRightTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7, because slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private LeftRightTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 are the two CommLeftAndRightTextLayout rows and go first. The text views
        // follow as slots 4, 5, 1, 3 and 2, to fit the base parameter order.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[6]
            , (CommLeftAndRightTextLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag left by inflation, now that the root has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
