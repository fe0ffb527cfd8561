/*
 * Binds the owner-info editing form. A static table gives each of 57 view ids a slot from 1 to 57.
 * mapBindings fills a 58-slot array from the view tree, with the root LinearLayout in slot 0, and
 * the private constructor passes slots 1 to 57 to the FragEditOwnerInfoBinding base. No variables
 * or observed fields are handled, so the only binding state is a dirty flag. The constructor sets
 * it, invalidateAll resets it to 1 and schedules a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports true only while that flag is nonzero.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;
import com.pelmeza.housekeeper.widget.text.RequiredTextView;
import com.suke.widget.SwitchButton;

public class OwnerInfoEditBinding extends FragEditOwnerInfoBinding {

    /**
     * The form has no include tags, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots follow the order of the static block below, not the constructor's argument order; each
     * slot from 1 to 57 appears exactly once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is owed; it is read and written only under this object's lock.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Numbering starts at 1 because slot 0 is taken by the root in the constructor.
        sparseIntArray.put(R.id.mHsivHouseName, 1);
        sViewsWithIds.put(R.id.ownerType, 2);
        sViewsWithIds.put(R.id.startDate, 3);
        sViewsWithIds.put(R.id.endDate, 4);
        sViewsWithIds.put(R.id.mIdBaseInfo, 5);
        sViewsWithIds.put(R.id.mTvBaseInfoEditTip, 6);
        sViewsWithIds.put(R.id.mTvSearchUser, 7);
        sViewsWithIds.put(R.id.mLLBaseInfo, 8);
        sViewsWithIds.put(R.id.mUserSubject, 9);
        sViewsWithIds.put(R.id.mHsivClientName, 10);
        sViewsWithIds.put(R.id.mLLContactPhone, 11);
        sViewsWithIds.put(R.id.mLLChangePhoneType, 12);
        sViewsWithIds.put(R.id.mTvSearchType, 13);
        sViewsWithIds.put(R.id.mIvArrow, 14);
        sViewsWithIds.put(R.id.mEtPhone, 15);
        sViewsWithIds.put(R.id.idCardType, 16);
        sViewsWithIds.put(R.id.idCardNo, 17);
        sViewsWithIds.put(R.id.mTvPersonalInfo, 18);
        sViewsWithIds.put(R.id.mLLPersonalInfo, 19);
        sViewsWithIds.put(R.id.idGender, 20);
        sViewsWithIds.put(R.id.gender, 21);
        sViewsWithIds.put(R.id.male, 22);
        sViewsWithIds.put(R.id.female, 23);
        sViewsWithIds.put(R.id.mLLBirthday, 24);
        sViewsWithIds.put(R.id.mLLChangeBirthdayType, 25);
        sViewsWithIds.put(R.id.mTvBirthdayType, 26);
        sViewsWithIds.put(R.id.mIvBirthdayType, 27);
        sViewsWithIds.put(R.id.mTvBirthday, 28);
        sViewsWithIds.put(R.id.rightTv, 29);
        sViewsWithIds.put(R.id.nationality, 30);
        sViewsWithIds.put(R.id.nation, 31);
        sViewsWithIds.put(R.id.mHsivNativePlace, 32);
        sViewsWithIds.put(R.id.education, 33);
        sViewsWithIds.put(R.id.politicalStatus, 34);
        sViewsWithIds.put(R.id.maritalStatus, 35);
        sViewsWithIds.put(R.id.occupation, 36);
        sViewsWithIds.put(R.id.jobLevel, 37);
        sViewsWithIds.put(R.id.incomeRange, 38);
        sViewsWithIds.put(R.id.mIdHobby, 39);
        sViewsWithIds.put(R.id.mEtHobby, 40);
        sViewsWithIds.put(R.id.relation, 41);
        sViewsWithIds.put(R.id.company, 42);
        // Slots 43 to 51 include four SwitchButtons (43, 46, 48, 50). The constructor casts each
        // one to SwitchButton and the others to HouseSourceInputView, ConstraintLayout or View.
        sViewsWithIds.put(R.id.vipSwitchButton, 43);
        sViewsWithIds.put(R.id.cooperationLevel, 44);
        sViewsWithIds.put(R.id.socialResource, 45);
        sViewsWithIds.put(R.id.blackSwitchButton, 46);
        sViewsWithIds.put(R.id.blackList, 47);
        sViewsWithIds.put(R.id.redSwitchButton, 48);
        sViewsWithIds.put(R.id.redList, 49);
        sViewsWithIds.put(R.id.lawSwitchButton, 50);
        sViewsWithIds.put(R.id.lawLayout, 51);
        sViewsWithIds.put(R.id.lineLaw, 52);
        // id1 (53) and id3 (56) are cast to TextView in the constructor; lineLaw (52) and
        // mLineRemark (55) to plain View.
        sViewsWithIds.put(R.id.id1, 53);
        sViewsWithIds.put(R.id.lawDescribe, 54);
        sViewsWithIds.put(R.id.mLineRemark, 55);
        sViewsWithIds.put(R.id.id3, 56);
        sViewsWithIds.put(R.id.remark, 57);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written, so the form's contents are left to the
            // code that owns these views.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll use to write the
            // flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as owed before requestRebind schedules executeBindings, which sets
            // the flag back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passes 0 as the
        // field count.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, as no field here holds a variable.
        return true;
    }

    public OwnerInfoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fifty-eight is the root plus the 57 table entries; the highest slot, 57 (remark), must
        // fit in the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 58, sIncludes, sViewsWithIds));
    }

    private OwnerInfoEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments run in ASCII order of view id name, not by slot: bindings[47] (blackList) is
        // first, bindings[46] (blackSwitchButton) second and bindings[43] (vipSwitchButton) last.
        // Each cast must match the view's type in the layout, or the cast fails here. Adding a
        // view needs a new table entry, a larger count in mapBindings and an argument at its place
        // in this order.
        super(bindingComponent, view, 0, (HouseSourceInputView) bindings[47], (SwitchButton) bindings[46], (HouseSourceInputView) bindings[42], (HouseSourceInputView) bindings[44], (HouseSourceInputView) bindings[33], (HouseSourceInputView) bindings[4], (TextView) bindings[23], (LinearLayout) bindings[21], (TextView) bindings[53], (TextView) bindings[56], (HouseSourceInputView) bindings[17], (HouseSourceInputView) bindings[16], (RequiredTextView) bindings[20], (HouseSourceInputView) bindings[38], (HouseSourceInputView) bindings[37], (AppCompatEditText) bindings[54], (ConstraintLayout) bindings[51], (SwitchButton) bindings[50], (View) bindings[52], (AppCompatEditText) bindings[40], (AppCompatEditText) bindings[15], (HouseSourceInputView) bindings[10], (HouseSourceInputView) bindings[1], (HouseSourceInputView) bindings[32], (TextView) bindings[5], (TextView) bindings[39], (ImageView) bindings[14], (ImageView) bindings[27], (EnableLinearLayout) bindings[8], (LinearLayout) bindings[24], (LinearLayout) bindings[25], (LinearLayout) bindings[12], (EnableLinearLayout) bindings[11], (LinearLayout) bindings[19], (View) bindings[55], (TextView) bindings[6], (AppCompatTextView) bindings[28], (TextView) bindings[26], (TextView) bindings[18], (TextView) bindings[13], (AppCompatTextView) bindings[7], (HouseSourceInputView) bindings[9], (TextView) bindings[22], (HouseSourceInputView) bindings[35], (HouseSourceInputView) bindings[31], (HouseSourceInputView) bindings[30], (HouseSourceInputView) bindings[36], (HouseSourceInputView) bindings[2], (HouseSourceInputView) bindings[34], (HouseSourceInputView) bindings[49], (SwitchButton) bindings[48], (HouseSourceInputView) bindings[41], (AppCompatEditText) bindings[57], (AppCompatTextView) bindings[29], (HouseSourceInputView) bindings[45], (HouseSourceInputView) bindings[3], (SwitchButton) bindings[43]);
        // All bits set until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view's tag so it can be found from the view later.
        setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings is true until
        // it runs.
        invalidateAll();
    }
}
