/*
 * Binds the views of a dialog layout for meter reading: a NiceImageView, a MaxHeightRecyclerView
 * and a TextView, with no bindable variable, so content goes through these fields. Each factory
 * resolves meter_reading_dialog_ocr_rec_pic_show through the data binding library, the
 * undeprecated forms supplying the registered default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

public abstract class MeterReadingDialogOcrRecPicShowBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    @NonNull
    public final TextView tvOk;

    /**
     * The three views are stored in parameter order after the base class records the root and the
     * observed field count; each has a distinct type, so a misordered call fails to compile.
     */
    protected MeterReadingDialogOcrRecPicShowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NiceImageView ivPic, MaxHeightRecyclerView recyclerView, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.recyclerView = recyclerView;
        this.tvOk = tvOk;
    }

    @NonNull
    public static MeterReadingDialogOcrRecPicShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, null if the app registered none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeterReadingDialogOcrRecPicShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and has no parent layout parameters, so a dialog
        // that sets its content from this root must size it itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MeterReadingDialogOcrRecPicShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeterReadingDialogOcrRecPicShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout and returns its binding, attaching to root
        // only when attachToRoot is true.
        return ViewDataBinding.<MeterReadingDialogOcrRecPicShowBinding>inflateInternal(inflater, R.layout.meter_reading_dialog_ocr_rec_pic_show, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeterReadingDialogOcrRecPicShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MeterReadingDialogOcrRecPicShowBinding>inflateInternal(inflater, R.layout.meter_reading_dialog_ocr_rec_pic_show, null, false, component);
    }

    @Deprecated
    public static MeterReadingDialogOcrRecPicShowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding built for the view; the cast fails unless the view
        // came from this layout.
        return (MeterReadingDialogOcrRecPicShowBinding)bind(component, view, R.layout.meter_reading_dialog_ocr_rec_pic_show);
    }
}
