/*
 * The constructor inflates head_layout into this bar, reads the CustomTitleBar attributes once,
 * and passes text, color, start-side icon and visibility to the left button, title and right
 * button through loadItem. Only the binding is kept, so later changes go through the three
 * getters.
 */
package com.example.chybox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.chybox.R;
import com.example.chybox.databinding.HeadLayoutBinding;
import com.example.chybox.util.DensityUtil;

/**
 * 标题栏：左按钮、标题、右按钮（head_layout），内容由布局属性给出
 */
public class CustomTitleBar extends RelativeLayout {

    private HeadLayoutBinding binding;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a minimum, so taller content still makes the bar grow.
        setMinimumHeight(DensityUtil.dip2px(context, 44));
        // Attaches the layout's views to this RelativeLayout as its children.
        binding = HeadLayoutBinding.inflate(LayoutInflater.from(context), this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        // White unless title_background_color is set.
        setBackgroundColor(array.getColor(R.styleable.CustomTitleBar_title_background_color, Color.WHITE));

        String leftText = array.getString(R.styleable.CustomTitleBar_left_button_text);
        // 0 is the value returned when the attribute is unset, meaning no icon.
        int leftDrawable = array.getResourceId(R.styleable.CustomTitleBar_left_button_drawable, 0);
        // 没有文字也没有图标时显示“返回”
        loadItem(binding.titleBarLeft, leftText == null && leftDrawable == 0 ? "返回" : leftText,
                array.getColor(R.styleable.CustomTitleBar_left_button_text_color, Color.BLACK),
                leftDrawable,
                array.getBoolean(R.styleable.CustomTitleBar_left_button_visible, true));
        // The title is always shown; only the two buttons have a visible attribute.
        loadItem(binding.titleBarTitle, array.getString(R.styleable.CustomTitleBar_title_text),
                array.getColor(R.styleable.CustomTitleBar_title_text_color, Color.BLACK),
                array.getResourceId(R.styleable.CustomTitleBar_title_text_drawable, 0),
                true);
        // The right button is hidden unless right_button_visible is true, whereas the left one
        // shows unless it is turned off.
        loadItem(binding.titleBarRight, array.getString(R.styleable.CustomTitleBar_right_button_text),
                array.getColor(R.styleable.CustomTitleBar_right_button_text_color, Color.BLACK),
                array.getResourceId(R.styleable.CustomTitleBar_right_button_drawable, 0),
                array.getBoolean(R.styleable.CustomTitleBar_right_button_visible, false));
        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        array.recycle();
    }

    private void loadItem(TextView item, String text, int color, int drawable, boolean visible) {
        item.setText(text);
        item.setTextColor(color);
        // A 0 id clears the start icon, so an item without a drawable attribute shows text only.
        item.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
        item.setVisibility(visible ? VISIBLE : GONE);
    }

    public Button getTitleBarLeftBtn() {
        return binding.titleBarLeft;
    }

    public TextView getTitleBarTitle() {
        return binding.titleBarTitle;
    }

    public Button getTitleBarRightBtn() {
        return binding.titleBarRight;
    }
}
