/*
 * Holds the progress bar and three text views of the fileDownload layout and provides bind and
 * inflate factories. All of them end in ViewDataBinding.bind or inflateInternal with the
 * fileDownload layout id. The default component from DataBindingUtil is used unless a caller
 * passes one.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.R;

public abstract class FileDownloadBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final AppCompatTextView downloadFileText;

  @androidx.annotation.NonNull
  public final AppCompatTextView fileNameText;

  @androidx.annotation.NonNull
  public final AppCompatTextView lookFileText;

  /**
   * After the first three arguments the order must match the fields: progress bar, download text,
   * file name text, look file text. The three text views share one type, so a subclass that swaps
   * two of them still compiles but exposes the wrong view under each name.
   */
  protected FileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar mProgress, AppCompatTextView mTvDownloadFile, AppCompatTextView mTvFileName,
      AppCompatTextView mTvLookFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = mProgress;
    this.downloadFileText = mTvDownloadFile;
    this.fileNameText = mTvFileName;
    this.lookFileText = mTvLookFile;
  }

  /**
   * Delegates with the default component; the returned binding's fields point into the existing
   * tree rather than new views.
   */
  public static FileDownloadBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDownloadBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an inflated fileDownload layout; the library selects the
    // binding class from the layout id, which is what makes the cast hold.
    return (FileDownloadBinding)ViewDataBinding.bind(component, view, R.layout.fileDownload);
  }

  @androidx.annotation.NonNull
  public static FileDownloadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Builds a detached tree, because the path below passes a null parent.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FileDownloadBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the top view and the caller adds it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FileDownloadBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflation and binding happen in one call, so the fields are set before this method returns.
    return (FileDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fileDownload, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FileDownloadBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the top view's layout params unset by a parent,
    // and getRoot() must be added to a container by the caller.
    return (FileDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fileDownload, null, false, component);
  }
}
