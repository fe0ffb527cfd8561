package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatix.elevator_ticket.R;

/**
 * Base type for the abstract_time_picker layout; one field per view the code reaches.
 */
public abstract class AbstractTimePickerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imageClose;
    @androidx.annotation.NonNull
    public final RecyclerView dateList;
    @androidx.annotation.NonNull
    public final RecyclerView timeList;

    protected AbstractTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageClose,
        RecyclerView dateList,
        RecyclerView timeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.dateList = dateList;
        this.timeList = timeList;
    }

    @androidx.annotation.NonNull
    public static AbstractTimePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (AbstractTimePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.abstract_time_picker, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AbstractTimePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbstractTimePickerBinding bind(@androidx.annotation.NonNull View view) {
        return (AbstractTimePickerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            R.layout.abstract_time_picker);
    }
}
