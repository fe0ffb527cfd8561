package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.taltatix.elevator_ticket.R;

/**
 * Base type for the abstract_time_duration_text layout; one field per view the code reaches.
 */
public abstract class AbstractTimeDurationTextBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView timeDuration;

    protected AbstractTimeDurationTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timeDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeDuration = timeDuration;
    }

    @androidx.annotation.NonNull
    public static AbstractTimeDurationTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (AbstractTimeDurationTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.abstract_time_duration_text, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AbstractTimeDurationTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbstractTimeDurationTextBinding bind(@androidx.annotation.NonNull View view) {
        return (AbstractTimeDurationTextBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            R.layout.abstract_time_duration_text);
    }
}
