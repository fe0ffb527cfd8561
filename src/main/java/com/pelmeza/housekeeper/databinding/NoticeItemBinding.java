/*
 * Concrete data binding that copies a NoticeResponse's content, creation time and title into three
 * TextViews. setNoticeResponse stores the response and sets one dirty bit, and invalidateAll sets
 * the other. executeBindings takes and clears the bits under the object's lock and, if either bit
 * was set, writes all three texts. The views are located once in the public constructor with
 * mapBindings, partly by tag and partly through the id table built in the static block.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.NoticeResponse;

public class NoticeItemBinding extends SystemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots in the array mapBindings fills: index 0 is the root, 1 to 3
        // are the text views, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the three text views.
        this.rootLayout.setTag(null);
        this.tvNotificationContent.setTag(null);
        this.tvNotificationTime.setTag(null);
        this.tvNotificationTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings writes
        // all three texts.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.dot, 5);
        sViewsWithIds.put(R.id.mIvTopFlag, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (3 == variableId) {
            setNoticeResponse((NoticeResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeResponse(@Nullable NoticeResponse Data) {
        this.noticeResponse = Data;
        // The flag update is locked because executeBindings reads and clears mDirtyFlags under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * @return true if the data binding has pending changes
     */
    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0 as the local field count),
        // so there is nothing to react to.
        return false;
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeResponse noticeResponse = this.noticeResponse;
        String noticeResponseContent = null;
        String noticeResponseCreatedAt = null;
        String noticeResponseTitle = null;

        // 0x3 covers both flags, so either a new response or an invalidate triggers the update.
        // With a null response the three strings stay null and the TextViews are set from null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (noticeResponse != null) {
                noticeResponseContent = noticeResponse.getContent();
                noticeResponseTitle = noticeResponse.getTitle();
                noticeResponseCreatedAt = noticeResponse.getCreatedAt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotificationContent, noticeResponseContent);
            TextViewBindingAdapter.setText(this.tvNotificationTime, noticeResponseCreatedAt);
            TextViewBindingAdapter.setText(this.tvNotificationTitle, noticeResponseTitle);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeResponse
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
