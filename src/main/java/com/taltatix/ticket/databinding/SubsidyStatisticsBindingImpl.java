/*
 * Concrete binding for subsidy_statistics that locates its views once and binds no data into them.
 * Construction runs mapBindings over the root with a 15-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 14 hold the ids listed in sViewsWithIds. Those slots are then handed
 * to the parent constructor. The dirty-flag methods only track whether a rebind is pending:
 * invalidateAll sets a bit and schedules a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.taltatix.ticket.databinding;

import android.view.View;

public class SubsidyStatisticsBindingImpl extends SubsidyStatisticsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags to resolve, so mapBindings creates no child bindings.
        sIncludes = null;
        // Id-to-slot table read by mapBindings, where each value is the array index for the view
        // with that id. For example, m_tv_ticket_count lands in slot 13, which the constructor
        // passes on as mTvTicketCount and the parent stores as ticketCountText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_comm_title_layout, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_coordinator_layout, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.app_bar, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.toolbar, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_id_subsidy_total, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_amount, 6);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_amount_unit, 7);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_user_name, 8);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_user_position, 9);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.search_view, 10);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_month, 11);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_month2, 12);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_ticket_count, 13);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_frame_layout, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SubsidyStatisticsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the array size: the root plus 14 mapped ids. A slot whose view is not found stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubsidyStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then associates this
        // binding with the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it here, so several invalidations
        // can be served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this class has no variable
        // field to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written here, so the views keep whatever values
        // callers give them through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
