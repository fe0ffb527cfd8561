/*
 * Concrete binding for fee_form that maps its views into FeeFormBinding's fields and applies one
 * fixed adapter call to the submit button. mapBindings fills a 16-slot array: slot 0 is the root
 * layout, slots 2 to 15 come from the id table, and slot 1 is the submit button, which is found by
 * its binding tag because it is absent from that table. invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then applies
 * the style only when bit 0x1 was set.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.business_opportunity.R;
import app.ui.BindingAdapters;

public class FeeFormBindingImpl extends FeeFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Begins as all ones, so a rebind is pending from construction, and -1L & 0x1L is nonzero as
     * well.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.et_fee_name, 3);
        sViewsWithIds.put(R.id.ll_fee_type, 4);
        sViewsWithIds.put(R.id.tv_fee_type, 5);
        sViewsWithIds.put(R.id.et_fee_amount, 6);
        sViewsWithIds.put(R.id.tv_fee_desc, 7);
        sViewsWithIds.put(R.id.et_fee_desc, 8);
        sViewsWithIds.put(R.id.ll_date, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.ll_contact_person, 11);
        sViewsWithIds.put(R.id.tv_contact_person, 12);
        sViewsWithIds.put(R.id.ll_follow_up_record, 13);
        sViewsWithIds.put(R.id.tv_follow_up_record, 14);
        sViewsWithIds.put(R.id.rv_pic, 15);
    }

    public FeeFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FeeFormBinding's constructor order, not slot order; slot 1, the submit
        // button, is passed last as submitText.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[2]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[15]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatEditText) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[1]
            );
        // Removes the binding tag that mapBindings used to find the submit button; this runs only
        // after super has assigned submitText.
        this.submitText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Worked case: after construction mDirtyFlags is 1, so this pass reads 1 and stores 0, and
        // 1 & 0x1L is nonzero. A later pass with no invalidateAll in between reads 0 and skips the
        // adapter call.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the submit button gets its pressed style on the first binding pass
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.submitText, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id and value are ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since super received a local field count of 0, so
        // no field change ever triggers a rebind from here.
        return false;
    }

}
