// Stand-in for the maker's picture-picker library: the picker screen, which lists the device's media and hands back the chosen ones.
package com.valtaza.picselect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.picselect.entity.SelectMediaEntity;
import com.yynote.sheng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.picselect.adapter.PreviewAdapter;
import app.picselect.adapter.PreviewPageAdapter;
import app.picselect.adapter.SelectAdapter;
import e.m.f.config.SelectConfig;
import e.m.f.media.MediaLists;
import e.m.f.media.MediaLoader;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Serves the request in SelectConfig. The media of its filter fill a grid, loaded off the main
 * thread; a tap on an item selects it (numbered in the order chosen, up to the maximum count) or
 * unselects it. The selected items form a strip below the grid, where each can be deleted. An
 * item's preview button shows it full screen. Confirm, once the minimum count is selected, hands
 * the selection to the request's callback and closes the screen; cancel closes it without a result.
 */
public class PictureSelectActivity extends FragmentActivity {

    private final List<SelectMediaEntity> mMedia = new ArrayList<>();
    private SelectAdapter mSelectAdapter;
    private PreviewAdapter mSelectedAdapter;
    private PreviewPageAdapter mPreviewAdapter;
    private RecyclerView mRvSelected;
    private RecyclerView mRvPreview;
    private View mPreviewContainer;
    private TextView mTvConfirm;
    private TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_select);
        mRvSelected = findViewById(R.id.rvSelected);
        mRvPreview = findViewById(R.id.rvPreview);
        mPreviewContainer = findViewById(R.id.previewContainer);
        mTvConfirm = findViewById(R.id.tvConfirm);
        mTvEmpty = findViewById(R.id.tvEmpty);

        // Each request starts with nothing selected.
        MediaLists.previewList.clear();

        mSelectAdapter = new SelectAdapter(this, mMedia);
        mSelectAdapter.itemClickListener = v -> showSelection();
        mSelectAdapter.listener = (position, entity) -> showPreview(entity);
        RecyclerView rvMedia = findViewById(R.id.rvMedia);
        rvMedia.setLayoutManager(new GridLayoutManager(this, 4));
        rvMedia.setAdapter(mSelectAdapter);

        mSelectedAdapter = new PreviewAdapter(this, MediaLists.previewList);
        // Called when an item was deleted from the strip: the grid drops its number.
        mSelectedAdapter.listener = (position, entity) -> {
            mSelectAdapter.notifyDataSetChanged();
            showSelection();
        };
        LinearLayoutManager strip = new LinearLayoutManager(this);
        strip.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSelected.setLayoutManager(strip);
        mRvSelected.setAdapter(mSelectedAdapter);

        LinearLayoutManager page = new LinearLayoutManager(this);
        page.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPreview.setLayoutManager(page);

        findViewById(R.id.tvCancel).setOnClickListener(v -> finish());
        mTvConfirm.setOnClickListener(v -> confirm());
        findViewById(R.id.tvPreviewBack).setOnClickListener(v -> closePreview());
        showSelection();
        loadMedia(SelectConfig.getInstance().mediaFilter);
    }

    private void loadMedia(SelectConfig.MediaFilter filter) {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(PictureSelectActivity.this, filter));
            }

            @Override
            public void accept(List<SelectMediaEntity> media) {
                mMedia.clear();
                mMedia.addAll(media);
                mSelectAdapter.notifyDataSetChanged();
                mTvEmpty.setVisibility(media.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Shows the strip while something is selected, and the count on the confirm button. */
    private void showSelection() {
        SelectConfig config = SelectConfig.getInstance();
        int count = MediaLists.previewList.size();
        mSelectedAdapter.notifyDataSetChanged();
        mRvSelected.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mTvConfirm.setText(getString(R.string.picker_confirm_count, count, config.maxCount));
        mTvConfirm.setEnabled(count >= config.minCount);
    }

    private void showPreview(SelectMediaEntity entity) {
        mPreviewAdapter = new PreviewPageAdapter(this, Collections.singletonList(entity));
        mRvPreview.setAdapter(mPreviewAdapter);
        mPreviewContainer.setVisibility(View.VISIBLE);
    }

    private void closePreview() {
        mPreviewAdapter.stopVideos();
        mPreviewAdapter = null;
        mRvPreview.setAdapter(null);
        mPreviewContainer.setVisibility(View.GONE);
    }

    private void confirm() {
        SelectConfig.getInstance().callback.onResult(new ArrayList<>(MediaLists.previewList));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mPreviewAdapter != null) {
            closePreview();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPreviewAdapter != null) {
            mPreviewAdapter.stopVideos();
        }
        super.onDestroy();
    }
}
