/*
 * Lists numeric parameters; each row has a name, an editable value and minus/plus buttons. Button
 * taps reach onItemChildClick, which steps the value, rebinds the row and tells
 * paramChangeListener. Typed values go through a ParamTextWatcher attached in convert, which
 * reports to the same listener.
 */
package handwrite.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.handwrite.lib.widget.HwUiParam;

import com.valtaza.handwrite.lib.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.StkTextWatcher;

public class ParamAdapter extends StkProviderMultiAdapter<HwUiParam> implements OnItemChildClickListener {

  public ParamChangeListener paramChangeListener;

  public ParamAdapter() {
    super(2);
    addItemProvider(new ParamProvider());
    // Only these two child views report clicks, and the adapter itself handles them.
    addChildClickViewIds(R.id.tvMinus, R.id.tvAdd);
    setOnItemChildClickListener(this);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
    int id = v.getId();
    HwUiParam uiParam = getItem(position);
    boolean change = false;
    // The value steps only when the parameter allows it, so a tap at a limit does nothing and
    // fires no callback.
    if (id == R.id.tvMinus) {
      if (uiParam.canMinus()) {
        uiParam.stepMinus();
        change = true;
      }
    } else if (id == R.id.tvAdd) {
      if (uiParam.canAdd()) {
        uiParam.stepAdd();
        change = true;
      }
    }
    if (change) {
      // Rebinding the row refreshes the value shown and which buttons are enabled.
      notifyItemChanged(position);
      if (paramChangeListener != null) {
        paramChangeListener.onParamChanged(uiParam);
      }
    }
  }

  public class ParamProvider extends BaseItemProvider {

    // Outer adapter, read by ParamTextWatcher
    final ParamAdapter paramAdapter = ParamAdapter.this;

    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_hw_param;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
      HwUiParam hwParam = (HwUiParam) item;
      helper.setText(R.id.tvParamName, hwParam.getName());

      EditText etValue = helper.getView(R.id.etValue);
      Object oTag = etValue.getTag();
      // The tag holds the watcher from this view's last binding. Removing it first stops setText
      // from writing this item's text into the parameter that the recycled view held before.
      if (oTag != null && oTag instanceof StkTextWatcher) {
        etValue.removeTextChangedListener((StkTextWatcher) oTag);
      }
      etValue.setText(hwParam.getValueString());
      ParamTextWatcher tw = new ParamTextWatcher(ParamProvider.this, hwParam);
      // The new watcher is attached after setText, so filling the field does not itself report a
      // change.
      etValue.addTextChangedListener(tw);
      etValue.setTag(tw);

      TextView tvMinus = helper.getView(R.id.tvMinus);
      TextView tvAdd = helper.getView(R.id.tvAdd);
      tvMinus.setEnabled(hwParam.canMinus());
      tvAdd.setEnabled(hwParam.canAdd());
    }
  }

  public interface ParamChangeListener {

    void onParamChanged(HwUiParam uiParam);
  }
}
