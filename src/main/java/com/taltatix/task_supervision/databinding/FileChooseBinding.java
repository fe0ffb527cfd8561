/*
 * Keeps references to the views of R.layout.layout_task_file, namely an ImageView, a LinearLayout
 * and four TextViews, and offers static ways to obtain them. Callers either inflate the layout or
 * wrap an existing view of it. All overloads forward to the four-argument inflate, the
 * two-argument inflate or the two-argument bind. Those three pass the layout id to ViewDataBinding
 * and cast the result to this type.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.R;

public abstract class FileChooseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivDelFile;
    @NonNull
    public final LinearLayout llChooseContent;
    @NonNull
    public final TextView tvAddFile;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvLeftText;
    @NonNull
    public final TextView tvTip;

    /**
     * Order matters: ImageView first, then LinearLayout, then the TextViews for tvAddFile,
     * tvFileName, tvLeftText and tvTip. The four TextViews share a type, so a mix-up among them
     * compiles and silently binds the wrong view.
     */
    protected FileChooseBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, ImageView mIvDelFile,
                             LinearLayout mLLChooseContent, TextView mTvAddFile,
                             TextView mTvFileName, TextView mTvLeftText, TextView mTvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelFile = mIvDelFile;
        this.llChooseContent = mLLChooseContent;
        this.tvAddFile = mTvAddFile;
        this.tvFileName = mTvFileName;
        this.tvLeftText = mTvLeftText;
        this.tvTip = mTvTip;
    }
    @NonNull
    public static FileChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which is null unless the app has registered one, and
        // forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FileChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FileChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated layout is added to root only when attachToRoot is true and root is
        // non-null. The cast throws ClassCastException if layout_task_file maps to an unrelated
        // binding.
        return (FileChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_file, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FileChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FileChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_file, null, false, bindingComponent);
    }
    public static FileChooseBinding bind(@NonNull View view) {
        // The view must have been inflated from layout_task_file, because the lookup goes by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FileChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as inflate, so both routes produce the same binding type.
        return (FileChooseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_task_file);
    }
}
