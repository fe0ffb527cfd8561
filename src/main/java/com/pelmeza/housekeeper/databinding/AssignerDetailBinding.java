/*
 * Concrete binding that shows one RentalHouseDetailResponse.Assigner as a row of category, name,
 * store line and dated line. setAssigner raises a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the flags under the object lock, reads the assigner once, builds the
 * composed strings and writes all four TextViews. invalidateAll sets a separate bit, so the same
 * pass runs even when no assigner has been set. The avatar and phone views are located by id but
 * never written here.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public class AssignerDetailBinding extends ItemRentalHouseDetailRoleProviderBinding  {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: avatar to 5 and phone to 6. The lower slots
     * are filled by mapBindings without ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the assigner changed and bit 0x2 means a full invalidate. The start value of
     * -1 sets every bit, so the first check reports pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.phone, 6);
    }

    public AssignerDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 4 are the bound TextViews, and 5 and 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssignerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags on the captured views after lookup. setRootTag then ties the root to
        // this binding, and invalidateAll schedules the first full bind.
        this.category.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.store.setTag(null);
        this.time.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. No update is lost, because
            // executeBindings treats 0x1 and 0x2 the same through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts. Any other id leaves state untouched and
        // returns false.
        if (3 == variableId) {
            setAssigner((RentalHouseDetailResponse.Assigner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssigner(@Nullable RentalHouseDetailResponse.Assigner Assigner) {
        // The field is written before the flag is raised under the lock, so a pass that reads 0x1
        // also reads the new assigner. notifyPropertyChanged uses the same id 3 that setVariable
        // accepts.
        this.mAssigner = Assigner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter call made during the pass
            // then sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assignerDate = null;
        RentalHouseDetailResponse.Assigner assigner = this.mAssigner;
        java.lang.String assignerCategory = null;
        java.lang.String assignerOrg = null;
        java.lang.String stringAssignerOrg = null;
        java.lang.String assignerName = null;
        java.lang.String assignerDateType = null;
        java.lang.String stringAssignerDateTypeAssignerDate = null;

        // 0x3 covers both the assigner bit and the invalidate bit, so either one rebuilds and
        // rewrites all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
                RentalHouseDetailResponse.Assigner.Date assignerDate1 = null;

                // With a null assigner every local stays null, so the category and name views
                // receive null.
                if (assigner != null) {
                    // read assigner.category
                    assignerCategory = assigner.getCategory();
                    // read assigner.date
                    assignerDate1 = assigner.getDate();
                    // read assigner.org
                    assignerOrg = assigner.getOrg();
                    // read assigner.name
                    assignerName = assigner.getName();
                    // read assigner.dateType
                    assignerDateType = assigner.getDateType();
                }


                // Example: org "A", dateType "Sign" and date.date() "B" give the fixed store
                // prefix followed by "A", and a time text of "Sign：B". Java string concatenation
                // turns null parts into the text null, so a null assigner yields "null：null" for
                // the time text.
                if (assignerDate1 != null) {
                    // read assigner.date.date
                    assignerDate = assignerDate1.date();
                }
                // read ("所属门店：") + (assigner.org)
                stringAssignerOrg = ("所属门店：") + (assignerOrg);
                // read (assigner.dateType) + ("：")
                java.lang.String stringAssignerDateType = (assignerDateType) + ("：");
                // read ((assigner.dateType) + ("：")) + (assigner.date.date)
                stringAssignerDateTypeAssignerDate = (stringAssignerDateType) + (assignerDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.category, assignerCategory);
            TextViewBindingAdapter.setText(this.name, assignerName);
            TextViewBindingAdapter.setText(this.store, stringAssignerOrg);
            TextViewBindingAdapter.setText(this.time, stringAssignerDateTypeAssignerDate);
        }
    }
}
