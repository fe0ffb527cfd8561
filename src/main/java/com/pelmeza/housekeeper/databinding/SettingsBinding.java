/*
 * Concrete data binding for the settings layout: a LinearLayout root, an included
 * include_login_titlebar bound as a ToolbarBinding, and sixteen id-mapped views passed up to
 * SettingActivityBinding. The layout has no variables of its own, so the only live work is keeping
 * the included title bar in step. The lifecycle owner, the pending check, invalidation and
 * execution are all forwarded to titleBarBinding. The slot count of 18 given to mapBindings
 * matches the size of IncludedLayouts.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsBinding extends SettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ToolbarBinding titleBarBinding;
    private long mDirtyFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        // Declares that the root in slot 0 includes include_login_titlebar, whose binding is
        // placed in slot 1.
        INCLUDES.setIncludes(0, new String[]{"include_login_titlebar"}, new int[]{1}, new int[]{R.layout.include_login_titlebar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id-mapped views take slots 2 to 17, after the root and the included title bar.
        VIEWS_WITH_IDS.put(R.id.id_arrow_right, 2);
        VIEWS_WITH_IDS.put(R.id.avatar, 3);
        VIEWS_WITH_IDS.put(R.id.company, 4);
        VIEWS_WITH_IDS.put(R.id.id, 5);
        VIEWS_WITH_IDS.put(R.id.currentCompany, 6);
        VIEWS_WITH_IDS.put(R.id.password, 7);
        VIEWS_WITH_IDS.put(R.id.notification, 8);
        VIEWS_WITH_IDS.put(R.id.guide, 9);
        VIEWS_WITH_IDS.put(R.id.feedback, 10);
        VIEWS_WITH_IDS.put(R.id.itemClearPicCache, 11);
        VIEWS_WITH_IDS.put(R.id.version, 12);
        VIEWS_WITH_IDS.put(R.id.id_arrow_right2, 13);
        VIEWS_WITH_IDS.put(R.id.versionNo, 14);
        VIEWS_WITH_IDS.put(R.id.protocol, 15);
        VIEWS_WITH_IDS.put(R.id.mRlAboutUs, 16);
        VIEWS_WITH_IDS.put(R.id.loginOut, 17);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the superclass constructor's parameters. For example,
        // slot 3 is the CircleImageView and goes first, and slot 14 is the TextView and goes last.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (SettingRelativeLayout) bindings[11]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[14]
        );
        // Slot 1 holds the included layout's binding, not a view. setContainedBinding registers it
        // as contained in this binding.
        this.titleBarBinding = (ToolbarBinding) bindings[1];
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that the title bar observes under this screen's lifecycle.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the title bar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidates the title bar before requesting this binding's rebind, so the next pass
        // finds work in both.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run as part of this binding's pass.
        executeBindingsOn(titleBarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
