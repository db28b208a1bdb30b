/*
 * Hosts the profile screen bound to ProfileViewModel and handles the parts that need an activity:
 * runtime permissions, the image picker, cropping, upload and the name-edit result. An avatar
 * change flows from changeAvatarEvent to choosePic, the Matisse picker, UCrop, and an upload. The
 * uploaded URL then goes back to ProfileViewModel.updateAvatar. Picker, crop and name-edit results
 * all return through onActivityResult, keyed by request code, and only RESULT_OK results are acted
 * on.
 */
package com.daldalio.cloudschool.face.ui.profile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityProfileBinding;
import com.daldalio.intelligentschool.face.support.glide.GlideMatisseEngine;
import com.daldalio.intelligentschool.face.util.AlterDialogUtil;
import com.daldalio.cloudschool.face.util.FileUploadHelper;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

/**
 * Description: 个人资料界面
 */
public class ProfileActivity extends BaseMVVMActivity<ActivityProfileBinding, ProfileViewModel> {

    @Override
    public int getBindingVariable() {
        return BR.profileViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public ProfileViewModel getViewModel() {
        // ProfileViewModel has no no-argument constructor, so it is built through
        // AppViewModelFactory.
        return createViewModel(AppViewModelFactory.getInstance(), ProfileViewModel.class);
    }

    @Override
    public void initView() {
        //toolbar
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.personal_info))
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initData() {
        // Fills name, phone and avatar from the cached business user; no request is made here.
        mViewModel.initData();
    }

    @Override
    public void initViewObservable() {
        // Avatar taps in the view model land here because picking and cropping need the activity.
        mViewModel.getChangeAvatarEvent().observe(this, aVoid -> choosePic());
    }

    //选择照片并动态权限判断
    private void choosePic() {
        // Every one of the three permissions must already be granted to skip the prompt; if any is
        // missing, the explanation dialog is shown and the whole set is requested again.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showSelector();
        } else {
            // The request starts only when the dialog's confirm button is pressed; the single
            // granted flag is true only if all three permissions were granted.
            AlterDialogUtil.showAlterDialog(this, "【脸到】将申请获取相机使用权限和文件访问权限，用以从相册选择照片和拍摄照片，是否允许【脸到】申请获取相机使用权限和文件访问权限?", (dialog, which) ->
                    rxPermissions.request(android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    showSelector();
                                } else {
                                    // A denial shows a tip popup instead of asking again.
                                    showPermissionTip(getString(R.string.request_permission_for_file_and_camera));
                                }
                            }));
        }
    }

    //显示图片选择器
    private void showSelector() {
        // REQUEST_CODE_PICK_IMAGE must match the case in onActivityResult. The capture authority
        // must match the app's declared FileProvider, or taking a photo fails.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.daldalio.cloudschool.face.fileProvider"))
                .maxSelectable(1)
                .theme(R.style.Matisse_Dracula)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideMatisseEngine())
                .originalEnable(true)
                .forResult(RequestCode.REQUEST_CODE_PICK_IMAGE);
    }

    private void showImageCrop(Uri sourceUri) {
        // A null URI shows an error toast and no crop is started.
        if (sourceUri == null) {
            showToast(getString(R.string.select_pic_error));
            return;
        }
        // The millisecond timestamp gives each crop its own file name, so an earlier crop output
        // is not overwritten.
        String fileName = "u_crop_" + System.currentTimeMillis() + ".jpg";
        // The write path comes from StorageUtil's image storage area, and the crop output is
        // written to that file URI.
        String path = StorageUtil.getWritePath(this, fileName, StorageType.TYPE_IMAGE);
        File file = new File(path);
        Uri destinationUri = Uri.fromFile(file);

        UCrop.Options cropOptions = new UCrop.Options();
        cropOptions.setActiveControlsWidgetColor(getResources().getColor(R.color.colorPrimary));
        cropOptions.setStatusBarColor(getResources().getColor(R.color.backgroundColorStandard));
        cropOptions.setToolbarColor(getResources().getColor(R.color.backgroundColorStandard));
        cropOptions.setToolbarCancelDrawable(R.drawable.icon_back);

        // Square crop, capped at AVATAR_CROP_SIZE (160) on each side. ProfileViewModel.updateAvatar
        // records the same size.
        UCrop.of(sourceUri, destinationUri)
                .withOptions(cropOptions)
                .withAspectRatio(1, 1)
                .withMaxResultSize(Constants.AVATAR_CROP_SIZE, Constants.AVATAR_CROP_SIZE)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any request are ignored, so the screen keeps its
        // current values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // REQUEST_CODE_MODIFY_NAME comes from ProfileViewModel.onModifyNameClicked. The
                // extra key must match ProfileNameEditActivity.finishWithResult.
                case RequestCode.REQUEST_CODE_MODIFY_NAME:
                    if (mViewModel != null && data != null) {
                        String name = data.getStringExtra("EXTRA_KEY_EDIT_NAME_RESULT");
                        mViewModel.nameText.set(name);
                    }
                    break;
                case RequestCode.REQUEST_CODE_PICK_IMAGE:
                    if (data != null) {
                        // Only the first picked URI is cropped, in line with maxSelectable(1); a
                        // null or empty list does nothing.
                        List<Uri> uris = Matisse.obtainResult(data);
                        if (uris != null && !uris.isEmpty() && uris.get(0) != null) {
                            showImageCrop(uris.get(0));
                        }
                    }
                    break;
                // UCrop.REQUEST_CROP is the request code used by start(this) in showImageCrop, so
                // crop results arrive in this case.
                case UCrop.REQUEST_CROP:
                    if (data != null) {
                        Uri uri = UCrop.getOutput(data);
                        dealCropResult(uri);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null crop output is dropped before any upload starts.
     */
    private void dealCropResult(Uri uri) {
        if (uri == null) {
            return;
        }
        // The transparent loading view covers the upload, and both callbacks hide it again.
        showTransLoadingView(true);
        FileUploadHelper.uploadFile2Oss(this, uri, FileTypeEnum.IMAGE, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String uploadUrl) {
                showTransLoadingView(false);
                // A blank returned URL is dropped without a message, so the avatar is saved only
                // when the upload gives back a URL.
                if (mViewModel != null && !StringUtil.isTrimEmpty(uploadUrl)) {
                    mViewModel.updateAvatar(uploadUrl);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable exception) {
                showTransLoadingView(false);
                showToast("图片上传失败");
            }
        });
    }

    private void showPermissionTip(String tip) {
        // Blank tips are skipped so an empty popup is never shown.
        if (StringUtil.isTrimEmpty(tip)) {
            return;
        }
        // The popup has no click listeners, so its button only dismisses it, and it is destroyed
        // on dismiss.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), tip, "",
                        getString(R.string.i_known), null, null, true, R.layout.layout_dialog_confirm_14)
                .show();
    }
}
