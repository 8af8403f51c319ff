/*
 * Shows a list of colour strings as swatches. The constructor adds one item provider, registered
 * under view type 1. For each row that provider inflates the item_cp_color layout and paints the
 * row's tvColor view with the parsed colour.
 */
package app.colorpicker.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.colorpicker.res.LayoutIds;
import app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ColorListAdapter extends StkProviderMultiAdapter<String> {
    public ColorListAdapter() {
        super(1);
        addItemProvider(new ColorListAdapter.ColorItemProvider());
    }


    public class ColorItemProvider extends BaseItemProvider {

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            // The cast throws ClassCastException if the list holds anything other than String.
            String colorStr = (String) item;
            TextView tvColor = baseViewHolder.getView(R.id.tvColor);
            // Color.parseColor accepts forms such as "#FF0000" (opaque red) or "#80FF0000" (red at
            // half alpha) and throws IllegalArgumentException for text it cannot parse.
            tvColor.setBackgroundColor(Color.parseColor(colorStr));
        }

        @Override
        public int getLayoutId() {
            return LayoutIds.item_cp_color;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

    }


}
