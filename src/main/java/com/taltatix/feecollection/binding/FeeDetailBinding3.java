/*
 * Fills the AccountAiBinding fields from an inflated fee detail tree. mapBindings walks the
 * hierarchy into a 32-slot array, and the private constructor casts each slot to the view type its
 * parent constructor expects. The two included sub-layouts are wrapped with
 * FeeCollectionRootBinding when their views exist. There are no variables or observed fields, so
 * the binding cycle tracks a single dirty bit. invalidateAll sets that bit and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class FeeDetailBinding3 extends AccountAiBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slot numbers in the bindings array. Slots 0 to 2 are absent here, so
     * mapBindings has to find those views through their layout tags instead of by id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.accAiInclude3, 3);
    sViewsWithIds.put(R2.ViewIds.accAiInclude4, 4);
    sViewsWithIds.put(R2.ViewIds.accAiTitleLayout, 5);
    sViewsWithIds.put(R2.ViewIds.accAiLayout6, 6);
    sViewsWithIds.put(R2.ViewIds.accAiText7, 7);
    sViewsWithIds.put(R2.ViewIds.accAiText8, 8);
    sViewsWithIds.put(R2.ViewIds.accAiFlexbox9, 9);
    sViewsWithIds.put(R2.ViewIds.accAiText10, 10);
    sViewsWithIds.put(R2.ViewIds.accAiText11, 11);
    sViewsWithIds.put(R2.ViewIds.accAiLayout12, 12);
    sViewsWithIds.put(R2.ViewIds.accAiLayout13, 13);
    sViewsWithIds.put(R2.ViewIds.accAiImage14, 14);
    sViewsWithIds.put(R2.ViewIds.accAiLayout15, 15);
    sViewsWithIds.put(R2.ViewIds.accAiText16, 16);
    sViewsWithIds.put(R2.ViewIds.accAiView17, 17);
    sViewsWithIds.put(R2.ViewIds.accAiText18, 18);
    sViewsWithIds.put(R2.ViewIds.accAiView19, 19);
    sViewsWithIds.put(R2.ViewIds.accAiText20, 20);
    sViewsWithIds.put(R2.ViewIds.accAiLayout21, 21);
    sViewsWithIds.put(R2.ViewIds.accAiLayout22, 22);
    sViewsWithIds.put(R2.ViewIds.accAiLayout23, 23);
    sViewsWithIds.put(R2.ViewIds.accAiText24, 24);
    sViewsWithIds.put(R2.ViewIds.accAiImage25, 25);
    sViewsWithIds.put(R2.ViewIds.accAiFlexbox26, 26);
    sViewsWithIds.put(R2.ViewIds.accAiText27, 27);
    sViewsWithIds.put(R2.ViewIds.accAiLayout28, 28);
    sViewsWithIds.put(R2.ViewIds.accAiText29, 29);
    sViewsWithIds.put(R2.ViewIds.accAiText30, 30);
    sViewsWithIds.put(R2.ViewIds.accAiText31, 31);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FeeDetailBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 32 is one more than the highest slot used (31), so every index in the table and the
        // constructor fits. A smaller count would index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FeeDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold the root views of the included layouts. The null checks keep bind
        // from being handed a view that is not there, and leave the include field null in that
        // case.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , bindings[3] != null ? FeeCollectionRootBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? FeeCollectionRootBinding.bind((View) bindings[4]) : null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        // mapBindings found these views by their tags. Once the fields hold the views, the tags
        // are reset to null.
        this.accAiBodyLayout.setTag(null);
        this.accSuccessBodyLayout.setTag(null);
        // Slot 0 is the layout root. It is kept in this class as a LinearLayout, alongside the
        // parent's fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on root, which lets the library look the binding up later
        // from the view. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen here. For example, just after invalidateAll the field holds 0x1
        // and this returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed because the layout has no variables. Writing it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are registered and there is never a change
        // to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
