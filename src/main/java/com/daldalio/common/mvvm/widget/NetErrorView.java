/*
 * Builds a centered vertical column in code with no inflated layout: an icon hidden by default, a
 * grey message and a blue reload text. Callers change the icon, message and reload action through
 * the three setters; the view keeps no other state.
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
 * 网络异常页面：图标 + 提示文字 + “重新加载”按钮
 */
public class NetErrorView extends LinearLayout {

    private ImageView mIconView;
    private TextView mMessageView;
    private TextView mRefreshBtn;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Clickable, so taps on empty space are consumed here and do not reach the views
        // underneath.
        setClickable(true);
        mIconView = new ImageView(context);
        // Stays hidden until setNetErrorIcon gets a non-zero id.
        mIconView.setVisibility(GONE);
        addView(mIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(0xFF999999);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setText("网络异常，请检查网络后重试");
        addView(mMessageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // 12dp converted to pixels for the current density; at density 3.0 it gives 36 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mRefreshBtn = new TextView(context);
        mRefreshBtn.setTextColor(0xFF2F7BFF);
        mRefreshBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The padding widens the reload text's touch area on every side.
        mRefreshBtn.setPadding(padding, padding, padding, padding);
        mRefreshBtn.setText("重新加载");
        addView(mRefreshBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置网络异常图标
     *
     * @param resId 图片资源 id，0 时不显示图标
     */
    public void setNetErrorIcon(int resId) {
        mIconView.setImageResource(resId);
        // With resId 0 the icon is hidden, and its GONE state frees its space, so the text moves
        // to the top of the centered group.
        mIconView.setVisibility(resId != 0 ? VISIBLE : GONE);
    }

    /**
     * 设置网络异常提示文字
     */
    public void setNetErrorLabel(String label) {
        mMessageView.setText(label);
    }

    /**
     * 设置“重新加载”按钮的点击事件
     */
    public void setRefreshBtnClickListener(OnClickListener listener) {
        // null removes the listener. Setting a listener also makes the text clickable.
        mRefreshBtn.setOnClickListener(listener);
    }
}
