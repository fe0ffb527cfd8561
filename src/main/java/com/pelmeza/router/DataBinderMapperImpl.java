/*
 * Resolves data-binding lookups for this module, but its own tables are all but empty, so the real
 * work is delegated to the two mappers returned by collectDependencies. Both getDataBinder
 * variants return null (or throw if a tagged layout lacked its tag), getLayoutId gives 0 for every
 * tag, and convertBrIdToString knows only id 0. Its tables are static and read-only after class
 * loading.
 */
package com.pelmeza.router;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two dependency mappers added below. Returning them lets
        // their bindings be searched as well when this mapper has none.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
        return result;
    }
    /**
     * This table is empty, so get() returns its default 0 for every layout id, and the tag checks
     * below never throw.
     */
    private static final SparseIntArray layoutsRequiringTag = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                             int layoutId) {
        int localizedLayoutId = layoutsRequiringTag.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                             int layoutId) {
        // A null or empty array returns null before views[0] could be read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutsRequiringTag.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The HashMap returns null for any unknown tag, and that null is mapped to 0.
        Integer tmpVal = TagLookup.tagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // The SparseArray returns null for any id other than 0.
        String tmpVal = IdNameLookup.idToName.get(localizedId);
        return tmpVal;
    }

    private static class TagLookup {
        static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(0);
    }

    private static class IdNameLookup {
        static final SparseArray<String> idToName = new SparseArray<String>(1);

        static {
            // Id 0 is the only entry and is named "_all".
            idToName.put(0, "_all");
        }
    }
}
