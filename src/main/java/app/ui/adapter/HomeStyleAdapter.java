/*
 * Data-bound adapter whose items are drawable resource ids, each shown in the row's image view.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yynote.sheng.R;

import app.databinding.ImageItemBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HomeStyleAdapter extends BaseDBRVAdapter<Integer, ImageItemBaseBinding> {

    public HomeStyleAdapter() {
        super(R.layout.item_rv_home_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageItemBaseBinding> holder, Integer item) {
        super.convert(holder, item);
        ImageItemBaseBinding binding = holder.getDataBinding();
        // The item is unboxed as a resource id, so a null item throws NullPointerException.
        binding.imageView.setImageResource(item);
    }
}
