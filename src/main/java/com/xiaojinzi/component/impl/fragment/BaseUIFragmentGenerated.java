/*
 * Registers a factory under the name "ChooseAddressDialog" that builds a ChooseAddressDialog from
 * a Bundle, and removes that factory on destroy. getFragmentNameSet reports the same name, so
 * register, unregister and the set must all use one spelling. The host is "baseUI".
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.taltatix.baseui.widget.address.ChooseAddressDialog;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/***
 * 自动生成的代码, 不要改变此类, 编译的时候自动生成
 */
@Keep
@ComponentGeneratedAnno
final public class BaseUIFragmentGenerated extends ModuleFragmentImpl {

    @Override
    public void onCreate(final Application application) {
        super.onCreate(application);
        com.xiaojinzi.component.impl.fragment.FragmentManager.register("ChooseAddressDialog", new com.xiaojinzi.component.support.Function1<Bundle, ChooseAddressDialog>() {
            @Override
            public ChooseAddressDialog apply(Bundle arguments) {
                // A null Bundle is replaced by an empty one, so the dialog always gets non-null
                // arguments.
                if (arguments == null) {
                    arguments = new Bundle();
                }
                // Each call builds a new instance; nothing is cached.
                ChooseAddressDialog fragment = new ChooseAddressDialog();
                fragment.setArguments(arguments);
                return fragment;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager.unregister("ChooseAddressDialog");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        // A new set per call, so a caller changing it does not affect later calls.
        HashSet<String> set = new HashSet<>();
        set.add("ChooseAddressDialog");
        return set;
    }

    @Override
    public String getHost() {
        return "baseUI";
    }

}
