/*
 * Builds the special-apply form binding from an inflated view tree: the public constructor gathers
 * the root and fifteen id-mapped views into a sixteen-slot array, and the private constructor
 * casts each slot into the base class's fields. The ids come from this module's R class, and each
 * slot index matches the number it is mapped to here. Nothing is bound to view values; the long
 * dirty flag, guarded by the object's lock, only records whether invalidateAll has asked for a
 * pass that executeBindings has not yet run.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.R;

/**
 * Fills HouseEditBinding from the houseEditLayout layout (the idle special-apply form). No view
 * values are bound; a pass only clears the dirty flag.
 */
public class HouseEditBindingImpl extends HouseEditBinding  {

        @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.mScrollView, 4);
        sViewsWithIds.put(R.id.mTvTitle, 5);
        sViewsWithIds.put(R.id.mLlDetailHeader, 6);
        sViewsWithIds.put(R.id.mTvHouseName, 7);
        sViewsWithIds.put(R.id.mLlContent, 8);
        sViewsWithIds.put(R.id.mTvToggleHouses, 9);
        sViewsWithIds.put(R.id.mTvType, 10);
        sViewsWithIds.put(R.id.mTvValidPeriod, 11);
        sViewsWithIds.put(R.id.mEtRemark, 12);
        sViewsWithIds.put(R.id.mTvAttachmentTitle, 13);
        sViewsWithIds.put(R.id.mRvFile, 14);
        sViewsWithIds.put(R.id.mTvSubmit, 15);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        }
    private HouseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Argument order follows the base constructor, not slot order: CommTitleLayout 3,
            // EditText 12, TextViews 13 and 10, LinearLayouts 8, 6 and 1, NestedScrollView 4,
            // RecyclerView 14, TextViews 7, 5, 15, 9 and 11, then the plain View 2; swapping two
            // same-typed slots compiles but wires the wrong views.
            super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        /**
         * All bits are set until the constructor's invalidateAll runs, which sets the flag to 1
         * after the field initializers have run.
         */
        private long mDirtyFlags = -1L;

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object _internalAllVariable, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // Every id is reported as accepted and nothing is stored, because the layout declares
            // no variables.
            return true;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }
}
