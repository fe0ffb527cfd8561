/*
 * Fills five TextViews of a LinearLayout from a TrackDetailResponse.Assigner: organization name,
 * category, agent name, commission and ratio. setAssigner, called directly or through setVariable
 * with id 3, stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes a snapshot of the flags, reads the getters and writes the text. Dirty state is guarded by
 * synchronizing on this, and invalidateAll forces the same pass through bit 0x2. Nothing is
 * observed, so only these calls trigger updates.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;

public class TrackDetailBindingImpl extends TrackBargainVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 is a view with an ID but no expression. Slots 1 to 5 are absent from this map and
        // are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personstatus, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TrackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the five bound views and the root are cleared once mapping is done.
        this.address.setTag(null);
        this.excuse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.performance.setTag(null);
        this.person.setTag(null);
        this.scale.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all five texts before any assigner arrives.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding accepts, the same one setAssigner announces through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (3 == variableId) {
            setAssigner((com.pelmeza.housekeeper.entity.response.TrackDetailResponse.Assigner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssigner(@Nullable com.pelmeza.housekeeper.entity.response.TrackDetailResponse.Assigner Assigner) {
        // Null is accepted; the next pass then shows null texts and zero values.
        this.mAssigner = Assigner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings for later rather than running it here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. An assigner set during this pass
        // therefore keeps its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringAssignerCommissionNull = null;
        java.lang.String javaLangStringAssignerScaleNull = null;
        double AssignerCommission = 0.0;
        java.lang.String AssignerCategory = null;
        double AssignerScale = 0.0;
        java.lang.String AssignerOrgName = null;
        com.pelmeza.housekeeper.entity.response.TrackDetailResponse.Assigner Assigner = mAssigner;
        java.lang.String AssignerAgentName = null;

        // Mask 0x3 covers both bits, so either a new assigner or a full invalidate recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null assigner the getters are skipped: the strings stay null and both
                // doubles stay 0.0.
                if (Assigner != null) {
                    // read Assigner.category
                    AssignerCategory = Assigner.getCategory();
                    // read Assigner.commission
                    AssignerCommission = Assigner.getCommission();
                    // read Assigner.ratio
                    AssignerScale = Assigner.getRatio();
                    // read Assigner.orgName
                    AssignerOrgName = Assigner.getOrgName();
                    // read Assigner.agentName
                    AssignerAgentName = Assigner.getAgentName();
                }


                // read ("" + Assigner.commission)
                javaLangStringAssignerCommissionNull = ("" + AssignerCommission);
                // read ("" + Assigner.ratio) + "%"
                javaLangStringAssignerScaleNull = (("" + AssignerScale) + "%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the new text matches what the view already shows,
            // so repeated passes do not reset unchanged text.
            TextViewBindingAdapter.setText(this.address, AssignerOrgName);
            TextViewBindingAdapter.setText(this.excuse, AssignerCategory);
            // Commission is shown through "" + double: 12.5 becomes "12.5", and a whole 100
            // becomes "100.0".
            TextViewBindingAdapter.setText(this.performance, javaLangStringAssignerCommissionNull);
            TextViewBindingAdapter.setText(this.person, AssignerAgentName);
            // Ratio gets a percent sign appended: 30 becomes "30.0%", and no assigner gives
            // "0.0%".
            TextViewBindingAdapter.setText(this.scale, javaLangStringAssignerScaleNull);
        }
    }
    // dirty flag: 0x1 assigner changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
