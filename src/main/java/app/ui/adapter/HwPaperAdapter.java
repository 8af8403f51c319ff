/*
 * Multi-type adapter that lists handwriting paper backgrounds and highlights the current one.
 * setCurrentPaper stores the selection and redraws the list only when the selection changes, and
 * each bound row compares itself with that selection to set its selected state. Imported papers
 * load their file path through Glide inside a 15-pixel margin and show a delete icon. Built-in
 * papers use a bundled drawable chosen by list position and hide the delete icon.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.handwrite.lib.model.HwPaper;
import com.yynote.sheng.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class HwPaperAdapter extends StkProviderMultiAdapter<HwPaper> {

    public HwPaper currentPaper;

    public HwPaperAdapter() {
        super(3);
        addItemProvider(new HwPaperProvider());
    }

    public void setCurrentPaper(HwPaper currentPaper) {
        // If both values are null or the two are equal, nothing changes and the full rebind is
        // skipped; a change between null and a paper always redraws.
        if (this.currentPaper == null && currentPaper == null) {
            return;
        }
        if (this.currentPaper != null && currentPaper != null) {
            if (this.currentPaper.equals(currentPaper)) {
                return;
            }
        }
        this.currentPaper = currentPaper;
        // Every row is rebound because the positions of the old and new selection are not tracked.
        notifyDataSetChanged();
    }

    public class HwPaperProvider extends BaseItemProvider {

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            HwPaper item = (HwPaper) o;
            // Selection uses HwPaper.equals, so an equal but distinct instance also counts as
            // selected.
            boolean isSelected = currentPaper != null && currentPaper.equals(item);
            holder.itemView.setSelected(isSelected);
            int position = holder.getAdapterPosition();
            ImageView ivPaper = holder.getView(R.id.ivPaper);
            if (item.isImport()) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPaper.getLayoutParams();
                // Margins are raw pixels, 15 on each side, with no dp conversion.
                int padding = 15;
                layoutParams.leftMargin = padding;
                layoutParams.topMargin = padding;
                layoutParams.rightMargin = padding;
                layoutParams.bottomMargin = padding;
                ivPaper.setLayoutParams(layoutParams);
                Glide.with(ivPaper).load(item.getPath()).into(ivPaper);
            } else {
                // Padding and margins are zeroed so a built-in paper fills the frame.
                ivPaper.setPadding(0, 0, 0, 0);
                // A recycled view may still hold an imported paper's margins.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPaper.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                ivPaper.setLayoutParams(layoutParams);
                // The adapter position picks the drawable: position 0 shows aa1 and position 7
                // shows aa8. Positions 8 and above, or -1, match no case, and setImageResource is
                // then not called.
                switch (position) {
                    case 0:
                        ivPaper.setImageResource(R.drawable.aa1);
                        break;
                    case 1:
                        ivPaper.setImageResource(R.drawable.aa2);
                        break;
                    case 2:
                        ivPaper.setImageResource(R.drawable.aa3);
                        break;
                    case 3:
                        ivPaper.setImageResource(R.drawable.aa4);
                        break;
                    case 4:
                        ivPaper.setImageResource(R.drawable.aa5);
                        break;
                    case 5:
                        ivPaper.setImageResource(R.drawable.aa6);
                        break;
                    case 6:
                        ivPaper.setImageResource(R.drawable.aa7);
                        break;
                    case 7:
                        ivPaper.setImageResource(R.drawable.aa8);
                        break;
                }
            }
            ImageView ivDel = holder.getView(R.id.ivDel);
            // Only imported papers offer deletion, so the delete icon follows isImport like the
            // image source above.
            ivDel.setVisibility(item.isImport() ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hw_paper_bg;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
