/*
 * Concrete binding for satisfaction_report. Its public constructor has mapBindings walk the
 * inflated tree once and collect the root plus sixteen id-bearing views into a 17-slot array. The
 * private constructor casts those slots and hands them to SatisfactionReportBinding. There are no
 * variables and no observed fields, so the rebind cycle only toggles a dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. hasPendingBindings reports true
 * between those two steps.
 */
package com.taltatix.ticket.databinding;

public class SatisfactionReportImplBinding extends SatisfactionReportBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // binding slot of each view that has an id
    static {
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mCommTitleLayout, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mCoordinatorLayout, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.appBar, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.toolbar, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvMonth1, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvAmount, 6);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvAmountUnit, 7);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvUserName, 8);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvUserPosition, 9);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvStaffSatisfyTicketCount, 10);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvStaffSatisfyTicketRate, 11);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvCompanySatisfyTicketCount, 12);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvCompanySatisfyTicketRate, 13);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvMonth2, 14);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvTicketCount, 15);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mFrameLayout, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * invalidateAll call in the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SatisfactionReportImplBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The slot count 17 is the highest mapped index, 16, plus slot 0 for the root. mapBindings
        // runs before the superclass constructor because it is an argument to this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SatisfactionReportImplBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example, the
        // view with id mTvMonth1 sits in slot 5, is passed ninth, and becomes month1Text.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        );
        // Slot 0 is the layout root; this cast fails unless the root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a rebind as pending; requestRebind then schedules executeBindings
            // instead of running it inline.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so this only clears the flag; hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
