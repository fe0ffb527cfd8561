/*
 * Concrete data binding built on DeptItemBinding2 for a layout whose root is a LinearLayout with
 * an icon, a title and a content view. The constructor maps views into four slots: the root in
 * slot 0 and the three id-mapped views in slots 1 to 3. It passes the children to the superclass
 * and keeps the root. There are no variables or observed fields, so the only state is dirtyFlags,
 * which marks a rebind as pending until executeBindings clears it.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class IconTextPairBinding extends DeptItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indexes cast in the private constructor; the array
        // size of 4 covers slots 0 to 3.
        viewsWithIds.put(AppResources.Id.mIvItemIcon, 1);
        viewsWithIds.put(AppResources.Id.mTvItemTitle, 2);
        viewsWithIds.put(AppResources.Id.mTvItemContent, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public IconTextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private IconTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatImageView) bindings[1]
              , (TextView) bindings[2]
              , (TextView) bindings[3]
              );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag registers this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind. The field's -1 initializer has already run,
        // because Java runs field initializers right after the superclass constructor returns.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Locking on this keeps the read consistent with the writes made by invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // no bound variables, only the pending state is cleared
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
