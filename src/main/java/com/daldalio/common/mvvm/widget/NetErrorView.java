package com.daldalio.common.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 网络异常页面：提示文字 + “重新加载”按钮
 */
public class NetErrorView extends LinearLayout {

    private TextView mRefreshBtn;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        TextView messageView = new TextView(context);
        messageView.setTextColor(0xFF999999);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText("网络异常，请检查网络后重试");
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mRefreshBtn = new TextView(context);
        mRefreshBtn.setTextColor(0xFF2F7BFF);
        mRefreshBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRefreshBtn.setPadding(padding, padding, padding, padding);
        mRefreshBtn.setText("重新加载");
        addView(mRefreshBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置“重新加载”按钮的点击事件
     */
    public void setRefreshBtnClickListener(OnClickListener listener) {
        mRefreshBtn.setOnClickListener(listener);
    }
}
