/*
 * Connects a DrawerLayout-rooted screen to the CommunicationFragmentBinding base; the screen holds
 * a top bar, a tab indicator, a filter text, search fields, a view pager and a frame layout. The
 * public constructor maps ten slots from the root and passes all of them to the base. It then
 * clears the root's tag, records the binding on the root and marks every flag dirty. No variables
 * or observable fields are bound, so a binding pass only resets the dirty flags.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.guanjia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchViewPagerBinding extends CommunicationFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewTopBar, 1);
    sViewsWithIds.put(R.id.mLLTop, 2);
    sViewsWithIds.put(R.id.magicIndicator, 3);
    sViewsWithIds.put(R.id.mTvFilter, 4);
    sViewsWithIds.put(R.id.searchLayout, 5);
    sViewsWithIds.put(R.id.searchView, 6);
    sViewsWithIds.put(R.id.mEtInternalSearchView, 7);
    sViewsWithIds.put(R.id.viewpager, 8);
    sViewsWithIds.put(R.id.mFrameLayout, 9);
  }

  private long mDirtyFlags = -1L;

  public SearchViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 holds the root, and the nine ids registered above fill slots 1 through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SearchViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in bindings[0] is passed as a DrawerLayout, so the layout's root must be one. There
    // is no separate root field here; the root is later reached through the inherited drawerLayout
    // field.
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , (AppCompatEditText) bindings[7]
        , (FrameLayout) bindings[9]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        , (MagicIndicator) bindings[3]
        , (FrameLayout) bindings[5]
        , (AppCompatEditText) bindings[6]
        , (View) bindings[1]
        , (ViewPager) bindings[8]
        );
    // Clears the root's tag before setRootTag stores this binding on it, and only then does
    // invalidateAll queue the first pass.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
