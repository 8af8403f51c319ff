/*
 * Static lists that live for the whole process, holding selected, video, photo and preview media;
 * each starts empty and any code can read or replace them.
 */
package e.m.f.media;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLists {
    public static List<SelectMediaEntity> selectedMedia = new ArrayList<>();
    public static List<SelectMediaEntity> videoList = new ArrayList<>();
    public static List<SelectMediaEntity> photoList = new ArrayList<>();
    public static List<SelectMediaEntity> previewList = new ArrayList<>();
}
