/*
 * Concrete binding for search_layout that drives one nested binding as part of its own cycle. The
 * static tables tell mapBindings which array slot gets each id'd view, and that slot 2 holds the
 * binding of include_recyclerview placed under slot 1. The private constructor reads those slots
 * into SearchLayoutBinding. onFieldChange sets flag 0x1 when the nested binding reports BR._all,
 * invalidateAll sets 0x2, and executeBindings clears the flags and then executes the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * includeRecyclerView as well.
 */
package com.taltatix.business_opportunity.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchLayoutBindingImpl extends SearchLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 14 slots. setIncludes(1, ...) records that the view in slot 1, the inner
        // ConstraintLayout, contains the include named include_recyclerview, whose binding goes to
        // slot 2 and uses the include_recyclerview layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] {com.pelmeza.baseui.R.layout.include_recyclerview});
        // Slots 3 to 13 go to id'd views, slot 0 is the root DrawerLayout, and slots 1 and 2 are
        // set up above. Together they fill exactly the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.comm_title_layout, 3);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.ll_search_page_layout, 4);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.back, 5);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.search_view, 6);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.iv_clear, 7);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.tv_search_right_filter1, 8);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.search_layout, 9);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.tv_search, 10);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.tv_search_right_filter, 11);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.floating_btn, 12);
        sViewsWithIds.put(com.taltatix.business_opportunity.R.id.frame_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves one observable slot, which onFieldChange treats as the included
        // binding at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (com.pelmeza.baseui.binding.RefreshListBinding3) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            );
        // Clears inflation tags on the DrawerLayout and the inner ConstraintLayout before
        // setRootTag attaches this binding to the root.
        this.drawerLayout.setTag(null);
        // Marks includeRecyclerView as contained in this binding. It runs after super so that the
        // field is already assigned.
        setContainedBinding(this.includeRecyclerView);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, then invalidates the nested binding too, so one rebind covers
                // both.
                mDirtyFlags = 0x2L;
        }
        includeRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's flags are nonzero or the nested binding
        // has pending bindings.
        if (includeRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes under the same lifecycle.
        includeRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecyclerview((com.pelmeza.baseui.binding.RefreshListBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecyclerview(com.pelmeza.baseui.binding.RefreshListBinding3 IncludeRecyclerview, int fieldId) {
        // Only BR._all marks flag 0x1 and returns true; any other field id from the nested binding
        // is ignored and returns false.
        if (fieldId == com.taltatix.business_opportunity.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before executeBindingsOn, so the nested binding runs its own
            // pending work every time this binding executes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecyclerView
        flag 1 (0x2L): null
    flag mapping end*/
}
