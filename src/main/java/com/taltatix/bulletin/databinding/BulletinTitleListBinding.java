package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.m0;
import androidx.annotation.o0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.bulletin.R;

/**
 * Exposes a title bar and two lists. All three fields are final and are set only in the
 * constructor.
 */
public abstract class BulletinTitleListBinding extends ViewDataBinding {
  @m0
  public final CommTitleLayout titleLayout;

  @m0
  public final RecyclerView typeOneRecycler;

  @m0
  public final RecyclerView typeTwoRecycler;

  /**
   * Both lists are positional RecyclerViews: the first becomes typeOneRecycler and the second
   * typeTwoRecycler. Swapping them still compiles but swaps the lists.
   */
  protected BulletinTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, RecyclerView mRvType1, RecyclerView mRvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.typeOneRecycler = mRvType1;
    this.typeTwoRecycler = mRvType2;
  }

  @m0
  public static BulletinTitleListBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l_2.i());
  }

  @m0
  public static BulletinTitleListBinding inflate(@m0 LayoutInflater inflater) {
    return inflate(inflater, l_2.i());
  }

  @Deprecated
  @m0
  public static BulletinTitleListBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot, @o0 Object component) {
    // The cast throws ClassCastException if the returned object is not a BulletinTitleListBinding.
    return ((BulletinTitleListBinding)ViewDataBinding.k0(inflater, R.layout.bulletin_title_list, root, attachToRoot, component));
  }

  @Deprecated
  @m0
  public static BulletinTitleListBinding inflate(@m0 LayoutInflater inflater, @o0 Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ((BulletinTitleListBinding)ViewDataBinding.k0(inflater, R.layout.bulletin_title_list, null, false, component));
  }

  public static BulletinTitleListBinding bind(@m0 View view) {
    return bind(view, l_2.i());
  }

  @Deprecated
  public static BulletinTitleListBinding bind(@m0 View view, @o0 Object component) {
    return (BulletinTitleListBinding)ViewDataBinding.o(component, view, R.layout.bulletin_title_list);
  }
}
