/*
 * Concrete binding for a layout with six views under a root ConstraintLayout: a top view, a bar
 * layout, a title layout, an edit text, a TabLayout and a ViewPager. It passes them to
 * ActivityMeetingSearchBinding and binds no data to them. mapBindings fills seven slots, 0 for the
 * root and 1 to 6 from sViewsWithIds. A single dirty bit, 0x1, marks a pending rebind, and
 * executeBindings only clears it.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.R;

public class MeetingSearchBindingImpl extends ActivityMeetingSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set at start; invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchTopView, 1);
        sViewsWithIds.put(R.id.searchBarLayout, 2);
        sViewsWithIds.put(R.id.searchTitleLayout, 3);
        sViewsWithIds.put(R.id.searchEditText, 4);
        sViewsWithIds.put(R.id.searchTabLayout, 5);
        sViewsWithIds.put(R.id.searchViewPager, 6);
    }

    public MeetingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MeetingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are passed in superclass parameter order: 3, 4, 2, 5, 1, 6,
        // e.g. slot 5 as the TabLayout.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
