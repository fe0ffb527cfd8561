/*
 * Concrete binding for the emotion pager layout. Its ConstraintLayout root holds a done text and
 * an emoji panel with a pager and a page indicator. The public constructor maps the views into a
 * five-slot array. The private constructor passes the slots to EmotionPagerBinding and marks
 * itself dirty. executeBindings then clears the flags, since nothing is bound to data.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.bulletin.BulletinIds;

public class ConstraintEmotionPagerBinding extends EmotionPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        // These ids take slots 1 to 4 after the root's slot 0, which gives the array size of 5
        // used below.
        sViewsWithIds.put(BulletinIds.ViewIds.mTvDone, 1);
        sViewsWithIds.put(BulletinIds.ViewIds.emojiView, 2);
        sViewsWithIds.put(BulletinIds.ViewIds.emojiPager, 3);
        sViewsWithIds.put(BulletinIds.ViewIds.emojiPageIndicator, 4);
    }
    public ConstraintEmotionPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConstraintEmotionPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments come in a different order than the slots: the indicator comes
        // from slot 4, the emoji panel from slot 2, the pager from slot 3 and the done text from
        // slot 1.
        super(bindingComponent, root, 0
            , (com.rd.PageIndicatorView) bindings[4]
            , (LinearLayout) bindings[2]
            , (com.pelmeza.im_uikit.widget.emotion.EmotionPagerView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clearing the root's tag drops the marker used during mapping, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with 1 and requests a rebind, so hasPendingBindings stays
        // true until that rebind runs.
        invalidateAll();
    }
    /**
     * All bits start set, so hasPendingBindings() stays true until executeBindings() clears them.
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
        // The local field count is 0, so no observable field can dirty this binding.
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
            mDirtyFlags = 0;
        }
    }
}
