/*
 * Lists the managed paper backgrounds in a three-column grid. Tapping a paper opens
 * HandwriteActivity with it, and tapping its delete icon asks for confirmation before the paper is
 * removed from both the manager and the adapter. Import requests image read permission, opens
 * ChooseAlbumActivity whatever the outcome, and turns the returned path into a new paper with
 * default params. The grid is redrawn on every resume.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.valtaza.handwrite.lib.model.HwPaper;
import com.valtaza.handwrite.lib.model.HwPaperManager;
import com.valtaza.handwrite.lib.widget.HwPaperParams;
import com.yynote.sheng.R;

import base.util.PermissionRequest;

import app.ui.adapter.HwPaperAdapter;
import flc.ast.databinding.PaperBackgroundBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;

import stark.common.basic.utils.FastClickUtil;

public class PaperBackgroundActivity extends BaseAc<PaperBackgroundBinding> {

    public HwPaper mCurPaper;
    public DeleteDialog mDeleteDialog;
    public HwPaperAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_paper_background;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        showBanner(mDataBinding.eventContainer);

        mDataBinding.ivImport.setOnClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvPaper.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new HwPaperAdapter();

        // mCurPaper is null here unless setCurPaper ran before initView.
        mAdapter.setCurrentPaper(mCurPaper);
        mAdapter.setNewInstance(HwPaperManager.getInstance().getPapers());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        //二级单击事件
        mAdapter.addChildClickViewIds(R.id.ivDel);
        mDataBinding.rvPaper.setAdapter(mAdapter);
    }
    /**
     * Removes the paper from the manager first, then from the adapter, and redraws the whole grid.
     */
    public final void delPaper(HwPaper paper) {
        HwPaperManager.getInstance().delPaper(paper);
        mAdapter.remove(paper);
        mAdapter.notifyDataSetChanged();

    }
    private void clickImport(){
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String[] permissions = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE"};
        PermissionRequest permissionRequest = new PermissionRequest(permissions);
        permissionRequest.callback = new PermissionRequest.Callback() {
            @Override
            public void onGranted() {
                // Both branches open the picker with request code 200; the static flag tells the
                // picker whether permission was granted.
                ChooseAlbumActivity.sHasPermission = true;
                startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class), 200);
            }

            @Override
            public void onDenied() {
                ChooseAlbumActivity.sHasPermission = false;
                startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class), 200);
            }
        };
        permissionRequest.request();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; the picker's "path" extra becomes the new paper.
        if (resultCode != RESULT_OK) {
            return;
        }

        String path = data.getStringExtra("path");
        HwPaper paper = new HwPaper();
        paper.setPath(path);
        // An imported image has no paper params of its own, so it gets the generated defaults.
        paper.setParams(HwPaperParams.generateDefParams());
        HwPaperManager.getInstance().addPaper(paper);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HwPaper paper = mAdapter.getItem(position);    //选中哪张
        if (view.getId() == R.id.ivDel) {  //实现删除功能
           showDelDialog(paper);
        } else {
            // Opens the paper at the same position in the manager's list, without text-entry mode.
            HandwriteActivity.start(mContext, HwPaperManager.getInstance().getPapers().get(position), false);
        }
    }

    /**
     * Stores the paper and forwards it to the adapter if the adapter exists; otherwise initView
     * passes it on later.
     */
    public void setCurPaper(HwPaper paper){
        mCurPaper = paper;
        if (mAdapter != null) {
            mAdapter.setCurrentPaper(paper);
        }
    }
    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored; back is handled here and every other id goes to the
        // base handler.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id != R.id.ivBack) {
                super.onClick(v);
            } else {
                onBackPressed();
            }
        }
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivImport:
                clickImport();
                break;

        }
    }
    /**
     * A new dialog is created for each delete, and the paper is removed only on confirm.
     */
    private void showDelDialog(HwPaper paper) {
        mDeleteDialog = new DeleteDialog(mContext);
        mDeleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onConfirmClick() {
                delPaper(paper);
            }
        });
        mDeleteDialog.show();
    }

}
