/*
 * Binds the countdown settings layout: fifteen id-bearing views go to ReserveDetailBinding's
 * fields, and the LinearLayout root is kept here in rootLayout. The public constructor maps the
 * view tree into a sixteen-slot array. The private constructor casts each slot into the base
 * constructor, tags the root and queues a first rebind. With no variables, invalidateAll and
 * executeBindings only raise and clear dirtyFlags.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQCountDownTimerWidget;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public class CountdownSettingsBinding extends ReserveDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.ViewIds.countdownRow1, 1);
        sViewsWithIds.put(R2.ViewIds.countdownRow2, 2);
        sViewsWithIds.put(R2.ViewIds.countdownRow3, 3);
        sViewsWithIds.put(R2.ViewIds.countdownText1, 4);
        sViewsWithIds.put(R2.ViewIds.countdownText2, 5);
        sViewsWithIds.put(R2.ViewIds.countdownLayout, 6);
        sViewsWithIds.put(R2.ViewIds.countdownTimer, 7);
        sViewsWithIds.put(R2.ViewIds.countdownText3, 8);
        sViewsWithIds.put(R2.ViewIds.countdownRow4, 9);
        sViewsWithIds.put(R2.ViewIds.countdownRow5, 10);
        sViewsWithIds.put(R2.ViewIds.countdownRow6, 11);
        sViewsWithIds.put(R2.ViewIds.countdownRow7, 12);
        sViewsWithIds.put(R2.ViewIds.countdownRow8, 13);
        sViewsWithIds.put(R2.ViewIds.countdownText4, 14);
        sViewsWithIds.put(R2.ViewIds.countdownText5, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public CountdownSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled while keeping nothing; no view here reads a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private CountdownSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base parameter order: slot 5 comes first and slot 4 is twelfth. A type
        // change to the view at any id must be mirrored in its cast here.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (KQCountDownTimerWidget) bindings[7]
            , (LinearLayout) bindings[6]
            , (SettingRelativeLayout) bindings[11]
            , (SettingRelativeLayout) bindings[1]
            , (SettingRelativeLayout) bindings[2]
            , (SettingRelativeLayout) bindings[3]
            , (SettingRelativeLayout) bindings[13]
            , (SettingRelativeLayout) bindings[12]
            , (SettingRelativeLayout) bindings[10]
            , (SettingRelativeLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapping relied on. setRootTag then stores this binding on the
        // root under its own tag key, so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which here only resets dirtyFlags to 0.
        invalidateAll();
    }

}
