/*
 * Shows the paper backgrounds from HwPaperManager in a three-column grid, with one selected paper
 * held in the adapter and reported to the optional PaperBgListener. The caller hands in the
 * current paper through setCurPaper: before the view exists it is kept in mCurPaper and applied in
 * initView, and afterwards it is pushed straight into the adapter. Import first asks for storage
 * permission, then opens the picture picker for one photo and adds it as a new HwPaper with
 * default params. Deletion goes through a confirmation dialog and removes the paper from both the
 * manager and the adapter.
 */
package com.valtaza.handwrite.lib.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.handwrite.lib.R;
import app.ui.databinding.BgPickerBaseBinding;
import com.valtaza.handwrite.lib.model.HwPaper;
import com.valtaza.handwrite.lib.model.HwPaperManager;
import handwrite.adapter.PaperAdapter;
import com.valtaza.handwrite.lib.widget.HwPaperParams;
import com.valtaza.picselect.activity.PictureSelectActivity;
import e.m.f.callback.ItemMarker;
import e.m.f.config.SelectConfig;
import e.m.f.config.SelectorBuilder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

import app.picselect.SelectEngine;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class HwPaperBgFragment extends BaseNoModelFragment<BgPickerBaseBinding> {

    /**
     * Read only in initView; later changes go through setCurPaper.
     */
    public HwPaper mCurPaper;
    /**
     * Null until initView, which is why setCurPaper checks it.
     */
    public PaperAdapter mAdapter;

    public interface PaperBgListener {
        void onPaperSelected(HwPaper hwPaper);

        void onClose();
    }

    public PaperBgListener listener;

    public void setListener(PaperBgListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        mDataBinding.importView.setOnClickListener(this);
        mDataBinding.closeView.setOnClickListener(this);
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        mDataBinding.recyclerView.setLayoutManager(glm);
        mAdapter = new PaperAdapter();
        // The selection is set before the data so the matching cell is marked as soon as the list
        // appears.
        mAdapter.setSelectedPaper(mCurPaper);
        mAdapter.setNewInstance(HwPaperManager.getInstance().getPapers());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Delete-icon taps arrive in onItemClickCallback and are told apart from plain cell taps
        // by view id.
        mAdapter.addChildClickViewIds(R.id.ivDel);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.importView) {
            clickImport();
        } else if (v == mDataBinding.closeView) {
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_hw_bg;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HwPaper hwPaper = mAdapter.getItem(position);
        if (view.getId() == R.id.ivDel) {
            showDelDialog(hwPaper);
        } else {
            HwPaper lastPaper = mAdapter.selectedPaper;
            if (lastPaper != null && lastPaper.equals(hwPaper)) { //说明和上次选中一样，不需要再次触发回调事件
                return;
            }
            // Updates the adapter's highlight before notifying the listener, so both agree on the
            // selection.
            mAdapter.setSelectedPaper(hwPaper);
            if (listener != null) {
                listener.onPaperSelected(hwPaper);
            }
        }
    }

    private void clickImport() {
        // Only the granted path is handled here; a denial is left to the helper's dialog.
        StkPermissionHelper.reqStorageDeniedWithDialog(getActivity(), new StkPermissionHelper.ICallback() {
            @Override
            public void onGranted() {
                FragmentActivity activity = getActivity();
                SelectEngine host = new SelectEngine(activity);
                SelectorBuilder builder = new SelectorBuilder(SelectConfig.MediaFilter.PHOTO, host);
                // The picker returns at most one photo; an empty or null result adds nothing.
                builder.options.maxCount = 1;
                builder.options.callback = new ItemMarker<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> result) {
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        SelectMediaEntity selectMediaEntity = result.get(0);
                        HwPaper hwPaper = new HwPaper();
                        hwPaper.setPath(selectMediaEntity.getPath());
                        // A new paper gets default layout params rather than values from the
                        // photo.
                        hwPaper.setParams(HwPaperParams.generateDefParams());
                        HwPaperManager.getInstance().addPaper(hwPaper);
                        // The adapter is only told to redraw; the paper list is not reloaded here.
                        mAdapter.notifyDataSetChanged();
                    }
                };
                // The picker is started from the activity held by the builder's engine.
                Intent intent = new Intent(builder.engine.activityRef.get(), PictureSelectActivity.class);
                builder.engine.activityRef.get().startActivity(intent);
            }
        });
    }

    private void showDelDialog(final HwPaper hwPaper) {
        DialogUtil.asConfirm(getContext(), getString(com.valtaza.common.lib.R.string.prompt), getString(R.string.hw_confirm_del_bg)
            , getString(com.valtaza.common.lib.R.string.cancel), getString(com.valtaza.common.lib.R.string.confirm1), () -> delPaper(hwPaper), null, false).show();
    }

    /**
     * The paper is removed from the manager first and then from the adapter, and the grid is
     * redrawn.
     */
    private void delPaper(HwPaper hwPaper) {
        HwPaperManager.getInstance().delPaper(hwPaper);
        mAdapter.remove(hwPaper);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Safe to call before or after initView: the value is always stored, and the adapter is
     * updated only once it exists.
     */
    public void setCurPaper(HwPaper hwPaper) {
        mCurPaper = hwPaper;
        if (mAdapter != null) {
            mAdapter.setSelectedPaper(hwPaper);
        }
    }
}
