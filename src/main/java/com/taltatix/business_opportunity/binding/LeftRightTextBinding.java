/*
 * Binds a layout whose root is a LinearLayout, passing seven children, including a
 * CommLeftAndRightTextLayout and a content LinearLayout, to the FollowUpBinding constructor. The
 * view tree is mapped into an eight-slot array once at construction. After that the binding runs
 * the usual dirty-flag cycle with nothing to write into the views.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class LeftRightTextBinding extends FollowUpBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R2.Id.followUpFirstText, 1);
        viewIds.put(R2.Id.followUpSecondText, 2);
        viewIds.put(R2.Id.followUpThirdText, 3);
        viewIds.put(R2.Id.followUpContentLayout, 4);
        viewIds.put(R2.Id.followUpFourthText, 5);
        viewIds.put(R2.Id.followUpLeftRightText, 6);
        viewIds.put(R2.Id.followUpFifthText, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public LeftRightTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once, putting the root in slot 0 and filling slots 1 to 7 by the
        // view ids in viewIds, for eight slots in all.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private LeftRightTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 6, registered under followUpLeftRightText, because the
        // superclass parameters are not in slot order.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable  Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
