// Stand-in for the maker's "more" library SwitchItem: a settings row with an on/off switch drawn in its right image.
package com.valtaza.more.entity;

import android.widget.ImageView;

/**
 * The right image is a drawable with a selected state; the switch is drawn on when it is selected.
 */
public class SwitchItem extends MoreItem {

    private boolean checked;

    public SwitchItem(int imgId, String name, int switchImgId, boolean checked) {
        super(imgId, name, switchImgId);
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Draws the switch's state in the view. */
    public void setViewSwitch(ImageView view) {
        view.setSelected(checked);
    }
}
