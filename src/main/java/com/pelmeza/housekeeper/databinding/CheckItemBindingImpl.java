/*
 * Binds one CheckTaskCheckItemsResponse to a check-item layout of nineteen views. The item arrives
 * through setCheckItems, or through setVariable with id 1, and each change sets a dirty bit and
 * asks for a rebind. executeBindings later takes those bits under the lock, reads the item's
 * fields once and pushes them into text inputs, right-text rows and text views. It also toggles
 * the reject block from showRejectLayout() and styles the submit text only on a full invalidation.
 * Nothing is observed field by field, so a fresh setCheckItems call is the only way new values
 * reach the views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltatix.guanjia.R;

public class CheckItemBindingImpl extends EditCheckTaskBinding  {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to bindings slots 12 through 18. Slots 1 to 11 are found through their binding
     * tags, which the constructor clears, and slot 0 is the root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mCommTitleLayout, 12);
        sViewsWithIds.put(R.id.mTvReject, 13);
        sViewsWithIds.put(R.id.mTvCheckCondition, 14);
        sViewsWithIds.put(R.id.mIdPic, 15);
        sViewsWithIds.put(R.id.mRvPic, 16);
        sViewsWithIds.put(R.id.mIdRectificationRequire, 17);
        sViewsWithIds.put(R.id.mId1, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;

    public CheckItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the size of the bindings array and must stay one above the highest slot used (18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order exactly, or views
        // land in the wrong fields or the casts fail. The 0 is the count of observed local fields,
        // which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CheckInputReasonWithCountLayout) bindings[7]
            , (com.taltatix.baseui.widget.CheckInputReasonWithCountLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that were used to locate each bound view, so they no longer sit on the
        // views once the mapping is done.
        this.checkConditionInput.setTag(null);
        this.rectificationRequireInput.setTag(null);
        this.rejectLayout.setTag(null);
        this.markEditText.setTag(null);
        this.markingStandardLayout.setTag(null);
        this.rejectPersonLayout.setTag(null);
        this.rejectReasonLayout.setTag(null);
        this.rejectRemarkLayout.setTag(null);
        this.checkContentText.setTag(null);
        this.scoreTipText.setTag(null);
        this.submitText.setTag(null);
        // Slot 0 always holds the layout root.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and applies
        // the background.
        invalidateAll();
    }
    /**
     * Dirty bits guarded by this: 0x1 means the check item changed, 0x2 means a full invalidation.
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because executeBindings tests 0x3, so bit 0x2
            // alone also refreshes every text binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; the flags are read under the same lock that
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the id of the check item variable
            if (1 == variableId) {
                setCheckItems((com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
        }

    @Override
    public void setCheckItems(@androidx.annotation.Nullable com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse CheckItemBean) {
        // The field is written before the lock and the bit are set, so the pass that runs next
        // sees the new item.
        this.mCheckItems = CheckItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 1 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. Changes that arrive while binding
            // runs then set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse checkItems = this.mCheckItems;
        // These defaults stay in place when the item is null, so every view then gets null text.
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckItemsShowRejectLayout = false;
        java.lang.String CheckItemsDeductRule = null;
        java.lang.String CheckItemsCurrentScore = null;
        java.lang.String CheckItemsRejectReason = null;
        java.lang.String CheckItemsCorrectedRequirement = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCheckItemsContent = null;
        java.lang.String CheckItemsSubmitText = null;
        java.lang.String CheckItemsRemark = null;
        java.lang.String CheckItemsScoreTipText = null;
        java.lang.String CheckItemsRejectUserName = null;
        java.lang.String CheckItemsCheckResult = null;

        // Bit 0x1 or 0x2 triggers the reads. The negation that follows turns showRejectLayout()
        // true into false, and a null item yields true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (checkItems != null) {
                    // read CheckItems.showRejectLayout()
                    androidxDatabindingViewDataBindingSafeUnboxCheckItemsShowRejectLayout = checkItems.showRejectLayout();
                    // read CheckItems.deductRule
                    CheckItemsDeductRule = checkItems.getDeductRule();
                    // read CheckItems.currentScore
                    CheckItemsCurrentScore = checkItems.getCurrentScore();
                    // read CheckItems.scoreTipText
                    CheckItemsScoreTipText = checkItems.getScoreTipText();
                    // read CheckItems.rejectReason
                    CheckItemsRejectReason = checkItems.getRejectReason();
                    // read CheckItems.correctedRequirement
                    CheckItemsCorrectedRequirement = checkItems.getCorrectedRequirement();
                    // read CheckItems.content
                    androidxDatabindingViewDataBindingSafeUnboxCheckItemsContent = checkItems.getContent();
                    // read CheckItems.submitText
                    CheckItemsSubmitText = checkItems.submitText();
                    // read CheckItems.remark
                    CheckItemsRemark = checkItems.getRemark();
                    // read CheckItems.rejectUserName
                    CheckItemsRejectUserName = checkItems.getRejectUserName();
                    // read CheckItems.checkResult
                    CheckItemsCheckResult = checkItems.getCheckResult();
                }


            // read !CheckItems.showRejectLayout()
            androidxDatabindingViewDataBindingSafeUnboxCheckItemsShowRejectLayout = !androidxDatabindingViewDataBindingSafeUnboxCheckItemsShowRejectLayout;
        }
        // Same mask as the reads, so views are only touched when the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.BindingAdapters.setCheckInputText(this.checkConditionInput, CheckItemsCheckResult);
            app.ui.BindingAdapters.setCheckInputText(this.rectificationRequireInput, CheckItemsCorrectedRequirement);
            // Gets the negated flag, so a null item passes true here.
            app.ui.BindingAdapters.setGoneState(this.rejectLayout, androidxDatabindingViewDataBindingSafeUnboxCheckItemsShowRejectLayout);
            // The score edit field shows currentScore through the standard TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markEditText, CheckItemsCurrentScore);
            app.ui.BindingAdapters.setRightText(this.markingStandardLayout, CheckItemsDeductRule);
            app.ui.BindingAdapters.setRightText(this.rejectPersonLayout, CheckItemsRejectUserName);
            app.ui.BindingAdapters.setRightText(this.rejectReasonLayout, CheckItemsRejectReason);
            app.ui.BindingAdapters.setRightText(this.rejectRemarkLayout, CheckItemsRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkContentText, androidxDatabindingViewDataBindingSafeUnboxCheckItemsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTipText, CheckItemsScoreTipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, CheckItemsSubmitText);
        }
        // Only a full invalidation sets 0x2. For example, the constructor leaves 0x2,
        // setCheckItems adds 0x1 to make 0x3, and the first pass runs both blocks. A later
        // setCheckItems alone yields 0x1, so the background is not applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes 8 and the color parsed from the string literal; parseColor throws
            // IllegalArgumentException if the string can't be parsed.
            app.ui.BindingAdapters.setViewRoundBg(this.submitText, 8, android.graphics.Color.parseColor("#FF827F"));
        }
    }
        }
