/*
 * Fills one track list item from a TrackListDataResponse. Community, contract number, status,
 * price, organisation name, pass and type go straight to texts; both commissions get a 元 suffix;
 * the fixtured-at date is formatted with DateHelper.datePattern; and the transfer status comes
 * from the nested warrant. setTrackListData stores the response, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock and rewrites all eleven texts when either bit is set.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.util.DateHelper;
import com.pelmeza.housekeeper.entity.response.TrackListDataResponse;

public class TrackListItemBinding extends ItemTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public TrackListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 28 slots: 0 is the root, 1 to 11 are the texts that carry binding
        // expressions, and 12 to 27 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private TrackListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the item registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[27], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (ConstraintLayout) bindings[17], (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[24], (TextView) bindings[21], (TextView) bindings[14], (TextView) bindings[23], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[12], (View) bindings[25], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[4], (AppCompatTextView) bindings[26], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.cellName.setTag(null);
        this.contractNo.setTag(null);
        this.curStatus.setTag(null);
        this.dealPrice.setTag(null);
        this.expected.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.person.setTag(null);
        this.receivable.setTag(null);
        this.signUpDate.setTag(null);
        this.state.setTag(null);
        this.transactionType.setTag(null);
        this.transferStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTrackListData(@Nullable TrackListDataResponse Data) {
        this.mTrackListData = Data;
        synchronized (this) {
            // Example: on a fresh item the flags are 2; setting data makes them 3, and 3 & 3 is
            // nonzero, so every text is rewritten on the next pass.
            this.mDirtyFlags |= 1;
        }
        // 3 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String community;
        String agreementNo;
        String status;
        String price;
        String paidCommissionText;
        String orgName;
        String receivableCommissionText;
        String signUpDateText;
        String pass;
        String type;
        String warrantStatus;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags together under the lock means data set during a pass
            // raises a flag again and schedules a new pass rather than being dropped.
            this.mDirtyFlags = 0;
        }
        TrackListDataResponse trackListDataResponse = this.mTrackListData;
        if ((dirtyFlags & 3) != 0) {
            String pattern = DateHelper.datePattern;
            String paidCommission;
            String fixturedAt;
            String receivableCommission;
            TrackListDataResponse.Warrant warrant;
            if (trackListDataResponse != null) {
                agreementNo = trackListDataResponse.getAgreementNo();
                paidCommission = trackListDataResponse.getPaidCommission();
                fixturedAt = trackListDataResponse.getFixturedAt();
                price = trackListDataResponse.getPrice();
                orgName = trackListDataResponse.getOrgName();
                receivableCommission = trackListDataResponse.getReceivableCommission();
                pass = trackListDataResponse.getPass();
                status = trackListDataResponse.getStatus();
                community = trackListDataResponse.getCommunity();
                type = trackListDataResponse.getType();
                // With a null response every field stays null, so the plain texts are set to null
                // and the date comes from formatting null.
                warrant = trackListDataResponse.getWarrant();
            } else {
                agreementNo = null;
                warrant = null;
                paidCommission = null;
                fixturedAt = null;
                price = null;
                orgName = null;
                receivableCommission = null;
                pass = null;
                status = null;
                community = null;
                type = null;
            }
            // String concatenation turns a null commission into "null元"; a value of "350" becomes
            // "350元".
            paidCommissionText = paidCommission + "元";
            // The raw fixtured-at string goes to DateHelper with the shared datePattern, and its
            // result is written to signUpDate unchanged.
            signUpDateText = DateHelper.formatDateString(fixturedAt, pattern);
            receivableCommissionText = receivableCommission + "元";
            // A response without a warrant leaves the transfer status null instead of failing.
            if (warrant != null) {
                warrantStatus = warrant.getWarrantStatus();
            } else {
                warrantStatus = null;
            }
        } else {
            community = null;
            signUpDateText = null;
            agreementNo = null;
            warrantStatus = null;
            paidCommissionText = null;
            receivableCommissionText = null;
            price = null;
            orgName = null;
            pass = null;
            status = null;
            type = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.cellName, community);
            TextViewBindingAdapter.setText(this.contractNo, agreementNo);
            TextViewBindingAdapter.setText(this.curStatus, status);
            TextViewBindingAdapter.setText(this.dealPrice, price);
            TextViewBindingAdapter.setText(this.expected, paidCommissionText);
            TextViewBindingAdapter.setText(this.person, orgName);
            TextViewBindingAdapter.setText(this.receivable, receivableCommissionText);
            // Only signUpDate is set with TextView.setText directly; the other texts go through
            // TextViewBindingAdapter.setText, which skips the update when the text has not
            // changed.
            this.signUpDate.setText(signUpDateText);
            TextViewBindingAdapter.setText(this.state, pass);
            TextViewBindingAdapter.setText(this.transactionType, type);
            TextViewBindingAdapter.setText(this.transferStatus, warrantStatus);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 3 returns false, so callers can tell the variable is not part of this
        // layout.
        if (3 == variableId) {
            setTrackListData((TrackListDataResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Ids without binding expressions get slots 12 to 27; one of them is taken from
        // com.mobile.auth.R rather than from the app's own R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.id_no, 13);
        sViewsWithIds.put(R.id.id_sign_up_date, 14);
        sViewsWithIds.put(R.id.id_transaction_type, 15);
        sViewsWithIds.put(R.id.id_deal_price, 16);
        sViewsWithIds.put(R.id.expandLayout, 17);
        sViewsWithIds.put(R.id.id_transfer, 18);
        sViewsWithIds.put(R.id.id_transfer_date, 19);
        sViewsWithIds.put(R.id.transferDate, 20);
        sViewsWithIds.put(R.id.id_receivable, 21);
        sViewsWithIds.put(R.id.id_expected, 22);
        sViewsWithIds.put(R.id.id_state, 23);
        sViewsWithIds.put(R.id.id_person, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(com.mobile.auth.R.id.spread, 26);
        sViewsWithIds.put(R.id.arrow, 27);
    }
}
