/*
 * Binds one TaskTrackResponse to a list item. Its user name, operator text and show time go into
 * three text views, and the content panel is rounded. mDirtyFlags, guarded by synchronized(this),
 * carries two bits: 0x1 is set by setTaskTrack when the record changes, and 0x2 is set by
 * invalidateAll to force a full pass. executeBindings takes and clears the flags, reads the
 * getters only when the record is non-null, and then writes the texts. setVariable sends variable
 * id 16 to setTaskTrack, which also fires notifyPropertyChanged with the same id.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;

public class TaskTrackItemBinding2 extends TaskTrackItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5–7 hold the views reached by id; slots 1–4 hold the bound views that
        // executeBindings writes to.
        sViewsWithIds.put(R.id.mViewDot, 5);
        sViewsWithIds.put(R.id.mLineTop, 6);
        sViewsWithIds.put(R.id.mLineBottom, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * With -1L every bit is set until the constructor's invalidateAll replaces it with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public TaskTrackItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root in slot 0, four bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long diffs = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setTaskTrack call made during
            // the pass sets fresh bits for another pass instead of being lost.
            diffs = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.entity.response.TaskTrackResponse taskTrackJavaLangObjectNull = taskTrack;
        java.lang.String taskTrackShowTime = null;
        java.lang.String taskTrackUserName = null;
        java.lang.String taskTrackOperatorShowText = null;
        boolean taskTrackJavaLangObjectNull_1 = false;

        taskTrackJavaLangObjectNull_1 = (taskTrackJavaLangObjectNull) != (null);
        // 0x3L matches either bit. For example, after construction diffs is 0x2, which reads the
        // getters and also rounds the panel; after setTaskTrack alone diffs is 0x1, which updates
        // the texts but skips rounding. If taskTrack is null, all three strings stay null.
        if ((diffs & 0x3L) != 0 && taskTrackJavaLangObjectNull_1) {
            // read taskTrack.showTime
            taskTrackShowTime = taskTrackJavaLangObjectNull.getShowTime();
            // read taskTrack.userName
            taskTrackUserName = taskTrackJavaLangObjectNull.getUserName();
            // read taskTrack.operatorShowText
            taskTrackOperatorShowText = taskTrackJavaLangObjectNull.getOperatorShowText();
        }
        // invalidateAll sets 0x2 every time it is called, so the panel is rounded again on every
        // later call too.
        if ((diffs & 0x2L) != 0) {
            // rounds the content panel (8 dp), applied only on the first binding pass
            app.ui.BindingAdapters.setViewRound(this.contentLayout, 8);
        }
        // Runs even when taskTrack is null, so the three text views receive null strings.
        if ((diffs & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, taskTrackUserName);
            TextViewBindingAdapter.setText(this.remarkText, taskTrackOperatorShowText);
            TextViewBindingAdapter.setText(this.timeText, taskTrackShowTime);
        }
    }

    @Override
    public void setTaskTrack(@Nullable com.pelmeza.housekeeper.entity.response.TaskTrackResponse TaskTrack) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new record.
        this.taskTrack = TaskTrack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id that setVariable checks, so observers and setVariable refer to one
        // variable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 16 returns false, telling the caller that this layout has no such
        // variable.
        switch (variableId) {
            case 16: {
                setTaskTrack((com.pelmeza.housekeeper.entity.response.TaskTrackResponse) variable);
                return true;

            }

        }
        return false;

    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the constructor passes a local field count of 0.
        return false;

    }

    private TaskTrackItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters (slots 1, 7, 6, 2,
        // 4, 3, 5), not slot order; each must line up with that constructor's field order.
        super(bindingComponent, root, 0

                                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]

                                        , (android.view.View) bindings[7]

                                        , (android.view.View) bindings[6]

                                        , (android.widget.TextView) bindings[2]

                                        , (android.widget.TextView) bindings[4]

                                        , (android.widget.TextView) bindings[3]

                                        , (android.view.View) bindings[5]

                                );        this.contentLayout.setTag(null);
        // Each bound view has its tag cleared after mapping.
        this.nameText.setTag(null);
        this.remarkText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so later lookups through that view find it.
        setRootTag(root);
        // Must come last: it sets 0x2 and requests the first pass once every field exists.
        invalidateAll();

    }

}
