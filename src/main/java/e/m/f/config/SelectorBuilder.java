/*
 * Prepares a selection request on the shared SelectConfig singleton. The singleton is created
 * lazily with double-checked locking. The constructor resets its fields to defaults and then
 * applies the requested media filter.
 */
package e.m.f.config;

import app.picselect.SelectEngine;

public class SelectorBuilder {

    public SelectConfig options;
    public SelectEngine engine;

    public SelectorBuilder(SelectConfig.MediaFilter mediaFilter, SelectEngine engine) {
        if (SelectConfig.instance == null) {
            synchronized (SelectConfig.class) {
                if (SelectConfig.instance == null) {
                    SelectConfig.instance = new SelectConfig();
                }
            }
        }
        // Reset the shared config to its defaults before applying the requested filter
        SelectConfig selectOptions = SelectConfig.instance;
        selectOptions.mediaFilter = SelectConfig.MediaFilter.ALL;
        selectOptions.maxCount = 9;
        selectOptions.minCount = 1;
        selectOptions.cropOptions = null;
        selectOptions.showCamera = false;

        // options is the shared instance itself, so every builder changes one config and the most
        // recently built builder's settings win.
        this.options = SelectConfig.instance;
        this.options.mediaFilter = mediaFilter;
        this.engine = engine;
    }
}
