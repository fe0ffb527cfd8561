/*
 * Abstract data-binding holder for the password login screen layout, exposing its two text inputs,
 * two images and two labels as final fields. The overloaded inflate methods either attach to a
 * given parent or inflate detached, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that do the work.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class LoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPersonName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUserPassword;

  /**
   * Parameter names differ from field names: editTextTextPersonName goes to editTextPersonName,
   * imageView to ivImage, login to ivLogin, textView2 to tvHint and userPassword to
   * tvUserPassword. Match arguments by position, not by name.
   */
  protected LoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextPassword, EditText editTextTextPersonName, ImageView imageView, ImageView login,
      TextView textView2, TextView userPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPassword = editTextPassword;
    this.editTextPersonName = editTextTextPersonName;
    this.ivImage = imageView;
    this.ivLogin = login;
    this.tvHint = textView2;
    this.tvUserPassword = userPassword;
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths use act_login_password, so every instance comes from that single
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_login_password, null, false, component);
  }

  public static LoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps act_login_password to this binding type.
    return (LoginPasswordBinding)bind(component, view, R.layout.act_login_password);
  }
}
