/*
 * Shows the font list from HwFontManager in a vertical list with two modes: single mode tracks one
 * adapter `selectedIndex`, and multi mode keeps the adapter's `selectedFonts` list, where each
 * row's weight can be stepped up or down. Every selection, weight change or removal is reported to
 * the optional FontListener through small helpers that drop null fonts. Import launches
 * HwImportFontActivity for a result and reloads the list only on RESULT_OK. The fragment registers
 * with HwFontManager in initData and unregisters in onDestroyView. setMultiMode must run before
 * initView, which picks the starting mode by simulating a click on the matching mode view.
 */
package com.valtaza.handwrite.lib.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.handwrite.lib.R;
import app.ui.databinding.FontPickerBaseBinding;
import com.valtaza.handwrite.lib.model.HwFont;
import com.valtaza.handwrite.lib.model.HwFontManager;
import handwrite.adapter.FontWeightAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

public class HwFontFragment extends BaseNoModelFragment<FontPickerBaseBinding> implements
    HwFontManager.FontChangeListener {

    /**
     * Request code passed to HwImportFontActivity.startForRet and matched again in
     * onActivityResult.
     */
    public static final int REQ_FONT_FILE = 1;

    /**
     * Read only in initView, so changing it after the view exists does not switch the mode.
     */
    public boolean isMultiMode = false;
    /**
     * Created in initView; onFontDataChanged null-checks it because a manager callback can arrive
     * before the adapter exists.
     */
    public FontWeightAdapter mAdapter;

    /**
     * Every call site checks that a listener is set, so leaving it unset just drops the events.
     */
    public interface FontListener {
        /**
         * 单选字体被选中
         */
        void onSingleFontSelected(HwFont hwFont);

        /**
         * 多选字体增加
         */
        void onMultiFontAdded(HwFont hwFont);

        /**
         * 多选字体更新
         */
        void onMultiFontUpdated(HwFont hwFont);

        /**
         * 字体删除
         */
        void onFontRemoved(HwFont hwFont);

        /**
         * 关闭
         */
        void onClose();
    }

    public FontListener listener;

    public void setListener(FontListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        // The import view goes through onClickCallback via `this`; the close view is handled
        // inline.
        mDataBinding.importView.setOnClickListener(this);
        mDataBinding.closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(llm);
        mAdapter = new FontWeightAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Taps on these child views also reach onItemClickCallback, which separates them from
        // plain row taps by view id.
        mAdapter.addChildClickViewIds(R.id.tvMinus, R.id.tvAdd, R.id.ivDel);
        mAdapter.setNewInstance(HwFontManager.getInstance().getFonts());
        mDataBinding.recyclerView.setAdapter(mAdapter);

        mDataBinding.singleModeView.setOnClickListener(this::onSingleModeClick);
        mDataBinding.multiModeView.setOnClickListener(this::onMultiModeClick);

        // performClick runs onSingleModeClick or onMultiModeClick, so the listener already
        // receives a first single-selected or multi-added event during initView.
        if (isMultiMode) {
            mDataBinding.multiModeView.performClick();
        } else {
            mDataBinding.singleModeView.performClick();
        }
    }

    @Override
    public void initData() {
        // Paired with delListener in onDestroyView so the manager stops calling back once the view
        // is gone.
        HwFontManager.getInstance().addListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.importView) {
            clickImport();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_hw_font;
    }

    private void clickImport() {
        HwImportFontActivity.startForRet(this, REQ_FONT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed import leaves the current list as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_FONT_FILE) {
            // 导入新字体后刷新列表
            mAdapter.setNewInstance(HwFontManager.getInstance().getFonts());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tvMinus || id == R.id.tvAdd || id == R.id.ivDel) {
            onMyItemChildClick(adapter, view, position);
        } else {
            // Multi mode toggles membership. Adding a font resets its weight to 1 and reports an
            // add. Removing reports onFontRemoved, although the font stays in the list.
            if (mAdapter.editMode) {
                HwFont hwFont = mAdapter.getItem(position);
                if (mAdapter.selectedFonts.contains(hwFont)) {
                    mAdapter.selectedFonts.remove(hwFont);
                    onDel(hwFont);
                } else {
                    hwFont.setWeight(1);
                    mAdapter.selectedFonts.add(hwFont);
                    onAddMultiFont(hwFont);
                }
                mAdapter.notifyItemChanged(position);
            } else {
                // Single mode ignores a tap on the row that is already selected; any other row
                // becomes the selection and is reported.
                int selectedIndex = mAdapter.selectedIndex;
                if (selectedIndex != position) {
                    if (selectedIndex != position) {
                        mAdapter.selectedIndex = position;
                        mAdapter.notifyDataSetChanged();
                    }
                    if (listener != null) {
                        listener.onSingleFontSelected(mAdapter.getItem(position));
                    }
                }
            }
        }
    }

    /**
     * Minus and add change the weight by one step only when HwFont allows it. The row is redrawn
     * and onMultiFontUpdated fires only if the weight actually changed. Delete only opens the
     * confirmation dialog.
     */
    private void onMyItemChildClick(BaseQuickAdapter<?, ?> adapter, View view,
                                    int position) {
        int id = view.getId();
        HwFont item = mAdapter.getItem(position);
        boolean dataChanged = false;
        if (id == R.id.tvMinus) {
            if (item.weightCanMinus()) {
                item.weightStepMinus();
                dataChanged = true;
            }
        } else if (id == R.id.tvAdd) {
            if (item.weightCanAdd()) {
                item.weightStepAdd();
                dataChanged = true;
            }
        } else if (id == R.id.ivDel) {
            showDelDialog(item);
        }
        if (dataChanged) {
            mAdapter.notifyItemChanged(position);
            onUpdateMultiFont(item);
        }
    }

    private void showDelDialog(final HwFont hwFont) {
        // Only the confirm button runs delFont; cancel just closes the dialog.
        DialogUtil.asConfirm(getContext(), getString(com.valtaza.common.lib.R.string.prompt), getString(R.string.hw_confirm_del_font)
            , getString(com.valtaza.common.lib.R.string.cancel), getString(com.valtaza.common.lib.R.string.confirm1), () -> delFont(hwFont), null, false).show();
    }

    /**
     * Only imported fonts can be deleted; for any other font the call returns with no change. If
     * the deleted row was selected, selection falls back to row 0. In single mode the listener is
     * then told about the new selection.
     */
    private void delFont(HwFont hwFont) {
        if (!hwFont.isImport()) {
            return;
        }
        int itemPosition = mAdapter.getItemPosition(hwFont);
        if (itemPosition == mAdapter.selectedIndex) {
            if (mAdapter.selectedIndex != 0) {
                mAdapter.selectedIndex = 0;
                mAdapter.notifyDataSetChanged();
            }
            if (!mAdapter.editMode) { // 在单选模式才需要回调
                onSingleFontChanged(mAdapter.getSelectedFont());
            }
        } else if (itemPosition < mAdapter.selectedIndex) {
            // A row above the selection goes, so the selection moves up with its font.
            mAdapter.selectedIndex--;
        }
        // onDel fires whether or not the font was multi-selected. After that the font is removed
        // from the manager and from the adapter.
        if (mAdapter.selectedFonts.contains(hwFont)) {
            mAdapter.selectedFonts.remove(hwFont);
        }
        onDel(hwFont);
        HwFontManager.getInstance().delFont(hwFont);
        mAdapter.remove(hwFont);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The four dispatch helpers all drop a null font and a missing listener in the same way.
     */
    private void onSingleFontChanged(HwFont font) {
        if (font == null) return;
        if (listener != null) {
            listener.onSingleFontSelected(font);
        }
    }

    private void onAddMultiFont(HwFont font) {
        if (font == null) return;
        if (listener != null) {
            listener.onMultiFontAdded(font);
        }
    }

    private void onUpdateMultiFont(HwFont font) {
        if (font == null) return;
        if (listener != null) {
            listener.onMultiFontUpdated(font);
        }
    }

    private void onDel(HwFont font) {
        if (font == null) return;
        if (listener != null) {
            listener.onFontRemoved(font);
        }
    }

    /**
     * Leaves edit mode, hides the multi panel and reports the current single selection again, even
     * when the mode was already single.
     */
    public void onSingleModeClick(View v) {
        if (mAdapter.editMode) {
            mAdapter.editMode = false;
            mAdapter.notifyDataSetChanged();
        }
        mDataBinding.singleModeView.setSelected(true);
        mDataBinding.multiModeView.setSelected(false);
        mDataBinding.multiModePanel.setVisibility(View.GONE);
        onSingleFontChanged(mAdapter.getSelectedFont());
    }

    /**
     * If no font is chosen yet, the first list entry becomes the default choice. Otherwise only
     * the first chosen font is re-sent as an add, not the whole list.
     */
    public void onMultiModeClick(View v) {
        if (!mAdapter.editMode) {
            mAdapter.editMode = true;
            mAdapter.notifyDataSetChanged();
        }
        mDataBinding.singleModeView.setSelected(false);
        mDataBinding.multiModeView.setSelected(true);
        mDataBinding.multiModePanel.setVisibility(View.VISIBLE);
        if (mAdapter.selectedFonts.size() == 0) { //如果一开始为空，则默认选择第一个且至少会有一个字体
            if (mAdapter.getData().size() > 0) {
                HwFont hwFont = mAdapter.getItem(0);
                if (!mAdapter.selectedFonts.contains(hwFont)) {
                    mAdapter.selectedFonts.add(hwFont);
                }
                mAdapter.notifyItemChanged(0);
                onAddMultiFont(hwFont);
            }
        } else {
            onAddMultiFont(mAdapter.selectedFonts.get(0));
        }
    }

    /**
     * Manager callback: it only redraws the rows and does not reload the font list.
     */
    @Override
    public void onFontDataChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HwFontManager.getInstance().delListener(this);
    }

    /**
     * Must be called before the view is created to take effect; see isMultiMode.
     */
    public void setMultiMode(boolean multiMode) {
        isMultiMode = multiMode;
    }
}
