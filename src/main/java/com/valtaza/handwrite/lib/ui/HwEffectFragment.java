/*
 * Effect panel: a shadow-level stepper kept between 0 and HwTextView.MAX_SHADOW_LEVEL, plus three
 * horizontal lists of light, wrinkle and other effect paths from HwDataProvider, each allowing one
 * selection that can be toggled off. It sends every change out through EffectListener and never
 * touches the text view itself. The host pushes the current shadow level in with setShadowLevel,
 * which can run before the view exists, so the value is kept in mShadowLevel and written to the
 * field in initView.
 */
package com.valtaza.handwrite.lib.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.handwrite.lib.model.HwDataProvider;
import com.valtaza.handwrite.lib.widget.HwTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.valtaza.handwrite.lib.R;
import handwrite.adapter.EffectAdapter;
import app.ui.databinding.PenSettingsBaseBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class HwEffectFragment extends BaseNoModelFragment<PenSettingsBaseBinding> {

    public interface EffectListener {
        void onOtherEffectSelected(String path);

        void onLightEffectSelected(String path);

        void onWrinkleEffectSelected(String path);

        void onClose();

        void onShadowLevelChanged(int level);
    }

    /**
     * May be null; each place that uses it checks first.
     */
    public EffectListener listener;

    public EffectAdapter mOtherAdapter;
    public EffectAdapter mLightAdapter;
    public EffectAdapter mWrinkleAdapter;

    /**
     * Current stepper value; onClickCallback keeps it between 0 and MAX_SHADOW_LEVEL.
     */
    public int mShadowLevel = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_hw_effect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        mDataBinding.hwMinusAddBinding.tvMinus.setOnClickListener(this);
        mDataBinding.hwMinusAddBinding.tvAdd.setOnClickListener(this);
        mDataBinding.hwMinusAddBinding.etValue.setText(String.valueOf(mShadowLevel));
        // The value field cannot take focus, so it changes only through the minus and add buttons.
        mDataBinding.hwMinusAddBinding.etValue.setFocusable(false);
        mDataBinding.hwMinusAddBinding.etValue.setFocusableInTouchMode(false);
        // Sets the starting button states: at 0 minus is disabled, at the maximum add is disabled.
        if (mShadowLevel <= 0) {
            mDataBinding.hwMinusAddBinding.tvMinus.setEnabled(false);
        } else if (mShadowLevel >= HwTextView.MAX_SHADOW_LEVEL) {
            mDataBinding.hwMinusAddBinding.tvAdd.setEnabled(false);
        }

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvLight.setLayoutManager(llm);
        mLightAdapter = new EffectAdapter();
        mLightAdapter.setOnItemClickListener(this);
        mLightAdapter.setNewInstance(HwDataProvider.getLightEffects());
        mDataBinding.rvLight.setAdapter(mLightAdapter);

        llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvWrinkle.setLayoutManager(llm);
        mWrinkleAdapter = new EffectAdapter();
        mWrinkleAdapter.setOnItemClickListener(this);
        mWrinkleAdapter.setNewInstance(HwDataProvider.getWrinkleEffects());
        mDataBinding.rvWrinkle.setAdapter(mWrinkleAdapter);

        llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvOther.setLayoutManager(llm);
        mOtherAdapter = new EffectAdapter();
        mOtherAdapter.setOnItemClickListener(this);
        mOtherAdapter.setNewInstance(HwDataProvider.getOtherEffects());
        mDataBinding.rvOther.setAdapter(mOtherAdapter);
    }

    public void setListener(EffectListener listener) {
        this.listener = listener;
    }

    /**
     * Before initView the binding is null, so only the field is stored, and initView writes it to
     * the text field later.
     */
    public void setShadowLevel(int level) {
        mShadowLevel = level;
        if (mDataBinding != null) {
            mDataBinding.hwMinusAddBinding.etValue.setText(String.valueOf(level));
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Minus at level 1 gives level 0: add is re-enabled, minus is disabled and the listener
        // receives 0. Presses past either limit do nothing.
        if (v == mDataBinding.hwMinusAddBinding.tvMinus) {
            if (mShadowLevel > 0) {
                mShadowLevel--;
                mDataBinding.hwMinusAddBinding.tvAdd.setEnabled(true);
                if (mShadowLevel == 0) {
                    mDataBinding.hwMinusAddBinding.tvMinus.setEnabled(false);
                }
                onShadowLevelChanged(mShadowLevel);
            }
        } else if (v == mDataBinding.hwMinusAddBinding.tvAdd) {
            if (mShadowLevel < HwTextView.MAX_SHADOW_LEVEL) {
                mShadowLevel++;
                mDataBinding.hwMinusAddBinding.tvMinus.setEnabled(true);
                if (mShadowLevel == HwTextView.MAX_SHADOW_LEVEL) {
                    mDataBinding.hwMinusAddBinding.tvAdd.setEnabled(false);
                }
                onShadowLevelChanged(mShadowLevel);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // All three lists share this handler, and the adapter instance picks the callback. Each
        // adapter keeps its own selectedEffect, so one selection per category can be active at the
        // same time.
        EffectAdapter adp = (EffectAdapter) adapter;
        String item = adp.getItem(position);
        // Clicking the selected effect again clears the selection
        if (item.equals(adp.selectedEffect)) {
            item = null;
        }
        adp.selectedEffect = item;
        // Rebinds every item, so both the old highlight and the new one are redrawn.
        adp.notifyDataSetChanged();
        // The selection is still updated when no listener is set.
        if (listener == null) {
            return;
        }
        if (adapter == mLightAdapter) {
            listener.onLightEffectSelected(item);
        } else if (adapter == mWrinkleAdapter) {
            listener.onWrinkleEffectSelected(item);
        } else if (adapter == mOtherAdapter) {
            listener.onOtherEffectSelected(item);
        }
    }

    /**
     * Updates the displayed value first, then tells the listener.
     */
    private void onShadowLevelChanged(int level) {
        mDataBinding.hwMinusAddBinding.etValue.setText(String.valueOf(level));
        if (listener != null) {
            listener.onShadowLevelChanged(level);
        }
    }
}
