/*
 * Toggles selection for a grid item, keeping the entity's checked flag and its place in the shared
 * MediaLists.previewList in step. It then refreshes the adapter and calls its itemClickListener.
 */
package app.picselect.adapter;

import android.view.View;

import e.m.f.config.SelectConfig;
import e.m.f.media.MediaLists;

import com.valtaza.picselect.entity.SelectMediaEntity;

public class SelectToggleListener implements View.OnClickListener {
    public final SelectAdapter adapter;
    public final SelectMediaEntity entity;

    public SelectToggleListener(SelectAdapter adapter, SelectMediaEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (entity.isChecked()) {
            entity.setChecked(false);
            MediaLists.previewList.remove(entity);
        } else {
            int maxCount = SelectConfig.getInstance().maxCount;
            boolean needRemove = false;
            // At the SelectConfig cap, maxCount 1 swaps in the new entity: list [A] plus a tap on
            // B gives [B]. Any other cap ignores the tap before the refresh. A maxCount of 0
            // equals the empty list's size, so nothing can be chosen, while a negative maxCount
            // never equals a size and so sets no cap.
            if (MediaLists.previewList.size() == maxCount) {
                // 是否需要移除数据（仅在单选时）
                if (maxCount > 1 || maxCount < 1) {
                    return;
                }
                needRemove = true;
            }

            if (needRemove) { // 移除数据
                int size = MediaLists.previewList.size();
                SelectMediaEntity lastEntity = MediaLists.previewList.get(size - 1);
                lastEntity.setChecked(false);
                MediaLists.previewList.remove(lastEntity);
            }

            entity.setChecked(true);
            MediaLists.previewList.add(entity);
        }

        adapter.notifyDataSetChanged();
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onClick(v);
        }
    }
}
