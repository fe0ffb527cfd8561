/*
 * Data-binding implementation for a follow-up list row: a LinearLayout with several TextViews and
 * plain Views. It holds one variable, a follow-list response. On rebind it copies five string
 * fields into the matching TextViews: agent organisation, date and time, track type, content and
 * status text. Only the views that receive text and the root have their tags cleared; the others
 * are looked up by ID and handed to the parent binding type.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmeza.housekeeper.entity.response.RentalFollowListResponse;

public class RentalFollowItemBinding extends ItemTrackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.mobile.auth.R.id.line1, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.status_dot, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.line2, 8);
        sViewsWithIds.put(com.mobile.auth.R.id.top, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.store_agentstatus, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.line, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public RentalFollowItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RentalFollowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order. The parent
        // stores them in the fields used below, such as content and status.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The five text targets and the root have their tags cleared; the views mapped only by ID
        // keep theirs.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.storeAgent.setTag(null);
        this.time.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a new followList. Both fall within the 0x3
                // mask tested in executeBindings, so either one causes all five texts to be
                // reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 3 is accepted. The value must be a RentalFollowListResponse or null, or
        // the cast throws ClassCastException.
        if (3 == variableId) {
            setFollowList((RentalFollowListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowList(@Nullable RentalFollowListResponse Data) {
        // Stores the new response before setting the dirty bit, so the next executeBindings reads
        // it.
        this.mFollowList = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 3 before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The five strings start as null, so a null followList sets every TextView's text to null
        // rather than leaving the previous row's text.
        String followListAgentOrg = null;
        String followListDatetime = null;
        String followListTrackTypeStr = null;
        String followListContent = null;
        String followListStatusStr = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock, so changes made during the bind set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so all five getters use the same response even if setFollowList
        // runs meanwhile.
        RentalFollowListResponse followList1 = mFollowList;

        if ((dirtyFlags & 0x3L) != 0) {
                if (followList1 != null) {
                    // read followList.agentOrg
                    followListAgentOrg = followList1.getAgentOrg();
                    // read followList.datetime
                    followListDatetime = followList1.getDatetime();
                    // read followList.trackTypeStr
                    followListTrackTypeStr = followList1.getTrackTypeStr();
                    // read followList.content
                    followListContent = followList1.getContent();
                    // read followList.statusStr
                    followListStatusStr = followList1.getStatusStr();
                }
        }
        // The getters run only when followList is non-null, but setText runs whenever either dirty
        // bit is set. For example, after invalidateAll with no response set (flags 0x2), all five
        // views are given null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.content, followListContent);
            TextViewBindingAdapter.setText(this.status, followListStatusStr);
            TextViewBindingAdapter.setText(this.storeAgent, followListAgentOrg);
            TextViewBindingAdapter.setText(this.time, followListDatetime);
            TextViewBindingAdapter.setText(this.type, followListTrackTypeStr);
        }
    }
}
