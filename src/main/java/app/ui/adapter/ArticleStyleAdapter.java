/*
 * Data-bound list adapter that fills each note row with its title, a character-count label
 * followed by the item's type, and a creation-time label followed by its date.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yynote.sheng.R;

import app.databinding.ListItemBaseBinding;

import app.model.NoteItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ArticleStyleAdapter extends BaseDBRVAdapter<NoteItem, ListItemBaseBinding> {

    public ArticleStyleAdapter() {
        super(R.layout.item_rv_article_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemBaseBinding> holder, NoteItem item) {
        super.convert(holder, item);
        ListItemBaseBinding binding = holder.getDataBinding();
        binding.keyText.setText(item.title);
        // Each label string is joined directly to its value, so any separator has to be part of
        // the string resource.
        binding.lengthText.setText(getContext().getString(R.string.char_num_text) + item.type);
        binding.timeText.setText(getContext().getString(R.string.create_time_text) + item.date);
    }
}
