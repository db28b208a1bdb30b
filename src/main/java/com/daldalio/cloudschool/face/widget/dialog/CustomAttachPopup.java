/*
 * A plain attach popup whose content layout is the resource id the caller passes to the
 * constructor.
 */
package com.daldalio.cloudschool.face.widget.dialog;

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
