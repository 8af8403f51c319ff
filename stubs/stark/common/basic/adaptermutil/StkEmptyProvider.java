// Stand-in for the maker's framework StkEmptyProvider: a provider of an item type no data item has, showing nothing.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Serves the item type given to it with an empty view made in code; StkProviderMultiAdapter never gives
 * a data item that type, so nothing is shown.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {

    private final int itemViewType;

    public StkEmptyProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    /** No layout: {@link #onCreateViewHolder} makes the view. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
