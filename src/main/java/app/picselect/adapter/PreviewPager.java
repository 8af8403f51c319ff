/*
 * Navigator adapter holding the page paths and a ViewPager reference; PageClickListener reads
 * viewPager to switch pages on click.
 */
package app.picselect.adapter;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

public class PreviewPager extends CommonNavigatorAdapter {

    public ViewPager viewPager;
    public List<String> paths;

    public PreviewPager(List<String> paths) {
        this.paths = paths;
    }

}
