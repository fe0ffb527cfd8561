/*
 * Registers a factory under the key "ChatFragment" with FragmentManager when the module is
 * created, and removes it on destroy. It reports that key as its fragment name set and "uikit" as
 * its host.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.pelmeza.im_uikit.ui.ChatFragment;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@ComponentGeneratedAnno
@Keep
public final class UikitFragmentGenerated extends ModuleFragmentImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        
        
        FragmentManager.register("ChatFragment", new Function1<Bundle, ChatFragment>() {
            @Override
            public ChatFragment apply(Bundle argument) {
                // A null argument is replaced by an empty Bundle, so each created fragment gets
                // non-null arguments.
                if (argument == null) {
                    argument = new Bundle();
                }
                ChatFragment fragment = new ChatFragment();
                fragment.setArguments(argument);
                return fragment;
            }
        });
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Uses the same key as the registration in onCreate, so the two must change together.
        FragmentManager.unregister("ChatFragment");
        
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        // A new set is built on each call.
        HashSet<String> set = new HashSet<String>();
        
        set.add("ChatFragment");
        
        return set;
    }

    @Override
    public String getHost() {
        return "uikit";
    }
    
}
