/*
 * Concrete data binding that fills OwnerCertificationApplyDetailBinding's fields from a
 * detail-screen layout. The public constructor asks mapBindings for a 49-slot array: the root in
 * slot 0, two views in slots 1 and 2 that viewsWithIds does not cover, and the 46 ids of
 * viewsWithIds in slots 3 to 48. It then passes those views to the superclass in that class's
 * parameter order. The only binding work is the press styling of tvPass and tvReject.
 * executeBindings applies it when bit 0x1 is set, and only invalidateAll sets that bit after
 * construction.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class HouseAuditDetailBinding extends OwnerCertificationApplyDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each value is the view's slot in the mapBindings array; values must stay unique and
        // below 49, the array size requested in the public constructor, with 0 to 2 left for the
        // root and the two remaining views.
        viewsWithIds.put(R.id.viewTopBar, 3);
        viewsWithIds.put(R.id.mLLTop, 4);
        viewsWithIds.put(R.id.mCommTitleLayout, 5);
        viewsWithIds.put(R.id.mGuideline, 6);
        viewsWithIds.put(R.id.mIdHouseInfo, 7);
        viewsWithIds.put(R.id.mIdProjectName, 8);
        viewsWithIds.put(R.id.mTvProjectName, 9);
        viewsWithIds.put(R.id.mIdCommunityName, 10);
        viewsWithIds.put(R.id.mTvCommunityName, 11);
        viewsWithIds.put(R.id.mIdHouseName, 12);
        viewsWithIds.put(R.id.mTvHouseName, 13);
        viewsWithIds.put(R.id.mIdHouseSN, 14);
        viewsWithIds.put(R.id.mTvHouseSN, 15);
        viewsWithIds.put(R.id.mIdOwnerName, 16);
        viewsWithIds.put(R.id.mTvOwnerName, 17);
        viewsWithIds.put(R.id.mIdOwnerPhone, 18);
        viewsWithIds.put(R.id.mTvOwnerPhone, 19);
        viewsWithIds.put(R.id.mGuideline1, 20);
        viewsWithIds.put(R.id.mIdOwnerInfo, 21);
        viewsWithIds.put(R.id.mIdOwnerType, 22);
        viewsWithIds.put(R.id.mTvOwnerType, 23);
        viewsWithIds.put(R.id.mIdApplyUserName, 24);
        viewsWithIds.put(R.id.mTvApplyUserName, 25);
        viewsWithIds.put(R.id.mIdApplyUserPhone, 26);
        viewsWithIds.put(R.id.mTvApplyUserPhone, 27);
        viewsWithIds.put(R.id.mIdSubject, 28);
        viewsWithIds.put(R.id.mTvSubject, 29);
        viewsWithIds.put(R.id.mIdCardType, 30);
        viewsWithIds.put(R.id.mTvCardType, 31);
        viewsWithIds.put(R.id.mIdCardNum, 32);
        viewsWithIds.put(R.id.mTvCardNum, 33);
        viewsWithIds.put(R.id.mIdApplyDate, 34);
        viewsWithIds.put(R.id.mTvApplyDate, 35);
        viewsWithIds.put(R.id.mIdApplyState, 36);
        viewsWithIds.put(R.id.mTvApplyState, 37);
        viewsWithIds.put(R.id.mIdApplyDesc, 38);
        viewsWithIds.put(R.id.mTvApplyDesc, 39);
        viewsWithIds.put(R.id.mClPic, 40);
        viewsWithIds.put(R.id.mGuideline2, 41);
        viewsWithIds.put(R.id.mIdApplyFile, 42);
        viewsWithIds.put(R.id.mRvPic, 43);
        viewsWithIds.put(R.id.mDivideView1, 44);
        viewsWithIds.put(R.id.mIdAuditDesc, 45);
        viewsWithIds.put(R.id.mTvAuditDesc, 46);
        viewsWithIds.put(R.id.mAuditInfoGroup, 47);
        viewsWithIds.put(R.id.mLLOperator, 48);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // all bits set: everything is dirty until the first invalidateAll()
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only bit ever set, and it stands for the press-style calls
                // checked in executeBindings.
                dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied into a local and the field is zeroed under the lock. This pass then
        // works from a stable snapshot, while an invalidateAll that arrives meanwhile sets a fresh
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The constructor calls invalidateAll, so the first binding pass applies the press style;
        // a later pass with no new invalidateAll finds the flags at 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
                app.ui.BindingAdapters.setPressStyle(this.tvPass, true);
                app.ui.BindingAdapters.setPressStyle(this.tvReject, true);
        }
    }

    public HouseAuditDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponentIn, @androidx.annotation.NonNull View root) {
        // 49 is one more than the highest slot in viewsWithIds (48), so every index from the root
        // at 0 up to 48 exists in the returned array.
        this(bindingComponentIn, root, ViewDataBinding.mapBindings(bindingComponentIn, root, 49, includes, viewsWithIds));
    }
    private HouseAuditDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first is the Group from slot 47 (mAuditInfoGroup), and the last is the View
        // from slot 3 (viewTopBar). Each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[5]
            , (android.view.View) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[3]
            );
        // tvPass and tvReject are reachable only after the superclass constructor has assigned
        // them, so clearing their tags has to come after super, just as the root's tag is cleared
        // below.
        this.tvPass.setTag(null);
        this.tvReject.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding; invalidateAll comes last so that the first rebind is
        // requested only after every view reference and tag is in place.
        setRootTag(root);
        invalidateAll();
    }

}
