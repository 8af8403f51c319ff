/*
 * Selectable font entry with a display name, a font path, an imported flag and a weight kept
 * between 1 and MAX_WEIGHT by its setter and step methods.
 */
package com.valtaza.handwrite.lib.model;

import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Keep
public class HwFont extends SelBean {

    public static final int MAX_WEIGHT = 10;

    public String name;
    public String path;
    public boolean isImport;
    public int weight = 1;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HwFont.class != o.getClass()) return false;
        HwFont hwFont = (HwFont) o;
        return Objects.equals(name, hwFont.name) && Objects.equals(path, hwFont.path);
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Clamps out-of-range input instead of rejecting it: 0 becomes 1 and 15 becomes 10.
     */
    public void setWeight(int weight) {
        if (weight < 1) {
            weight = 1;
        } else if (weight > MAX_WEIGHT) {
            weight = MAX_WEIGHT;
        }
        this.weight = weight;
    }

    public boolean weightCanAdd() {
        return weight < MAX_WEIGHT;
    }

    public boolean weightCanMinus() {
        return weight > 1;
    }

    /**
     * Both step methods move by one and stop silently at the bounds, matching weightCanAdd and
     * weightCanMinus, so plus and minus controls can be enabled from those checks.
     */
    public void weightStepAdd() {
        if (weight < MAX_WEIGHT) {
            weight++;
        }
    }

    public void weightStepMinus() {
        if (weight > 1) {
            weight--;
        }
    }

    public boolean isImport() {
        return isImport;
    }

    public void setImport(boolean anImport) {
        isImport = anImport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
