// Stand-in for the maker's framework StkProviderMultiAdapter: a BRVAH provider adapter whose data rows are type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Multi-provider adapter; every data item has view type 1, the type the providers of this app handle.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
    }

    /** The span count is the caller's grid column count; its LayoutManager lays the columns out. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }
}
