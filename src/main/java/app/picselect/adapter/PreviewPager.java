package app.picselect.adapter;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Holds the page paths and the pager that PageClickListener drives.
 */
public class PreviewPager extends i.a.a.a.f.a.b.a {

    public ViewPager viewPager;
    public List<String> paths;

    public PreviewPager(List<String> paths) {
        this.paths = paths;
    }

}
