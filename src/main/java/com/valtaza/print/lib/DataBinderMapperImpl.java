/*
 * Answers data binding lookups for this module, which registers no layouts of its own. The tag
 * table and the layout-id table are empty, and the only binding name is _all at id 0. Bindings for
 * real layouts therefore come from the two mappers listed by collectDependencies.
 */
package com.valtaza.print.lib;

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
    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    }

    public static class BrNameHolder {
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, "_all");
        }
    }

    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // While tagRequiredIds is empty, get returns its default 0 for any id, so no tag check
        // fails and null is returned.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Only the first view's tag is checked. A null or empty array skips the check.
        if (view != null && view.length != 0 && tagRequiredIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from the map both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpInt = LayoutIdHolder.layoutIds.get(tag);
        return tmpInt == null ? 0 : tmpInt;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        return BrNameHolder.names.get(localId);
    }
}
