/*
 * Concrete binding for a layout whose view fields are declared in FeeCollectionTypeBinding. It
 * locates those views, hands them to the parent constructor and keeps a single binding step: a
 * press style on saveTextView. Construction maps the root into an 11-slot array, passes slots 1 to
 * 10 upward, then calls invalidateAll so the first executeBindings pass applies that style. One
 * dirty bit, guarded by synchronizing on the instance, links invalidateAll, hasPendingBindings and
 * executeBindings; no variables or observed fields take part.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import com.taltatix.feecollection.R2;

public class FeeCollectionTaskBinding extends FeeCollectionTypeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here,
        // and slot 0 is later read as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.comm_title_layout, 2);
        sViewsWithIds.put(R2.ViewIds.house_info_widget, 3);
        sViewsWithIds.put(R2.ViewIds.tag_flow_layout, 4);
        sViewsWithIds.put(R2.ViewIds.recycler_view, 5);
        sViewsWithIds.put(R2.ViewIds.edit_text, 6);
        sViewsWithIds.put(R2.ViewIds.input_count_text, 7);
        sViewsWithIds.put(R2.ViewIds.linear_layout, 8);
        sViewsWithIds.put(R2.ViewIds.count_down_timer, 9);
        sViewsWithIds.put(R2.ViewIds.text_view, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public FeeCollectionTaskBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots cover indexes 0 through 10, the highest index any view uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeeCollectionTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget) bindings[3]
            , (com.taltatix.baseui.widget.KQCountDownTimerWidget) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            );
        this.saveTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks root with this binding so DataBindingUtil can find the binding again from the root
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with bit 0 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever tested, so assigning 0x1 rather than OR-ing it into the old
                // value loses nothing.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any variable id and stores nothing, so a caller cannot tell an
        // unknown id from a known one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during the pass
        // sets the bit again and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the copy is 0x1, and 0x1 & 0x1 is 1, so the style is applied; a
        // later pass with no new invalidation reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setPressStyle(this.saveTextView, true);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id: nothing is observed, matching the local field count of
        // 0 given to the parent.
        return false;
    }
}
