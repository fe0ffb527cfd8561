/*
 * Concrete binding built on SearchBarBinding. It maps a nine-slot view array, passes eight views
 * to the parent and, on rebind, applies BindingAdapters.setPressStyle to cancelText and
 * confirmText. Slots 1 and 2 have no entry in viewIdMap, so mapBindings fills them from the views'
 * binding tags. The constructor then clears those tags along with the root's tag.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.inventory.AppResources;

public class TitleBarBinding extends SearchBarBinding {
    private static final @Nullable ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Six ids fill slots 3 to 8. With slot 0 for the root and slots 1 and 2 for tagged views, the
     * array size is 9.
     */
    private static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.ViewIds.viewTopBar, 3);
        viewIdMap.put(AppResources.ViewIds.mLLTop, 4);
        viewIdMap.put(AppResources.ViewIds.mCommTitleLayout, 5);
        viewIdMap.put(AppResources.ViewIds.searchView, 6);
        viewIdMap.put(AppResources.ViewIds.mFrameLayout, 7);
        viewIdMap.put(AppResources.ViewIds.mLLBottom, 8);
    }

    // views
    private final @NonNull
    ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Arguments follow SearchBarBinding's parameter order, not slot order: 5, 7, 8, 4, 1, 2,
        // 6, 3. The parent's fields must be set here before the next lines read cancelText and
        // confirmText.
        super(bindingComponent, root, 0
                , (CommTitleLayout) bindings[5]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (AppCompatEditText) bindings[6]
                , (View) bindings[3]
        );
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags inside the lock, so an invalidateAll that arrives while
        // styles are applied sets bit 0 again for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0 comes only from invalidateAll or the initial -1, so the press style is applied on
        // the first rebind and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.cancelText, true);
            BindingAdapters.setPressStyle(this.confirmText, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
