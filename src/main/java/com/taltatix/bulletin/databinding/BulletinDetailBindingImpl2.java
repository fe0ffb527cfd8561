/*
 * Binds the views of a bulletin detail layout to the fields of BulletinItemBinding. The static
 * table maps sixteen view ids to slots 1 to 16 of a 17-slot array that mapBindings fills, and slot
 * 0 holds the root ConstraintLayout. The private constructor casts each slot and passes the views
 * in the superclass's parameter order. The one variable, bulletin, is stored through setVariable
 * or setBulletin, but executeBindings writes nothing to the views and only clears the dirty flags;
 * invalidateAll marks a pass pending, and hasPendingBindings reports true until executeBindings
 * has run.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.bulletin.BR;
import com.taltatix.bulletin.BulletinIds;
import com.taltatix.bulletin.entity.response.InformationBulletinBean;

public class BulletinDetailBindingImpl2 extends BulletinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must equal the bindings index the constructor casts for that view.
        // For example, detailFirstRow goes to slot 9 and is cast to CommLeftAndRightTextLayout as
        // the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BulletinIds.ViewIds.detailTable,1);
        sViewsWithIds.put(BulletinIds.ViewIds.detailLinearLayout, 2);
        sViewsWithIds.put(BulletinIds.ViewIds.detailView, 3);
        sViewsWithIds.put(BulletinIds.ViewIds.detailFirstText, 4);
        sViewsWithIds.put(BulletinIds.ViewIds.detailSecondText, 5);
        sViewsWithIds.put(BulletinIds.ViewIds.detailThirdText, 6);
        sViewsWithIds.put(BulletinIds.ViewIds.detailFourthText, 7);
        sViewsWithIds.put(BulletinIds.ViewIds.detailFirstDivider, 8);
        sViewsWithIds.put(BulletinIds.ViewIds.detailFirstRow, 9);
        sViewsWithIds.put(BulletinIds.ViewIds.detailSecondDivider, 10);
        sViewsWithIds.put(BulletinIds.ViewIds.detailSecondRow,11);
        sViewsWithIds.put(BulletinIds.ViewIds.detailThirdDivider, 12);
        sViewsWithIds.put(BulletinIds.ViewIds.detailThirdRow, 13);
        sViewsWithIds.put(BulletinIds.ViewIds.detailFourthDivider, 14);
        sViewsWithIds.put(BulletinIds.ViewIds.detailFourthRow, 15);
        sViewsWithIds.put(BulletinIds.ViewIds.detailImage, 16);

    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public BulletinDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array length: the root at slot 0 plus the sixteen ids above, so a new id
        // needs both this count and the constructor changed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private BulletinDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[11], (CommLeftAndRightTextLayout) bindings[9], (CommLeftAndRightTextLayout) bindings[15]
            , (CommLeftAndRightTextLayout) bindings[13], (View) bindings[8], (View) bindings[10], (View) bindings[12]
            , (View) bindings[14], (ImageView) bindings[16], (LinearLayout) bindings[2], (TableLayout) bindings[1]
            , (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]
            , (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and then setRootTag stores this binding on the root so
        // the library can find it again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty value so that the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void setBulletin(@Nullable InformationBulletinBean ItemBean) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the views stay
        // as they are after this call.
        this.bulletin = ItemBean;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from bulletin, so a pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.bulletin and false for any other id. A value that is not an
        // InformationBulletinBean fails the cast with ClassCastException, while null is stored as
        // null.
        if (BR.bulletin == variableId) {
            setBulletin((InformationBulletinBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
