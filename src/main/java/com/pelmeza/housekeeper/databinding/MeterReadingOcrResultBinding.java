/*
 * Abstract data-binding class for the meter_reading_activity_task_ocr_rec_result layout. It holds
 * eight final view references: the mLLOperatorLayout container, the mRecyclerView list and six
 * text views (mTvLookPic, mTvNoNetTip, mTvReTakePic, mTvRecCount, mTvSave, mTvSubmit). It declares
 * no bindable variables. The static bind and inflate overloads all pass that one layout id to
 * ViewDataBinding. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class MeterReadingOcrResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mLLOperatorLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mTvLookPic;

    @NonNull
    public final TextView mTvNoNetTip;

    @NonNull
    public final TextView mTvReTakePic;

    @NonNull
    public final TextView mTvRecCount;

    @NonNull
    public final TextView mTvSave;

    @NonNull
    public final TextView mTvSubmit;

    /**
     * Fields share the parameters' names, so each this.x = x is what stores the view. The concrete
     * subclass must pass the views it found in the layout in exactly this order, since six
     * neighbouring parameters are TextViews.
     */
    protected MeterReadingOcrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout mLLOperatorLayout, RecyclerView mRecyclerView, TextView mTvLookPic, TextView mTvNoNetTip,
                                           TextView mTvReTakePic, TextView mTvRecCount, TextView mTvSave, TextView mTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLLOperatorLayout = mLLOperatorLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTvLookPic = mTvLookPic;
        this.mTvNoNetTip = mTvNoNetTip;
        this.mTvReTakePic = mTvReTakePic;
        this.mTvRecCount = mTvRecCount;
        this.mTvSave = mTvSave;
        this.mTvSubmit = mTvSubmit;
    }

    public static MeterReadingOcrResultBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeterReadingOcrResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeterReadingOcrResultBinding) ViewDataBinding.bind(component, view, R.layout.meter_reading_activity_task_ocr_rec_result);
    }

    @NonNull
    public static MeterReadingOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeterReadingOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Same as the four-argument inflate with the default component; attachToRoot true adds the
        // inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeterReadingOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.meter_reading_activity_task_ocr_rec_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeterReadingOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the returned binding's root is detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.meter_reading_activity_task_ocr_rec_result, null, false, component);
    }
}
