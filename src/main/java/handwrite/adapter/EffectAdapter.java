/*
 * Shows a list of effect images and highlights the one equal to selectedEffect; each item is a
 * string that Glide loads as a drawable.
 */
package handwrite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.valtaza.handwrite.lib.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class EffectAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Compared with equals during binding, and null selects no row. Assigning this field redraws
     * nothing until the rows are bound again.
     */
    public String selectedEffect;

    public EffectAdapter() {
        super(1);
        addItemProvider(new EffectProvider());
    }

    public class EffectProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hw_effect;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            String effect = (String) item;
            ImageView iv = helper.getView(R.id.ivImg);
            Glide.with(iv).asDrawable().load(effect).into(iv);
            helper.itemView.setSelected(effect.equals(selectedEffect));
        }
    }
}
