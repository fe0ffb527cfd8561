/*
 * Resolves every view of the problem-detail layout in one lookup pass and hands them to
 * LineQuestionDetailBinding. The public constructor calls ViewDataBinding.mapBindings to fill a
 * 22-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 21 hold the views listed in
 * sViewsWithIds. The private constructor then casts each slot to the type the superclass expects.
 * There are no variables or observed fields, so the dirty flags only track whether a rebind is
 * pending, and executeBindings just clears them.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

public class ProblemDetailBinding extends LineQuestionDetailBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot numbers must match the indexes
     * read in the private constructor; for example, problemInput is put at 18 and bindings[18] is
     * cast to EditText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Id.problemImage, 1);
        sViewsWithIds.put(AppResources.Id.problemTitleText, 2);
        sViewsWithIds.put(AppResources.Id.problemUpperDivider, 3);
        sViewsWithIds.put(AppResources.Id.problemLowerDivider, 4);
        sViewsWithIds.put(AppResources.Id.problemHeaderText, 5);
        sViewsWithIds.put(AppResources.Id.problemSubheaderText, 6);
        sViewsWithIds.put(AppResources.Id.problemInfoLayout, 7);
        sViewsWithIds.put(AppResources.Id.problemDetailLayout, 8);
        sViewsWithIds.put(AppResources.Id.problemLabelText, 9);
        sViewsWithIds.put(AppResources.Id.problemIcon, 10);
        sViewsWithIds.put(AppResources.Id.problemValueText, 11);
        sViewsWithIds.put(AppResources.Id.problemDescText, 12);
        sViewsWithIds.put(AppResources.Id.problemContentLayout, 13);
        sViewsWithIds.put(AppResources.Id.problemMediaLayout, 14);
        sViewsWithIds.put(AppResources.Id.problemNoteText, 15);
        sViewsWithIds.put(AppResources.Id.problemFooterLayout, 16);
        sViewsWithIds.put(AppResources.Id.problemList, 17);
        sViewsWithIds.put(AppResources.Id.problemInput, 18);
        sViewsWithIds.put(AppResources.Id.problemActionText, 19);
        sViewsWithIds.put(AppResources.Id.problemSecondaryActionText, 20);
        sViewsWithIds.put(AppResources.Id.problemInputGroup, 21);
    }

    
    /**
     * Starts with every bit set so the binding counts as pending. The constructor body then
     * narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProblemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: one root slot plus the 21 ids registered above. Adding a view
        // needs both a new slot number and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }

    private ProblemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not the slot numbers, which is why
        // the slots appear out of sequence. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[13]
                , (View) bindings[3]
                , (View) bindings[4]
                , (EditText) bindings[18]
                , (AppCompatTextView) bindings[9]
                , (Group) bindings[21]
                , (AppCompatImageView) bindings[10]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[14]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[19]
                , (AppCompatTextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on root so it can be found
        // again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether the initial -1 or the 0x1 set by invalidateAll, means
            // executeBindings has not run since.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only marks them as
            // done. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
