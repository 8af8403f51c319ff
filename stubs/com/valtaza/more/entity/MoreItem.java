// Stand-in for the maker's "more" library MoreItem: a row of the settings list, with an icon, a name and an image on the right.
package com.valtaza.more.entity;

public class MoreItem {

    private final int imgId;
    private final String name;
    private final int rightImgId;

    /** An image id of 0 means no image. */
    public MoreItem(int imgId, String name, int rightImgId) {
        this.imgId = imgId;
        this.name = name;
        this.rightImgId = rightImgId;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    public int getRightImgId() {
        return rightImgId;
    }
}
