/*
 * A layout id is first turned into a small local id by INTERNAL_LAYOUT_ID_LOOKUP, then the switch
 * in getDataBinder checks the root view's tag and builds the binding for that case. getLayoutId
 * goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup. The two
 * tables, the LAYOUT_ constants and the switch must list the same eighteen layouts with the same
 * tag strings, so adding or renaming a layout means editing all four. All state is static and
 * filled once, when its class is initialized; no method changes it afterwards.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.yynote.sheng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AlbumItemBinding;
import app.databinding.ArticleBinding;
import app.databinding.HandwriteBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.MainBinding;
import app.databinding.NoteListBinding;
import app.databinding.PhotoAlbumBinding;
import app.databinding.PickerBinding;
import app.databinding.SettingsBinding;
import flc.ast.databinding.ArticleFragmentBindingImpl;
import flc.ast.databinding.CharNumberBindingImpl;
import flc.ast.databinding.ClearBindingImpl;
import flc.ast.databinding.DeleteBindingImpl;
import flc.ast.databinding.HomeFragmentBindingImpl;
import flc.ast.databinding.PaperBackgroundBindingImpl;
import flc.ast.databinding.RandomSayingBindingImpl;
import flc.ast.databinding.SettingListBindingImpl;

/**
 * The app's mapper: maps the app's layouts to their bindings by the root view's tag and collects
 * the libraries' mappers, which DataBindingUtil asks when this one knows no layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 18 and must stay distinct and above 0, because SparseIntArray.get
     * returns 0 for a key it does not hold and getDataBinder reads 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

    private static final int LAYOUT_ACTIVITYCHOOSEALBUM = 2;

    private static final int LAYOUT_ACTIVITYCREATERECORD = 3;

    private static final int LAYOUT_ACTIVITYHWHANDWRITE = 4;

    private static final int LAYOUT_ACTIVITYMAIN = 5;

    private static final int LAYOUT_ACTIVITYPAPERBACKGROUND = 6;

    private static final int LAYOUT_ACTIVITYRANDOMSAYING = 7;

    private static final int LAYOUT_ACTIVITYSETTING = 8;

    private static final int LAYOUT_DIALOGCLEARSTYLE = 9;

    private static final int LAYOUT_DIALOGDELETESTYLE = 10;

    private static final int LAYOUT_DIALOGSETCHARNUMSTYLE = 11;

    private static final int LAYOUT_FRAGMENTARTICLE = 12;

    private static final int LAYOUT_FRAGMENTHOME = 13;

    private static final int LAYOUT_FRAGMENTMINE = 14;

    private static final int LAYOUT_FRAGMENTSAY = 15;

    private static final int LAYOUT_ITEMPHONEALBUM = 16;

    private static final int LAYOUT_ITEMRVARTICLESTYLE = 17;

    private static final int LAYOUT_ITEMRVHOMESTYLE = 18;

    /**
     * Keyed by the R.layout id and valued by a LAYOUT_ constant; the capacity of 18 matches the
     * number of entries put in below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // There is one entry per layout this mapper binds. A layout missing here is never bound by
        // this mapper, even if it has a case in the switch, because the lookup yields 0 and
        // getDataBinder returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_album, LAYOUT_ACTIVITYCHOOSEALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_record, LAYOUT_ACTIVITYCREATERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_handwrite, LAYOUT_ACTIVITYHWHANDWRITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_background, LAYOUT_ACTIVITYPAPERBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_saying, LAYOUT_ACTIVITYRANDOMSAYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_style, LAYOUT_DIALOGCLEARSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_style, LAYOUT_DIALOGDELETESTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_char_num_style, LAYOUT_DIALOGSETCHARNUMSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_say, LAYOUT_FRAGMENTSAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_album, LAYOUT_ITEMPHONEALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_article_style, LAYOUT_ITEMRVARTICLESTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_home_style, LAYOUT_ITEMRVHOMESTYLE);
    }

    /**
     * For example, R.layout.activity_main maps to local id 5, the root view's tag must equal
     * "layout/activity_main_0", and the result is a new MainBinding over that view. The binding
     * class does not always follow the layout name, so check the case before relying on the
     * returned type.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout this mapper does not know yields 0 here, which skips straight to the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known, so roots of unknown layouts are never
            // checked.
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be matched to any binding, so the
            // call throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, compared with equals, so any tag that is
            // not that exact String fails. A mismatch throws IllegalArgumentException naming the
            // layout and the tag received.
            switch (localizedLayoutId) {
                // On the failure path, the root of activity_article_detail tagged
                // "layout/activity_main_0" passes the lookup as local id 1 but fails this equals
                // and throws. It is never bound as MainBinding.
                case LAYOUT_ACTIVITYARTICLEDETAIL: {
                    if ("layout/activity_article_detail_0".equals(tag)) {
                        return new ArticleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCHOOSEALBUM: {
                    if ("layout/activity_choose_album_0".equals(tag)) {
                        return new PhotoAlbumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_album is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCREATERECORD: {
                    if ("layout/activity_create_record_0".equals(tag)) {
                        return new NoteListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_record is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHWHANDWRITE: {
                    if ("layout/activity_hw_handwrite_0".equals(tag)) {
                        return new HandwriteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hw_handwrite is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAPERBACKGROUND: {
                    if ("layout/activity_paper_background_0".equals(tag)) {
                        return new PaperBackgroundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_paper_background is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRANDOMSAYING: {
                    if ("layout/activity_random_saying_0".equals(tag)) {
                        return new RandomSayingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_random_saying is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCLEARSTYLE: {
                    if ("layout/dialog_clear_style_0".equals(tag)) {
                        return new ClearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_clear_style is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGDELETESTYLE: {
                    if ("layout/dialog_delete_style_0".equals(tag)) {
                        return new DeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_style is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSETCHARNUMSTYLE: {
                    if ("layout/dialog_set_char_num_style_0".equals(tag)) {
                        return new CharNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_char_num_style is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTARTICLE: {
                    if ("layout/fragment_article_0".equals(tag)) {
                        return new ArticleFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // fragment_mine is bound with SettingsBinding, a name unlike the layout's, so code
                // that casts the result must use this type.
                case LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSAY: {
                    if ("layout/fragment_say_0".equals(tag)) {
                        return new PickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_say is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPHONEALBUM: {
                    if ("layout/item_phone_album_0".equals(tag)) {
                        return new AlbumItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_phone_album is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVARTICLESTYLE: {
                    if ("layout/item_rv_article_style_0".equals(tag)) {
                        return new ListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_article_style is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVHOMESTYLE: {
                    if ("layout/item_rv_home_style_0".equals(tag)) {
                        return new ImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_home_style is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout
        // either returns a binding above or throws.
        return null;
    }

    /**
     * Every call returns null, whatever the views and layout id, so this mapper binds no layout
     * from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * This is the reverse of the switch above: a root tag such as "layout/fragment_home_0" gives
     * R.layout.fragment_home. A null tag or an unknown string gives 0, the same not-found value
     * the SparseIntArray uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag missing from the map gives a null Integer rather than an exception, and unboxing
        // that null would throw, hence the check below.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is named, as "_all"; every other id returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * A new, mutable list of four new mapper instances is built on each call. Its order is the
     * order written here, so a caller walking it meets the base adapters mapper first.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.handwrite.lib.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        result.add(new com.valtaza.print.lib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Because this is a nested class, its static map is built on first use by getLayoutId, not
     * when DataBinderMapperImpl itself is initialized.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact strings that the switch in getDataBinder compares against. Each value
         * is an R.layout id that is also a key in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // If a tag string here differs from its case in the switch, getLayoutId gives a layout
            // id that getDataBinder then rejects with IllegalArgumentException.
            sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            sKeys.put("layout/activity_choose_album_0", R.layout.activity_choose_album);
            sKeys.put("layout/activity_create_record_0", R.layout.activity_create_record);
            sKeys.put("layout/activity_hw_handwrite_0", R.layout.activity_hw_handwrite);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_paper_background_0", R.layout.activity_paper_background);
            sKeys.put("layout/activity_random_saying_0", R.layout.activity_random_saying);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/dialog_clear_style_0", R.layout.dialog_clear_style);
            sKeys.put("layout/dialog_delete_style_0", R.layout.dialog_delete_style);
            sKeys.put("layout/dialog_set_char_num_style_0", R.layout.dialog_set_char_num_style);
            sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_say_0", R.layout.fragment_say);
            sKeys.put("layout/item_phone_album_0", R.layout.item_phone_album);
            sKeys.put("layout/item_rv_article_style_0", R.layout.item_rv_article_style);
            sKeys.put("layout/item_rv_home_style_0", R.layout.item_rv_home_style);
        }
    }
}
