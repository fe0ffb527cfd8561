/*
 * Base for generated fragment modules: create and destroy do nothing and the name set is empty, so
 * a subclass overrides only what it registers.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.fragment.IComponentHostFragment;

import java.util.Collections;
import java.util.Set;

abstract class ModuleFragmentImpl implements IComponentHostFragment {

    @Override
    public void onCreate(Application application) {
    }

    @NonNull
    @Override
    public Set<String> getFragmentNameSet() {
        // Collections.EMPTY_SET is shared and immutable, so callers cannot add to it.
        return Collections.EMPTY_SET;
    }

    @Override
    public void onDestroy() {

    }

}
