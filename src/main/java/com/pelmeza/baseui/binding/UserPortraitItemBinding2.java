/*
 * Declares the views of a user list item: a check flag icon, a portrait widget, and department and
 * user name texts. A concrete subclass fills them through the protected constructor. Every static
 * bind and inflate overload ends in ViewDataBinding with the user_portrait_item layout, and the
 * overloads without a component pass the default one from DataBindingUtil. The returned binding is
 * then cast to this type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;

public abstract class UserPortraitItemBinding2 extends ViewDataBinding {

       public final AppCompatImageView checkFlagIcon;
       public final KQUserPortraitWidget userPortrait;
       public final TextView deptNameText;
       public final TextView userNameText;
      /**
       * The local field count goes to the base class, and the four views are stored only after
       * super returns.
       */
      protected UserPortraitItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView checkFlagIcon, KQUserPortraitWidget userPortrait, TextView deptNameText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
this.checkFlagIcon = checkFlagIcon;
this.userPortrait = userPortrait;
this.deptNameText = deptNameText;
this.userNameText = userNameText;
  }

      public static UserPortraitItemBinding2 bind(@NonNull View view) {
    // Uses the default component, so callers that do not supply one all bind the same way.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    public static UserPortraitItemBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws if the view yields a binding of another class.
    return (UserPortraitItemBinding2)ViewDataBinding.bind(component, view, com.pelmeza.baseui.R.layout.user_portrait_item);
  }

      public static UserPortraitItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload that takes only a component, which inflates with no parent and no
    // attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

      public static UserPortraitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach arguments and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    public static UserPortraitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, passing root and attachToRoot to the inflater as given.
    return (UserPortraitItemBinding2)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.user_portrait_item, root, attachToRoot, component);
  }

  @Deprecated
    public static UserPortraitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the item root gets no layout params until it is added to a container.
    return (UserPortraitItemBinding2)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.user_portrait_item, null, false, component);
  }

}
