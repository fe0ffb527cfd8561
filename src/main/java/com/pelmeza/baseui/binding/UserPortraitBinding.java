/*
 * Concrete binding for the user portrait layout, with a ConstraintLayout root over an image, a
 * portrait widget, a title and a text view. The tagged views are mapped into a five-slot array,
 * reordered into BaseUserPortraitBinding's constructor, and the binding is invalidated once.
 * Afterwards, only a dirty flag under the instance lock changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class UserPortraitBinding extends BaseUserPortraitBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // With the root in slot 0, the four children take slots 1 to 4, which is why mapBindings
        // gets a size of 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.userPortraitImage, 1);
        viewsWithIds.put(AppResources.Id.userPortraitWidget, 2);
        viewsWithIds.put(AppResources.Id.userPortraitTitle, 3);
        viewsWithIds.put(AppResources.Id.userPortraitText, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public UserPortraitBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The root is walked once to fill the array; includes is null, so no included layouts are
        // mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private UserPortraitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slots: image 1, widget 2, text 4, title 3. The
        // title is tagged before the text but passed after it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.taltatix.baseui.widget.KQUserPortraitWidget) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the writers of dirtyFlags so the value is consistent when threads
        // differ.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag; there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change in an observed field never triggers a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
