/*
 * Adapter for preview pages of media. Photos load through Glide into a zoomable PhotoView, and
 * videos show a cover image with a play button. On Android Q and later, a video cover comes from
 * the shared ThumbnailCache. When it is not cached yet, a ThumbnailTask loads it in the
 * background, caches it and rebinds the position, so the next bind finds it. Below Q, every item
 * is loaded by file path through Glide. stopVideos stops each registered VideoView that is playing
 * and then empties that list.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.picselect.PictureLayoutIds;
import e.m.f.media.ThumbnailCache;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PreviewPageAdapter extends RecyclerView.Adapter<PreviewPageAdapter.PreviewViewHolder> {

    public Context context;
    /**
     * The list is held by reference, and getItemCount and binding read it directly, so callers
     * that change it must notify the adapter.
     */
    public List<SelectMediaEntity> entities;
    public List<VideoView> videoViews;
    public ContentResolver resolver;

    public PreviewPageAdapter(Context context, List<SelectMediaEntity> entityList) {
        this.context = context;
        this.entities = entityList;
        this.videoViews = new ArrayList<>();
        resolver = context.getContentResolver();
    }

    public void stopVideos() {
        for (VideoView videoView : videoViews) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        }
        videoViews.clear();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, final int position) {
        final SelectMediaEntity entity = entities.get(position);
        // Q and later take the content-URI branch below; older versions load by file path in the
        // else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (entity.getType() == MediaType.Type.VIDEO) {
                    // Video covers come from the shared thumbnail cache, or are loaded in the background
                    Bitmap bitmap = ThumbnailCache.getInstance().bitmaps.get(entity.getUri());
                    if (bitmap != null) {
                        holder.coverView.setImageBitmap(bitmap);
                    } else {
                        // The task caches the bitmap under this URI and calls notifyItemChanged,
                        // so the rebind takes the cache branch above.
                        new ThumbnailTask(entity, position).execute(Uri.parse(entity.getUri()));
                    }
                } else {
                    Glide.with(context).load(Uri.parse(entity.getUri())).into(holder.photoView);
                }
            } catch (Exception e) {
                if (entity.getType() == MediaType.Type.VIDEO) {
                    Glide.with(context).load(Uri.parse(entity.getUri())).into(holder.coverView);
                } else {
                    Glide.with(context).load(Uri.parse(entity.getUri())).into(holder.photoView);
                }
            }
        } else {
            // Below Q, the path is loaded instead: a video's frame into coverView, which its page
            // shows, and a photo into photoView.
            Glide.with(context).load(entity.getPath()).into(entity.getType() == MediaType.Type.VIDEO ? holder.coverView : holder.photoView);
        }
        // The visibility of every view is set on each bind because holders are recycled between
        // video and photo pages.
        if (entity.getType() == MediaType.Type.VIDEO) {
            holder.pauseButton.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.VISIBLE);
            holder.coverView.setVisibility(View.VISIBLE);
            holder.photoView.setVisibility(View.GONE);
            // Videos get only a play listener here; the pause button stays hidden and keeps
            // whatever listener it had.
            holder.playButton.setOnClickListener(new PlayClickListener(this, entity));

        } else {
            holder.pauseButton.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.GONE);
            holder.coverView.setVisibility(View.GONE);
            holder.photoView.setVisibility(View.VISIBLE);
            // Photo pages clear both listeners, so a holder recycled from a video page keeps no
            // play handler.
            holder.playButton.setOnClickListener(null);
            holder.pauseButton.setOnClickListener(null);
        }

    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View layout = LayoutInflater.from(context).inflate(PictureLayoutIds.preview_material_item_layout, viewGroup, false);
        return new PreviewViewHolder(layout);
    }


    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;
        public ImageView playButton;
        public ImageView pauseButton;
        public ImageView coverView;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photoView);
            playButton = itemView.findViewById(R.id.ivPlay);
            pauseButton = itemView.findViewById(R.id.ivPause);
            coverView = itemView.findViewById(R.id.videoCoverView);
        }
    }

    /**
     * The task is an inner class, not a static one, so it reads the adapter's resolver and can
     * call notifyItemChanged on it.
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
                // The 200x200 size is a hint to the resolver. The bitmap is cached under the URI
                // string, the same key onBindViewHolder looks up.
                bitmap = resolver.loadThumbnail(uris[0], new Size(200, 200), null);
                ThumbnailCache.getInstance().bitmaps.put(uris[0].toString(), bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e(e.toString());
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Only a loaded cover rebinds the page; after a failure a rebind would start the load again.
            if (bitmap != null) {
                notifyItemChanged(position);
            }
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
}
