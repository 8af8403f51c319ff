/*
 * Applies typed text to a parameter. The trimmed text is parsed as a float, and the value is
 * stored and reported only when it differs from the current one.
 */
package handwrite.adapter;

import android.text.Editable;

import com.valtaza.handwrite.lib.widget.HwUiParam;

import stark.common.basic.view.StkTextWatcher;

public class ParamTextWatcher extends StkTextWatcher {

  public final ParamAdapter.ParamProvider owner;
  public final HwUiParam param;

  public ParamTextWatcher(ParamAdapter.ParamProvider owner,
      HwUiParam param) {
    this.owner = owner;
    this.param = param;
  }

  @Override
  public void afterTextChanged(Editable s) {
    String str = s.toString().trim();
    try {
      // Text that cannot be parsed, such as an empty field or a lone "-", throws here and is
      // ignored, so the parameter keeps its value.
      float value = Float.parseFloat(str);
      if (value != param.getValue()) {
        param.setValue(value);
        if (owner.paramAdapter.paramChangeListener != null) {
          owner.paramAdapter.paramChangeListener.onParamChanged(param);
        }
      }
    } catch (Exception ignore) {
    }
  }
}
