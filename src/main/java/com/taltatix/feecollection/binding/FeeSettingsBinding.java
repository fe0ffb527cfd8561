/*
 * Concrete binding for a layout whose root is a LinearLayout. It locates twenty-one views by id
 * plus the root and hands them to the TaskCancelDetailBinding constructor in that class's argument
 * order. The static table maps each view id to a slot in the array that
 * ViewDataBinding.mapBindings fills, and the private constructor reads those slots back and casts
 * them. The class declares no variables or observable fields. Its dirty-flag methods therefore
 * only record whether a rebind is pending, and executeBindings does nothing but clear that flag.
 */
package com.taltatix.feecollection.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;

public class FeeSettingsBinding extends TaskCancelDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root view, so ids start at 1; the highest slot, 21, must stay
        // below the array size 22 passed to mapBindings.
        sViewsWithIds.put(R2.ViewIds.commTitleLayout, 1);
        sViewsWithIds.put(R2.ViewIds.headerLayout, 2);
        sViewsWithIds.put(R2.ViewIds.headerImage, 3);
        sViewsWithIds.put(R2.ViewIds.headerFirstText, 4);
        sViewsWithIds.put(R2.ViewIds.headerSecondText, 5);
        sViewsWithIds.put(R2.ViewIds.firstSettingRow, 6);
        sViewsWithIds.put(R2.ViewIds.secondSettingRow, 7);
        sViewsWithIds.put(R2.ViewIds.thirdSettingRow, 8);
        sViewsWithIds.put(R2.ViewIds.sectionText, 9);
        sViewsWithIds.put(R2.ViewIds.fourthSettingRow, 10);
        sViewsWithIds.put(R2.ViewIds.fifthSettingRow, 11);
        sViewsWithIds.put(R2.ViewIds.sixthSettingRow, 12);
        sViewsWithIds.put(R2.ViewIds.guideLine, 13);
        sViewsWithIds.put(R2.ViewIds.listHeaderText, 14);
        sViewsWithIds.put(R2.ViewIds.itemList, 15);
        sViewsWithIds.put(R2.ViewIds.rowsLayout, 16);
        sViewsWithIds.put(R2.ViewIds.seventhSettingRow, 17);
        sViewsWithIds.put(R2.ViewIds.eighthSettingRow, 18);
        sViewsWithIds.put(R2.ViewIds.ninthSettingRow, 19);
        sViewsWithIds.put(R2.ViewIds.bottomLayout, 20);
        sViewsWithIds.put(R2.ViewIds.bottomText, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used to bind an existing root: mapBindings walks root and returns an array of 22 slots
     * filled according to the id table.
     */
    public FeeSettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FeeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 14
        // (listHeaderText) is the second argument and slot 3 (headerImage) the third. Each cast
        // throws ClassCastException if the layout has a different view type at that id.
        super(bindingComponent, root, 0
                , (CommTitleLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[16]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[17]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[11]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[10]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[19]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
        );
        // Slot 0 holds the root, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the view has been captured from the bindings array.
        this.mboundView0.setTag(null);
        // Associates this binding with root so it can later be found from that view.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when they write, so
        // a concurrent write is seen whole.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change notice ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is accepted and ignored; no state changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, because there are no expressions to apply
            // to the views.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
