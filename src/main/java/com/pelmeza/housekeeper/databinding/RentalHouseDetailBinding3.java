/*
 * Fills a rental-house detail header from one RentalHouseDetailResponse variable.
 * setRentalHouseDetail stores the value, sets dirty bit 0x1, notifies property id 3 and requests a
 * rebind; invalidateAll sets bit 0x2. Either bit matches mask 3, so executeBindings always
 * rebuilds and writes both texts together. Slots 1 and 2 hold the two text views that receive
 * computed strings. Slots 3–5 come from ids and are only handed to the superclass.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public class RentalHouseDetailBinding3 extends RentalHouseDetailProviderBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 3–5 are found by id. Slots 1 and 2 have no entry here, so mapBindings fills them
        // from the layout's binding tags.
        viewIds.put(R.id.ywgl, 3);
        viewIds.put(R.id.layout_track, 4);
        viewIds.put(R.id.layoutsk, 5);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps every bit set until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public RentalHouseDetailBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone falls inside mask 3, so the next pass
            // rebuilds both strings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String rentalHouseDetailSurveyTitleVal = null;
        java.lang.String rentalHouseDetailSurveyTitleValSkText = null;
        java.lang.String rentalHouseDetailSurveyTitleValRentalHouseDetailSur = null;
        java.lang.String rentalHouseDetailSurveyCreatedAt = null;
        java.lang.String rentalHouseDetailTraceNum0Num = null;
        int rentalHouseDetailTraceNum = 0;
        RentalHouseDetailResponse propertyRentalHouseDetail = this.rentalHouseDetail;

        // Example: title "T", date "D" and traceNum 3 give "T|D" and "3" followed by the fixed
        // suffix. A null detail leaves the title and date null and the count 0, giving "null|null"
        // and "0" plus the suffix.
        if ((dirtyFlags & 3L) != 0) {

                if (propertyRentalHouseDetail != null) {
                    // read surveyAgentTitle
                    rentalHouseDetailSurveyTitleVal = propertyRentalHouseDetail.getSurveyAgentTitle();
                    // read surveyCreatedAt
                    rentalHouseDetailSurveyCreatedAt = propertyRentalHouseDetail.getSurveyCreatedAt();
                    // read traceNum
                    rentalHouseDetailTraceNum = propertyRentalHouseDetail.getTraceNum();
                }


                // surveyAgentTitle + "|"
                rentalHouseDetailSurveyTitleValSkText = (rentalHouseDetailSurveyTitleVal) + ("|");


                // traceNum + "次"
                rentalHouseDetailTraceNum0Num = new StringBuilder().append(rentalHouseDetailTraceNum).append("次").toString();
                // surveyAgentTitle + "|" + surveyCreatedAt
                rentalHouseDetailSurveyTitleValRentalHouseDetailSur = (rentalHouseDetailSurveyTitleValSkText) + (rentalHouseDetailSurveyCreatedAt);
        }
        if ((dirtyFlags & 3L) != 0) {

            // Both texts are written under the same mask, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skText, rentalHouseDetailSurveyTitleValRentalHouseDetailSur);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTrackCount, rentalHouseDetailTraceNum0Num);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false without touching the state.
        if (3 == variableId) {
            setRentalHouseDetail((RentalHouseDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setRentalHouseDetail(@androidx.annotation.Nullable RentalHouseDetailResponse Data) {
        this.rentalHouseDetail = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private RentalHouseDetailBinding3(DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // bindings[4] and [5] are the two id-mapped LinearLayouts and [3] is the id-mapped
        // TextView. The argument order must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags that located the two bound text views are cleared before the root is tagged
        // with this binding.
        this.skText.setTag(null);
        this.txtTrackCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so until a detail is set the texts show the strings computed
        // for a null detail.
        invalidateAll();
    }
}
