/*
 * Binds one check-item record to a row. The five data-bound views in slots 1 to 5 show the
 * record's content, line name, business name, a prefixed original score and the final score.
 * Pending work is tracked in a dirty-flag word: invalidateAll and setItem set bits, and
 * executeBindings copies and clears the word under the lock. It then reads the record and writes
 * the views when bit 0x1 or 0x2 was set. The views in slots 6 and 7 are only looked up by id and
 * are never written here.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse;

import app.ui.BindingAdapters;

public class CheckTaskCheckItemsBindingImpl extends ItemCheckTaskCheckItemsBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two untagged views to slots 6 and 7 of the eight-slot array that mapBindings
        // fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvRightIcon, 6);
        sViewsWithIds.put(R.id.mIdScore, 7);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1;
    public CheckTaskCheckItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckTaskCheckItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (CommLeftAndRightTextLayout) bindings[3]
            , (CommLeftAndRightTextLayout) bindings[1]
            , (CommLeftAndRightTextLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // These views were found through their tags by mapBindings and are assigned by the super
        // call, which must run first; their tags are cleared once they are held in fields.
        this.layoutCheckContent.setTag(null);
        this.layoutCheckLine.setTag(null);
        this.layoutCheckOperation.setTag(null);
        this.tvDefaultScore.setTag(null);
        this.tvScore.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are written even if setItem is never
        // called; with a null item they get null and the bare score label.
        invalidateAll();
    }
    // 实现绑定接口
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false so the caller knows the value
        // was ignored, and a value of another type fails the cast.
        if (4 == variableId) {
            setItem((CheckTaskCheckItemsResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // 有脏数据
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so the check stays consistent with a
            // concurrent setItem or executeBindings.
            return mDirtyFlags != 0;
        }
    }
    // 刷新数据
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed into a full rebind; either bit
            // triggers the same writes in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // 替换字段
    @Override
    public void setItem(@Nullable CheckTaskCheckItemsResponse DataItem) {
        // The field is stored before the flag is raised, so a pass that sees bit 0x1 also reads
        // the new record.
        this.item = DataItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 4, then requests a rebind, which runs executeBindings
        // later rather than inline.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    // 属性更改监听
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes a local field count of
        // 0, so no field change ever forces a rebind.
        return false;
    }

    // 实现数据绑定
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setItem that arrives during the view writes
            // sets a fresh bit and gets its own pass. For example, 0x1 is taken and zeroed, and a
            // later setItem makes the word 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 绑定字段
        CheckTaskCheckItemsResponse item = this.item;
        // 字段引用
        java.lang.String itemOriginalScore = null;
        java.lang.String itemContent = null;
        java.lang.String itemFinalScore = null;
        java.lang.String tvDefaultScoreAndroidStringStrJavaLangStringTvDefaultScoreTvScoreAndroidStringStrJavaLangObjectItemOriginalScore = null;
        java.lang.String itemLineName = null;
        java.lang.String itemBusinessName = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the views are
        // written. After a pass with no new calls the flags are 0 and nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every field stays null, so the three right-hand texts and the final
            // score receive null.
            if (item != null) {
                // 读取字段
                itemOriginalScore = item.getOriginalScore();
                itemContent = item.getContent();
                itemFinalScore = item.getFinalScore();
                itemLineName = item.getLineName();
                itemBusinessName = item.getBusinessName();
            }
            // 拼接字段
            tvDefaultScoreAndroidStringStrJavaLangStringTvDefaultScoreTvScoreAndroidStringStrJavaLangObjectItemOriginalScore = "预设分值：" + itemOriginalScore;
        }
        // 绑定数据
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setRightText(this.layoutCheckContent, itemContent);
            BindingAdapters.setRightText(this.layoutCheckLine, itemLineName);
            BindingAdapters.setRightText(this.layoutCheckOperation, itemBusinessName);
            // 设置文本
            TextViewBindingAdapter.setText(this.tvDefaultScore, tvDefaultScoreAndroidStringStrJavaLangStringTvDefaultScoreTvScoreAndroidStringStrJavaLangObjectItemOriginalScore);
            TextViewBindingAdapter.setText(this.tvScore, itemFinalScore);
        }
    }
}
