/*
 * Holds the time-picker layout's close icon and its date and time lists as fields of the parent
 * binding type. The public constructor walks the inflated tree once through mapBindings and hands
 * the found views up to the parent. It then marks the binding dirty. The next binding pass only
 * clears that flag, because no view value comes from an expression.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatix.elevator_ticket.R;

/**
 * Concrete binding for abstract_time_picker. It has no variables, so a binding pass only clears the dirty flag.
 */
public class AbstractTimePickerBindingImpl extends AbstractTimePickerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the close
        // icon lands in slot 1 and the date and time lists in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageClose, 1);
        sViewsWithIds.put(R.id.dateList, 2);
        sViewsWithIds.put(R.id.timeList, 3);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public AbstractTimePickerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 4 covers the root at slot 0 plus the three id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AbstractTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the plain layout tag, which mapBindings has already read. setRootTag then ties
        // this binding to the root view, so the binding can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used. executeBindings never inspects which bits are set; it
            // only clears them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and ignores the value, so callers are told it was handled while
        // nothing on screen changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent gets a local field count of 0), so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs right after super() returns and before the constructor body. The
     * flags go from -1 (all bits set) to 1 in invalidateAll, then to 0 after a pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
