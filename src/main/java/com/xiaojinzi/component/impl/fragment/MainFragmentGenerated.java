/*
 * Builds a ChooseAddressDialog factory for the "main" host: onCreate registers it with
 * FragmentManager under "ChooseAddressDialog", onDestroy unregisters that key, and
 * getFragmentNameSet reports the same name.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.taltatix.baseui.widget.address.ChooseAddressDialog;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
@ComponentGeneratedAnno
public final class MainFragmentGenerated extends ModuleFragmentImpl {

  public MainFragmentGenerated() {
    super();
  }

  @Override
  public void onCreate(final Application application) {
    super.onCreate(application);
    FragmentManager.register("ChooseAddressDialog", new Function1<Bundle, ChooseAddressDialog>() {
      @Override
      public ChooseAddressDialog apply(Bundle data) {
        // A null Bundle is replaced with an empty one, so each new dialog gets non-null arguments.
        data = data == null ? new Bundle() : data;
        ChooseAddressDialog fragment = new ChooseAddressDialog();
        fragment.setArguments(data);
        return fragment;
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This key must match the one registered in onCreate and listed in getFragmentNameSet.
    FragmentManager.unregister("ChooseAddressDialog");
  }

  @Override
  public HashSet<String> getFragmentNameSet() {
    // A new set is built on each call, so callers never share one instance.
    HashSet<String> set = new HashSet<>();
    set.add("ChooseAddressDialog");
    return set;
  }

  @Override
  public String getHost() {
    return "main";
  }
}
