/*
 * Wraps a click listener and forwards a click only if more than MIN_CLICK_DELAY_TIME milliseconds
 * have passed since the last forwarded one.
 */
package com.daldalio.common.mvvm.base;

import android.view.View;

/***
 * 作用:防止快速点击
 */
public class ProxyOnClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    private static long MIN_CLICK_DELAY_TIME = 300;

    private View.OnClickListener onclick;

    public ProxyOnClickListener(View.OnClickListener onclick) {
        this.onclick = onclick;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // With clicks at 1000, 1200 and 1301 ms, the one at 1200 is dropped and the one at 1301
        // passes.
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (onclick != null) {
                onclick.onClick(v);
            }
        }
    }
}
