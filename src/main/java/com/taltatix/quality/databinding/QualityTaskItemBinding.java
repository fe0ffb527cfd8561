/*
 * Binds the quality task list item layout to the views declared by TaskDetailBinding, and accepts
 * a QualityTaskListBean as its ItemBean variable. mapBindings collects the root and eighteen child
 * views into a 19-slot array through the ID table. The private constructor passes the children to
 * the parent in the parent's parameter order. setVariable routes the ItemBean ID to setTaskBean,
 * which stores the bean in the parent's taskBean field. executeBindings only clears the dirty
 * flags, so this class never updates a view from the bean.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality.entity.response.QualityTaskListBean;

public class QualityTaskItemBinding extends TaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor; invalidateAll sets it to 2, executeBindings resets it to 0,
     * and nothing else writes it.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps slots 1 to 18 by view ID; slot 0, the root, is read directly from bindings[0].
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLTaskName, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvTaskName, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLTime, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvType, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvTime, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mHeaderLayout, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mDivider, 7);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClLocation, 8);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClProject, 9);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClCommunity, 10);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClLine, 11);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClDescription, 12);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClTaskType, 13);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClRectifier, 14);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClRectifyTime, 15);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClDeadline, 16);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClExecutor, 17);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mStatusGroup, 18);
    }

    public QualityTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private QualityTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the community row in slot 10 comes first, and the
        // group in slot 18 sits before the three text views in slots 2, 5 and 4.
        super(bindingComponent, root, 0, (CommLeftAndRightTextLayout) bindings[10], (CommLeftAndRightTextLayout) bindings[16], (CommLeftAndRightTextLayout) bindings[12], (CommLeftAndRightTextLayout) bindings[17], (CommLeftAndRightTextLayout) bindings[11], (CommLeftAndRightTextLayout) bindings[8], (CommLeftAndRightTextLayout) bindings[9], (CommLeftAndRightTextLayout) bindings[14], (CommLeftAndRightTextLayout) bindings[15], (CommLeftAndRightTextLayout) bindings[13], (View) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (Group) bindings[18], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTaskBean(@Nullable QualityTaskListBean ItemBean) {
        // Only stores the bean: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads taskBean.
        this.taskBean = ItemBean;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit value 2, while executeBindings tests no bits and clears whatever is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears all bits under the lock; with no expressions to evaluate, this is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Example: setVariable(BR.ItemBean, bean) stores bean and returns true, while any other ID
        // returns false and leaves taskBean unchanged. A non-null value of another type throws
        // ClassCastException at the cast.
        if (com.taltatix.quality.BR.ItemBean == variableId) {
            setTaskBean((QualityTaskListBean) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
