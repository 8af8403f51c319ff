/*
 * Deselects an entity from the preview row: it clears the checked flag, removes the entity from
 * the shared MediaLists.previewList, redraws the whole adapter and then notifies the adapter's
 * listener.
 */
package app.picselect.adapter;

import android.view.View;

import e.m.f.media.MediaLists;

import com.valtaza.picselect.entity.SelectMediaEntity;

public class PreviewDeleteListener implements View.OnClickListener {
    public final PreviewAdapter adapter;
    public final SelectMediaEntity entity;
    public final int position;

    public PreviewDeleteListener(PreviewAdapter adapter, SelectMediaEntity entity,int position){
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 删除选中的当前数据
        entity.setChecked(false);
        MediaLists.previewList.remove(entity);
        adapter.notifyDataSetChanged();

        // The position passed on is the one captured when the row was bound, before the removal.
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(position, entity);
        }
    }
}
