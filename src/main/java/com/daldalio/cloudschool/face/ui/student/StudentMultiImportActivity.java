/*
 * Bulk student import screen that lets the user send an import link elsewhere. On start it asks
 * its view model for the data, then waits for the view model to fire a share or copy event
 * carrying the link. Sharing sends the link as WeChat text to a chat through the cached API
 * instance; copying puts it on the clipboard. Blank links are ignored on both paths, and sharing
 * stops with a notice when no WeChat API is available.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.databinding.ActivityStudentMultiImportBinding;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

/**
 * 批量导入名单
 */
public class StudentMultiImportActivity extends BaseMVVMActivity<ActivityStudentMultiImportBinding, StudentMultiImportViewModel> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, StudentMultiImportActivity.class));
    }

    @Override
    public int getBindingVariable() {
        return BR.studentMultiImportViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_multi_import;
    }

    @Override
    public StudentMultiImportViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentMultiImportViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // Nothing is shown or sent here; the share and copy events delivered later drive all
        // output.
        mViewModel.getData();
    }


    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setTitle(getString(R.string.import_student_form))
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event carries the link string and triggers one share or one copy.
        mViewModel.getShareUrlEvent().observe(this, s -> shareUrl(s));
        mViewModel.getCopyUrlEvent().observe(this, s -> copyUrl(s));
    }

    private void shareUrl(String shareUrl) {
        IWXAPI iwxapi = AppCache.getIwxapi();
        // The WeChat API is held in AppCache and may be missing; sharing then stops with a toast
        // rather than failing.
        if (iwxapi == null) {
            showToast(getString(R.string.wechat_share_not_available));
            return;
        }
        // Checked after the API check, so a blank link with no API still shows the unavailable
        // toast.
        if (StringUtil.isTrimEmpty(shareUrl)) return;
        WXTextObject textObject = new WXTextObject();
        textObject.text = shareUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = "批量导入学员名单链接";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so consecutive share
        // requests are distinguishable.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the text to a single chat rather than a public timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    private void copyUrl(String shareUrl) {
        // Blank links are dropped silently, without a toast.
        if (StringUtil.isTrimEmpty(shareUrl)) return;
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("copyUrl", shareUrl);
        // Replaces whatever was on the clipboard, then confirms with a toast.
        clipboardManager.setPrimaryClip(clipData);
        showToast("已复制到剪贴板");
    }
}
