/*
 * Edits one student: the student id and the caller's list position come from the launching intent,
 * StudentEditViewModel loads the student, and the saved student is returned to the caller together
 * with that position. The activity observes one-shot events from the view model to finish with a
 * result, pick a face photo, and show or save the QR code. Contact actions (add, edit, delete, the
 * often-contact toggle) change the adapter first, and then the whole list is pushed to the view
 * model. A picked photo is compressed until it is under the size limit and uploaded, and the
 * returned URL goes to the view model. Back press asks whether to save when the view model reports
 * edits.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidubce.services.bos.FileTypeEnum;
import com.baidubce.services.bos.callback.BosUploadSimpleCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.constant.ResultCode;
import com.daldalio.cloudschool.face.databinding.ActivityStudentEditBinding;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.intelligentschool.face.support.glide.CustomXPopupImageLoader;
import com.daldalio.intelligentschool.face.support.glide.GlideMatisseEngine;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditActivity;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditAdapter;
import com.daldalio.intelligentschool.face.util.AlterDialogUtil;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.cloudschool.face.util.FileUploadHelper;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.cloudschool.face.widget.dialog.BottomListDialog;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.media.ImageUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * 学员编辑
 */
public class StudentEditActivity extends BaseMVVMActivity<ActivityStudentEditBinding, StudentEditViewModel> {

    /**
     * Stays 0 when the extra is missing; used both to load the student and when opening a contact
     * for update.
     */
    private long studentId = 0;
    /**
     * The row index in the caller's list, -1 when not passed; returned unchanged by
     * finishWithResult so the caller can replace that row.
     */
    private int position = -1;
    private StudentParentEditAdapter adapter;
    /**
     * Built on the first long press of the QR code and reused by later calls.
     */
    private BasePopupView saveMenuDialog;


    /**
     * REQUEST_CODE_UPDATE_STUDENT is what the caller must match in its own onActivityResult to
     * receive the edited student.
     */
    public static void start(Context context, long id, int position) {
        // These extra keys must match the ones parseIntent reads; context is cast to Activity, so
        // any other Context type throws ClassCastException.
        Intent intent = new Intent(context, StudentEditActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", id);
        intent.putExtra("EXTRA_KEY_UPDATE_STUDENT_POSITION", position);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_STUDENT);
    }

    @Override
    public StudentEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentEditViewModel.class);
    }

    @Override
    public void initView() {
        // parseIntent fills studentId and position, which initData and finishWithResult read
        // later.
        parseIntent();
        initToolbar();
        initContactList();
    }


    @Override
    public void initData() {
        // The loaded student reaches the view through setViewData, which posts the contact list
        // back to the observer below.
        mViewModel.getData(studentId);
    }

    @Override
    public void initViewObservable() {
        // The loaded relation list replaces the adapter's content; a student with a null list
        // posts nothing, so the adapter stays empty.
        mViewModel.getRefreshRelationListEvent().observe(this, studentParents -> {
            if (adapter != null) {
                adapter.setList(studentParents);
            }
        });
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
        // The event carries no value, so the lambda argument is ignored.
        mViewModel.getSelectFacePhotoEvent().observe(this, o -> choosePic());
        mViewModel.getShowQrCodeFullScreenEvent().observe(this, this::showQrCodeFullScreen);
        mViewModel.getShowSaveQrCodeDialogEvent().observe(this, this::showPicSaveMenuDialog);
    }

    /**
     * 解析传过来的数据
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The defaults 0 and -1 match the field initial values, so a missing extra leaves both
            // unchanged.
            studentId = intent.getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
            position = intent.getIntExtra("EXTRA_KEY_UPDATE_STUDENT_POSITION", -1);
        }
    }

    private void initToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.edit_student))
                .setShowDivider(false)
                .setShowMenu(true).setMenuTxt(getString(R.string.save))
                .setMenuTxtColor(R.color.colorPrimary)
                .setOnTxtMenuClickListener(() -> {
                    // updateStudent validates name, contacts and the change flag before sending
                    // anything, so a tap may only show a toast.
                    if (mViewModel != null) {
                        mViewModel.updateStudent();
                    }
                }).build());
    }

    /**
     * 初始化联系人列表
     */
    private void initContactList() {
        // 添加footer
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_footer_add_contact, null, false);
        // The second argument is true only when the adapter's data list is empty at the moment of
        // the click.
        footerView.setOnClickListener(view -> StudentParentEditActivity.startAdd(this, adapter != null && adapter.getData().isEmpty()));
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StudentParentEditAdapter();
        adapter.addFooterView(footerView);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // The null check skips positions with no item; i is passed on so the edit screen can
        // return it under REQUEST_CODE_UPDATE_STUDENT_PARENT.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            StudentParent parent = adapter.getItemOrNull(i);
            if (parent != null) {
                StudentParentEditActivity.startUpdate(this, studentId, parent, i);
            }
        });
        // Only these two child ids are routed to the child-click listener below; taps elsewhere in
        // a row go to the item-click listener.
        adapter.addChildClickViewIds(R.id.deleteImage, R.id.oftenContactCheckImage);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.deleteImage://删除联系人
                    showDeleteConfirmDialog(i);
                    break;
                case R.id.oftenContactCheckImage://设为常用联系人
                    // The list is sent to the view model only when setOftenContact returns true.
                    if (adapter != null && adapter.setOftenContact(i)) {
                        updateStudentParentList();
                    }
                    break;
                default:
                    break;
            }

        });


    }

    /**
     * 更新联系人列表
     */
    private void updateStudentParentList() {
        // The whole list is sent each time, and the view model marks the student as edited.
        if (mViewModel != null && adapter != null) {
            mViewModel.updateStudentParentList(adapter.getData());
        }
    }

    /**
     * 从列表删除联系人
     *
     * @param position position
     */
    private void deleteParentItem(int position) {
        // The bounds check turns a stale index, or the -1 default of a missing extra, into a
        // no-op.
        if (adapter != null && position > -1 && position < adapter.getData().size()) {
            adapter.removeAt(position);
            updateStudentParentList();
        }
    }

    private void showDeleteConfirmDialog(int position) {
        // The contact is removed only on confirm; the index is captured when the dialog opens.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), "确定要删除该联系人吗？",
                        "取消", Html.fromHtml("<font color='#FF3B30'>删除</font>"), () -> deleteParentItem(position), null, false,
                        R.layout.layout_dialog_confirm)
                .show();
    }


    /**
     * 事件  finish with result
     * @param studentContact studentContact
     */
    private void finishWithResult(StudentContact studentContact) {
        Intent intent = new Intent();
        // The caller reads EXTRA_KEY_STUDENT and the position key; the student object travels as
        // an intent extra.
        intent.putExtra("EXTRA_KEY_STUDENT", studentContact);
        intent.putExtra("EXTRA_KEY_UPDATE_STUDENT_POSITION", position);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 获取图片
     */
    private void choosePic() {

        // If any one of the three permissions is missing, an explanation dialog is shown first and
        // then all three are requested together; the picker opens only when the request reports
        // that they were granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            //提醒用户
            AlterDialogUtil.showAlterDialog(this, "【脸到】将申请获取相机使用权限和文件访问权限，" +
                            "用以从相册选择照片和拍摄照片，是否允许【脸到】申请获取相机使用权限和文件访问权限?",
                    (dialogInterface, i) -> {
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(b -> {
                                    // b is the combined result for the requested permissions; on
                                    // refusal a tip is shown and no picker opens.
                                    if (b) {
                                        showSelector();
                                    } else {
                                        showPermissionTip(getString(R.string.request_permission_for_file_and_camera));
                                    }
                                });
                    });
        } else {
            showSelector();
        }

    }

    /**
     * maxSelectable(1) is why onActivityResult only reads the first Uri; REQUEST_CODE_PICK_IMAGE
     * is matched there.
     */
    private void showSelector() {
        //选择单张图片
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

    /**
     * 判断文件大小，限制 5M
     *
     * @param file file
     */
    private void checkImageSize(File file) {
        // The loop runs at least once, so even small files are rescaled; it repeats while the
        // result is still FACE_DETECT_PICTURE_COMPRESS_LIMIT (5,242,880) bytes or more, and stops
        // if compression returns null.
        if (file != null && file.exists()) {
            // Example: a 12 MB photo is scaled so its longest side is at most 1080 and saved at
            // quality 95; if the new file is still at or above the limit, that new file is
            // compressed again.
            do {
                file = compressImage(file);
            } while (file != null && file.length() >= Constants.FACE_DETECT_PICTURE_COMPRESS_LIMIT);
        }
        // Also reached with null (missing file or failed compression); uploadPhoto then shows the
        // selection-error toast.
        uploadPhoto(file);
    }

    private File compressImage(File file) {

        // The original file's extension is passed on, so the scaled copy keeps the same image
        // format.
        if (file != null && file.exists()) {
            // 最长边不超过1080，压缩质量设置为95
            return ImageUtil.getScaledImageFileWithMD5(file, FileUtil.getExtensionName(file.getPath()), 1080, 95);
        }
        // Returning null ends the loop in checkImageSize.
        return null;
    }

    private void uploadPhoto(File file) {
        if (file != null && file.exists()) {
            // The loading view stays up until one of the two callbacks hides it.
            showTransLoadingView(true);
            FileUploadHelper.uploadFile2Bos(this, file, FileTypeEnum.IMAGE, new BosUploadSimpleCallback() {
                @Override
                public void onSuccess(PutObjectRequest request, String fileUrl) {
                    showTransLoadingView(false);
                    if (mViewModel != null) {
                        // The upload's fileUrl, not the local path, becomes the student's face
                        // photo.
                        mViewModel.updateFacePhoto(fileUrl);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, Throwable throwable) {
                    // On failure the student's photo is left as it was.
                    showTransLoadingView(false);
                    showToast("图片上传失败");
                }
            });
        } else {
            // Covers a null Uri conversion, a failed compression and a file that no longer exists.
            showToast("图片选择出错");
        }
    }


    /**
     * 判断是否需要保存
     */
    private void showSaveDialog() {
        // Confirm saves through updateStudent, and a successful save finishes the activity through
        // the result event; cancel calls super.onBackPressed directly, so the edit check in
        // onBackPressed is not run again.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), getString(R.string.make_sure_save_update)
                        , getString(R.string.exit_immediately), getString(R.string.save),
                        () -> mViewModel.updateStudent(), super::onBackPressed, false
                        , R.layout.layout_dialog_confirm)
                .show();
    }

    @Override
    public void onBackPressed() {
        // editChanged is maintained by the view model from name, photo and contact edits.
        if (mViewModel != null && mViewModel.editChanged) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示全屏二维码
     *
     * @param url 二维码地址
     */
    private void showQrCodeFullScreen(String url) {
        // A blank or whitespace-only URL opens no viewer.
        if (StringUtil.isTrimEmpty(url)) {
            return;
        }
        // qrCodeView is passed as the source view the image viewer opens from.
        new XPopup.Builder(this)
                .asImageViewer(mViewDataBinding.qrCodeView, url, new CustomXPopupImageLoader())
                .show();
    }

    private void showPicSaveMenuDialog(String url) {
        // The dialog is created only when the field is still null, and later calls show the same
        // instance.
        if (saveMenuDialog == null) {
            BottomListDialog listDialog = new BottomListDialog(this);
            listDialog.setStringData("", new String[]{getString(R.string.save_pic)}, null)
                    .setCheckedPosition(-1)
                    .setOnSelectListener((index, text) -> savePic(url));
            saveMenuDialog = new XPopup.Builder(this).asCustom(listDialog);
        }
        saveMenuDialog.show();
    }

    private void savePic(String url) {
        // After the permissions are granted, savePic calls itself again and this time passes the
        // check.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            //提醒用户
            AlterDialogUtil.showAlterDialog(this, "【脸到】将申请获取文件存储权限，" +
                            "用以保存图片到相册，是否允许【脸到】申请获取文件存储权限?",
                    (dialogInterface, i) -> {
                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(b -> {
                                    if (b) {
                                        savePic(url);
                                    } else {
                                        // On refusal the image is not saved and only the
                                        // file-permission tip is shown.
                                        showPermissionTip(getString(R.string.request_permission_for_file));
                                    }
                                });
                    });
        } else {
            // The image is loaded from the URL through CustomXPopupImageLoader and written to the
            // album.
            XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), url);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RequestCode.REQUEST_CODE_PICK_IMAGE:
                if (mViewModel != null && resultCode == Activity.RESULT_OK && data != null) {
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris != null && !uris.isEmpty()) {
                        // Only the first Uri is used because the picker allows a single selection;
                        // a null file still reaches uploadPhoto through checkImageSize and shows
                        // the error toast.
                        checkImageSize(FileCacheUtil.getImageFileFromUri(this, uris.get(0)));
                    }
                }
                break;
            case RequestCode.REQUEST_CODE_ADD_STUDENT_PARENT://新增联系人
                if (adapter != null && resultCode == RESULT_OK && data != null) {
                    // A missing or null extra is ignored, and the list stays unchanged.
                    StudentParent parent = (StudentParent) data.getSerializableExtra("EXTRA_KEY_STUDENT_PARENT");
                    if (parent != null) {
                        // The new contact is appended at the end of the list, then the full list
                        // is synced.
                        adapter.addData(parent);
                        updateStudentParentList();
                    }

                }
                break;
            case RequestCode.REQUEST_CODE_UPDATE_STUDENT_PARENT: {//修改联系人
                if (adapter != null && data != null) {
                    // The position is read before the result code is checked because both the OK
                    // and the delete branch need it.
                    int position = data.getIntExtra("EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION", -1);
                    if (resultCode == RESULT_OK) {
                        StudentParent parent = (StudentParent) data.getSerializableExtra("EXTRA_KEY_STUDENT_PARENT");
                        if (parent != null && position > -1) {
                            // Replaces the contact at the returned index; a -1 default skips the
                            // update.
                            adapter.setData(position, parent);
                            updateStudentParentList();
                        }
                    } else if (resultCode == ResultCode.RESULT_CODE_DELETE) {
                        // The edit screen asked for deletion; deleteParentItem's bounds check
                        // covers a missing position.
                        deleteParentItem(position);
                    }
                }


            }
            break;
            default:
                break;
        }
    }


    @Override
    public int getBindingVariable() {
        // Binds this view model to the studentEditViewModel variable of the layout.
        return BR.studentEditViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_edit;
    }

    /**
     * Blank content shows nothing; the empty cancel text and the true flag leave only the
     * acknowledge button.
     */
    private void showPermissionTip(String content) {
        if (StringUtil.isTrimEmpty(content)) {
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), content,
                        "", getString(R.string.i_known),
                        null, null, true, R.layout.layout_dialog_confirm_14)
                .show();
    }
}
