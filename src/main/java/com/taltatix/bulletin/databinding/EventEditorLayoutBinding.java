/*
 * Concrete binding for the event editor layout: a LinearLayout root with a project info text, an
 * event name input, and cancel and confirm texts. The public constructor maps the views into a
 * five-slot array. The private constructor passes the slots to EventEditorBinding in that class's
 * parameter order and then marks the binding dirty. Nothing is bound to data, so executeBindings
 * only clears the flags.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.bulletin.BulletinIds;

public class EventEditorLayoutBinding extends EventEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;
    static {
        // Slot 0 belongs to the root, so these four ids take slots 1 to 4 and mapBindings is sized
        // 5.
        sViewsWithIds.put(BulletinIds.ViewIds.mTvProjectInfo, 1);
        sViewsWithIds.put(BulletinIds.ViewIds.mEtEventName, 2);
        sViewsWithIds.put(BulletinIds.ViewIds.mTvCancel, 3);
        sViewsWithIds.put(BulletinIds.ViewIds.mTvConfirm, 4);
    }
    public EventEditorLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventEditorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etEventName comes from slot 2, tvCancel from slot 3, tvConfirm from slot 4 and
        // tvProjectInfo from slot 1, which matches the ids registered above.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clearing the root's tag drops the mapping marker, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This overwrites the initial -1 with 1 and requests a rebind, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }
    /**
     * Starting at -1 keeps hasPendingBindings() true until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
