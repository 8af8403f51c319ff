/*
 * Concrete picker dialog that inflates the dialog_cp_picker layout and, on top of the base wiring,
 * adds a horizontal row of preset colors. The presets come from CpConst.sColorStrs. Tapping a
 * preset parses its string and sets that color on the gradient panel.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.colorpicker.res.LayoutIds;
import app.colorpicker.binding.ColorPickerBinding;
import app.colorpicker.adapter.ColorListAdapter;

/**
 * An color picker dialog.
 */
@Keep
public class ColorPicker extends BaseColorPicker<ColorPickerBinding> {
    public ColorPicker(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_cp_picker;
    }

    @Override
    public void initView(View view) {
        // Base setup runs first, so the panel already has its listeners and starting color before
        // any preset can be tapped.
        super.initView(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvColor.setLayoutManager(layoutManager);

        ColorListAdapter adapter = new ColorListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is cast to String and passed to Color.parseColor. Unlike the text-field
                // path, this call has no catch around it.
                mDataBinding.colorPanel.setColor(Color.parseColor((String) adapter.getItem(position)));
            }
        });
        adapter.setNewInstance(CpConst.sColorStrs);
        mDataBinding.rvColor.setAdapter(adapter);
    }


}
