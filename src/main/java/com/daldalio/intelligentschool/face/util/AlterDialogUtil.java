/*
 * Shows a one-message AlertDialog with confirm and cancel buttons; the caller's listener runs only
 * for the positive button.
 */
package com.daldalio.intelligentschool.face.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 申请权限前的说明对话框
 */
public class AlterDialogUtil {

    /**
     * 确认时执行 onConfirmListener，取消时只关闭对话框
     */
    public static void showAlterDialog(Context context, String message, DialogInterface.OnClickListener onConfirmListener) {
        // Built and shown at once, so context must be able to host a dialog, such as an Activity;
        // the null negative listener just dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确认", onConfirmListener)
                .setNegativeButton("取消", null)
                .show();
    }
}
