/*
 * Concrete binding for the task_list layout that also owns a nested SearchBarBinding2 for an
 * included search bar. The constructor maps twenty slots: the root, the search container, the
 * included binding and seventeen views found by id. It then passes eighteen of them to
 * TaskListBinding. The nested binding is attached with setContainedBinding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. As a result the
 * search bar refreshes in the same pass as this binding, which itself has no variables.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelmeza.baseui.AppResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.taltatix.electronic_patrol.PatrolResources;

public class TaskListSearchBinding extends TaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(20);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the search container, holds one include named include_search. Its binding goes
        // into slot 2 and is created from AppResources.Layout2.include_search, and the size 20
        // given above matches the array length passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"include_search"}
                , new int[]{2}
                , new int[]{AppResources.Layout2.include_search}
        );
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 19, after root 0, container 1 and include 2, which makes 20 slots in
        // all.
        sViewsWithIds.put(PatrolResources.Id.mCoordinatorLayout, 3);
        sViewsWithIds.put(PatrolResources.Id.appBar, 4);
        sViewsWithIds.put(PatrolResources.Id.mRvTaskBaseInfo, 5);
        sViewsWithIds.put(PatrolResources.Id.mLLFilterAll, 6);
        sViewsWithIds.put(PatrolResources.Id.mLLFilterIng, 7);
        sViewsWithIds.put(PatrolResources.Id.mTvStatusIng, 8);
        sViewsWithIds.put(PatrolResources.Id.mLLFilterDone, 9);
        sViewsWithIds.put(PatrolResources.Id.mTvStatusDoneCount, 10);
        sViewsWithIds.put(PatrolResources.Id.mRvPoints, 11);
        sViewsWithIds.put(PatrolResources.Id.mTvCheckIn, 12);
        sViewsWithIds.put(PatrolResources.Id.mTvNotSupportTip, 13);
        sViewsWithIds.put(PatrolResources.Id.mLLOperatorLayout, 14);
        sViewsWithIds.put(PatrolResources.Id.mTvTransfer, 15);
        sViewsWithIds.put(PatrolResources.Id.mTvSubmit, 16);
        sViewsWithIds.put(PatrolResources.Id.mLLPoolTaskOperatorLayout, 17);
        sViewsWithIds.put(PatrolResources.Id.mTvAssignTask, 18);
        sViewsWithIds.put(PatrolResources.Id.mTvAcceptTask, 19);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final SearchBarBinding2 searchBinding;

    public TaskListSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TaskListSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor. bindings[4], registered for appBar,
        // goes first, bindings[3] for mCoordinatorLayout goes second, and bindings[1], the search
        // container, goes last.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[4]
                , (CoordinatorLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[17]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the binding that mapBindings created for the include, not a view.
        this.searchBinding = (SearchBarBinding2) bindings[2];
        // Registers this as the containing binding, so a rebind requested by the search bar is
        // routed here and runs within this binding's pass.
        setContainedBinding(this.searchBinding);
        // The container was tagged so mapBindings could find it; clearing the tag after mapping
        // leaves only the field reference.
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so a full refresh also re-runs the search bar's
        // bindings.
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here, so executePendingBindings on this
        // binding does not skip it.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the search bar on the same lifecycle owner as this binding whenever the owner
        // changes.
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the search bar's pending bindings after this binding's flag is cleared; the nested
        // binding's own flags decide whether anything changes.
        ViewDataBinding.executeBindingsOn(searchBinding);
    }
}
