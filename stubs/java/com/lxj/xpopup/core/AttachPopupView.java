// Stand-in for XPopup (com.lxj.xpopup): a popup whose content opens below the Builder's atView,
// aligned with its left edge and moved by offsetX/offsetY, kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] at = new int[2];
            int[] self = new int[2];
            anchor.getLocationOnScreen(at);
            getLocationOnScreen(self);
            int x = at[0] - self[0] + popupInfo.offsetX;
            contentBox.setTranslationX(Math.max(0, Math.min(x, getWidth() - contentBox.getWidth())));
            contentBox.setTranslationY(at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY);
        }
    }
}
