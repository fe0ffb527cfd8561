/*
 * Binds the task detail layout, whose view tree includes a nested contract-info layout.
 * mapBindings fills 35 slots: the root in slot 0, a LinearLayout container in slot 1, the included
 * child binding in slot 2, and id-mapped views in slots 3 to 34. The child is registered as a
 * contained binding and observed as local field 0. Invalidation, pending checks, lifecycle owner
 * and binding execution are all forwarded to it. The child's change notification sets bit 0x1, and
 * a full invalidation sets bit 0x2.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeeCollectionTaskDetailBinding extends FeeTaskDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 35 slots as mapBindings. setIncludes(1, ...) says
        // the view in slot 1 holds an include whose binding goes into slot 2, inflated from the
        // contract-info layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, new String[] {"fee_collection_layout_company_task_detail_contract_info"}, new int[] {2}, new int[] {com.taltatix.feecollection.R2.LayoutIds.feeCollectionLayoutCompanyTaskDetailContractInfo});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 3 because slots 0 to 2 are the root, the container and the
        // include. For example, drawableCenterTextView1 is slot 33 and recyclerView4 is slot 34.
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.view1, 3);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.drawableCenterTextView1, 33);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.recyclerView4, 34);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.constraintLayout1, 4);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.imageView1, 5);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.imageView2, 12);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.linearLayout1, 10);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.linearLayout2, 20);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.linearLayout3, 21);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.linearLayout4, 23);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.linearLayout5, 25);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.recyclerView1, 16);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.recyclerView2, 19);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView1, 6);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView10, 18);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView11, 22);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView12, 24);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView13, 26);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView14, 27);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.imageView3, 28);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView15, 29);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView16, 30);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.view2, 31);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.recyclerView3, 32);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView7, 14);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView17, 9);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView2, 7);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView3, 8);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView4, 17);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView5, 11);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView6, 13);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView8, 15);
    }
    /**
     * Bit 0x1 marks a change reported by the child binding, and bit 0x2 marks a full invalidation.
     * Starting at -1 makes every bit pending.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mContractContainer;

    public FeeCollectionTaskDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 35 must match both the IncludedLayouts size and the highest slot (34) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FeeCollectionTaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the child binding local id 0, the id that onFieldChange
        // dispatches on. The root is passed to the superclass here (bindings[0]) instead of being
        // stored in this class, and the child comes from bindings[2], cast to
        // FeePaymentDetailBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (com.taltatix.feecollection.binding.FeePaymentDetailBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[3]
            );
        // clRootView is the superclass field filled from slot 0. Clearing its tag mirrors what the
        // sibling bindings do to their own roots.
        this.clRootView.setTag(null);
        // setContainedBinding registers the child from slot 2 with this binding. Its change
        // notifications then reach onFieldChange under local id 0.
        setContainedBinding(this.contractInfoLayout);
        // The container in slot 1 is the view whose include produced the child. It is kept
        // privately, not passed to the superclass.
        this.mContractContainer = (android.widget.LinearLayout) bindings[1];
        this.mContractContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags with 0x2 and drops any pending 0x1. The child
                // is then invalidated directly so that its own views rebind as well.
                mDirtyFlags = 0x2L;
        }
        this.contractInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags or the child's are nonzero. The child is
        // asked only after its parent's flags are found to be zero.
        if (contractInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public  boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

   @Override
    public  void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so any lifecycle-aware observation in it starts and stops
        // with this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
       this.contractInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, and the child's bindings run in the same
            // pass instead of waiting for a later frame.
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(contractInfoLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the contract-info child, is observed. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContractInfo((com.taltatix.feecollection.binding.FeePaymentDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutContractInfo(com.taltatix.feecollection.binding.FeePaymentDetailBinding LayoutContractInfo, int fieldId) {
        switch (fieldId) {
            // A change to the child's layoutContractInfo field sets bit 0x1. Returning true tells
            // ViewDataBinding to request a rebind. Other field ids return false and are ignored.
            case com.taltatix.feecollection.BindingVariableIds.layoutContractInfo :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
}
