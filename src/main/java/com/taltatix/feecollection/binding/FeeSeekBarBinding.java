/*
 * Binds a voice playback bar, with play and close icons, a seek bar and a time text, to
 * VoicePlayerBinding's fields. The five-slot array from the id map is cast in the parent's
 * parameter order, and the LinearLayout root in slot 0 becomes the parent's voiceFileLayout, so no
 * separate root field is kept. No variables exist, so a pending bind only clears its flag.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public class FeeSeekBarBinding extends VoicePlayerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 by id; slot 0 is the root.
        sViewsWithIds.put(com.taltatix.feecollection.R.id.iv_play, 1);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.seek_bar, 2);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.iv_close, 3);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_time, 4);
    }

    public FeeSeekBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeeSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatSeekBar) bindings[2]
            , (TextView) bindings[4]
            );
        // voiceFileLayout is the root itself, so its tag is cleared before setRootTag stores the
        // binding on it.
        this.voiceFileLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
