package e.m.f.config;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

import e.m.f.callback.ItemMarker;

/**
 * The picker's request, shared by the builder that fills it and the picker screen that reads it.
 */
public class SelectConfig {

    /**
     * The one shared request. Its fields keep the last request's values until they are set again.
     */
    public static SelectConfig instance;

    public MediaFilter mediaFilter;
    public int maxCount;
    public int minCount;
    public Object cropOptions;
    public boolean showCamera;
    /** Receives the chosen media when the picker confirms. */
    public ItemMarker<List<SelectMediaEntity>> callback;

    /**
     * Created on the first call and reused after that.
     */
    public static SelectConfig getInstance() {
        if (instance == null) {
            instance = new SelectConfig();
        }
        return instance;
    }

    public enum MediaFilter {
        ALL, PHOTO, VIDEO
    }
}
