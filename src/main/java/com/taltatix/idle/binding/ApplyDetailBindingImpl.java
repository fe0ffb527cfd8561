/*
 * Concrete binding for the apply-detail layout. In one walk of the view tree it maps 29 view ids
 * to array slots, then passes those views to the parent constructor. The root LinearLayout in slot
 * 0 is kept in a private field. The binding holds no variables or observable fields, so after
 * construction its only state is a dirty flag. invalidateAll sets the flag, executeBindings clears
 * it and hasPendingBindings reads it. All three touch the flag under the same lock.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.IdleResIds;

public class ApplyDetailBindingImpl extends CorrectResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Root of the inflated tree, taken from bindings[0]. In this class it is read only to clear
     * its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a fresh binding reports pending bindings until executeBindings runs
     * once.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // Each value is the index the private constructor later reads from bindings[]. The ids run
        // from 1 to 29 with no gaps. Changing a number here without the matching cast below would
        // hand the wrong view to a field, or throw ClassCastException if the types differ.
        viewIds.put(IdleResIds.Id.topBarView, 1);
        viewIds.put(IdleResIds.Id.titleLayout, 2);
        viewIds.put(IdleResIds.Id.topLayout, 3);
        viewIds.put(IdleResIds.Id.topFirstText, 4);
        viewIds.put(IdleResIds.Id.topSecondText, 5);
        viewIds.put(IdleResIds.Id.topThirdText, 6);
        viewIds.put(IdleResIds.Id.topFourthText, 7);
        viewIds.put(IdleResIds.Id.topRecyclerView, 8);
        viewIds.put(IdleResIds.Id.contentLayout, 9);
        viewIds.put(IdleResIds.Id.contentGuideline, 10);
        viewIds.put(IdleResIds.Id.firstLabelText, 11);
        viewIds.put(IdleResIds.Id.firstValueText, 12);
        viewIds.put(IdleResIds.Id.firstDivider, 13);
        viewIds.put(IdleResIds.Id.secondLabelText, 14);
        viewIds.put(IdleResIds.Id.secondValueText, 15);
        viewIds.put(IdleResIds.Id.secondDivider, 16);
        viewIds.put(IdleResIds.Id.thirdLabelText, 17);
        viewIds.put(IdleResIds.Id.thirdValueText, 18);
        viewIds.put(IdleResIds.Id.thirdDivider, 19);
        viewIds.put(IdleResIds.Id.fourthLabelText, 20);
        viewIds.put(IdleResIds.Id.fourthValueText, 21);
        viewIds.put(IdleResIds.Id.contentRecyclerView, 22);
        viewIds.put(IdleResIds.Id.inputGroup, 23);
        viewIds.put(IdleResIds.Id.inputLayout, 24);
        viewIds.put(IdleResIds.Id.inputEditText, 25);
        viewIds.put(IdleResIds.Id.inputTipText, 26);
        viewIds.put(IdleResIds.Id.bottomLayout, 27);
        viewIds.put(IdleResIds.Id.bottomFirstText, 28);
        viewIds.put(IdleResIds.Id.bottomSecondText, 29);
    }

    public ApplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the bindings array length: slot 0 for the root plus the 29 mapped ids. It must be
        // larger than the highest index in viewIds, or mapBindings would write past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind is called outside the lock. It schedules executeBindings for a later frame
        // instead of running it immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, because this binding has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flag, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ApplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order. For example,
        // bindings[9] (contentLayout) goes first and bindings[1] (topBarView) goes last. Each cast
        // must match the real type of the view at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (CommTitleLayout) bindings[2],
                (Group) bindings[23], (AppCompatEditText) bindings[25], (Guideline) bindings[10],
                (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[14],
                (TextView) bindings[20], (LinearLayout) bindings[24], (LinearLayout) bindings[27],
                (LinearLayout) bindings[3], (View) bindings[13], (View) bindings[16],
                (View) bindings[19], (RecyclerView) bindings[22], (RecyclerView) bindings[8],
                (TextView) bindings[26], (TextView) bindings[7], (TextView) bindings[18],
                (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[21],
                (TextView) bindings[4], (TextView) bindings[29], (TextView) bindings[28],
                (TextView) bindings[6], (TextView) bindings[5], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root so it is no longer treated as an unbound tagged view.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view for later lookups through bind(view).
        setRootTag(root);
        // Flags everything dirty and schedules the first rebind pass.
        invalidateAll();
    }
}
