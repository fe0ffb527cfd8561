/*
 * Data-binding mapper for this module. It maps no layouts of its own: the tag-count and tag-id
 * tables are empty, so both getDataBinder overloads return null without throwing, and getLayoutId
 * always returns 0. Actual binding is left to the five mappers listed in collectDependencies. The
 * module itself supplies only two BR names, "_all" for id 0 and "itemBean" for id 1.
 */
package com.pelmeza.im_uikit;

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

    /**
     * Empty, so get returns 0 for every layoutId and the tag checks below never fire.
     */
    private static final SparseIntArray layoutTagCounts = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelmeza.basecore.DataBinderMapperImpl());
        result.add(new com.pelmeza.baseui.DataBinderMapperImpl());
        result.add(new com.pelmeza.router.DataBinderMapperImpl());
        result.add(new me.alnerix.imaging.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 and 1.
        return LocalIdNameHolder.localIdNames.get(localId);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,  int layoutId) {
        if(layoutTagCounts.get(layoutId)>0 && view.getTag()==null){
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,  int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        if(layoutTagCounts.get(layoutId)>0 && views[0].getTag()==null){
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String layoutVariableKey){
        if(layoutVariableKey == null) {
            return 0;
        }
        Integer tmpVal = TagIdHolder.tagIds.get(layoutVariableKey);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holders defer creating the maps until first use, since the JVM initialises a nested
     * class only on first access.
     */
    private static class TagIdHolder {
        static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(0);
    }

    private static class LocalIdNameHolder {
        static final SparseArray<String> localIdNames = new SparseArray<String>(2);
        static {
            localIdNames.put( 0, "_all");
            localIdNames.put( 1, "itemBean");
        }
    }
}
