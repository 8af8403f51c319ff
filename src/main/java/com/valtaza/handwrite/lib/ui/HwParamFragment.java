/*
 * Lets the user edit a shared HwPaperParams object and a text color, writing each change straight
 * into that object and then telling a ParamListener. Padding and text-set values come from two
 * ParamAdapter grids, whose item changes arrive in onParamChanged. Bold, italic, indent and paper
 * mode are toggled by views wired up in initView and onClickCallback. The params object must be
 * supplied through setViewParams before initView runs; calling it again once the view exists
 * rebuilds both grids and resyncs the toggles. The color is tracked separately in mColor and
 * reported only through onColorChanged.
 */
package com.valtaza.handwrite.lib.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.ColorPicker;
import com.valtaza.handwrite.lib.R;
import app.ui.databinding.TextStyleBaseBinding;
import com.valtaza.handwrite.lib.model.HwConst;
import handwrite.adapter.ParamAdapter;
import com.valtaza.handwrite.lib.widget.HwPaperParams;
import com.valtaza.handwrite.lib.widget.HwParamProvider;
import com.valtaza.handwrite.lib.widget.HwUiParam;

import app.colorpicker.lib.core.listener.ColorConfirmListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.ResUtil;

public class HwParamFragment extends BaseNoModelFragment<TextStyleBaseBinding> implements ParamAdapter.ParamChangeListener {

    /**
     * Starts as opaque black; kept in step with tvColor's background and used to preset the picker
     * each time it opens.
     */
    public int mColor = Color.parseColor("#000000");
    /**
     * Edited in place: every change below mutates this object and then passes the same reference
     * to onParamsChanged. Must be non-null before initView, which reads its fields directly.
     */
    public HwPaperParams mViewParams;
    public ParamAdapter mPaddingAdapter;
    public ParamAdapter mTextSetAdapter;

    /**
     * Every callback checks this for null, so with no listener, edits still change mViewParams but
     * nobody is told.
     */
    public ParamListener listener;

    /**
     * Sends the whole params object rather than the single changed field, so the receiver has to
     * re-read all values.
     */
    private void notifyParamsChanged() {
        if (listener != null) {
            listener.onParamsChanged(mViewParams);
        }
    }

    public ColorPicker mColorPicker;

    /**
     * The picker is built once and reused. setColor runs on every show, so a color set from
     * outside through setColor is reflected when the picker reopens.
     */
    private void showColorPicker() {
        if(mColorPicker == null) {
            mColorPicker = new ColorPicker(getContext());
            mColorPicker.setListener(new ColorConfirmListener() {
                @Override
                public void onConfirm(int color) {
                    // Confirming the same color does nothing, so onColorChanged fires only on a
                    // real change.
                    if(mColor != color) {
                        mColor = color;
                        mDataBinding.tvColor.setBackgroundColor(mColor);
                        if (listener != null) {
                            listener.onColorChanged(mColor);
                        }
                    }
                }
            });
        }
        mColorPicker.setColor(mColor);
        mColorPicker.show();
    }

    private void showDescDialog(String title, String content){
        // Passes null as the action, so the single button only closes the dialog.
        String confirmText = getString(com.valtaza.common.lib.R.string.i_known);
        DialogUtil.asConfirm(getContext(), title, content, confirmText, null).show();
    }

    private void updateModeView(int mode) {
        if (mode == HwConst.PAPER_MODE_GENERAL) {
            mDataBinding.rbGeneralMode.setChecked(true);
        } else { // 如果不为通用模式，那么就为英文模式
            mDataBinding.rbEngMode.setChecked(true);
        }
    }

    @Override
    public void initView() {
        mDataBinding.tvReset.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(v -> {
            if (listener != null){
                listener.onClose();
            }
        });
        mDataBinding.flColorPicker.setOnClickListener(this);
        mDataBinding.tvColor.setBackgroundColor(mColor);

        mDataBinding.tvPaddingDesc.setText(getString(R.string.hw_padding_desc) + "?");
        mDataBinding.tvExtraDesc.setText(getString(R.string.hw_wave_desc) + "?");
        mDataBinding.tvPaddingDesc.setOnClickListener(this);
        mDataBinding.tvExtraDesc.setOnClickListener(this);

        // Both grids use two columns and share the one decoration below, whose left/right split
        // depends on this count.
        int spanCount = 2;
        GridLayoutManager paddingLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mDataBinding.rvPadding.setLayoutManager(paddingLayoutManager);
        RecyclerView.ItemDecoration dividerItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Splits the horizontal gap between neighbours: an item in column 0 gets hOffset
                // on its right and one in column 1 gets it on its left. For example, position 4
                // gives 4 % 2 == 0 and a right offset, while position 5 gives a left offset.
                int position = parent.getChildAdapterPosition(view);
                int left = 0;
                int right = 0;
                int hOffset = getResources().getDimensionPixelSize(R.dimen.hw_param_hor_offset);
                if(position % spanCount == 0){
                    right = hOffset;
                }else{
                    left = hOffset;
                }
                outRect.set(left, 0, right, 0);
            }
        };
        mDataBinding.rvPadding.addItemDecoration(dividerItemDecoration);
        mPaddingAdapter = new ParamAdapter();
        mPaddingAdapter.paramChangeListener = this;
        // The provider builds the display items from the current params; their names are what
        // onParamChanged later matches on.
        mPaddingAdapter.setNewInstance(HwParamProvider.getPaddingParams(mViewParams));
        mDataBinding.rvPadding.setAdapter(mPaddingAdapter);


        mDataBinding.ivBold.setOnClickListener(this);
        mDataBinding.ivItalic.setOnClickListener(this);
        mDataBinding.ivBold.setSelected(mViewParams.isBold);
        mDataBinding.ivItalic.setSelected(mViewParams.isItalic);
        GridLayoutManager textSetLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mDataBinding.rvTextSet.setLayoutManager(textSetLayoutManager);
        mDataBinding.rvTextSet.addItemDecoration(dividerItemDecoration);
        mTextSetAdapter = new ParamAdapter();
        mTextSetAdapter.paramChangeListener = this;
        mTextSetAdapter.setNewInstance(HwParamProvider.getTextSetParams(mViewParams));
        mDataBinding.rvTextSet.setAdapter(mTextSetAdapter);

        mDataBinding.tvIndent.setSelected(mViewParams.isIndent);
        mDataBinding.tvIndent.setOnClickListener(v -> {
            mViewParams.isIndent = !mViewParams.isIndent;
            mDataBinding.tvIndent.setSelected(mViewParams.isIndent);
            notifyParamsChanged();
        });

        mDataBinding.tvModeDesc.setText(getString(R.string.hw_mode_desc) + "?");
        mDataBinding.tvModeDesc.setOnClickListener(this);
        // The button is checked before the change listener is attached, so the initial state does
        // not trigger a notify.
        updateModeView(mViewParams.mode);
        mDataBinding.rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves mode unchanged but still notifies.
                if (checkedId == R.id.rbGeneralMode){
                    mViewParams.mode = HwConst.PAPER_MODE_GENERAL;
                }else if (checkedId == R.id.rbEngMode){
                    mViewParams.mode = HwConst.PAPER_MODE_ENGLISH;
                }
                notifyParamsChanged();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_hw_param;
    }

    @Override
    public void onClickCallback(View v) {
        // The reset view reports onBack to the host; no values are restored here.
        if (v == mDataBinding.tvReset) {
            if (listener != null) {
                listener.onBack();
            }
        } else if (v == mDataBinding.ivBold) {
            mViewParams.isBold = !mViewParams.isBold;
            mDataBinding.ivBold.setSelected(mViewParams.isBold);
            notifyParamsChanged();
        } else if (v == mDataBinding.ivItalic) {
            mViewParams.isItalic = !mViewParams.isItalic;
            mDataBinding.ivItalic.setSelected(mViewParams.isItalic);
            notifyParamsChanged();
        } else if (v == mDataBinding.tvPaddingDesc){
            showDescDialog(getString(R.string.hw_padding_desc), getString(R.string.hw_padding_desc_content));
        } else if (v == mDataBinding.tvExtraDesc){
            showDescDialog(getString(R.string.hw_wave_desc), getString(R.string.hw_wave_desc_content));
        } else if (v == mDataBinding.tvModeDesc){
            showDescDialog(getString(R.string.hw_mode_desc), getString(R.string.hw_mode_desc_content));
        } else if (v == mDataBinding.flColorPicker) {
            showColorPicker();
        }
    }

    @Override
    public void onParamChanged(HwUiParam param) {
        // Identifies the item by its displayed name, compared with the localized string resources,
        // so the names HwParamProvider gives must come from the same strings. A name that matches
        // none leaves the params untouched, but the listener is still notified.
        if (param.getName().equals(ResUtil.getStr(R.string.hw_top_padding))) {
            mViewParams.topPadding = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_bottom_padding))) {
            mViewParams.bottomPadding = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_left_padding))) {
            mViewParams.leftPadding = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_right_padding))) {
            mViewParams.rightPadding = param.getValue();

        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_text_size))) {
            mViewParams.textSize = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_text_size_extra))) {
            mViewParams.textSizeExtra = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_letter_space))) {
            mViewParams.letterSpace = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_letter_space_extra))) {
            mViewParams.letterSpaceExtra = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_line_space))) {
            mViewParams.lineSpace = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_line_space_extra))) {
            mViewParams.lineSpaceExtra = param.getValue();
        } else if (param.getName().equals(ResUtil.getStr(R.string.hw_gradient))) {
            mViewParams.gradient = param.getValue();
        }
        notifyParamsChanged();
    }

    /**
     * Updates only local state and the swatch; unlike the picker, it does not call onColorChanged.
     * Works before the view exists: the value is stored and initView paints it.
     */
    public void setColor(int color) {
        mColor = color;
        if (mDataBinding != null) {
            mDataBinding.tvColor.setBackgroundColor(color);
        }
    }

    /**
     * A null argument is ignored. Before the view is bound, it only stores the object for
     * initView; afterwards it rebuilds both grids and resyncs the toggles. The mode listener is
     * attached by then, so if the checked button changes, updateModeView also fires
     * onCheckedChanged and thus onParamsChanged.
     */
    public void setViewParams(HwPaperParams viewParams) {
        if(viewParams == null) return;
        mViewParams = viewParams;
        if (mDataBinding == null) return;
        if (mPaddingAdapter != null) {
            mPaddingAdapter.setNewInstance(HwParamProvider.getPaddingParams(mViewParams));
        }
        if (mTextSetAdapter != null) {
            mTextSetAdapter.setNewInstance(HwParamProvider.getTextSetParams(mViewParams));
        }
        mDataBinding.ivBold.setSelected(viewParams.isBold);
        mDataBinding.ivItalic.setSelected(viewParams.isItalic);
        mDataBinding.tvIndent.setSelected(mViewParams.isIndent);
        updateModeView(mViewParams.mode);
    }

    public void setListener(ParamListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host: onBack comes from the reset view, onClose from the close icon, and
     * the other two from edits.
     */
    public interface ParamListener{
        void onColorChanged(int color);

        void onParamsChanged(HwPaperParams viewParams);

        void onBack();

        void onClose();
    }

}
