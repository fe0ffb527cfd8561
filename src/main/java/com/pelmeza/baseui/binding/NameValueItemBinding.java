/*
 * Binds a name/value row, a subclass of NameAndValueItemBinding, and embeds the
 * include_project_status layout as a nested StateTextsBinding. setNameAndValue stores a
 * NameAndValueBean and marks it dirty. executeBindings then reads the bean's check state and
 * display name, sets the check icon's gone state, sets the name text and sets the root's selected
 * state. Invalidation, the pending check, the lifecycle owner and binding execution are all passed
 * on to the nested binding. The dirty bits are 0x1 for a change in the nested binding, 0x2 for the
 * bean and 0x4 for full invalidation.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmeza.baseui.BR;
import com.pelmeza.baseui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NameValueItemBinding extends NameAndValueItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total. The include sits inside slot 1, the table row, and its binding is
        // placed at slot 4 under the tag name include_project_status.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"include_project_status"},
                new int[]{4},
                new int[]{R.layout.include_project_status});
        // No view is looked up by ID; every slot comes from tags or from the include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TableRow tableRow;

    public NameValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NameValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 because the nested binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.pelmeza.baseui.binding.StateTextsBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Registers the nested binding as a child, so its rebinds are tied to this one.
        setContainedBinding(this.includeProjectStatus);
        this.ivCheckFlag.setTag(null);
        this.tvName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tableRow = (android.widget.TableRow) bindings[1];
        this.tableRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set here. Because executeBindings tests the mask 0x6, this still makes
            // the next pass reread the bean.
            mDirtyFlags = 0x4L;
        }
        includeProjectStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is still work pending if the nested binding has unapplied changes, even when this
        // level is clean.
        if (includeProjectStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.nameAndValue is accepted; any other ID returns false.
        if (BR.nameAndValue == variableId) {
            setNameAndValue((com.pelmeza.basecore.entity.NameAndValueBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNameAndValue(@Nullable com.pelmeza.basecore.entity.NameAndValueBean ItemBean) {
        // The field is written before the flag is raised, so the pass the flag triggers reads the
        // new bean.
        this.nameAndValue = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding about the new bean, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.nameAndValue);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        includeProjectStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested status binding, the only one registered.
                return onProjectStatusChanged((com.pelmeza.baseui.binding.StateTextsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProjectStatusChanged(StateTextsBinding MIncludeProjectStatus, int fieldId) {
        // Only a BR._all change in the nested binding sets 0x1; any other field ID is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the bean is null these defaults hold: the check state is false and the name is null.
        java.lang.String projectStatusGetShowName = null;
        boolean projectStatusGetCheckState = false;
        com.pelmeza.basecore.entity.NameAndValueBean groupInfo = this.nameAndValue;
        boolean groupInfoStatus = false;

        // 0x6 is 0x2|0x4. Example: after setNameAndValue only 0x2 is set, 0x2 & 0x6 is 2, and the
        // views update. After a nested change only 0x1 is set, 0x1 & 0x6 is 0, and only the nested
        // binding runs.
        if ((dirtyFlags & 0x6L) != 0) {


            if (groupInfo != null) {
                // read groupInfo.checkState
                projectStatusGetCheckState = groupInfo.getCheckState();
                // read groupInfo.showName
                projectStatusGetShowName = groupInfo.showName();
            }

            // The raw check state is saved for the selection before it is inverted. If checkState
            // is true, groupInfoStatus becomes true and projectStatusGetCheckState becomes false.
            groupInfoStatus = projectStatusGetCheckState;

            // read !groupInfo.checkState
            projectStatusGetCheckState = !projectStatusGetCheckState;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // setGoneState receives the inverted check state, while bindViewSelected below
            // receives the original one.
            BindingAdapters.setGoneState(this.ivCheckFlag, projectStatusGetCheckState);
            TextViewBindingAdapter.setText(this.tvName, projectStatusGetShowName);
            BindingAdapters.bindViewSelected(this.rootLayout, groupInfoStatus);
        }
        // Runs the nested binding on every pass, whatever this level's bits are, so its own
        // pending changes are still applied.
        executeBindingsOn(includeProjectStatus);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
