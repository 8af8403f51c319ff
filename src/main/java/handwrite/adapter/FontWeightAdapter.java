/*
 * Lists fonts, drawing each name in its own typeface, and marks selection in one of two ways. In
 * normal mode only the row at selectedIndex is selected. In edit mode every font found in
 * selectedFonts is selected and shows its weight stepper. Both fields are read only while binding,
 * so a caller that changes them must refresh the rows itself.
 */
package handwrite.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.handwrite.lib.model.HwFont;
import com.valtaza.handwrite.lib.model.HwTypefaceManager;

import com.valtaza.handwrite.lib.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FontWeightAdapter extends StkProviderMultiAdapter<HwFont> {

    public boolean editMode = false;

    public int selectedIndex = 0;
    public List<HwFont> selectedFonts = new ArrayList<>();

    public FontWeightAdapter() {
        super(1);
        addItemProvider(new FontWeightProvider());
    }

    /**
     * Returns null when the list is empty. When data is present and selectedIndex falls outside
     * the list, List.get throws instead of returning null.
     */
    public HwFont getSelectedFont() {
        if (getData().size() > 0) {
            return getData().get(selectedIndex);
        }
        return null;
    }

    public class FontWeightProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hw_font_weight;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            HwFont hwFont = (HwFont) item;
            TextView tvFontName = helper.getView(R.id.tvFontName);
            HwTypefaceManager.getInstance().setTextViewTypeface(tvFontName, hwFont.getPath());
            tvFontName.setText(hwFont.getName());
            View llWeight = helper.getView(R.id.llWeight);
            if (editMode) {
                // Membership is tested with HwFont.equals, so a font counts as selected only when
                // an equal object is in the list.
                boolean selected = selectedFonts.contains(hwFont);
                helper.itemView.setSelected(selected);
                // INVISIBLE rather than GONE keeps the stepper's space, so a row's height stays
                // the same whether or not it is selected.
                llWeight.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                View tvMinus = helper.getView(R.id.tvMinus);
                View tvAdd = helper.getView(R.id.tvAdd);
                EditText etValue = helper.getView(R.id.etValue);
                // With focus turned off, the field only displays the weight and cannot be typed
                // into.
                etValue.setFocusable(false);
                etValue.setFocusableInTouchMode(false);
                tvMinus.setEnabled(hwFont.weightCanMinus());
                tvAdd.setEnabled(hwFont.weightCanAdd());
                etValue.setText(hwFont.getWeight() + "");
            } else {
                llWeight.setVisibility(View.INVISIBLE);
                if (helper.getAdapterPosition() == selectedIndex) {
                    helper.itemView.setSelected(true);
                } else {
                    helper.itemView.setSelected(false);
                }
            }

            helper.getView(R.id.ivDel).setVisibility(hwFont.isImport() ? View.VISIBLE : View.GONE);
        }
    }
}
