/*
 * Concrete binding for the patrol-task layout. ViewDataBinding.mapBindings fills a 27-slot array:
 * slot 0 is the root, slots 1 to 6 are the six views carrying binding expressions, and slots 7 to
 * 26 come from the id table. The constructor hands those views up by slot, clears the marker tags
 * it no longer needs and calls invalidateAll. That queues executeBindings, which applies the only
 * expressions in the layout: a press style on six TextViews. A synchronized dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

import app.ui.BindingAdapters;

public class PatrolTaskBindingImpl extends PatrolTaskBinding  {

        @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Holds ids for slots 7 to 26 only. Slots 1 to 6 have no entry, because mapBindings fills
         * them from the views' own layout tags. Slot 0 is the root, so the highest slot 26 plus
         * one gives the count of 27.
         */
        @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdleResIds.Id.viewTopBar, 7);
        sViewsWithIds.put(IdleResIds.Id.commTitleLayout, 8);
        sViewsWithIds.put(IdleResIds.Id.llTop, 9);
        sViewsWithIds.put(IdleResIds.Id.tvSwitchHouse, 10);
        sViewsWithIds.put(IdleResIds.Id.tvHouseName, 11);
        sViewsWithIds.put(IdleResIds.Id.llRootView, 12);
        sViewsWithIds.put(IdleResIds.Id.tvStandardContent, 13);
        sViewsWithIds.put(IdleResIds.Id.rvTaskItem, 14);
        sViewsWithIds.put(IdleResIds.Id.llPatrolResult, 15);
        sViewsWithIds.put(IdleResIds.Id.idPatrolResult, 16);
        sViewsWithIds.put(IdleResIds.Id.tvAddNewArea, 17);
        sViewsWithIds.put(IdleResIds.Id.etPatrolResult, 18);
        sViewsWithIds.put(IdleResIds.Id.tvPatrolRemark, 19);
        sViewsWithIds.put(IdleResIds.Id.rvPic, 20);
        sViewsWithIds.put(IdleResIds.Id.operatorLayout, 21);
        sViewsWithIds.put(IdleResIds.Id.hsvView, 22);
        sViewsWithIds.put(IdleResIds.Id.llOperatorLayout, 23);
        sViewsWithIds.put(IdleResIds.Id.llSkip, 24);
        sViewsWithIds.put(IdleResIds.Id.shareLayout, 25);
        sViewsWithIds.put(IdleResIds.Id.statusLayout, 26);
    }
        // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public PatrolTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
        }
    private PatrolTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the parent's parameter order, not slot order. For example, tvSave
            // is slot 3 and tvSubmit slot 4, while commTitleLayout comes first as slot 8. Each
            // cast must match the widget at that slot, or construction fails with a
            // ClassCastException.
            super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
            // These six views were found through their layout tags. Clearing the tags here frees
            // them once they are mapped.
            this.tvSave.setTag(null);
            this.tvShare.setTag(null);
            this.tvSkipTask.setTag(null);
            this.tvSpecialApply.setTag(null);
            this.tvStatus.setTag(null);
            this.tvSubmit.setTag(null);
            // The root LinearLayout has no public field, so it is kept here. Its tag is cleared
            // before setRootTag records this binding on the root view.
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        /**
         * Starts with all bits set, so even before invalidateAll runs, the first executeBindings
         * sees bit 0x1 and applies the press styles.
         */
        private long mDirtyFlags = -1L;

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object _internalAllVariable, int fieldId) {
            // No observable field is tracked, so only invalidateAll can schedule a rebind.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // The layout has no variables here; any id is accepted, nothing is stored and true is
            // returned.
            return true;
        }

        @Override
        protected void executeBindings() {
            // The flags are copied and zeroed in one locked step. An invalidateAll arriving while
            // the adapters run therefore sets a fresh bit and requests another pass instead of
            // being lost.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            // After construction the flags are 1, and 1 & 0x1 is nonzero, so all six calls run. A
            // second pass with no invalidateAll in between sees 0 and skips them.
            if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapters.setPressStyle(this.tvSave, true);
                    BindingAdapters.setPressStyle(this.tvShare, true);
                    BindingAdapters.setPressStyle(this.tvSkipTask, true);
                    BindingAdapters.setPressStyle(this.tvSpecialApply, true);
                    BindingAdapters.setPressStyle(this.tvStatus, true);
                    BindingAdapters.setPressStyle(this.tvSubmit, true);
            }
        }
}
