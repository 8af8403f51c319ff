/*
 * Lists paper backgrounds and highlights the one equal to selectedPaper. setSelectedPaper moves
 * that highlight and redraws the list. Imported papers load straight from their path and built-in
 * ones load through an asset URI. Only imported papers show a delete icon.
 */
package handwrite.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.handwrite.lib.model.HwPaper;

import com.valtaza.handwrite.lib.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.AssetUtil;

public class PaperAdapter extends StkProviderMultiAdapter<HwPaper> {

    public HwPaper selectedPaper;

    public PaperAdapter() {
        super(3);
        addItemProvider(new PaperProvider());
    }

    /**
     * Returns early when both are null or when the two are equal, so choosing the current paper
     * again causes no redraw. Any other change, including clearing to null, stores the new value
     * and rebinds every row.
     */
    public void setSelectedPaper(HwPaper paper) {
        if (selectedPaper == null && paper == null
                || selectedPaper != null && paper != null && selectedPaper.equals(paper)) {
            return;
        }
        selectedPaper = paper;
        notifyDataSetChanged();
    }

    public class PaperProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hw_paper_bg;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            HwPaper hwPaper = (HwPaper) item;
            // A null selection leaves every row unselected.
            helper.itemView.setSelected(selectedPaper != null && selectedPaper.equals(hwPaper));
            ImageView iv = helper.getView(R.id.ivPaper);
            if (hwPaper.isImport()) {
                Glide.with(iv).load(hwPaper.getPath()).into(iv);
            } else {
                Glide.with(iv).asDrawable().load(AssetUtil.getAssetFileUri(hwPaper.getPath())).into(iv);
            }
            ImageView ivDel = helper.getView(R.id.ivDel);
            ivDel.setVisibility(hwPaper.isImport() ? View.VISIBLE : View.GONE);
        }
    }
}
