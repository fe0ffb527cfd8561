/*
 * Fills DialogUpdateBinding's view fields from a view tree rooted in a LinearLayout. The tree
 * holds an image, several TextViews, a ConstraintLayout, a RelativeLayout and a NumberProgressBar.
 * mapBindings walks the root into ten slots: slot 0 is the root, kept here as rootLayout, and
 * viewsIdMap places slots 1 to 9. There are no variables or observed fields, so the only state is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.auth.R;

public class UpdateProgressDialogBinding extends DialogUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.image, 1);
        viewsIdMap.put(com.taltatix.guanjia.R.id.idTv, 2);
        viewsIdMap.put(com.taltatix.guanjia.R.id.mTvVersionName, 3);
        viewsIdMap.put(com.taltatix.guanjia.R.id.mLayout, 4);
        viewsIdMap.put(com.taltatix.guanjia.R.id.mTvUpdateContent, 5);
        viewsIdMap.put(com.taltatix.guanjia.R.id.mTvUpdate, 6);
        viewsIdMap.put(com.taltatix.guanjia.R.id.npb_progress, 7);
        viewsIdMap.put(com.taltatix.guanjia.R.id.mTvInstall, 8);
        viewsIdMap.put(com.taltatix.guanjia.R.id.mRlClose, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public UpdateProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsIdMap));
    }
    private UpdateProgressDialogBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are not consecutive; for
        // example, slot 7 (npb_progress) is cast to NumberProgressBar and passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.xuexiang.xupdate.widget.NumberProgressBar) bindings[7]
            );
        // Slot 0 is the root view itself, which the parent constructor does not receive, so this
        // class keeps it and clears its unkeyed tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
