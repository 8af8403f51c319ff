/*
 * Binds the media grid. Each cell loads its URI with Glide and shows a duration for videos.
 * Checked entities also show a highlight and a badge numbered by their place in the shared
 * MediaLists.previewList. Taps on the image go to SelectToggleListener, which changes the
 * selection and refreshes this adapter. Taps on the play button go to PreviewClickListener, which
 * forwards them to listener.
 */
package app.picselect.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.picselect.PictureLayoutIds;
import e.m.f.callback.ItemCallback;
import e.m.f.media.MediaLists;

import com.bumptech.glide.Glide;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter {

    public List<SelectMediaEntity> entities;
    public Context context;

    /**
     * Called with the position and entity when a play button is tapped; while it is null, such
     * taps do nothing.
     */
    public ItemCallback<SelectMediaEntity> listener;
    /**
     * Called with the tapped view by SelectToggleListener after each toggle it accepts. A tap
     * ignored at the selection cap never reaches it.
     */
    public View.OnClickListener itemClickListener;

    public SelectAdapter(Context context, List<SelectMediaEntity> entities) {
        this.context = context;
        this.entities = entities;
        context.getContentResolver();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(PictureLayoutIds.picture_select_item_layout, parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectViewHolder viewHolder = (SelectViewHolder) holder;
        SelectMediaEntity entity = entities.get(position);

        // Unlike PreviewAdapter, every item here loads by content URI, with no API-level branch.
        Glide.with(context).load(Uri.parse(entity.getUri())).into(viewHolder.image);

        if (entity.getType() == MediaType.Type.VIDEO) {
            viewHolder.durationText.setVisibility(View.VISIBLE);
            viewHolder.durationText.setText(formatDuration(entity.getDuration()));
        } else {
            viewHolder.durationText.setVisibility(View.GONE);
            viewHolder.durationText.setText("");
        }

        if (entity.isChecked()) {
            viewHolder.selectBackground.setVisibility(View.VISIBLE);
            viewHolder.selectNumText.setVisibility(View.VISIBLE);
            // The badge number is 1 plus the entity's index in previewList, so the third entity
            // selected shows 3. Deselection triggers a full refresh, so later badges renumber down
            // after an earlier one is removed.
            viewHolder.selectNumText.setText((MediaLists.previewList.indexOf(entity) + 1) + "");
        } else {
            viewHolder.selectBackground.setVisibility(View.GONE);
            viewHolder.selectNumText.setVisibility(View.GONE);
            viewHolder.selectNumText.setText("");
        }

        viewHolder.image.setOnClickListener(new SelectToggleListener(this, entity));
        viewHolder.playButton.setOnClickListener(new PreviewClickListener(this, position, entity));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static class SelectViewHolder extends RecyclerView.ViewHolder {

        public CardView container;
        public ImageView image;
        public ImageView playButton;
        public TextView durationText;
        public View selectBackground;
        public TextView selectNumText;

        public SelectViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.itemContainer);
            image = itemView.findViewById(R.id.ivPreviewImg);
            playButton = itemView.findViewById(R.id.ivPreviewBtn);
            durationText = itemView.findViewById(R.id.tvVideoDuration);
            selectBackground = itemView.findViewById(R.id.selectBgView);
            selectNumText = itemView.findViewById(R.id.tvSelectNum);
        }
    }

    /**
     * Same formatting as in PreviewAdapter: 59999 ms drops its fraction to 59 s and gives 00:59,
     * and 600000 ms gives 10:00.
     */
    private static String formatDuration(long duration) {
        if (duration <= 0)
            return "00:00";
        long totalSeconds = duration / 1000;
        long minutes = totalSeconds / 60;
        if (totalSeconds < 60) {
            return "00:" + padTwoDigits(totalSeconds);
        } else if (minutes < 60) {
            long seconds = totalSeconds % 60;
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            long hours = minutes / 60;
            minutes = minutes % 60;
            long seconds = totalSeconds - (hours * 3600) - (minutes * 60);
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
    }

    /**
     * Pads only 0 to 9, so 5 becomes 05.
     */
    public static String padTwoDigits(long number) {
        return (number >= 0 && number < 10) ? "0" + number : "" + number;
    }


}
