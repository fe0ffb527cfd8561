/*
 * Concrete FeeDateFilterBinding for a layout that includes a search layout, whose binding becomes
 * includeSearch. Construction maps the views, registers includeSearch as a contained binding and
 * marks everything dirty. This binding and includeSearch share state: invalidateAll and
 * executeBindings reach into the include, and hasPendingBindings checks it. Lifecycle owners are
 * forwarded to it, and a whole-binding change in it flows back through onFieldChange.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.BR;
import com.taltatix.fee_called.ResourceIds;

public class HousePhoneTypeBinding extends FeeDateFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll in the constructor resets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llContent;

    static {
        // Sized 9 to match the bindings array; setIncludes says the view in slot 1 holds the
        // include whose binding goes in slot 2, using the named layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"fee_called_include_choose_house_phone_type_search_layout"}, new int[]{2}, new int[]{ResourceIds.LayoutIds.fee_called_include_choose_house_phone_type_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.mTitleLayout, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.mLlPhoneType, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvPhoneType, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvPhoneTypeHint, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.mIvPhoneTypeArrow, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.mFlPhoneTypeContainer, 8);
    }

    public HousePhoneTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, content 1, include 2, and the six mapped views 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HousePhoneTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable, includeSearch, tracked as local field 0.
        super(bindingComponent, root, 1, (CommTitleLayout) bindings[3], (FrameLayout) bindings[8], (SearchBarBinding) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        // Registers includeSearch as local field 0, so its changes reach onFieldChange.
        setContainedBinding(includeSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the include observes LiveData with the same owner as this binding.
        this.includeSearch.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        // Bit 1 marks this binding dirty; bit 0 is set when the included search layout changes.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, so both sides rebind on the next pass.
        this.includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pending include counts as pending here.
        if (this.includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeFieldChanged((SearchBarBinding) variable, fieldId);
            default:
                return false;
        }
    }

    private boolean onIncludeFieldChanged(SearchBarBinding component, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.includeSearch);
    }
}
