/*
 * Shows the privacy policy, user terms and personal recommendation rows in a list and handles taps
 * on them. mItems and mUrls line up by position. A tap on a plain row opens that row's URL in the
 * web view screen with the row's name as its title. A tap on the switch row flips the switch and
 * saves the new state as the string "true" or "false".
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.more.entity.SwitchItem;
import com.yynote.sheng.R;

import java.util.Arrays;
import java.util.List;

import flc.ast.BaseAc;
import flc.ast.databinding.SettingListBinding;
import more.ui.AgreementUrls;
import more.ui.MoreItemProvider;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The settings list: the privacy policy, the user terms and the personal recommendation switch,
 * whose state is kept.
 */
public class SettingActivity extends BaseAc<SettingListBinding> {

    /**
     * Preference key for the switch state, stored as a string rather than a boolean.
     */
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    private List<MoreItem> mItems;
    /** The page each row opens; the switch row opens none. */
    private final String[] mUrls = {AgreementUrls.PRIVACY_URL, AgreementUrls.TERMS_URL, null};

    @Override
    protected int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // The switch is on unless the saved string is exactly "false", so it is also on when
        // nothing has been saved yet.
        mItems = Arrays.asList(
                new MoreItem(R.drawable.ic_more_privacy, getString(R.string.privacy_policy), R.drawable.ic_more_forward_dark),
                new MoreItem(R.drawable.ic_more_agreement, getString(R.string.user_terms), R.drawable.ic_more_forward_dark),
                new SwitchItem(R.drawable.ic_more_personal_recommend, getString(R.string.personal_recommend),
                        R.drawable.selector_more_switch,
                        !"false".equals(SPUtils.getInstance().getString(KEY_PERSONAL_RECOMMEND))));
        MoreItemProvider adapter = new MoreItemProvider(R.layout.item_more);
        // The adapter gets the same list that onItemClickCallback reads, so a clicked position
        // indexes mItems directly.
        adapter.setNewInstance(mItems);
        adapter.setOnItemClickListener(this);
        mDataBinding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvSetting.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        // Only the back icon is handled here; rows arrive through onItemClickCallback.
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MoreItem item = mItems.get(position);
        if (item instanceof SwitchItem) {
            SwitchItem switchItem = (SwitchItem) item;
            // The item is flipped in place and its row is redrawn with notifyItemChanged, so the
            // switch drawn on screen matches the value just saved.
            switchItem.setChecked(!switchItem.isChecked());
            SPUtils.getInstance().put(KEY_PERSONAL_RECOMMEND, String.valueOf(switchItem.isChecked()));
            adapter.notifyItemChanged(position);
        } else {
            // Only positions 0 and 1 reach this branch, and they map to the privacy URL and the
            // terms URL in mUrls.
            BaseWebviewActivity.open(this, mUrls[position], item.getName());
        }
    }
}
