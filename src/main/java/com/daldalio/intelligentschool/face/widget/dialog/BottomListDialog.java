/*
 * Bottom menu popup: it hands its own container and row layouts to the library's list popup, and
 * once content is initialized the cancel view dismisses it.
 */
package com.daldalio.intelligentschool.face.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.daldalio.intelligentschool.face.R;

/**
 * @description 底部列表菜单弹框
 */
public class BottomListDialog extends BottomListPopupView {

    public BottomListDialog(Context context) {
        super(context, R.layout.layout_dialog_bottom_list, R.layout.list_item_dialog_menu);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_cancel).setOnClickListener(v->dismiss());
    }
}
