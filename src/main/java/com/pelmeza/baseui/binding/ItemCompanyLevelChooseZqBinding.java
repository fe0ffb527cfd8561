/*
 * Concrete binding for a region row with six id-bearing views and no variables. The constructor
 * maps the view tree once into an array indexed by the numbers in sViewsWithIds. It then hands
 * those views to ZoneSelectBinding, stores itself on the root and marks everything dirty. Since
 * nothing is bound, executeBindings only clears the dirty flag, and field or variable changes are
 * ignored.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

/**
 * Binding of item_company_level_choose_zq, a region row of the company-level chooser: its header
 * with name, choose flag and arrow, and the list of its areas. No bindable variables.
 */
public class ItemCompanyLevelChooseZqBinding extends ZoneSelectBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is reserved for the root, so ids take 1 through 6 and mapBindings is asked for 7
        // slots. Adding a view needs a new index and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTopView, 1);
        sViewsWithIds.put(R.id.llSelect, 2);
        sViewsWithIds.put(R.id.ivChooseFlag, 3);
        sViewsWithIds.put(R.id.tvZqName, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    public ItemCompanyLevelChooseZqBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCompanyLevelChooseZqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not index order, so
        // bindings[5] (ivArrow) comes first. The 0 is the number of observed local fields,
        // matching onFieldChange handling none.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // The root carries a tag from layout processing; clearing it and calling setRootTag stores
        // this binding on the root so it can be looked up from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }

    /**
     * Starts nonzero so hasPendingBindings is true before the first pass; invalidateAll sets it to
     * 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
