/*
 * Runs the face sign-in and sign-out screen on top of the face SDK's detection activity. Each
 * completed detection picks the highest-scoring frame, saves and shrinks it to a JPEG, and uploads
 * it to object storage. It then either submits a sign request or looks up the student and hands
 * off to the temperature check screen. The shared checking flag gates this pipeline: it is set
 * when a frame is taken and detection is paused, and each failure path, or the end of the result
 * popup's countdown, clears it and resumes detection. Camera preview is held back until camera and
 * storage permissions are granted. On creation the screen also runs one-time prompts and checks
 * the stored campus against the server's business user record.
 */
package com.daldalio.cloudschool.face.liveness.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.FaceSDKResSettings;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidubce.services.bos.FileTypeEnum;
import com.baidubce.services.bos.callback.BosUploadSimpleCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.clj.fastble.BleManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.FaceQueryRequest;
import com.daldalio.cloudschool.face.entity.api.request.FaceSignRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckActivity;
import com.daldalio.cloudschool.face.ui.banner.BannerActivity;
import com.daldalio.cloudschool.face.ui.campus.CampusChooseActivity;
import com.daldalio.cloudschool.face.ui.campus.CampusCreateActivity;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordCheckActivity;
import com.daldalio.cloudschool.face.ui.student.StudentAddActivity;
import com.daldalio.cloudschool.face.ui.student.StudentListActivity;
import com.daldalio.cloudschool.face.util.FileUploadHelper;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.intelligentschool.face.util.ScreenOrientationHelper;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.cloudschool.face.util.VersionUpdateHelper;
import com.daldalio.cloudschool.face.util.XGJVoiceTool;
import com.daldalio.cloudschool.face.widget.dialog.CountDownFullScreenPopup;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.media.ImageUtil;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.common.util.toast.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives orientation changes through ScreenOrientationHelper, which is registered in onResume
 * and unregistered in onPause, so callbacks only arrive while the screen is in front.
 */
public class FaceSignActivity extends FaceDetectActivity implements ScreenOrientationHelper.ScreenOrientationChangeListener {
    private View campusLayout;
    private TextView campusText;
    private TextView changeText;
    private AppRepository repository;
    private CompositeDisposable compositeDisposable;
    private LoadingPopupView loadingPopup;
    private ScreenOrientationHelper screenOrientationHelper;
    private TextView signTypeText;
    /**
     * Id of the campus shown in the header, starting at 0. setCampusInfo only rewrites the header
     * when the stored campus id differs from this value.
     */
    private long currentCampusId = 0L;
    /**
     * True from the moment a frame is taken for processing until the attempt ends. While true, new
     * detection completions and orientation changes do not restart the pipeline.
     */
    private boolean checking = false;
    /**
     * Re-read from the repository on every onResume. After upload it picks the student query plus
     * temperature check path over direct signing.
     */
    private boolean signWithTemperature = false;
    private long startDealTimestamp;
    private long startUploadTimestamp;
    private long startCheckTimestamp;
    private ConfirmPopupView timeOutDialog;

    public RxPermissions rxPermissions;
    //记录权限申请对话框当前是否正在显示
    public boolean showPermissionsDialog = false;
    /**
     * True only once camera, read storage and write storage are all granted. The startPreview
     * override returns early while it is false.
     */
    boolean isAuthorization = false;
    protected View startSignLayout;
    private TextView startSignText;

    /**
     * Launches the screen and clears any activities above an existing instance. Passing true makes
     * checkShowPermissionTip show a permission tip popup in onCreate.
     */
    public static void start(Context context, boolean signWithoutPermission) {
        Intent intent = new Intent(context, FaceSignActivity.class);
        intent.putExtra("EXTRA_KEY_SIGN_WITHOUT_PERMISSION", signWithoutPermission);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        compositeDisposable = new CompositeDisposable();
        repository = AppRepository.getInstance(this);
        screenOrientationHelper = new ScreenOrientationHelper();
        screenOrientationHelper.init(this, this);
        rxPermissions = new RxPermissions(this);
        initView();
        checkStudentEmpty();
        checkBusinessUser();
        checkShowPermissionTip();
        // The version update check runs only while the app cache reports it has not been done yet.
        if (!AppCache.isVersionUpdateChecked()) {
            VersionUpdateHelper.checkVersionUpdate(this);
        }
        // The guide appears only when remote settings enable temperature-checked signing and it
        // has not been shown before. showTemperatureGuideDialog stores the guided flag, so it
        // appears once.
        if (!repository.isTemperatureCheckGuided() && repository.isSignWithTemperatureCheckRemote()) {
            showTemperatureGuideDialog();
        }

        // If any permission is missing, this leaves the overlay with its start button in place,
        // and preview stays blocked until requestPermissions leads to a grant.
        checkPermissions();
    }

    private void checkPermissions() {
        // All three permissions must be granted. Otherwise the full-screen overlay is shown, the
        // status bar is made translucent black, and tapping start goes through requestPermissions.
        isAuthorization = rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isAuthorization) {
            startSignLayout = findViewById(R.id.layout_background);
            startSignLayout.setVisibility(View.VISIBLE);
            getWindow().setStatusBarColor(Color.parseColor("#4D000000"));
            startSignText = findViewById(R.id.tv_start_sign);
            startSignText.setOnClickListener(v -> {
               requestPermissions();
            });
        }
    }

    private void initView() {
        findViewById(R.id.layout_enter).setOnClickListener(v -> PermissionPasswordCheckActivity.start(this,
                RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CONTROLLER));

        signTypeText = findViewById(R.id.tv_sign_type);
        campusText = findViewById(R.id.tv_campus);
        changeText = findViewById(R.id.tv_change);
        campusLayout = findViewById(R.id.layout_campus);
    }

    /**
     * Hides the campus header when no campus or only a blank name is stored. Otherwise it updates
     * the text and the change listener only when the id differs from currentCampusId, so repeated
     * resumes with the same campus change nothing. Changing campus goes through the password check
     * screen with its own request code.
     */
    private void setCampusInfo() {
        Campus campus = repository.getCampus();
        if (campus == null || StringUtil.isTrimEmpty(campus.getName())) {
            campusLayout.setVisibility(View.GONE);
        } else if (campus.getId() != currentCampusId) {
            currentCampusId = campus.getId();
            campusLayout.setVisibility(View.VISIBLE);
            campusText.setText(campus.getName());
            changeText.setOnClickListener(v -> PermissionPasswordCheckActivity.start(this,
                    RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CHANGE_CAMPUS));
        }
    }

    private void checkShowPermissionTip() {
        boolean signWithoutPermission = getIntent().getBooleanExtra("EXTRA_KEY_SIGN_WITHOUT_PERMISSION", false);
        // The tip only informs the user: the confirm popup gets no listeners and is destroyed on
        // dismiss.
        if (signWithoutPermission) {
            new XPopup.Builder(FaceSignActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm(getString(R.string.tip), getString(R.string.request_permission_for_file_and_camera), "", getString(R.string.i_known), null, null,
                            true, R.layout.layout_dialog_confirm_14).show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d("zhou","onResume");
        if (timeOutDialog != null && timeOutDialog.isShow()) {
            timeOutDialog.dismiss();
        }
        screenOrientationHelper.register();
        // Settings are re-read on every resume so changes made in screens started from here take
        // effect. checking is reset because the temperature check path leaves it set when it
        // starts TemperatureCheckActivity.
        signWithTemperature = repository.isSignWithTemperatureCheck();
        checking = false;
        signTypeText.setText(getString(repository.isLeaveSchoolSign() ? R.string.leave_sign : R.string.arrive_sign));
        FaceSDKResSettings.initializeResId(repository.isLeaveSchoolSign());
        setCampusInfo();
        setFaceConfig();
        initBleManager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume so orientation callbacks stop while the screen is in the
        // background.
        screenOrientationHelper.unRegister();
    }

    private void checkReversePortrait() {
        boolean portraitReverseEnable = repository.getSignPortraitReverseEnable();
        if (portraitReverseEnable) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Initialises the BLE manager only in temperature mode, and only if it has no context yet,
     * which marks it as uninitialised. Settings: at most one connection, one reconnect attempt
     * after 5000 ms, and 30000 ms connect and operation timeouts.
     */
    private void initBleManager() {
        //初始化蓝牙
        if (signWithTemperature && BleManager.getInstance().getContext() == null) {
            BleManager.getInstance().init(getApplication());
            BleManager.getInstance()
                    .enableLog(true)
                    .setMaxConnectCount(1)
                    .setReConnectCount(1, 5000)
                    .setConnectOverTime(30000)
                    .setOperateTimeout(30000);
        }
    }

    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        if (config != null) {
            // The detection timeout is 3600 * 1000 = 3,600,000 when the banner is disabled and 15
            // * 1000 = 15,000 otherwise, a factor of 240. The value is written back into the
            // shared SDK config on every resume.
            config.setTimeDetectModule(repository.isBannerDisable() ? 3600 * 1000 : 15 * 1000);
            FaceSDKManager.getInstance().setFaceConfig(config);
        }
    }

    @Override
    protected void onDestroy() {
        // BLE teardown runs unconditionally. Pending requests are disposed before the base class
        // is destroyed, so their callbacks no longer reach this activity.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        super.onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);
        // A successful detection is used only when the base class has marked completion and no
        // attempt is already in flight.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            if (!checking) {
                getBestImage(base64ImageCropMap, base64ImageSrcMap);
            }
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // On a detection timeout the idle banner is shown when enabled. With the banner
            // disabled, the current detect strategy is reset and dropped instead of leaving the
            // screen.
            if (!repository.isBannerDisable()) {
                showBanner();
            } else if (mIDetectStrategy != null) {//人脸检测超时重置
                mIDetectStrategy.reset();
                mIDetectStrategy = null;
            }
        }
    }

    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        // Only the source-image map is used. A null or empty map does nothing and leaves checking
        // unchanged.
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            // Set before sorting so completions arriving during this attempt skip getBestImage.
            checking = true;
            List<Map.Entry<String, ImageInfo>> imageList = new ArrayList<>(base64ImageSrcMap.entrySet());
            // 按 key 中第三段的分值从高到低排序
            Collections.sort(imageList, new Comparator<Map.Entry<String, ImageInfo>>() {
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Each key needs at least three underscore-separated segments, and the third
                    // must parse as a float. For example, keys ending in _0.91 and _0.87 sort with
                    // 0.91 first, and that entry's image is used.
                    String o1Score = o1.getKey().split("_")[2];
                    String o2Score = o2.getKey().split("_")[2];
                    return Float.valueOf(o2Score).compareTo(Float.valueOf(o1Score));
                }
            });
            String bestImageBase64 = imageList.get(0).getValue().getBase64();
            if (!StringUtil.isTrimEmpty(bestImageBase64)) {
                // Detection pauses before the save and upload. An empty best image instead clears
                // checking and leaves detection running.
                onDetectPause();
                dealPic(bestImageBase64);
            } else {
                checking = false;
            }
        }
    }

    private void dealPic(String bestImageBase64) {
        startDealTimestamp = System.currentTimeMillis();
        // Decodes the frame and writes it as a JPEG named with the current time into app image
        // storage. ImageUtil.scaleImage gets the arguments 1080, JPEG and 100. If the write fails,
        // the attempt ends with a toast and detection resumes.
        Bitmap bitmap = base64ToBitmap(bestImageBase64);
        String fileName = "face_sign_" + System.currentTimeMillis() + ".jpg";
        File saveFile = new File(StorageUtil.getWritePath(this, fileName, StorageType.TYPE_IMAGE));
        if (ImageUtil.scaleImage(bitmap, saveFile, 1080, Bitmap.CompressFormat.JPEG, 100)) {
            checkImageSize(saveFile);
        } else {
            checking = false;
            ToastUtil.showToast(FaceSignActivity.this, "图片出错");
            onDetectResume();
        }
    }

    private void checkImageSize(File photo) {
        // A null or missing photo skips the loop and goes straight to uploadPhoto, which reports
        // the error. Example: a 6,000,000-byte file is recompressed once, and if the result is
        // 3,000,000 bytes the loop stops.
        if (photo != null && photo.exists()) {
            long length = photo.length();
            // Compresses again while the file is FACE_DETECT_PICTURE_COMPRESS_LIMIT (5,242,880)
            // bytes or more. A null or missing result sets length to 0 to leave the loop, and the
            // null file is then handled by uploadPhoto.
            while (photo != null && length >= Constants.FACE_DETECT_PICTURE_COMPRESS_LIMIT) {
                photo = compressImage(photo);
                if (photo != null && photo.exists()) {
                    length = photo.length();
                } else {
                    length = 0;
                }
            }
        }
        uploadPhoto(photo);
    }

    /**
     * Produces a new file through ImageUtil.getScaledImageFileWithMD5, using the source extension,
     * 1080 and 95. Returns null for a null or missing input, which ends the caller's loop.
     */
    private File compressImage(File file) {
        File destFile = null;
        if (file != null && file.exists()) {
            String suffix = FileUtil.getExtensionName(file.getPath());
            int maxWidthHeight = 1080;
            int quality = 95;
            destFile = ImageUtil.getScaledImageFileWithMD5(file, suffix, maxWidthHeight, quality);
        }
        return destFile;
    }

    private void uploadPhoto(File photo) {
        startUploadTimestamp = System.currentTimeMillis();
        if (photo != null && photo.exists()) {
            // The loader blocks input until a result or a failure hides it. On success the branch
            // depends on signWithTemperature.
            showLoading(true);
            FileUploadHelper.uploadFile2Bos(this, photo, FileTypeEnum.IMAGE, new BosUploadSimpleCallback() {
                @Override
                public void onSuccess(PutObjectRequest request, String objectUrl) {
                    if (signWithTemperature) {
                        queryStudent(photo.getAbsolutePath(), objectUrl);
                    } else {
                        sign(objectUrl);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, Throwable throwable) {
                    checking = false;
                    showLoading(false);
                    String msg = "图片上传失败";
                    if (throwable instanceof APIException) {
                        int errorCode = ((APIException) throwable).getErrorCode();
                        //强制踢出登录
                        if (errorCode == Err.ERR_CODE_LEAVE_OFFICE) {
                            LogoutHelper.logoutConfirm(AppCache.getContext(), throwable.getMessage());
                            // Returns before onDetectResume, so detection stays paused while the
                            // logout confirmation is shown.
                            return;
                        }
                        // Other errors show the server message only when an APIException carries a
                        // non-blank one; anything else gets the generic upload-failed text.
                        if (!StringUtil.isTrimEmpty(throwable.getMessage())) {
                            msg = throwable.getMessage();
                        }
                    }
                    ToastUtil.showToast(FaceSignActivity.this, msg);
                    onDetectResume();
                }
            });
        } else {
            checking = false;
            ToastUtil.showToast(FaceSignActivity.this, "图片出错");
            onDetectResume();
        }
    }

    private void sign(String facePhotoUrl) {
        startCheckTimestamp = System.currentTimeMillis();
        Campus campus = repository.getCampus();
        // A stored campus with a positive id is required. Without one the attempt ends, a toast
        // asks the user to choose a campus, and the screen closes.
        if (campus == null || campus.getId() <= 0) {
            checking = false;
            showLoading(false);
            ToastUtil.showToast(this, "请先选择校区");
            finish();
            return;
        }
        User user = repository.getUser();
        FaceSignRequest request = new FaceSignRequest();
        request.setCampusId(campus.getId());
        request.setCompanyId(user.getCompanyId());
        request.setFaceUrl(facePhotoUrl);
        request.setTeacherId(user.getTeacherId());
        // The face-in type sent is 0 in leave-school mode and 1 in arrive mode.
        request.setFaceInType(repository.isLeaveSchoolSign() ? 0 : 1);

        repository.recognizeStudentFacePhoto(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new Observer<StudentContact>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(StudentContact studentContact) {
                        showLoading(false);
                        // Success shows the student's name in the countdown popup and plays voice
                        // prompt index 0. The popup's countdown later clears checking and resumes
                        // detection.
                        showCountDownResult(true, studentContact.getName() + (repository.isLeaveSchoolSign() ? " 签退成功" : " 签到成功"), "", false, "");
                        XGJVoiceTool.getInstance().signinResultWithIndex(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onResultError(e, facePhotoUrl);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * In temperature mode the server is asked only to find the student, using the company id and
     * face URL. Signing is left to TemperatureCheckActivity, which receives the student, the
     * remote URL and the local file path.
     */
    private void queryStudent(String localFacePhoto, String facePhotoUrl) {
        startCheckTimestamp = System.currentTimeMillis();
        Campus campus = repository.getCampus();
        if (campus == null || campus.getId() <= 0) {
            checking = false;
            showLoading(false);
            ToastUtil.showToast(this, "请先选择校区");
            finish();
            return;
        }
        User user = repository.getUser();
        FaceQueryRequest request = new FaceQueryRequest();
        request.setCompanyId(user.getCompanyId());
        request.setFaceUrl(facePhotoUrl);

        repository.queryStudentByFace(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new Observer<StudentContact>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(StudentContact studentContact) {
                        showLoading(false);
                        // checking stays set here. onResume clears it when this screen comes back
                        // to the front.
                        TemperatureCheckActivity.start(FaceSignActivity.this, studentContact, facePhotoUrl, localFacePhoto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onResultError(e, facePhotoUrl);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void onResultError(Throwable e, String facePhotoUrl) {
        showLoading(false);
        // ExceptionHandler turns the error into a code that picks the popup and voice prompt.
        // Index 0 plays for a repeated sign; index 1 plays for a mismatch, a logout or any other
        // failure.
        int code = ExceptionHandler.handleException(e).code;
        switch (code) {
            // Only this case passes notMatch = true and the photo URL, which lets the result
            // popup's button open StudentAddActivity with the same photo.
            case Err.ERR_CODE_USER_SIGN_NOT_MATCH: // 未匹配到学员，可去录入
                showCountDownResult(false, repository.isLeaveSchoolSign() ? "签退失败" : "签到失败", e.getMessage(), true, facePhotoUrl);
                XGJVoiceTool.getInstance().signinResultWithIndex(1);
                break;
            case Err.ERR_CODE_LEAVE_OFFICE: // 强制踢出登录
                // Leave-office shows no result popup, so no countdown runs and detection is not
                // resumed here.
                LogoutHelper.logoutConfirm(AppCache.getContext(), e.getMessage());
                XGJVoiceTool.getInstance().signinResultWithIndex(1);
                break;
            case Err.ERR_CODE_USER_SIGN_REPEAT: // 重复签到/退
                showCountDownResult(false, repository.isLeaveSchoolSign() ? "请勿重复签退" : "请勿重复签到", "", false, "");
                XGJVoiceTool.getInstance().signinResultWithIndex(0);
                break;
            default:
                showCountDownResult(false, repository.isLeaveSchoolSign() ? "签退失败" : "签到失败", e.getMessage(), false, "");
                XGJVoiceTool.getInstance().signinResultWithIndex(1);
                break;
        }
    }

    private Bitmap base64ToBitmap(String base64) {
        byte[] decode = Base64Utils.decode(base64, 2);
        // Decodes with Base64Utils flag 2, then BitmapFactory, which returns null for bytes it
        // cannot decode.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    private void showBanner() {
        BannerActivity.start(this);
    }

    /**
     * 签到/退结果  倒计时自动消失
     */
    private void showCountDownResult(boolean success, CharSequence title, CharSequence content, boolean notMatch, String facePhotoUrl) {
        // facePhotoUrl is non-empty only for the unmatched-face case; every other caller passes an
        // empty string and notMatch false.
        CountDownFullScreenPopup popup = new CountDownFullScreenPopup(this);
        popup.setSuccess(success);
        popup.setNotMatch(notMatch);
        popup.setTitleContent(title, content)
                .setOnCountDownListener(new CountDownFullScreenPopup.OnCountDownListener() {//倒计时   消失后 继续检测
                    @Override
                    public void onTimeCountDown() {
                        // The countdown ending is how a shown result finishes an attempt: it
                        // clears checking and resumes detection.
                        checking = false;
                        onDetectResume();
                    }
                });
        popup.setOnBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens StudentAddActivity with the uploaded photo URL so the unmatched face can
                // be registered directly.
                StudentAddActivity.start(FaceSignActivity.this, facePhotoUrl);
            }
        });
        new XPopup.Builder(FaceSignActivity.this)
                .hasStatusBarShadow(true)
                .asCustom(popup)
                .show();
    }

    private void showLoading(boolean loading) {
        // One loader is created lazily and reused. It is not destroyed on dismiss so it can be
        // shown again, and touch-outside and back are disabled so only code can close it.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading("");
        }
        if (loading) {
            loadingPopup.show();
        } else {
            loadingPopup.smartDismiss();
        }
    }

    /**
     * 检测是否录入学生,提示
     */
    private void checkStudentEmpty() {
        // Only prompts while the stored flag is unset, and only for super admins or when student
        // management is not limited to admins.
        if (!repository.isStudentEmptyChecked()) {
            //超级管理员，或未限制仅管理员管理学员时，才提示录入学生
            boolean isAdmin = repository.getBusinessUser().isSuperAdmin() || !repository.isStudentManageAdminOnly();
            if (isAdmin) {
                showStudentEmptyTipDialog();
            }
        }
    }

    private void showStudentEmptyTipDialog() {
        new XPopup.Builder(FaceSignActivity.this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), "只有录入学员信息后才能进行刷脸签到/退，是否现在录入学员？", "今后再录入", "现在录入", () -> {
                    StudentListActivity.start(FaceSignActivity.this);
                }, null, false, R.layout.layout_dialog_confirm).show();
        // The flag is stored as soon as the dialog is shown, whatever the user chooses, so the
        // prompt never returns.
        repository.setStudentEmptyChecked(true);
    }

    /**
     * 获取企业用户信息并校验校区
     */
    private void checkBusinessUser() {
        // The fetch runs only while the app cache flag is unset. The flag is set only in onNext,
        // so a failed fetch is tried again the next time this screen is created.
        if (AppCache.isBusinessInfoChecked()) {
            return;
        }
        Log.d("zhou","checkBusinessUser");
        repository.getBusinessUserInfo(repository.getUser().getTeacherId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<BusinessUser>(false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BusinessUser businessUser) {
                        super.onNext(businessUser);
                        AppCache.setBusinessInfoChecked(true);
                        // Saved before checkCampus, which falls back to the stored business user
                        // when the passed one has no positive id.
                        saveBusinessUser(businessUser);
                        checkCampus(businessUser);
                    }
                });
    }

    /**
     * 保存用户信息
     */
    private void saveBusinessUser(BusinessUser businessUser) {
        //用账户名作为企业手机号码
        if (!StringUtils.isMobile(businessUser.getPhone()) && !StringUtil.isTrimEmpty(repository.getAccount())) {
            businessUser.setPhone(repository.getAccount());
        }
        //保存账号信息
        repository.saveBusinessUser(businessUser);

        Organization organization = repository.getOrganization();
        // The organization record is replaced when none is stored (company id ≤ 0) or the company
        // changed. For example, stored 12 against fetched 15 writes a new record for company 15
        // with the user's id as teacher id.
        if (organization.getCompanyId() <= 0 || organization.getCompanyId() != businessUser.getCompanyId()) {
            organization = new Organization();
            organization.setCompanyId(businessUser.getCompanyId());
            organization.setTeacherId(businessUser.getId());
            organization.setCompanyName(businessUser.getCompanyName());
            //保存机构信息到本地-用于对比companyId
            repository.saveOrganization(organization);
        }
    }

    public void checkCampus(BusinessUser businessUser) {
        if (businessUser == null || businessUser.getId() <= 0) {
            businessUser = repository.getBusinessUser();
        }
        Campus campus = repository.getCampus();
        long faceCampusId = businessUser.getFaceCampusId();
        // Nothing to do when the stored campus already is the user's face campus.
        if (campus != null && campus.getId() > 0 && campus.getId() == faceCampusId) {
            return;
        }
        List<Campus> campusList = businessUser.getCampusList();
        // With no campuses at all, the user is sent to create one and this screen closes.
        if (campusList == null || campusList.isEmpty()) {
            CampusCreateActivity.start(this, false, false);
            finish();
        } else {
            Campus newCampus = null;
            // Looks for the face campus among the user's campuses. Example: faceCampusId 7 with
            // list ids 3 and 7 marks and saves campus 7. With only 3, the user is sent to choose a
            // campus and this screen closes.
            for (Campus candidate : campusList) {
                if (candidate != null && candidate.getId() == faceCampusId) {
                    newCampus = candidate;
                    break;
                }
            }
            if (newCampus != null) {
                newCampus.setFaceCampus(true);
                repository.saveCampus(newCampus);
            } else {
                CampusChooseActivity.start(this);
                finish();
            }
        }
    }

    private void showTemperatureGuideDialog() {
        new XPopup.Builder(FaceSignActivity.this)
                .isDestroyOnDismiss(true)
                .asConfirm("", "", "", getString(R.string.known), null, null, true, R.layout.layout_dialog_temperature_check_guide).show();
        // Stored right after showing, so the guide appears once regardless of how it is dismissed.
        repository.setTemperatureCheckGuided(true);
    }

    @Override
    public void onChange(int orientation) {
        Log.d("zhou","onChange orientation = " + orientation);
        // Detection is restarted by a pause then resume, but only when no attempt is in flight, so
        // detection does not restart under an upload or result popup.
        if (!checking) {
            onDetectPause();
            onDetectResume();
        }
    }

    @Override
    protected void startPreview() {
        //未获得授权时不打开预览
        if (!isAuthorization) {
            return;
        }
        if (startSignLayout != null) {
            startSignLayout.setVisibility(View.GONE);
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            startSignLayout = null;
        }
        super.startPreview();
    }

    /**
     * Skips the rationale dialog when everything is already granted. Otherwise the user confirms
     * first, and then all three permissions are requested together.
     */
    private void requestPermissions() {
        //已授权则直接打开预览
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            isAuthorization = true;
            startPreview();
            return;
        }
        showPermissionsDialog("【脸到】将申请获取相机使用权限和文件存储权限，用以人脸检测和人脸识别，是否允许【脸到】申请获取相机使用权限和文件存储权限?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    // The request emits one boolean, which is true only if all three permissions
                    // were granted. A denial shows a toast pointing to the system permission
                    // settings.
                    if (aBoolean) {
                        isAuthorization = true;
                        startPreview();
                    } else {
                        ToastUtil.showToast(FaceSignActivity.this, "您已关闭相机和存储权限，可以到“手机-设置-权限设置”中开启权限");
                    }
                });
                // Cleared here because the positive button runs only this listener, not the
                // negative or cancel handlers that clear the flag otherwise.
                showPermissionsDialog = false;
            }
        });
    }

    public void showPermissionsDialog(String msg, DialogInterface.OnClickListener okListener) {
        // Prevents stacking a second rationale dialog while one is showing. The two buttons and
        // cancelling the dialog clear the flag.
        if (showPermissionsDialog) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(msg);
        dialog.setPositiveButton("确认", okListener);
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showPermissionsDialog = false;
            }
        });
        dialog.setOnCancelListener(dialogInterface -> showPermissionsDialog = false);
        dialog.create().show();
        // Set after show, so the guard above blocks further calls until the dialog is answered or
        // cancelled.
        showPermissionsDialog = true;
    }

}
