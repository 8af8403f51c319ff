// Stand-in for androidx.databinding's DataBindingUtil: inflates or binds a layout and returns its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds bindings through the app's mapper, {@code androidx.databinding.DataBinderMapperImpl}, and the
 * mappers it depends on (each class once), asking them in that order until one knows the layout.
 */
public class DataBindingUtil {

    private static final String APP_MAPPER = "androidx.databinding.DataBinderMapperImpl";

    private static List<DataBinderMapper> sMappers;

    /**
     * Inflates the layout and binds it. With {@code attachToParent} the layout's root is added to
     * {@code parent}, which {@code inflate} returns; the binding is made for the views added.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        // A null parent with attachToParent throws here, whereas the library then binds the
        // returned view.
        int start = attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            return bindAdded(parent, start, layoutId);
        }
        return required(bind(null, view, layoutId), view, layoutId);
    }

    /** Sets the activity's content to the layout and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(content, 0, layoutId);
    }

    /** The binding of an inflated layout's root: the one it already has, or a new one; null if no mapper knows it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        int layoutId = 0;
        if (tag instanceof String) {
            for (DataBinderMapper mapper : mappers()) {
                layoutId = mapper.getLayoutId((String) tag);
                if (layoutId != 0) {
                    break;
                }
            }
        }
        // An untagged or unknown root gives null in this stub, unlike DataBindingUtil.bind, which
        // throws IllegalArgumentException.
        return layoutId == 0 ? null : (T) bind(null, root, layoutId);
    }

    /** Binds a root of the given layout; null if no mapper knows the layout. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The binding made for this root view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** Binds the children added to {@code parent} from index {@code start} on, one root or several (a merge layout). */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAdded(ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            View root = parent.getChildAt(start);
            return required(bind(null, root, layoutId), root, layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(null, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return required(null, parent, layoutId);
    }

    /**
     * Throws where the library's inflate and setContentView return null for a layout no mapper
     * knows.
     */
    private static <T extends ViewDataBinding> T required(T binding, View view, int layoutId) {
        if (binding == null) {
            throw new IllegalArgumentException("No data binding for layout "
                    + view.getResources().getResourceName(layoutId) + ": no DataBinderMapper knows it");
        }
        return binding;
    }

    /** The app's mapper followed by its dependencies, depth first, each mapper class once. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            DataBinderMapper appMapper;
            try {
                appMapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's " + APP_MAPPER + " is missing", e);
            }
            List<DataBinderMapper> mappers = new ArrayList<>();
            addMapper(appMapper, mappers, new HashSet<>());
            sMappers = mappers;
        }
        return sMappers;
    }

    private static void addMapper(DataBinderMapper mapper, List<DataBinderMapper> mappers, Set<Class<?>> seen) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency, mappers, seen);
        }
    }
}
