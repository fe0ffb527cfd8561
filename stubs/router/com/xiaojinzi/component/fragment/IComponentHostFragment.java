// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.fragment;

import com.xiaojinzi.component.support.IBaseLifecycle;

import java.util.Set;

/** A host's fragment registry (impl/fragment/<Host>FragmentGenerated). */
public interface IComponentHostFragment extends IBaseLifecycle {

    Set<String> getFragmentNameSet();

    String getHost();
}
