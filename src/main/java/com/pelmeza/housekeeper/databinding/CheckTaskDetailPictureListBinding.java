/*
 * Gives typed access to the five views of the item_check_task_detail_picture_list layout and
 * creates or attaches the data binding for it. The constructor stores each view once in a public
 * final field. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component. The inflate calls end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind calls end in ViewDataBinding.bind with this layout id. The abstract type is what
 * callers hold; the object they get back is whatever instance ViewDataBinding creates for the
 * layout.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

public abstract class CheckTaskDetailPictureListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final NiceImageView picImage;

  @NonNull
  public final FrameLayout picContainer;

  @NonNull
  public final NiceImageView defaultPicIv;

  @NonNull
  public final LinearLayout takePicLayout;

  /**
   * Passes _localFieldCount to ViewDataBinding unchanged, then stores each view argument in
   * argument order: del, img, mFlPic, mIvDefaultPic and mLLTakePic become deleteIv, picImage,
   * picContainer, defaultPicIv and takePicLayout.
   */
  protected CheckTaskDetailPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView del, NiceImageView img, FrameLayout mFlPic, NiceImageView mIvDefaultPic, LinearLayout mLLTakePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = del;
    this.picImage = img;
    this.picContainer = mFlPic;
    this.defaultPicIv = mIvDefaultPic;
    this.takePicLayout = mLLTakePic;

  }

  @NonNull
  public static CheckTaskDetailPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view is inflated with no parent and never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static CheckTaskDetailPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static CheckTaskDetailPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, the layout parameters come from it; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_task_detail_picture_list, root, attachToRoot, component);
  }


  @NonNull
  @Deprecated
  public static CheckTaskDetailPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_task_detail_picture_list, null, false, component);
  }


  public static CheckTaskDetailPictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static CheckTaskDetailPictureListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the view must come from
    // item_check_task_detail_picture_list.
    return (CheckTaskDetailPictureListBinding) ViewDataBinding.bind(component, view, R.layout.item_check_task_detail_picture_list);
  }
}
