/*
 * Attach-style popup whose content is whatever layout resource the constructor receives;
 * getImplLayoutId hands that stored id to the library for inflation.
 */
package com.daldalio.intelligentschool.face.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class CustomAttachPopup extends AttachPopupView {

    private int layoutId;

    public CustomAttachPopup(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }
}
