/*
 * Concrete binding for a layout whose 18 views are located by id and handed to the
 * HouseTransferOwnerBinding constructor; the layout has no binding expressions or variables.
 * mapBindings fills a 19-slot array, the constructor passes the views in the superclass's
 * parameter order and requests a first rebind. Dirty tracking uses one bit, so executeBindings
 * only clears the flags and hasPendingBindings turns false after it runs.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HouseSourceOldOwnerBinding extends HouseTransferOwnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 1 to 18; the root takes slot 0, which gives the 19 slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTitleLayout, 1);
        // scrollView's id is taken from com.mobile.auth.R rather than the app's R, so the view
        // must carry that resource id to be found.
        sViewsWithIds.put(com.mobile.auth.R.id.scrollView, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvTip, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mInputViewHouseName, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOldOwnerStartDate, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOldOwnerEndDate, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOldOwnerName, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOldOwnerPhone, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLOldOwnerOtherInfo, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOldOwnerGender, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOldOwnerCardType, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOldOwnerCardNumber, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOldOwnerBirthday, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLOldOwnerMoreInfo, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvMore, 15);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvMoreArrow, 16);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mOwnerInfoFragment, 17);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvSave, 18);
    }
    // 字段定义。
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HouseSourceOldOwnerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HouseSourceOldOwnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 goes first and
        // slot 2, the NestedScrollView, goes last; swapping two of the same type would store the
        // wrong view without any error.
        super(bindingComponent, root, 0
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[13]
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[12]
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[11]
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[6]
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[10]
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[7]
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[8]
            , (com.pelmeza.housekeeper.widget.input.HouseSourceInputView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // With no variables to bind, any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written into views, so running bindings only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
