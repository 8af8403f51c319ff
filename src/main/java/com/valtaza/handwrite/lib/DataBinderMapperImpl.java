/*
 * Maps the module's nine data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local code from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * switches on that code, checks the root view's tag and builds the matching binding. getLayoutId
 * goes the other way, from a tag string to the resource id, through InnerLayoutIdLookup.
 * collectDependencies lists the mappers of other modules, whose layouts this class does not
 * handle.
 */
package com.valtaza.handwrite.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.BgPickerBinding;
import app.ui.databinding.FontPickerBinding;
import app.ui.databinding.HwStepperBinding;
import app.ui.databinding.PenSettingsBinding;
import app.ui.databinding.SaveChoiceBinding;
import app.ui.databinding.SingleFrameBinding;
import app.ui.databinding.TextEditBinding;
import app.ui.databinding.TextInputBinding;
import app.ui.databinding.TextStyleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYHWHANDWRITE = 1;

  private static final int LAYOUT_ACTIVITYHWIMPORTFONT = 2;

  private static final int LAYOUT_FRAGMENTHWBG = 3;

  private static final int LAYOUT_FRAGMENTHWEFFECT = 4;

  private static final int LAYOUT_FRAGMENTHWFONT = 5;

  private static final int LAYOUT_FRAGMENTHWPARAM = 6;

  private static final int LAYOUT_FRAGMENTHWSAVE = 7;

  private static final int LAYOUT_FRAGMENTHWTEXTEDIT = 8;

  private static final int LAYOUT_LAYOUTHWMINUSADD = 9;

  /**
   * Maps a layout resource id to its local code and is sized for the nine entries the static block
   * below puts in.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_handwrite, LAYOUT_ACTIVITYHWHANDWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_import_font, LAYOUT_ACTIVITYHWIMPORTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_bg, LAYOUT_FRAGMENTHWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_effect, LAYOUT_FRAGMENTHWEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_font, LAYOUT_FRAGMENTHWFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_param, LAYOUT_FRAGMENTHWPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_save, LAYOUT_FRAGMENTHWSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_text_edit, LAYOUT_FRAGMENTHWTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hw_minus_add, LAYOUT_LAYOUTHWMINUSADD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module gets 0 here and skips straight to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHWHANDWRITE: {
          // Binding class names differ from layout names: activity_hw_handwrite yields
          // TextEditBinding and activity_hw_import_font yields SingleFrameBinding, so each case's
          // tag and class must stay paired.
          if("layout/activity_hw_handwrite_0".equals(tag)) {
            return new TextEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_handwrite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHWIMPORTFONT: {
          if("layout/activity_hw_import_font_0".equals(tag)) {
            return new SingleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_import_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWBG: {
          if("layout/fragment_hw_bg_0".equals(tag)) {
            return new BgPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWEFFECT: {
          if("layout/fragment_hw_effect_0".equals(tag)) {
            return new PenSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWFONT: {
          if("layout/fragment_hw_font_0".equals(tag)) {
            return new FontPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWPARAM: {
          if("layout/fragment_hw_param_0".equals(tag)) {
            return new TextStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_param is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWSAVE: {
          if("layout/fragment_hw_save_0".equals(tag)) {
            return new SaveChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWTEXTEDIT: {
          if("layout/fragment_hw_text_edit_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_text_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHWMINUSADD: {
          if("layout/layout_hw_minus_add_0".equals(tag)) {
            return new HwStepperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hw_minus_add is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.colorpicker.lib.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new com.valtaza.picselect.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable id to name table, holding only the "_all" entry at 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same nine tag strings that getDataBinder compares against, so a layout added
   * in one place needs matching entries here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_hw_handwrite_0", R.layout.activity_hw_handwrite);
      sKeys.put("layout/activity_hw_import_font_0", R.layout.activity_hw_import_font);
      sKeys.put("layout/fragment_hw_bg_0", R.layout.fragment_hw_bg);
      sKeys.put("layout/fragment_hw_effect_0", R.layout.fragment_hw_effect);
      sKeys.put("layout/fragment_hw_font_0", R.layout.fragment_hw_font);
      sKeys.put("layout/fragment_hw_param_0", R.layout.fragment_hw_param);
      sKeys.put("layout/fragment_hw_save_0", R.layout.fragment_hw_save);
      sKeys.put("layout/fragment_hw_text_edit_0", R.layout.fragment_hw_text_edit);
      sKeys.put("layout/layout_hw_minus_add_0", R.layout.layout_hw_minus_add);
    }
  }
}
