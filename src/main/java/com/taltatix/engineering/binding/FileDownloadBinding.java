/*
 * Gives typed access to the four views of the file_download layout: one ProgressBar and three
 * AppCompatTextView views. An instance comes either from bind, which wraps an inflated view, or
 * from inflate, which inflates the layout first. Every overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, and
 * that overload passes the file_download layout id to ViewDataBinding. The fields are final and
 * are set only in the constructor, which subclasses call with the views already resolved.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public abstract class FileDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final AppCompatTextView mTvDownloadFile;

  @NonNull
  public final AppCompatTextView fileNameText;

  @NonNull
  public final AppCompatTextView mTvLookFile;

  /**
   * The parameter order is progress bar, mTvDownloadFile, mTvFileName, mTvLookFile. Only
   * mTvFileName is stored under another name, fileNameText, so callers must match positions rather
   * than field names.
   */
  protected FileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar mProgress, AppCompatTextView mTvDownloadFile, AppCompatTextView mTvFileName,
      AppCompatTextView mTvLookFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mProgress = mProgress;
    this.mTvDownloadFile = mTvDownloadFile;
    this.fileNameText = mTvFileName;
    this.mTvLookFile = mTvLookFile;
  }

  public static FileDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of a file_download layout, because the layout id selects the
    // binding class that the result is cast to.
    return (FileDownloadBinding)ViewDataBinding.bind(component, view, R2.Layout2.file_download);
  }

  @NonNull
  public static FileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, a non-null root only lends
    // layout params to the new root view.
    return (FileDownloadBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.file_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FileDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument overload with a null root and attachToRoot false.
    return (FileDownloadBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.file_download, null, false, component);
  }
}
