/*
 * Binds the chosen media entities to a row of thumbnails, each with a duration label for videos
 * and a delete button. Images, and every item before API level 29, load through Glide. On API 29
 * and later a video thumbnail comes from the shared ThumbnailCache. On a miss, a ThumbnailTask
 * makes the thumbnail, stores it in the cache and calls notifyItemChanged, so the next bind finds
 * it. Taps on delete go to PreviewDeleteListener, which calls back into this adapter's listener
 * field.
 */
package app.picselect.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import app.R;
import app.picselect.PictureLayoutIds;
import e.m.f.callback.ItemCallback;
import e.m.f.media.ThumbnailCache;

import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.IOException;
import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference and read live by getItemCount and onBindViewHolder, so callers
     * that change it must notify the adapter.
     */
    public List<SelectMediaEntity> entities;
    public Context context;
    public ContentResolver contentResolver;

    public ItemCallback<SelectMediaEntity> listener;

    public PreviewAdapter(Context context, List<SelectMediaEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(PictureLayoutIds.picture_bottom_preview_item_layout, parent, false);
        return new PreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
        SelectMediaEntity entity = entities.get(position);

        // ContentResolver.loadThumbnail exists only from API 29, so older releases load the file
        // path with Glide instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (entity.getType() == MediaType.Type.VIDEO) {
                    // The cache is keyed by the URI string. ThumbnailTask stores under
                    // uris[0].toString(), which for a URI built with Uri.parse is that same
                    // string, so a finished task turns the next bind into a cache hit.
                    Bitmap bitmap = ThumbnailCache.getInstance().bitmaps.get(entity.getUri());
                    if (bitmap != null) {
                        viewHolder.previewImage.setImageBitmap(bitmap);
                    } else {
                        new ThumbnailTask(entity, position).execute(Uri.parse(entity.getUri()));
                    }
                } else {
                    Glide.with(context).load(Uri.parse(entity.getUri())).into(viewHolder.previewImage);
                }
            } catch (Exception ex) {
                // 出错时按uri加载
                Glide.with(context).load(Uri.parse(entity.getUri())).into(viewHolder.previewImage);
            }
        } else {
            Glide.with(context).load(entity.getPath()).into(viewHolder.previewImage);
        }

        if (entity.getType() == MediaType.Type.VIDEO) {
            viewHolder.durationText.setVisibility(View.VISIBLE);
            viewHolder.durationText.setText(formatDuration(entity.getDuration()));
        } else {
            viewHolder.durationText.setVisibility(View.GONE);
            viewHolder.durationText.setText("");
        }

        // The listener keeps the entity and position from this bind, and a later bind of the same
        // holder replaces it.
        viewHolder.deleteButton.setOnClickListener(new PreviewDeleteListener(this, entity, position));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {

        public ImageView previewImage;
        public TextView durationText;
        public ImageView deleteButton;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            previewImage = itemView.findViewById(R.id.ivPreviewImg);
            durationText = itemView.findViewById(R.id.tvDuration);
            deleteButton = itemView.findViewById(R.id.ivDelete);
        }
    }

    /**
     * Formats milliseconds as mm:ss below an hour and hh:mm:ss from one hour, dropping the
     * sub-second remainder; zero or negative gives 00:00. For example, 45000 gives 00:45 and
     * 754000 gives 12:34. For 3725000: 3725 s is 62 min, so 1 hour, 2 minutes and 3725 - 3600 -
     * 120 = 5 seconds, giving 01:02:05.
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

    public static String padTwoDigits(long number) {
        // Only 0 to 9 get a leading zero: 7 gives 07, while 123 and -3 are printed unchanged.
        return (number >= 0 && number < 10) ? "0" + number : "" + number;
    }


    /**
     * Loads one video thumbnail off the main thread and, on success, asks the adapter to rebind
     * the stored position. It is an inner class so that it can reach contentResolver and
     * notifyItemChanged.
     */
    public class ThumbnailTask extends AsyncTask<Uri, Void, Bitmap> {
        public int position;

        public ThumbnailTask(SelectMediaEntity entity, int position) {
            this.position = position;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(Uri... uris) {
            Bitmap bitmap = null;
            try {
                // Requests a thumbnail of about 200 by 200 pixels. An IOException skips the cache
                // write and returns null.
                bitmap = contentResolver.loadThumbnail(uris[0], new Size(200, 200), null);
                // 放入缓存
                ThumbnailCache.getInstance().bitmaps.put(uris[0].toString(), bitmap);
            } catch (IOException ex) {
                ex.printStackTrace();
                LogUtils.e(ex.toString());
            }
            return bitmap;
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null result skips the refresh, so the slot is retried only when it is bound again.
            if (bitmap != null) {
                notifyItemChanged(position);
            }
        }
    }
}
