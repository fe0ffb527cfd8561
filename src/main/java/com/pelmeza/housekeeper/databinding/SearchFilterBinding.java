/*
 * Binds a DrawerLayout screen with a title bar, a list frame, a filter frame and an included
 * search bar whose SearchBarBinding2 is nested inside this binding. The two bindings are kept in
 * step: invalidateAll and setLifecycleOwner are forwarded to the child. hasPendingBindings asks
 * the child when this binding is clean, and executeBindings runs the child's pass. A change
 * reported by the child marks this binding dirty through onFieldChange.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.SearchBarBinding2;

public class SearchFilterBinding extends CarPortInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsIdMap;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Slot 1, the LinearLayout, contains an include tagged include_search. Its binding,
        // inflated from R.layout.include_search, goes into slot 2. IncludedLayouts(6) matches the
        // six-slot bindings array.
        includedLayouts.setIncludes(1, new String[]{"include_search"}, new int[]{2}, new int[]{R.layout.include_search});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsIdMap = sparseIntArray;
        sparseIntArray.put(R.id.mCommTitleLayout, 3);
        sparseIntArray.put(R.id.mListFrameLayout, 4);
        sparseIntArray.put(R.id.mFilterLayout, 5);
    }

    public SearchFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsIdMap));
    }

    private boolean onIncludeSearchChanged(SearchBarBinding2 searchBarBinding2, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which asks the library to schedule a
        // rebind; other ids return false. Example: flags at 0 become 1, and hasPendingBindings
        // turns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. The child is asked
            // outside the lock, so pending work in either one reports true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeSearchLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.includeSearchLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass, so the included search bar updates
        // together with this layout.
        ViewDataBinding.executeBindingsOn(this.includeSearchLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onIncludeSearchChanged((SearchBarBinding2) object, fieldId);
    }

    private SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding. setContainedBinding
        // registers it, so its changes reach onFieldChange with local id 0.
        super(bindingComponent, view, 1, (CommTitleLayout) bindings[3], (DrawerLayout) bindings[0], (FrameLayout) bindings[5], (SearchBarBinding2) bindings[2], (FrameLayout) bindings[4], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        setContainedBinding(this.includeSearchLayout);
        this.searchLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
