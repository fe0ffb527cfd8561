/*
 * Resolves an icon, a portrait widget and two text views from the user item row and passes them to
 * UserItemBinding. mapBindings fills a 5-slot array with the root ConstraintLayout at slot 0 and
 * the four ids of sViewsWithIds at slots 1 to 4. With no variables or observed fields, the dirty
 * flags only record whether executeBindings has run since the last invalidateAll.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.quality.AppResources;

public class UserPortraitItemBinding extends UserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the bindings indexes read in the private constructor. The
        // name view sits at slot 3 but is passed after the description at slot 4.
        sViewsWithIds.put(AppResources.Id.userItemIcon, 1);
        sViewsWithIds.put(AppResources.Id.userItemPortrait, 2);
        sViewsWithIds.put(AppResources.Id.userItemName, 3);
        sViewsWithIds.put(AppResources.Id.userItemDesc, 4);
    }

    
    private long mDirtyFlags = -1L;

    
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserPortraitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private UserPortraitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is why bindings[4] comes before
        // bindings[3].
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (KQUserPortraitWidget) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending and requests a rebind. When executeBindings runs, it only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    }
}
