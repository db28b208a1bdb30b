/*
 * A bottom list popup that uses the app's own container and item layouts, and closes when its
 * cancel label is tapped.
 */
package com.daldalio.cloudschool.face.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.daldalio.cloudschool.face.R;

public class BottomListDialog extends BottomListPopupView {

    public BottomListDialog(@NonNull Context context) {
        super(context,
                R.layout.layout_dialog_bottom_list,
                R.layout.list_item_dialog_menu);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // This runs after the super call so that the cancel view is already inflated when the
        // listener is attached.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
