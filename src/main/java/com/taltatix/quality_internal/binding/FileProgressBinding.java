/*
 * Gives typed access to the file_progress layout: a ProgressBar and a file-name TextView, kept in
 * final fields that the subclass constructor sets. All static factories route to
 * ViewDataBinding.bind or inflateInternal with AppResources.LayoutIds.file_progress, and the
 * library builds the binding class registered for that id, which is then cast to this type. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and call the
 * variants that take one.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public abstract class FileProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar mProgress;
    @NonNull
    public final TextView mTvFileName;

    /**
     * The base class receives views that were already located; it only stores them.
     */
    protected FileProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, TextView fileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mProgress = progress;
        this.mTvFileName = fileName;
    }

    public static FileProgressBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileProgressBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from file_progress; no new views are created.
        return (FileProgressBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.file_progress);
    }

    @NonNull
    public static FileProgressBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileProgressBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileProgressBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates file_progress and adds it to root only when attachToRoot is true.
        return (FileProgressBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.file_progress, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FileProgressBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a free-standing root, without
        // parent-derived layout params.
        return (FileProgressBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.file_progress, null, false, component);
    }
}
