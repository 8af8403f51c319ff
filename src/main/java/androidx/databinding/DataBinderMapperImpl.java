package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.yynote.sheng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.HandwriteBinding;
import flc.ast.databinding.CharNumberBindingImpl;
import flc.ast.databinding.ClearBindingImpl;

/**
 * The app's mapper, as the data binding compiler would write it: maps the app's layouts to their
 * bindings by the root view's tag and collects the libraries' mappers, which DataBindingUtil asks
 * when this one knows no layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_DIALOGCLEARSTYLE = 1;

    private static final int LAYOUT_DIALOGSETCHARNUMSTYLE = 2;

    private static final int LAYOUT_ACTIVITYHWHANDWRITE = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_style, LAYOUT_DIALOGCLEARSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_char_num_style, LAYOUT_DIALOGSETCHARNUMSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_handwrite, LAYOUT_ACTIVITYHWHANDWRITE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGCLEARSTYLE: {
                    if ("layout/dialog_clear_style_0".equals(tag)) {
                        return new ClearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_clear_style is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSETCHARNUMSTYLE: {
                    if ("layout/dialog_set_char_num_style_0".equals(tag)) {
                        return new CharNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_char_num_style is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHWHANDWRITE: {
                    if ("layout/activity_hw_handwrite_0".equals(tag)) {
                        return new HandwriteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hw_handwrite is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.handwrite.lib.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/dialog_clear_style_0", R.layout.dialog_clear_style);
            sKeys.put("layout/dialog_set_char_num_style_0", R.layout.dialog_set_char_num_style);
            sKeys.put("layout/activity_hw_handwrite_0", R.layout.activity_hw_handwrite);
        }
    }
}
