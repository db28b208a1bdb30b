/*
 * A popup attached to an anchor view that offers two menu entries. Each tap reports a fixed index
 * to an optional listener, 0 for the add row and 1 for the import row, and then closes the popup.
 * The popup dismisses even when no listener is set.
 */
package com.daldalio.cloudschool.face.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.daldalio.cloudschool.face.R;

public class StudentMenuAttachPopup extends AttachPopupView {

    public interface OnStudentMenuClickListener{
        void onMenuItemClicked(int position);
    }

    private OnStudentMenuClickListener onStudentMenuClickListener;


    public StudentMenuAttachPopup(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Click handlers are attached only after super.initPopupContent() has run, so the rows are
        // looked up from the popup's implementation layout.
        findViewById(R.id.addItem).setOnClickListener(view -> {
            if(onStudentMenuClickListener != null)onStudentMenuClickListener.onMenuItemClicked(0);
            dismiss();});

        findViewById(R.id.importItem).setOnClickListener(view -> {
            if(onStudentMenuClickListener != null)onStudentMenuClickListener.onMenuItemClicked(1);
            dismiss();});

    }

    /**
     * Returns this so the listener can be set in the same expression that creates the popup.
     */
    public StudentMenuAttachPopup setOnStudentMenuClickListener(OnStudentMenuClickListener onStudentMenuClickListener){
          this.onStudentMenuClickListener = onStudentMenuClickListener;
          return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_attach_popup_student_menu;
    }

}
