/*
 * Fills the rectification-task row binding from a RectificationTaskResponse. The constructor maps
 * the ConstraintLayout tree into eleven slots, passes them to the base class and marks everything
 * dirty. setData, called directly or through setVariable with id 9, stores the response, sets a
 * dirty bit and requests a rebind. executeBindings later copies six strings into
 * CommLeftAndRightTextLayout rows through app.ui.BindingAdapters.setRightText and sets the state
 * TextView's text and enabled flag. dirtyFlags, guarded by synchronized(this), carries pending
 * work between the setters and the binding pass.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RectificationTaskResponse;

public class ItemRectificationTaskBindingImpl extends ItemRectificationTaskBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Views without bound expressions, mapped to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8, 9 and 10 are filled from these ids, which leaves slot 0 for the root and slots
        // 1 to 7 for the views tagged in the layout.
        sViewsWithIds.put(R.id.mIvRightIcon, 8);
        sViewsWithIds.put(R.id.mLine1, 9);
        sViewsWithIds.put(R.id.mLine2, 10);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRectificationTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRectificationTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBusiness.setTag(null);
        this.checkPerson.setTag(null);
        this.createTime.setTag(null);
        this.planName.setTag(null);
        this.project.setTag(null);
        this.rectificationPerson.setTag(null);
        this.taskState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a new data value and bit 0x2 marks a full invalidate. Field initializers run
     * before the constructor body, so invalidateAll replaces this -1 with 2 during construction.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves the binding untouched and returns
        // false to show the value was not set here.
        if (9 == variableId) {
            setData((RectificationTaskResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable RectificationTaskResponse ItemBean) {
        this.data = ItemBean;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so an invalidate and a data change
            // made before the next pass both reach executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setData that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataStatus = null;
        java.lang.String dataProjectName = null;
        java.lang.String dataCreatedAt = null;
        boolean dataShowDealLayout = false;
        com.pelmeza.housekeeper.entity.response.RectificationTaskResponse data = this.data;
        java.lang.String dataCheckUserName = null;
        java.lang.String dataBusinessName = null;
        java.lang.String dataResponsibleUserName = null;
        java.lang.String dataPlanName = null;
        // Mask 0x3 covers both bits: the flags are 0x1 after setData alone and 0x2 after
        // invalidateAll, and either gives a nonzero result. With null data every string stays null
        // and showDealLayout stays false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.businessName
                dataBusinessName = data.getBusinessName();
                // read data.createdAt
                dataCreatedAt = data.getCreatedAt();
                // read data.projectName
                dataProjectName = data.getProjectName();
                // read data.checkUserName
                dataCheckUserName = data.getCheckUserName();
                // read data.planName
                dataPlanName = data.getPlanName();
                // read data.correctedStatusDesc()
                dataStatus = data.correctedStatusDesc();
                // read data.showDealLayout()
                dataShowDealLayout = data.showDealLayout();
                // read data.responsibleUserName
                dataResponsibleUserName = data.getResponsibleUserName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.BindingAdapters.setRightText(this.checkBusiness, dataBusinessName);
            app.ui.BindingAdapters.setRightText(this.checkPerson, dataCheckUserName);
            app.ui.BindingAdapters.setRightText(this.createTime, dataCreatedAt);
            app.ui.BindingAdapters.setRightText(this.planName, dataPlanName);
            app.ui.BindingAdapters.setRightText(this.project, dataProjectName);
            app.ui.BindingAdapters.setRightText(this.rectificationPerson, dataResponsibleUserName);
            // The state TextView is enabled only when showDealLayout returns true, and its text is
            // cleared to null when data is null.
            this.taskState.setEnabled(dataShowDealLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskState, dataStatus);
        }
    }
}
