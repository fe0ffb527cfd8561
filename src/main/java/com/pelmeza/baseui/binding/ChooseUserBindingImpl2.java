/*
 * Concrete binding for the user-choosing layout. Its constructor walks the inflated tree once
 * through ViewDataBinding.mapBindings, which fills an 18-slot array that the superclass
 * constructor unpacks into the typed fields. The only live binding is the included search bar,
 * whose binding sits in slot 2 and is registered as contained. Invalidation, pending-work checks,
 * the lifecycle owner and executeBindings are all forwarded to it. dirtyFlags is guarded by this
 * object's monitor and records whether a rebind is due.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.AppResources;
import com.pelmeza.baseui.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChooseUserBindingImpl2 extends ChooseUserBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1, and its binding is stored in slot 2; the
        // length 18 covers slots 0 to 17, all used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            1, new String[] {"include_search"},
            new int[] {2}, new int[] {AppResources.Layout2.includeSearch});
        // Maps view ids to array slots so mapBindings can place each view that has an id; slots 0
        // and 1 are not in this map, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.mRvSelectDept, 3);
        sViewsWithIds.put(AppResources.Id.mLLNormalLayout, 4);
        sViewsWithIds.put(AppResources.Id.mRvDept, 5);
        sViewsWithIds.put(AppResources.Id.mLLAllChoose, 6);
        sViewsWithIds.put(AppResources.Id.mIvCheckFlag, 7);
        sViewsWithIds.put(AppResources.Id.mTvUserName, 8);
        sViewsWithIds.put(AppResources.Id.mRvDeptMembers, 9);
        sViewsWithIds.put(AppResources.Id.mLLSearchLayout, 10);
        sViewsWithIds.put(AppResources.Id.refreshLayout, 11);
        sViewsWithIds.put(AppResources.Id.mRvSearchMembers, 12);
        sViewsWithIds.put(AppResources.Id.mTvEmptyTip, 13);
        sViewsWithIds.put(AppResources.Id.mClChooseUser, 14);
        sViewsWithIds.put(AppResources.Id.mTvSelectCount, 15);
        sViewsWithIds.put(AppResources.Id.mRvSelectUser, 16);
        sViewsWithIds.put(AppResources.Id.mTvConfirm, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView1;

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty even before the
     * constructor's invalidateAll runs; bit 0x1 marks a change in includeSearch, and invalidateAll
     * sets 2.
     */
    private long dirtyFlags = -1;
    /**
     * @param bindingComponent The binding component responsible for implementing data binding.
     * @param root             The root view from which to extract child views that need to be bound.
     */
    public ChooseUserBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot numbers come from sIncludes and sViewsWithIds; for example the mTvConfirm id maps
        // to 17, which the private constructor casts to the confirm TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChooseUserBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot, id 0, which onFieldChange
        // routes to includeSearch.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[14]
            , (SearchBarBinding2) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (SmartRefreshLayout) bindings[11]
        );
        // Registers the included binding as a child so its pending work runs together with this
        // one.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the library can later find it from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search bar observes the same lifecycle owner as this binding.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work when the included search bar has
        // any.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them, so an earlier 0x1 bit is dropped; any
            // nonzero value is enough for hasPendingBindings.
            dirtyFlags = 2;
        }
        // The child keeps its own dirty state, so it is invalidated separately.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((SearchBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(SearchBarBinding2 MIncludeSearch, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; changes to a single
        // property return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during
            // executeBindingsOn sets the bit again instead of being lost.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, within this pass.
        ViewDataBinding.executeBindingsOn(includeSearch);
    }
}
