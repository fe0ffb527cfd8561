/*
 * Binds a rectification-check item with a ConstraintLayout root to a RectificationCheckResponse.
 * Five CommLeftAndRightTextLayout rows get their right-hand text from the response, and a status
 * TextView gets a description and an enabled state. setData, or setVariable with id 9, stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags, reads the values when the data is non-null, and
 * applies them through BindingAdapters.setRightText and TextViewBindingAdapter. The icon and two
 * divider views are mapped by id only and get no values.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RectificationCheckResponse;

public class ItemRectificationCheckBinding extends RectificationCheckItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 7 to 9 hold views that only have ids; slots 1 to 6 hold the status text and the
        // five rows, which carry binding expressions.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mIvRightIcon, 7);
        viewsWithIds.put(R.id.mLine1, 8);
        viewsWithIds.put(R.id.mLine2, 9);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ItemRectificationCheckBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ItemRectificationCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order: icon 7, rows 5, 4, 2, 3 and 6,
        // dividers 8 and 9, then the status text 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
                , (CommLeftAndRightTextLayout) bindings[6]
                , (View) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[1]
        );
        // The six bound views and the root have their layout binding tags cleared once mapping has
        // located them.
        this.layoutCheckPerson.setTag(null);
        this.layoutCreateTime.setTag(null);
        this.layoutPlanName.setTag(null);
        this.layoutProject.setTag(null);
        this.layoutRectificationPerson.setTag(null);
        this.tvTaskState.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value passes the 0x3 check in executeBindings, so this forces a full
            // rebind even though it drops a pending 0x1 bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the same id setData passes to notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setData((RectificationCheckResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable RectificationCheckResponse ItemBean) {
        this.data = ItemBean;
        synchronized (this) {
            // OR-ing keeps an invalidateAll bit that is still pending, so both reasons survive
            // until the next executeBindings.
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
        // Copying and clearing the flags under one lock means a setData during the pass sets a new
        // bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataCreatedAt = null;
        // These defaults apply when data is null: every text stays null, and tvTaskState ends up
        // disabled because showDealLayout is never read.
        boolean dataShowDealLayout = false;
        java.lang.String dataCheckUserName = null;
        java.lang.String dataProjectName = null;
        java.lang.String dataPlanName = null;
        java.lang.String dataCorrectedStatusDesc = null;
        com.pelmeza.housekeeper.entity.response.RectificationCheckResponse data = this.data;
        java.lang.String dataResponsibleUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Besides the getters, two computed methods, correctedStatusDesc and
                // showDealLayout, are read here, all from the one data reference captured above.
                if (data != null) {
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.projectName
                    dataProjectName = data.getProjectName();
                    // read data.checkUserName
                    dataCheckUserName = data.getCheckUserName();
                    // read data.planName
                    dataPlanName = data.getPlanName();
                    // read data.correctedStatusDesc()
                    dataCorrectedStatusDesc = data.correctedStatusDesc();
                    // read data.showDealLayout()
                    dataShowDealLayout = data.showDealLayout();
                    // read data.responsibleUserName
                    dataResponsibleUserName = data.getResponsibleUserName();
                }

        }
        // This runs for either bit, so an invalidateAll with no data set still pushes the null
        // defaults into all six views.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setRightText(this.layoutCheckPerson, dataCheckUserName);
            BindingAdapters.setRightText(this.layoutCreateTime, dataCreatedAt);
            BindingAdapters.setRightText(this.layoutPlanName, dataPlanName);
            BindingAdapters.setRightText(this.layoutProject, dataProjectName);
            BindingAdapters.setRightText(this.layoutRectificationPerson, dataResponsibleUserName);
            // The enabled state follows showDealLayout: when it is false, tvTaskState is disabled,
            // while its text is still set on the next line.
            this.tvTaskState.setEnabled(dataShowDealLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskState, dataCorrectedStatusDesc);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
