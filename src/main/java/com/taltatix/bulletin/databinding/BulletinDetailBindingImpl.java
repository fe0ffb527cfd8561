/*
 * Binds a detail layout whose root is a LinearLayout. The public constructor has
 * ViewDataBinding.mapBindings fill a 24-slot array with the root and 23 id-tagged views, and the
 * private constructor casts those slots into the superclass fields. A single dirty-flag word, read
 * and written under this object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings. No variables or observed fields exist, so a rebind only clears that word.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.bulletin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BulletinDetailBindingImpl extends BulletinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the id-tagged views, 1 to 23, because slot 0 is taken by the root. For
     * example, R.id.title_layout goes to slot 1, and the constructor casts slot 1 to
     * CommTitleLayout. Adding a view needs a new entry here and a larger array length in the
     * public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.sponsor_layout, 2);
        sViewsWithIds.put(R.id.audience_layout, 3);
        sViewsWithIds.put(R.id.end_time_layout, 4);
        sViewsWithIds.put(R.id.start_time_layout, 5);
        sViewsWithIds.put(R.id.passTime_layout, 6);
        sViewsWithIds.put(R.id.item_sponsor_image, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.content_pic_layout, 10);
        sViewsWithIds.put(R.id.rv_content_pic, 11);
        sViewsWithIds.put(R.id.rv_content_order, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.rv_tag, 14);
        sViewsWithIds.put(R.id.rv_tag1, 15);
        sViewsWithIds.put(R.id.doneEvidenceStateTextView, 16);
        sViewsWithIds.put(R.id.doneOperator, 17);
        sViewsWithIds.put(R.id.periodTextView, 18);
        sViewsWithIds.put(R.id.confirmedOperator, 19);
        sViewsWithIds.put(R.id.confirmStateTextView, 20);
        sViewsWithIds.put(R.id.confirmDoneTime, 21);
        sViewsWithIds.put(R.id.confirmedRemark, 22);
        sViewsWithIds.put(R.id.tv_action, 23);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BulletinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BulletinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observed fields (0) and then the views in the superclass parameter order,
        // which is not slot order. A cast that does not match the view in its slot throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[2]
            , (CommLeftAndRightTextLayout) bindings[3]
            , (CommLeftAndRightTextLayout) bindings[6]
            , (CommLeftAndRightTextLayout) bindings[5]
            , (CommLeftAndRightTextLayout) bindings[8]
            , (CommLeftAndRightTextLayout) bindings[4]
            , (CommTitleLayout) bindings[1]
            , (View) bindings[12]
            , (View) bindings[15]
            , (View) bindings[17]
            , (KQUserPortraitWidget) bindings[9]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[18]
            , (TagFlowLayout) bindings[16]
            , (TagFlowLayout) bindings[14]
            , (DrawableCenterTextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (DrawableCenterTextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (DrawableCenterTextView) bindings[23]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with bit 0 and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    // No bound expressions: executing the bindings only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
