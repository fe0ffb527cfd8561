/*
 * Exposes the views of the wish_edit layout as typed, final fields: a title bar, a scroll
 * container, template and tag lists with an indicator, a text input with a character count,
 * preview and web containers, tips, and a footer with two actions. An instance comes from the
 * static inflate overloads, which create the layout, or from bind, which wraps a view already
 * inflated from it. Both go through ViewDataBinding, which builds the concrete subclass whose
 * constructor sets each field exactly once.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WishEditBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final AppCompatEditText etWishContent;

  @NonNull
  public final FrameLayout flWishFrame;

  @NonNull
  public final LinearLayout llEmptyTemplateTip;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llPreviewCard;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvFooterCancel;

  @NonNull
  public final TextView tvFooterSend;

  @NonNull
  public final TextView tvRestoreDefault;

  @NonNull
  public final TextView tvSaveAsTemplate;

  @NonNull
  public final TextView tvTemplateLongPressTip;

  @NonNull
  public final TextView tvTextTemplatePreview;

  @NonNull
  public final FrameLayout webLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Subclass constructors must pass views in this exact order. Seven parameters are TextViews,
   * three are LinearLayouts, and two each are RecyclerViews and FrameLayouts. Swapping two of the
   * same type still compiles but leaves a field pointing at the wrong view, such as tvFooterCancel
   * holding the send action. _localFieldCount sizes ViewDataBinding's tracking of observable
   * fields.
   */
  protected WishEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitle, AppCompatEditText etWishContent, FrameLayout flWishFrame,
      LinearLayout llEmptyTemplateTip, LinearLayout llFooter, LinearLayout llPreviewCard,
      RecyclerView rvTag, RecyclerView rvTemplates, NestedScrollView scrollContainer,
      TextView tvCharCount, TextView tvFooterCancel, TextView tvFooterSend,
      TextView tvRestoreDefault, TextView tvSaveAsTemplate, TextView tvTemplateLongPressTip,
      TextView tvTextTemplatePreview, FrameLayout webLayout, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.etWishContent = etWishContent;
    this.flWishFrame = flWishFrame;
    this.llEmptyTemplateTip = llEmptyTemplateTip;
    this.llFooter = llFooter;
    this.llPreviewCard = llPreviewCard;
    this.rvTag = rvTag;
    this.rvTemplates = rvTemplates;
    this.scrollContainer = scrollContainer;
    this.tvCharCount = tvCharCount;
    this.tvFooterCancel = tvFooterCancel;
    this.tvFooterSend = tvFooterSend;
    this.tvRestoreDefault = tvRestoreDefault;
    this.tvSaveAsTemplate = tvSaveAsTemplate;
    this.tvTemplateLongPressTip = tvTemplateLongPressTip;
    this.tvTextTemplatePreview = tvTextTemplatePreview;
    this.webLayout = webLayout;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static WishEditBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null unless the app registered a component, and
    // that null is then passed onward.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns an unparented view whose root layout params
    // from the XML are dropped. The caller must place getRoot() into a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.wish_edit, null, false, bindingComponent);
  }

  @NonNull
  public static WishEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WishEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies its layout params. A null root leaves the view detached either way.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.wish_edit, root, attachToRoot, bindingComponent);
  }

  public static WishEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static WishEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view inflated from wish_edit. The cast assumes the view came from
    // that layout and not another.
    return (WishEditBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.wish_edit);
  }
}
