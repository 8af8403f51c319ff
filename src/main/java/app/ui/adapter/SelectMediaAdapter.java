/*
 * Multi-type adapter for picking album media that registers an empty-item provider and a picture
 * provider. Each picture row loads its path through Glide and shows its checked state.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.yynote.sheng.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class SelectMediaAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectMediaAdapter() {
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(116));
        addItemProvider(new AlbumPicProvider());
    }

    public class AlbumPicProvider extends BaseItemProvider {

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            RoundImageView ivAlbumPic = holder.getView(R.id.ivAlbumPic);
            Glide.with(ivAlbumPic).load(item.getPath()).into(ivAlbumPic);
            ImageView ivSelector = holder.getView(R.id.ivSelector);
            // The checked flag drives both the selector icon's selected state and the visibility
            // of the selection background, so the two agree for every bound row.
            ivSelector.setSelected(item.isChecked());
            if (item.isChecked()) {
                holder.getView(R.id.ivSelectBg).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.ivSelectBg).setVisibility(View.GONE);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_album;
        }

        @Override
        public int getItemViewType() {
            // Items whose view type is 1 are bound by this provider.
            return 1;
        }
    }
}
