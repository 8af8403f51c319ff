package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.yynote.sheng.R;

import e.f.a.c.a.j_2;

import app.databinding.PhotoAlbumBaseBinding;
import e.m.f.config.SelectConfig;
import e.m.f.media.MediaLoader;
import app.ui.adapter.SelectMediaAdapter;

import flc.ast.BaseAc;

import g.a.p.f.e.a.b;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Lets the user pick one photo from device storage and returns its path as the "path" extra.
 */
public class ChooseAlbumActivity extends BaseAc<PhotoAlbumBaseBinding> {

    public SelectMediaAdapter mPhoneAlbumAdapter;

    public int mCurPos = 0;

    public String mChoosePhoto;

    /**
     * Set by the caller before launch. When false, the loaded media is ignored and the
     * no-permission image is shown instead.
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
            public void doBackground(g.a.p.b.c_2 emitter) {
                List<SelectMediaEntity> localMediaFolders = MediaLoader.loadMedia(mContext, SelectConfig.MediaFilter.PHOTO);
                ((b.a) emitter).d(localMediaFolders);
            }

            @Override
            public void accept(Object result) {
                List<SelectMediaEntity> data = (List<SelectMediaEntity>) result;
                if (sHasPermission) {
                    // An empty result hides the grid and shows the no-data image in its place.
                    if (data.size() == 0) {
                        mDataBinding.d.setVisibility(View.GONE);
                        mDataBinding.c.setVisibility(View.VISIBLE);
                        mDataBinding.c.setImageResource(R.drawable.aazanwushuju);
                    } else {
                        mDataBinding.d.setVisibility(View.VISIBLE);
                        mPhoneAlbumAdapter.setNewInstance(data);
                    }
                }else {
                    mDataBinding.d.setVisibility(View.GONE);
                    mDataBinding.c.setVisibility(View.VISIBLE);
                    mDataBinding.c.setImageResource(R.drawable.aawuquanxian);
                }
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.d.setLayoutManager(new GridLayoutManager(this, 3));
        mPhoneAlbumAdapter = new SelectMediaAdapter();
        mDataBinding.d.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.setOnItemClickListener(this);

        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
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
        if (view.getId() == R.id.ivConfirm) {
            // Confirm does nothing but show a hint until an item has been tapped.
            if (mChoosePhoto == null) {
                ToastUtils.d(getString(R.string.choose_pic_hint));
            } else {
                Intent intent = new Intent();
                intent.putExtra("path", mChoosePhoto);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        }
    }

    @Override
    public void onItemClickCallback(j_2<?, ?> adapter, View view, int position) {
        // Single choice: only the previous item is unchecked. mCurPos starts at 0, so the first
        // tap unchecks item 0 even if it was never chosen, which requires the list to be
        // non-empty.
        mPhoneAlbumAdapter.getItem(mCurPos).setChecked(false);
        mPhoneAlbumAdapter.getItem(position).setChecked(true);
        mCurPos = position;
        mChoosePhoto = mPhoneAlbumAdapter.getItem(position).getPath();
        // A full refresh redraws both the old and the new checkmark.
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }

}
