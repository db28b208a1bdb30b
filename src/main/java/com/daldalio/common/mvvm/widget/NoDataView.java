/*
 * Builds an empty-state view in code: a centered vertical column with an optional icon above a
 * grey 14sp label. The icon starts hidden and appears only once setNoDataView gets a non-zero
 * resource id, and setNoDataLabel replaces the default text. Because the view marks itself
 * clickable, a listener set by the host receives taps anywhere in the column.
 */
package com.daldalio.common.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 空数据页面：图标 + 提示文字，点击由宿主设置的 OnClickListener 处理（重新加载）
 */
public class NoDataView extends LinearLayout {

    private ImageView mIconView;
    private TextView mLabelView;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Clickable so the view consumes touches itself: the host's listener reacts to them, and
        // taps don't fall through to views beneath.
        setClickable(true);
        mIconView = new ImageView(context);
        mIconView.setVisibility(GONE);
        addView(mIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLabelView = new TextView(context);
        mLabelView.setTextColor(0xFF999999);
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabelView.setGravity(Gravity.CENTER);
        mLabelView.setText("暂无数据");
        addView(mLabelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置空数据图标
     *
     * @param resId 图片资源 id，0 时不显示图标
     */
    public void setNoDataView(int resId) {
        if (resId != 0) {
            mIconView.setImageResource(resId);
            mIconView.setVisibility(VISIBLE);
        } else {
            mIconView.setVisibility(GONE);
        }
    }

    /**
     * 设置空数据提示文字
     */
    public void setNoDataLabel(String label) {
        mLabelView.setText(label);
    }
}
