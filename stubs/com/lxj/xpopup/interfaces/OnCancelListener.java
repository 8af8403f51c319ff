// Stand-in for XPopup's OnCancelListener: called when a popup's cancel button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
