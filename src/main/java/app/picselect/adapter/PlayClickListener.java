package app.picselect.adapter;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.R;

import com.valtaza.picselect.entity.SelectMediaEntity;

/**
 * Plays a video page of the preview in place: a VideoView over the cover plays the entity, the
 * pause button pauses it and the play button resumes it. The adapter keeps the view, so that
 * stopVideos can halt it.
 */
public class PlayClickListener implements View.OnClickListener {

    public final PreviewPageAdapter adapter;
    public final SelectMediaEntity entity;

    public PlayClickListener(PreviewPageAdapter adapter, SelectMediaEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View playButton) {
        // The play button must be a direct child of the page, which also holds the cover and the
        // pause button.
        ViewGroup page = (ViewGroup) playButton.getParent();
        View cover = page.findViewById(R.id.videoCoverView);
        View pauseButton = page.findViewById(R.id.ivPause);
        VideoView videoView = null;
        // Reusing a video view already on this page makes a second tap resume instead of stacking
        // a new view. The last match wins.
        for (VideoView started : adapter.videoViews) {
            if (started.getParent() == page) {
                videoView = started;
            }
        }
        if (videoView == null) {
            videoView = new VideoView(page.getContext());
            // Above the cover, below the buttons.
            page.addView(videoView, page.indexOfChild(cover) + 1, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            // The entity is fixed when the listener is built. Binding sets a fresh listener, so a
            // recycled page plays its current item.
            videoView.setVideoURI(Uri.parse(entity.getUri()));
            videoView.setOnCompletionListener(mp -> {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            });
            adapter.videoViews.add(videoView);
        }
        // An effectively final copy, so the pause lambda can capture it.
        VideoView playing = videoView;
        pauseButton.setOnClickListener(v -> {
            playing.pause();
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        });
        cover.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
        // On a reused view, start() resumes from where pause stopped.
        playing.start();
    }
}
