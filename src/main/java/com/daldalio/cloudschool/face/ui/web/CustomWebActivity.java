/*
 * Opens the in-app web screen for an address, passed as the string extra EXTRA_WEB_URL.
 */
package com.daldalio.cloudschool.face.ui.web;

import android.content.Context;
import android.content.Intent;

import com.daldalio.common.web.BaseWebActivity;

/**
 * 应用内网页（广告、横幅链接），地址由 extra "EXTRA_WEB_URL" 传入
 */
public class CustomWebActivity extends BaseWebActivity {

    /**
     * The url is put into the intent unchanged; a null url gives a null extra.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", url);
        context.startActivity(intent);
    }
}
