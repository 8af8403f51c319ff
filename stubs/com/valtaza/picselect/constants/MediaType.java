// Stand-in for the maker's picture-picker library: the kinds of media it lists.
package com.valtaza.picselect.constants;

public class MediaType {

    public enum Type {
        IMAGE, VIDEO
    }
}
