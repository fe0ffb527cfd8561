/*
 * Concrete binding for the business opportunity detail layout: it finds every view once, then
 * keeps the project name, attention status and button style in step with the item variable. It
 * records what changed as bits in mDirtyFlags: 0x1 when the included step group reports a change,
 * 0x2 when item is set and 0x4 for a full refresh. Setters and invalidateAll set bits and call
 * requestRebind. executeBindings later takes the bits and writes only the views whose inputs
 * changed, then runs the included step-group binding.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.NoScrollViewPager;
import com.taltatix.business_opportunity.BR;
import com.taltatix.business_opportunity.R2;
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean;

/**
 * Any change to the layout's views or variables has to be matched in the slot tables below and in
 * the constructor's cast list.
 */
public class BusinessOpportunityDetailBindingImpl2 extends BusinessOpportunityDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 binding slots; slot 1 (the clTop container) includes the step_group layout, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"step_group"},
                new int[]{5}, new int[]{com.taltatix.business_opportunity.R.layout.step_group});
        // Maps view ids to slots 6–17; slots 0–4 (root, clTop, tvProjectName, tvAttention, tvBtn)
        // carry expressions and are located through binding tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mTitleLayout, 6);
        sViewsWithIds.put(R2.Id.mCoordinatorLayout, 7);
        sViewsWithIds.put(R2.Id.appBar, 8);
        sViewsWithIds.put(R2.Id.toolbar, 9);
        sViewsWithIds.put(R2.Id.mLLResponsibilityPerson, 10);
        sViewsWithIds.put(R2.Id.mClrtResponsibilityPerson, 11);
        sViewsWithIds.put(R2.Id.mClrtReportPerson, 12);
        sViewsWithIds.put(R2.Id.mClrtAssistantPerson, 13);
        sViewsWithIds.put(R2.Id.mClrtUpdateTime, 14);
        sViewsWithIds.put(R2.Id.mLine1, 15);
        sViewsWithIds.put(R2.Id.tabLayout, 16);
        sViewsWithIds.put(R2.Id.viewpager, 17);
    }
    @androidx.annotation.NonNull
    private final LinearLayout llRoot;

    public BusinessOpportunityDetailBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills an 18-element array by slot; the private
        // constructor only casts entries from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BusinessOpportunityDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed local field, id 0, which onFieldChange maps to
        // the included step binding.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (CommLeftAndRightTextLayout) bindings[13]
            , (CommLeftAndRightTextLayout) bindings[12]
            , (CommLeftAndRightTextLayout) bindings[11]
            , (CommLeftAndRightTextLayout) bindings[14]
            , (CoordinatorLayout) bindings[7]
            , (StepGroupBinding) bindings[5]
            , (LinearLayout) bindings[10]
            , (View) bindings[15]
            , (CommTitleLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TabLayout) bindings[16]
            , (CollapsingToolbarLayout) bindings[9]
            , (NoScrollViewPager) bindings[17]
            );
        // Views found through binding tags have those tags cleared once mapped, so later lookups
        // do not mistake them for unbound views.
        this.clTop.setTag(null);
        // Registers includeStep as local field 0, so its change notifications reach onFieldChange
        // and set flag 0x1.
        setContainedBinding(this.includeStep);
        this.tvAttention.setTag(null);
        this.tvBtn.setTag(null);
        this.tvProjectName.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Requests the first binding pass so that the views receive their initial values without
        // waiting for setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, which executeBindings treats as a full refresh: it also matches the
            // 0x6 mask, so item texts are written, and it applies the one-time button press style.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh also redraws the step group.
        this.includeStep.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware bindings in the step group follow
        // this screen's lifecycle.
        includeStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock; pending work in the child also counts as pending for
        // this binding.
        if (includeStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id leaves the binding unchanged and
        // returns false so that the caller can try elsewhere.
        if (BR.item == variableId) {
            setItem((BusinessOpportunityListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable BusinessOpportunityListBean Item) {
        // Assigned before the flag is set, so the pass triggered by requestRebind reads the new
        // bean.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that item changed, separately from the view refresh.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included step binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStep((StepGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStep(StepGroupBinding Step, int fieldId) {
        // Only a whole-object change of the child marks 0x1; changes to single properties return
        // false and schedule nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCareStatusShow = null;
        java.lang.String itemOpportunityName = null;
        com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean Item = item;

        // 0x6 means item changed (0x2) or full refresh (0x4). After setItem alone, dirtyFlags is
        // 0x2: 0x2&0x6 is non-zero, so the texts are rewritten, while 0x2&0x4 is zero, so the
        // press style is skipped. With only 0x1 set, neither block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null, so the two TextViews are cleared rather
                // than keeping the old bean's text.
                if (Item != null) {
                    // read item.careStatusShow
                    itemCareStatusShow = Item.careStatusShow();
                    // read item.opportunityName
                    itemOpportunityName = Item.getOpportunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvAttention, itemCareStatusShow);
            TextViewBindingAdapter.setText(this.tvProjectName, itemOpportunityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on a full refresh, since the argument is constant and never needs
            // rewriting after item changes.
            app.ui.BindingAdapters.setPressStyle(this.tvBtn, true);
        }
        // Runs the child's own pending bindings after this layout's views have been written.
        ViewDataBinding.executeBindingsOn(this.includeStep);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
