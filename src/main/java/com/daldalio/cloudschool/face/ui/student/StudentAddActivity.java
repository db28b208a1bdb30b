/*
 * Shows the add-student form and connects it to StudentAddViewModel. The contact list lives in the
 * adapter, and every add, edit, delete or often-contact toggle pushes it to the view model through
 * updateStudentParentList. The face photo takes this path: choosePic checks permissions, Matisse
 * picks an image, onActivityResult turns it into a file, checkImageSize compresses it, uploadPhoto
 * sends it to BOS, and the returned URL goes to updateFacePhoto. initViewObservable wires the view
 * model's events for list refresh, finishing, photo selection and the face error dialog.
 * finishWithResult returns the StudentContact to the caller. initData reads the avatarUrl that
 * parseIntent sets in initView, so it must run after initView.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidubce.services.bos.FileTypeEnum;
import com.baidubce.services.bos.callback.BosUploadSimpleCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.constant.ResultCode;
import com.daldalio.cloudschool.face.databinding.ActivityStudentAddBinding;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.intelligentschool.face.support.glide.GlideMatisseEngine;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditActivity;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditAdapter;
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
 * Description: 添加学员页
 */
public class StudentAddActivity extends BaseMVVMActivity<ActivityStudentAddBinding, StudentAddViewModel> {
    
    /**
     * Holds the contact rows shown on screen. Its data list is what the view model receives after
     * each change.
     */
    private StudentParentEditAdapter adapter;
    
    /**
     * Face photo URL passed in by start. It stays null when the extra is absent, and it is handed
     * to the view model once, in initData.
     */
    private String avatarUrl;
    
    private int position = -1;
    
    /**
     * The context must be an Activity, or the cast throws ClassCastException. The result comes
     * back to the caller with REQUEST_CODE_ADD_STUDENT.
     */
    public static void start(Context context, String avatarUrl) {
        Intent intent = new Intent(context, StudentAddActivity.class);
        // The key must match the one parseIntent reads. A null or blank URL makes the view model
        // show the 下一步 button and hide the face info.
        intent.putExtra("EXTRA_KEY_ADD_STUDENT_FACE", avatarUrl);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_ADD_STUDENT);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_student_add;
    }
    
    @Override
    public int getBindingVariable() {
        return BR.studentAddViewModel;
    }
    
    @Override
    public StudentAddViewModel getViewModel() {
        // The view model comes from the shared AppViewModelFactory instance, so the repository is
        // supplied by that factory.
        return createViewModel(AppViewModelFactory.getInstance(), StudentAddViewModel.class);
    }
    
    @Override
    public void initView() {
        parseIntent();
        initToolbar();
        initContactList();
    }
    
    @Override
    public void initData() {
        // init creates the view model's StudentContact. Calls such as updateStudentParentList
        // dereference it, so they depend on this having run.
        mViewModel.init(avatarUrl);
    }
    
    @Override
    public void initViewObservable() {
        // 刷新家长列表
        mViewModel.getRefreshRelationListEvent().observe(this, parents -> {
            // setList replaces every row with the list the view model posted.
            if (adapter != null) {
                adapter.setList(parents);
            }
        });
        
        // 完成并返回
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
        
        // 选择人脸照片
        mViewModel.getSelectFacePhotoEvent().observe(this, voidParam -> choosePic());
        
        // 显示添加人脸失败弹层
        mViewModel.getShowAddFaceErrorDialogEvent().observe(this, this::showAddFaceErrorDialog);
    }
    
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, avatarUrl stays null, which the view model treats the same
            // as blank.
            avatarUrl = intent.getStringExtra("EXTRA_KEY_ADD_STUDENT_FACE");
        }
    }
    
    private void initToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.add_student))
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }
    
    private void initContactList() {
        // 创建列表底部添加联系人按钮
        View view = LayoutInflater.from(this).inflate(R.layout.layout_footer_add_contact, null, false);
        // Passes whether the contact list is currently empty, as reported by the adapter. The new
        // contact returns through onActivityResult with REQUEST_CODE_ADD_STUDENT_PARENT.
        view.setOnClickListener(v -> StudentParentEditActivity.startAdd(StudentAddActivity.this, adapter != null && adapter.getData().isEmpty()));
        
        // The layout manager must be set before setAdapter so rows can be laid out vertically.
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new StudentParentEditAdapter();
        // The footer is added once and always sits below the contact rows, including when the list
        // is empty.
        adapter.addFooterView(view);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        
        // item点击事件
        adapter.setOnItemClickListener((a, v, p) -> {
            // getItemOrNull returns null when p has no data item, and the click is then ignored.
            StudentParent parent = adapter.getItemOrNull(p);
            if (parent != null) {
                // Passes the row index p. Case REQUEST_CODE_UPDATE_STUDENT_PARENT reads it back
                // from EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION to replace or delete that row.
                StudentParentEditActivity.startUpdate(this, 0L, parent, p);
            }
        });
        
        // Only these two child ids reach the child click listener below. Any other view in the row
        // is not routed there.
        adapter.addChildClickViewIds(R.id.deleteImage, R.id.oftenContactCheckImage);
        adapter.setOnItemChildClickListener((a, v, p) -> {
            int viewId = v.getId();
            if (viewId == R.id.deleteImage) {
                // 删除家长
                showDeleteConfirmDialog(p);
                
            } else if (viewId == R.id.oftenContactCheckImage) {
                // 设置常用联系人
                if (adapter != null && adapter.setOftenContact(p)) {
                    // The list is pushed to the view model only when setOftenContact reports true.
                    updateStudentParentList();
                }
            }
        });
    }
    
    private void updateStudentParentList() {
        // Both checks guard against calls before initView and initData have run.
        if (mViewModel != null && adapter != null) {
            mViewModel.updateStudentParentList(adapter.getData());
        }
    }
    
    private void deleteParentItem(int position) {
        if (adapter != null) {
            // Out-of-range indexes are ignored. For example, -1 from a missing position extra
            // removes nothing.
            if (position > -1 && position < adapter.getData().size()) {
                adapter.removeAt(position);
                // 更新家长信息
                updateStudentParentList();
            }
        }
    }
    
    // 显示确认删除弹层
    private void showDeleteConfirmDialog(int p) {
        // Deletion happens only if the user confirms. The index p is captured when the delete icon
        // is tapped.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), "确定要删除该联系人吗？",
                        "取消", Html.fromHtml("<font color='#FF3B30'>删除</font>"), () -> deleteParentItem(p)
                        , null, false, R.layout.layout_dialog_confirm)
                .show();
    }
    
    /**
     * 添加finish本activity并设置返回值
     */
    private void finishWithResult(StudentContact student) {
        // The skip button of the face error dialog passes null. In that case the view model's
        // current student is returned, and it already holds the server id.
        if (student == null) {
            student = mViewModel.getStudent();
        }
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_STUDENT", student);
        // This class never assigns the field, so the result always carries -1. The local variable
        // in case REQUEST_CODE_UPDATE_STUDENT_PARENT shadows it.
        intent.putExtra("EXTRA_KEY_UPDATE_STUDENT_POSITION", position);
        // The caller reads EXTRA_KEY_STUDENT from this RESULT_OK intent.
        setResult(RESULT_OK, intent);
        finish();
    }
    
    /**
     * 选择本地图片
     */
    private void choosePic() {
        // The selector opens directly only when all three permissions are already granted. If any
        // one is missing, an explanatory dialog is shown first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            showSelector();
            
        } else {
            // The permission request is sent only from this dialog's positive button, so
            // dismissing it requests nothing.
            AlterDialogUtil.showAlterDialog(this,
                    "【脸到】将申请获取相机使用权限和文件访问权限，用以从相册选择照片和拍摄照片，是否允许【脸到】申请获取相机使用权限和文件访问权限?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // granted is true only when all three permissions are granted.
                            rxPermissions.request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            showSelector();
                                        } else {
                                            // If any permission is refused, an explanatory tip
                                            // appears and the picker does not open.
                                            showPermissionTip(getString(R.string.request_permission_for_file_and_camera));
                                        }
                                    });
                        }
                    });
        }
        
    }
    
    /**
     * 显示图片选择器
     */
    private void showSelector() {
        // One image at most, so onActivityResult reads only uris.get(0). The capture authority
        // must match the FileProvider declared for the app, or camera capture fails. The result
        // arrives with REQUEST_CODE_PICK_IMAGE.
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
    
    private void checkImageSize(File file) {
        // A missing or null file skips compression and goes straight to uploadPhoto, which shows
        // the selection error toast.
        if (file != null && file.exists()) {
            // 压缩直到小于5MB
            do {
                // Each pass compresses the result of the previous pass. The loop also ends if
                // compressImage returns null.
                file = compressImage(file);
            } while (file != null && file.length() >= Constants.FACE_DETECT_PICTURE_COMPRESS_LIMIT);
        }
        // Receives either the final compressed file or null.
        uploadPhoto(file);
    }
    
    private File compressImage(File originalFile) {
        if (originalFile != null && originalFile.exists()) {
            // Passes the original file extension along with fixed numeric arguments. The output
            // file replaces the input in the calling loop.
            return ImageUtil.getScaledImageFileWithMD5(originalFile, FileUtil.getExtensionName(originalFile.getPath())
                    , 1080, 95);
        }
        // A null return ends the compression loop and leads to the error toast in uploadPhoto.
        return null;
    }
    
    private void uploadPhoto(File newFile) {
        if (newFile != null && newFile.exists()) {
            // Both callbacks hide the loading overlay, so it never stays visible after the upload
            // ends.
            showTransLoadingView(true);
            FileUploadHelper.uploadFile2Bos(this, newFile, FileTypeEnum.IMAGE, new BosUploadSimpleCallback() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, String fileUrl) {
                    showTransLoadingView(false);
                    // The view model stores the URL and switches the face area from the add button
                    // to the picture.
                    if (mViewModel != null) {
                        // 刷新当前页面
                        mViewModel.updateFacePhoto(fileUrl);
                    }
                }
                
                @Override
                public void onFailure(PutObjectRequest putObjectRequest, Throwable t) {
                    showTransLoadingView(false);
                    // On failure the face photo state is left as it was, so the previous photo, if
                    // any, stays selected.
                    showToast("图片上传失败");
                }
            });
        } else {
            // Reached when the URI could not be turned into a file or compression produced
            // nothing.
            showToast("图片选择出错");
        }
    }
    
    private void showAddFaceErrorDialog(String errorMsg) {
        // The skip button finishes with the student created so far. The OK button only closes the
        // dialog, so the user can choose another photo and save again, which retries just the face
        // step.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), "人脸录入失败（" + errorMsg + "）, 请尝试更换您的人脸照片重新上传", getString(R.string.skip),
                        getString(R.string.ok), null, () -> finishWithResult(null), false, R.layout.layout_dialog_confirm)
                .show();
    }
    
    /**
     * 回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first so the base class still receives every result before the cases below.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RequestCode.REQUEST_CODE_PICK_IMAGE:
                // 照片选择上传
                if (mViewModel != null && resultCode == RESULT_OK && data != null) {
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris != null && !uris.isEmpty()) {
                        // getImageFileFromUri turns the content URI into a File. A null result
                        // flows through to the selection error toast.
                        checkImageSize(FileCacheUtil.getImageFileFromUri(this, uris.get(0)));
                    }
                }
                
                break;
            
            case RequestCode.REQUEST_CODE_ADD_STUDENT_PARENT:
                if (adapter != null) {
                    if (resultCode == RESULT_OK && data != null) {
                        // The new contact is appended after the existing rows, above the footer.
                        StudentParent parent = (StudentParent) data.getSerializableExtra("EXTRA_KEY_STUDENT_PARENT");
                        if (parent != null) {
                            adapter.addData(parent);
                            // 更新家长信息
                            updateStudentParentList();
                        }
                    }
                }
                break;
            
            case RequestCode.REQUEST_CODE_UPDATE_STUDENT_PARENT:
                if (adapter != null && data != null) {
                    // Defaults to -1 when the extra is absent. The update is then skipped, and
                    // deleteParentItem's bounds check ignores the delete.
                    int position = data.getIntExtra("EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION", -1);
                    
                    if (resultCode == RESULT_OK) {
                        StudentParent parent = (StudentParent) data.getSerializableExtra("EXTRA_KEY_STUDENT_PARENT");
                        if (parent != null && position > -1) {
                            // Replaces the row at the returned index in place, keeping its
                            // position in the list.
                            adapter.setData(position, parent);
                            // 更新家长信息
                            updateStudentParentList();
                        }
                        
                    } else if (resultCode == ResultCode.RESULT_CODE_DELETE) {
                        // 删除家长
                        deleteParentItem(position);
                    }
                }
                break;
        }
    }
    
    private void showPermissionTip(String message) {
        // A blank message shows nothing.
        if (StringUtil.isTrimEmpty(message)) {
            return;
        }
        // An empty cancel text with the hide flag set to true leaves a single acknowledge button.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), message,
                        "", getString(R.string.i_known), null, null, true,
                        R.layout.layout_dialog_confirm_14)
                .show();
    }
}
