/*
 * Switches the field's gravity by focus and content. It registers itself as its own focus listener
 * and applies the unfocused state once in the constructor, so the hint starts centered.
 */
package com.daldalio.intelligentschool.face.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索输入框：未聚焦且无内容时提示文字居中，聚焦或有内容时靠左。
 * 页面替换了焦点监听时，可直接调用 onFocusChange(null, hasFocus) 切换显示。
 */
public class SearchEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnFocusChangeListener(this);
        onFocusChange(this, false);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The text is read here rather than passed in, so a call with a null view works, and text
        // typed while focused keeps the left gravity after focus leaves.
        if (hasFocus || !TextUtils.isEmpty(getText())) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            setGravity(Gravity.CENTER);
        }
    }
}
