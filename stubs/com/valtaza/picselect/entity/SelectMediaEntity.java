// Stand-in for the maker's picture-picker library: one photo or video found in the media store.
package com.valtaza.picselect.entity;

import com.valtaza.picselect.constants.MediaType;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private final String uri;
    private final String relativePath;
    private final String path;
    private final String mimeType;
    private final long duration;
    private final String displayName;
    private final long size;
    private final int width;
    private final int height;
    private final int dateAdded;
    private MediaType.Type type;
    private boolean checked;

    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration,
                             String displayName, long size, int width, int height, int dateAdded) {
        this.uri = uri;
        this.relativePath = relativePath;
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
        this.displayName = displayName;
        this.size = size;
        this.width = width;
        this.height = height;
        this.dateAdded = dateAdded;
    }

    /** The content uri, as text. */
    public String getUri() {
        return uri;
    }

    /** The file path. */
    public String getPath() {
        return path;
    }

    /** Length of a video in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public MediaType.Type getType() {
        return type;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
