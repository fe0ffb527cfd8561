/*
 * Binds a department-and-member picker layout. The public constructor has mapBindings resolve
 * seventeen view slots from the inflated tree, using the static include and id tables. It passes
 * them to the parent binding and clears the binding tags on the root and on the select-user
 * layout. It declares no data variables. The only observed field is the embedded search-bar
 * binding, whose changes set flag 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that search bar, so it refreshes together with this binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmeza.baseui.binding.SearchBarBinding2;

public class DeptSelectBinding extends CompanyDeptListBinding  {

    /**
     * Declares one include: the include_search layout sits inside slot 1 (the select-user layout),
     * and its binding lands in slot 2 of the seventeen-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 16, so mapBindings can place views that are found only by id and
     * carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a search-bar change and bit 0x2 a full invalidation. The field starts at -1,
     * so every bit reads dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout llSelectUser;

    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"include_search"}, new int[]{2}, new int[]{com.taltatix.guanjia.R.layout.include_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvSelectDept, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLNormalLayout, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvDept, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLAllChoose, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvCheckFlag, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvUserName, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvDeptMembers, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLSearchLayout, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvSearchMembers, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvEmptyTip, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClChooseUser, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvSelectCount, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvSelectUser, 15);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvConfirm, 16);
    }

    /**
     * mapBindings walks root once and fills a 17-element array indexed as in the static tables;
     * the private constructor then casts that array slot by slot.
     */
    public DeptSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DeptSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, matching the single case (0, the search
        // bar) in onFieldChange. Each index here must agree with the tables above, or the casts
        // fail.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (SearchBarBinding2) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the include as a child binding, so its changes and pending work are reported
        // through this binding.
        setContainedBinding(this.includeSearch);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llSelectUser = (android.widget.LinearLayout) bindings[1];
        this.llSelectUser.setTag(null);
        // Tags root with this binding, so a later lookup on the view returns this instance.
        setRootTag(root);
        // invalidate all to ensure all bindings are set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after a full invalidation only bit 0x2 stands;
                // executeBindings clears it along with any other bit.
                mDirtyFlags = 0x2L;
        }
        // The search bar is invalidated alongside, so both are rebound in the pass scheduled by
        // requestRebind.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or, failing that, when the search bar
            // has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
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
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((SearchBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(SearchBarBinding2 IncludeSearch, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1; any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here depends on data, so the flags are only cleared, and the remaining work is
        // running the search bar's own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeSearch);
    }
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
