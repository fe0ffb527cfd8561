/*
 * Concrete binding for the line-list layout with no bound variables. The public constructor has
 * ViewDataBinding.mapBindings collect the root and four id-tagged views into a five-slot array,
 * then passes them to LineListBinding. One dirty-flag word records whether a rebind is pending:
 * invalidateAll sets it, and executeBindings clears it.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality_internal.AppResources;

public class LineListDetailBinding extends LineListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the mapBindings array; slot 0 holds the root, which is why
        // the size passed below is 5.
        viewsWithIds.put(AppResources.Ids.lineGroup, 1);
        viewsWithIds.put(AppResources.Ids.lineNameText, 2);
        viewsWithIds.put(AppResources.Ids.ivArrow, 3);
        viewsWithIds.put(AppResources.Ids.recyclerView, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public LineListDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LineListDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, not in the map's order: slot 3 is the arrow, 1 the group, 4
        // the RecyclerView and 2 the name text.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, and the next line registers this binding on the root view
        // before the first rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 marks everything dirty; hasPendingBindings reports
                // true for any nonzero value until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
