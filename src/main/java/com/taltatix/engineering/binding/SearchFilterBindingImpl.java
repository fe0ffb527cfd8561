/*
 * Concrete binding for a search layout that extends SearchEquipmentBinding: it locates fourteen
 * child views, passes them to the superclass constructor and keeps one dirty bit. There is no
 * bindable variable, so setVariable stores nothing. A rebind only applies
 * BindingAdapters.setPressStyle with true to searchSubmitView and submitView. Because the
 * constructor calls invalidateAll, that styling is applied on the first rebind after creation and
 * again after each later invalidateAll.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.flowlayout.SearchFlexboxLayout;
import com.taltatix.engineering.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.BindingAdapters;

public class SearchFilterBindingImpl extends SearchEquipmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mTitleLayout, 3);
        sViewsWithIds.put(R2.Id.mConstraintLayout0, 4);
        sViewsWithIds.put(R2.Id.mEditText, 5);
        sViewsWithIds.put(R2.Id.mConstraintLayout1, 6);
        sViewsWithIds.put(R2.Id.mTextView0, 7);
        sViewsWithIds.put(R2.Id.mImageView, 8);
        sViewsWithIds.put(R2.Id.mFlexboxLayout, 9);
        sViewsWithIds.put(R2.Id.mTextView1, 10);
        sViewsWithIds.put(R2.Id.mRecyclerView1, 11);
        sViewsWithIds.put(R2.Id.mConstraintLayout2, 12);
        sViewsWithIds.put(R2.Id.mRefreshLayout, 13);
        sViewsWithIds.put(R2.Id.mRecyclerView0, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    // marker object for noting dirty bindings.
    private long mDirtyFlags = -1;

    public SearchFilterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow SearchEquipmentBinding's constructor order, which is not slot
        // order; for example, bindings[2] is passed before bindings[1].
        super(bindingComponent, root, 0
            , (SearchFlexboxLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (CommTitleLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (SmartRefreshLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatEditText) bindings[5]
            );
        // Tags are cleared only on the two views that executeBindings styles, along with the root
        // below.
        this.searchSubmitView.setTag(null);
        this.submitView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as accepted without storing anything, since this binding
        // declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the press style is reapplied only on the
        // initial rebind and after an explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setPressStyle(this.searchSubmitView, true);
            BindingAdapters.setPressStyle(this.submitView, true);
        }
    }
}
