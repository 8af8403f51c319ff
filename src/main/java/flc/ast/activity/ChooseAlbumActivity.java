/*
 * Lets the user pick one photo from the device and returns its path to the caller. initView sets
 * up a three-column grid and its adapter. initData loads photo entries off the main flow through
 * RxUtil and fills that adapter in the result callback. The static flag sHasPermission, set by the
 * caller, decides whether the list or a no-permission image is shown. Tapping an item moves a
 * single check mark tracked by mCurPos and records the path. Confirm returns that path under the
 * "path" extra with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.yynote.sheng.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.PhotoAlbumBaseBinding;
import e.m.f.config.SelectConfig;
import e.m.f.media.MediaLoader;
import app.ui.adapter.SelectMediaAdapter;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public class ChooseAlbumActivity extends BaseAc<PhotoAlbumBaseBinding> {

    public SelectMediaAdapter mPhoneAlbumAdapter;

    /**
     * Starts at 0, so the first tap clears the check on item 0 even when the user never chose it.
     */
    public int mCurPos = 0;

    public String mChoosePhoto;

    /**
     * Read only once loading finishes; photos are still loaded without permission, but the result
     * is discarded and the no-permission image is shown instead.
     */
    public static boolean sHasPermission;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, SelectConfig.MediaFilter.PHOTO));
            }

            @Override
            public void accept(Object result) {
                List<SelectMediaEntity> data = (List<SelectMediaEntity>) result;
                if (sHasPermission) {
                    // An empty photo list hides the grid and shows the no-data image in the same
                    // slot that the permission case uses.
                    if (data.size() == 0) {
                        mDataBinding.albumRecycler.setVisibility(View.GONE);
                        mDataBinding.notDataIcon.setVisibility(View.VISIBLE);
                        mDataBinding.notDataIcon.setImageResource(R.drawable.aazanwushuju);
                    } else {
                        mDataBinding.albumRecycler.setVisibility(View.VISIBLE);
                        // The loaded list is handed to the adapter that initView created, so that
                        // adapter must exist by the time loading completes.
                        mPhoneAlbumAdapter.setNewInstance(data);
                    }
                }else {
                    mDataBinding.albumRecycler.setVisibility(View.GONE);
                    mDataBinding.notDataIcon.setVisibility(View.VISIBLE);
                    mDataBinding.notDataIcon.setImageResource(R.drawable.aawuquanxian);
                }
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.albumRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mPhoneAlbumAdapter = new SelectMediaAdapter();
        mDataBinding.albumRecycler.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.setOnItemClickListener(this);

        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // With nothing picked, only a hint toast appears and the screen stays open; otherwise the
        // path goes back before closing.
        if (view.getId() == R.id.ivConfirm) {
            if (mChoosePhoto == null) {
                ToastUtils.showShort(getString(R.string.choose_pic_hint));
            } else {
                Intent intent = new Intent();
                intent.putExtra("path", mChoosePhoto);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single choice: with mCurPos 2 and a tap on item 5, item 2 is unchecked, item 5 is
        // checked and mCurPos becomes 5. A repeat tap on item 5 unchecks it and then checks it
        // again.
        mPhoneAlbumAdapter.getItem(mCurPos).setChecked(false);
        mPhoneAlbumAdapter.getItem(position).setChecked(true);
        mCurPos = position;
        mChoosePhoto = mPhoneAlbumAdapter.getItem(position).getPath();
        // A full refresh redraws both the old and the new check state.
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }

}
