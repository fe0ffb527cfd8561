/*
 * Binds a two-view row that has no data variables. The constructor takes the two id-mapped views
 * from slots 1 and 2 of a three-slot array, with the root in slot 0, and the binding lifecycle
 * then runs without writing anything. Dirty flags are kept only so hasPendingBindings and
 * executeBindings follow the usual protocol.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public class CodeValueItemBindingImpl extends MeterReadingItemOcrPicRecResultBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id only, so the constructor clears no tags on them.
        sViewsWithIds.put(R.id.mClrtCode, 1);
        sViewsWithIds.put(R.id.mClrtValue, 2);
    }
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * All bits stay set until invalidateAll narrows the word to 0x1, so a pending bind is reported
     * from construction on.
     */
    private long mDirtyFlags = -1;
    public CodeValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CodeValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[1]
            , (CommLeftAndRightTextLayout) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // 实现绑定接口
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    // 有脏数据
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    // 刷新数据
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // 属性更改监听
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 实现数据绑定
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so a pass only clears the flags. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
