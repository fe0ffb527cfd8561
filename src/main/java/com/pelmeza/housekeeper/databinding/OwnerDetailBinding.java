/*
 * Holds typed references to the views of layout act_ownerdetail together with one bindable view
 * model field. It offers static inflate and bind factories that build the binding through
 * ViewDataBinding and cast it to this type. titleBar is an included ToolbarBinding rather than a
 * plain view. setViewModel is left abstract for the concrete subclass, and getOwnerViewModel
 * returns mOwnerViewModel directly. Each factory overload without a component fetches
 * DataBindingUtil's default component and delegates to the overload that takes one.
 */
package com.pelmeza.housekeeper.databinding;

import com.taltatix.guanjia.R;

/**
 * Declared abstract, so every instance the factories return is a subclass, and that subclass
 * implements setViewModel.
 */
public abstract class OwnerDetailBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout closeLayout;
  @androidx.annotation.NonNull
  public final com.pelmeza.housekeeper.widget.UserTagLayout flowTagLayout;
  @androidx.annotation.NonNull
  public final com.nex3z.flowlayout.FlowLayout flowTags;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout idLlName;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout llTagLayout;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout bottomFrame;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout iconLayout;
  /**
   * An included binding, not a view; the title bar's own views and bindings are reached through
   * this object.
   */
  @androidx.annotation.NonNull
  public final com.pelmeza.baseui.binding.ToolbarBinding titleBar;
  @androidx.annotation.NonNull
  public final android.widget.ImageView editIcon;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.KQUserPortraitWidget portraitWidget;
  @androidx.annotation.NonNull
  public final android.widget.TextView expiredFlagText;
  @androidx.annotation.NonNull
  public final android.widget.TextView mobileText;
  @androidx.annotation.NonNull
  public final android.widget.TextView msgText;
  @androidx.annotation.NonNull
  public final android.widget.TextView snText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView sexIcon;
  @androidx.annotation.NonNull
  public final android.widget.TextView spreadText;
  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView userNameText;
  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  @androidx.annotation.NonNull
  public final android.widget.ImageView vipIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView vxIcon;
  /**
   * Marked Bindable so the data binding processor generates a property id for it; it starts null.
   */
  @androidx.databinding.Bindable
  protected com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel mOwnerViewModel;

  /**
   * Calls the ViewDataBinding constructor with the component, root and local field count, then
   * stores each of the passed views and the included title bar binding in its final field.
   */
  protected OwnerDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.FrameLayout closeLayout
      , com.pelmeza.housekeeper.widget.UserTagLayout flowTagLayout
      , com.nex3z.flowlayout.FlowLayout flowTags
      , android.widget.LinearLayout idLlName
      , android.widget.RelativeLayout llTagLayout
      , android.widget.FrameLayout bottomFrame
      , android.widget.LinearLayout iconLayout
      , com.pelmeza.baseui.binding.ToolbarBinding titleBar
      , android.widget.ImageView editIcon
      , com.taltatix.baseui.widget.KQUserPortraitWidget portraitWidget
      , android.widget.TextView expiredFlagText
      , android.widget.TextView mobileText
      , android.widget.TextView msgText
      , android.widget.TextView snText
      , android.widget.ImageView sexIcon
      , android.widget.TextView spreadText
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView userNameText
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.ImageView vipIcon
      , android.widget.ImageView vxIcon
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.flowTagLayout = flowTagLayout;
    this.flowTags = flowTags;
    this.idLlName = idLlName;
    this.llTagLayout = llTagLayout;
    this.bottomFrame = bottomFrame;
    this.iconLayout = iconLayout;
    this.titleBar = titleBar;
    this.editIcon = editIcon;
    this.portraitWidget = portraitWidget;
    this.expiredFlagText = expiredFlagText;
    this.mobileText = mobileText;
    this.msgText = msgText;
    this.snText = snText;
    this.sexIcon = sexIcon;
    this.spreadText = spreadText;
    this.tabLayout = tabLayout;
    this.userNameText = userNameText;
    this.viewPager = viewPager;
    this.vipIcon = vipIcon;
    this.vxIcon = vxIcon;
  }

  /**
   * Declared here so callers holding this abstract type can set the view model; the concrete
   * subclass decides how the value is stored and rebound.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel getOwnerViewModel() {
    // Returns the field as it stands, so the result is null until something assigns
    // mOwnerViewModel; this class itself never writes it.
    return mOwnerViewModel;
  }

  @androidx.annotation.NonNull
  public static OwnerDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot false the caller attaches
    // the returned root view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OwnerDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OwnerDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The cast is needed because inflateInternal returns a general ViewDataBinding for
    // act_ownerdetail.
    return (OwnerDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_ownerdetail, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OwnerDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the no-parent variant above, both with layout
    // act_ownerdetail.
    return (OwnerDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_ownerdetail, root, attachToRoot, component);
  }

  public static OwnerDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds an already inflated hierarchy instead of inflating one, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Passes the layout id so the library chooses act_ownerdetail's binding class, then casts the
    // result.
    return (OwnerDetailBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.act_ownerdetail);
  }
}
