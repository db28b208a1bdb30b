/*
 * Lets a user pick or shoot one face photo for a student, shrink it, upload it to BOS, and then
 * hand the saved record back to the caller. The view model raises two events. The select-photo
 * event sends control through the permission check into the Matisse picker. The finish event
 * carries the saved StudentFace. The picker result arrives in onActivityResult and goes through
 * checkImageSize and uploadPhoto, and the uploaded URL is passed back to the view model with
 * updateFacePhoto. Submitting and the server call stay in the view model, and this activity only
 * turns their result into its activity result.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidubce.services.bos.FileTypeEnum;
import com.baidubce.services.bos.callback.BosUploadSimpleCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityStudentFaceAddBinding;
import com.daldalio.cloudschool.face.entity.StudentFace;
import com.daldalio.intelligentschool.face.support.glide.GlideMatisseEngine;
import com.daldalio.intelligentschool.face.util.AlterDialogUtil;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.cloudschool.face.util.FileUploadHelper;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.media.ImageUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

/**
 * 添加学生考勤人脸照片
 */
public class StudentFaceAddActivity extends BaseMVVMActivity<ActivityStudentFaceAddBinding, StudentFaceAddViewModel> {

    /**
     * Opens this screen for a result with REQUEST_CODE_ADD_STUDENT_FACE. The caller must be an
     * Activity, since the context is cast to one.
     */
    public static void start(Context context,long studentId) {
        Intent intent = new Intent(context, StudentFaceAddActivity.class);
        // The key must match the one read in initData; if the extra is missing there, the student
        // id becomes 0.
        intent.putExtra("EXTRA_KEY_STUDENT_ID",studentId);
        ((Activity)context).startActivityForResult(intent, RequestCode.REQUEST_CODE_ADD_STUDENT_FACE);
    }

    @Override
    public StudentFaceAddViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentFaceAddViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.studentFaceAddViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_face_add;
    }

    @Override
    public void initView() {
        // The skip menu finishes without calling setResult, so the caller receives RESULT_CANCELED
        // and no face record.
        setToolbarState(new ToolbarState.Builder()
                .setBackImg(R.drawable.icon_back)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.skip))
                .setMenuTxtSizeSp(16)
                .setMenuTxtColor(R.color.textColorPrimary)
                .setOnTxtMenuClickListener(this::finish).build());
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Without the extra the id defaults to 0, and the view model will still submit with
            // that id.
            long studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0L);
            mViewModel.init(studentId);
        }
    }

    @Override
    public void initViewObservable() {
        // The view model drives this screen through these two events, both observed against this
        // activity's lifecycle.
        mViewModel.getSelectFacePhotoEvent().observe(this, v -> choosePic());
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
    }

    private void choosePic() {
        // All three permissions must already be granted to go straight to the picker. If any is
        // missing, an explanation dialog comes first, and the system request starts only from the
        // listener given to that dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showSelector();
        } else {
            //无权限
            String title = "【脸到】将申请获取相机使用权限和文件访问权限，用以从相册选择照片和拍摄照片，是否允许【脸到】申请获取相机使用权限和文件访问权限?";
            AlterDialogUtil.showAlterDialog(this, title, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // RxPermissions emits true only when every requested permission is
                                // granted, so a single denial leads to the tip popup instead of
                                // the picker.
                                if (granted) {
                                    showSelector();
                                } else {
                                    showPermissionTip(getString(R.string.request_permission_for_file_and_camera));
                                }
                            });
                }
            });
        }
    }

    private void showPermissionTip(String content) {
        // A blank message shows nothing at all.
        if (StringUtil.isTrimEmpty(content)) {
            return;
        }
        // The cancel text is empty and both listeners are null, so tapping the button only closes
        // the popup.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), content,
                        "", getString(R.string.i_known),
                        null, null, true, R.layout.layout_dialog_confirm_14)
                .show();
    }

    private void showSelector() {
        // At most one image is picked, with camera capture allowed. The capture is written through
        // this FileProvider authority. The result comes back with REQUEST_CODE_PICK_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true,
                        "com.daldalio.cloudschool.face.fileProvider"))
                .maxSelectable(1)
                .theme(R.style.Matisse_Dracula)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideMatisseEngine())
                .originalEnable(true)
                .forResult(RequestCode.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 压缩图片，直到大小低于最大限制，然后上传
     */
    private void checkImageSize(File image) {
        // Each pass compresses the previous output again, until it is under
        // FACE_DETECT_PICTURE_COMPRESS_LIMIT (5242880 bytes = 5 MiB) or a pass no longer makes it
        // smaller. A null or missing file skips compression and reaches uploadPhoto, which shows
        // the error toast.
        if (image != null && image.exists()) {
            while (true) {
                // compressImage returns null when its input is missing, which ends the loop with a
                // null image so that uploadPhoto reports the error.
                File compressed = compressImage(image);
                // For example, a 12 MB photo that compresses to 7 MB loops again, and if the
                // second pass gives 4 MB, that file is under the limit and is uploaded. If the
                // second pass gave 7 MB or more instead, the loop would stop and that file would
                // be uploaded even though it is over the limit.
                if (compressed == null || compressed.length() < Constants.FACE_DETECT_PICTURE_COMPRESS_LIMIT
                        || compressed.length() >= image.length()) {
                    image = compressed;
                    break;
                } else {
                    image = compressed;
                }
            }
        }
        uploadPhoto(image);
    }

    private File compressImage(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            return null;
        }
        // The same extension and arguments are used on every pass, so any further shrinking
        // depends on the library's output; the size checks in checkImageSize decide when to stop.
        return ImageUtil.getScaledImageFileWithMD5(imageFile,
                FileUtil.getExtensionName(imageFile.getPath()), 1080,
                95);
    }

    private void uploadPhoto(File image) {
        if (image == null || !image.exists()) {
            showToast("图片选择出错");
            return;
        }
        // The loading view is turned on here and turned off in both callbacks, so it is hidden
        // after every finished upload, whether it succeeds or fails.
        showTransLoadingView(true);
        FileUploadHelper.uploadFile2Bos(this, image, FileTypeEnum.IMAGE, new BosUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String serverUrl) {
                showTransLoadingView(false);
                // The server URL, not the local file, becomes the face photo that the view model
                // later submits.
                if (mViewModel != null) {
                    mViewModel.updateFacePhoto(serverUrl);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable throwable) {
                showTransLoadingView(false);
                showToast("图片上传失败");
            }
        });
    }

    private void finishWithResult(StudentFace studentFace) {
        // The view model posts only newly built records, so this guard just ignores an empty
        // event.
        if (studentFace == null) {
            return;
        }
        Intent intent = new Intent(this, StudentListActivity.class);
        // StudentFace is put as an extra, so it must be Parcelable or Serializable; the caller
        // reads it under EXTRA_KEY_STUDENT_FACE.
        intent.putExtra("EXTRA_KEY_STUDENT_FACE", studentFace);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result is handled. Cancel or empty data does nothing.
        if (requestCode == RequestCode.REQUEST_CODE_PICK_IMAGE && mViewModel != null) {
            if (resultCode == RESULT_OK && data != null) {
                // maxSelectable(1) allows a single pick, so only the first Uri is used.
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris != null && !uris.isEmpty()) {
                    // The Uri is turned into a File because compression and upload both take a
                    // File.
                    File imageFile = FileCacheUtil.getImageFileFromUri(this, uris.get(0));
                    checkImageSize(imageFile);
                }
            }
        }
    }

    public void showPermissionsDialog(String message, DialogInterface.OnClickListener onClickListener) {

        // A generic confirm-or-cancel dialog: the caller's listener runs on confirm, while cancel
        // has an empty handler and only lets the dialog close.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确认", onClickListener);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
