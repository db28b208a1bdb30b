/*
 * Runs a face sign-in screen on top of the Baidu face liveness activity. The camera preview is
 * held back until camera and storage permissions are granted. When detection or liveness
 * completes, the best frame is picked and written as a JPEG, re-compressed until it is under the
 * size limit, and uploaded to BOS. The returned URL then either goes to a sign request, or, when
 * temperature signing is on, to a student lookup that opens the temperature check screen. The
 * `checking` flag blocks a new pipeline while one is running. Network subscriptions go into
 * `compositeDisposable`, which is cleared in `onDestroy`.
 */
package com.daldalio.intelligentschool.face.liveness.ui;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectLivenessActivity;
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
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.network.exception.ResponseThrowable;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.media.ImageUtil;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.constant.Constants;
import com.daldalio.intelligentschool.face.constant.Err;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.StudentContact;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.request.FaceQueryRequest;
import com.daldalio.intelligentschool.face.entity.api.request.FaceSignRequest;
import com.daldalio.intelligentschool.face.entity.api.request.UserInfoRequest;
import com.daldalio.intelligentschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.intelligentschool.face.temperature.ui.TemperatureCheckActivity;
import com.daldalio.intelligentschool.face.ui.banner.BannerActivity;
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordCheckActivity;
import com.daldalio.intelligentschool.face.util.FileUploadHelper;
import com.daldalio.intelligentschool.face.util.LogoutHelper;
import com.daldalio.intelligentschool.face.util.ScreenOrientationHelper;
import com.daldalio.intelligentschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.VersionUpdateHelper;
import com.daldalio.intelligentschool.face.util.XGJVoiceTool;
import com.daldalio.intelligentschool.face.widget.dialog.CountDownFullScreenPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FaceSignActivity extends FaceDetectLivenessActivity implements ScreenOrientationHelper.ScreenOrientationChangeListener {
    /**
     * Set only when CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are all granted.
     * `startPreview` returns early while it is false.
     */
    boolean isAuthorization = false;
    /**
     * Overlay shown while permissions are missing. It is set to null once `startPreview` hides it,
     * so hiding happens only once.
     */
    protected View startSignLayout;
    private TextView startSignText;
    private TextView campusText;
    private TextView signTypeText;
    private TextView changeText;
    private View campusLayout;
    private LoadingPopupView loadingPopup;
    private ConfirmPopupView timeOutDialog;
    private AppRepository repository;
    private CompositeDisposable compositeDisposable;
    /**
     * Starts as "" so that the first campus with an id differing from it gets bound in
     * `setCampusInfo`.
     */
    private String currentCampusId = "";
    /**
     * Timestamps stamped at the start of image processing, upload and the server check.
     */
    private long startDealTimestamp;
    private long startUploadTimestamp;
    private long startCheckTimestamp;
    /**
     * True from the moment a frame is accepted in `getBestImage` until a failure path, the end of
     * the result countdown, or the next `onResume` clears it. While true, later detection
     * completions and orientation changes are ignored.
     */
    private boolean checking = false;
    /**
     * Refreshed from AppCache in each `onResume`. It picks the upload path (`queryStudent` vs
     * `sign`) and whether BLE is initialised.
     */
    private boolean signWithTemperature = false;
    private ScreenOrientationHelper screenOrientationHelper;
    public RxPermissions rxPermissions;
    /**
     * Guard against stacking permission dialogs; see `showPermissionsDialog(String, ...)`.
     */
    public boolean showPermissionsDialog = false;

    /**
     * Starts the screen with CLEAR_TOP, so if an instance is already in the task, the activities
     * above it are removed. The boolean is read back by `checkShowPermissionTip` to show a
     * one-time permission tip.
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
        // Keeps the display awake so the kiosk-style camera screen never sleeps between sign-ins.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        findViewById(R.id.layout_enter).setOnClickListener(v -> {
            // The entry button requires a password check before controller settings open.
            PermissionPasswordCheckActivity.start(this, RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CONTROLLER);
        });
        signTypeText = findViewById(R.id.tv_sign_type);
        campusText = findViewById(R.id.tv_campus);
        changeText = findViewById(R.id.tv_change);
        campusLayout = findViewById(R.id.layout_campus);

        // Repository and disposable container must exist before `checkUserInfo`, which reads the
        // user and adds its subscription to `compositeDisposable`.
        repository = AppRepository.getInstance(this);
        compositeDisposable = new CompositeDisposable();
        screenOrientationHelper = new ScreenOrientationHelper();
        screenOrientationHelper.init(this, this);
        rxPermissions = new RxPermissions(this);

        checkUserInfo();

        checkShowPermissionTip();
        if (!AppCache.isVersionUpdateChecked()) {
            VersionUpdateHelper.checkVersionUpdate(this);
        }
        checkPermissions();
    }

    private void checkPermissions() {
        // Read-only check, with no request. If anything is missing, the overlay is shown with a
        // translucent status bar and its start button leads to `requestPermissions`.
        isAuthorization = rxPermissions.isGranted(permission.CAMERA) &&
                rxPermissions.isGranted(permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(permission.WRITE_EXTERNAL_STORAGE);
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

    /**
     * Hides the campus bar when there is no campus or its name is blank. Otherwise it rebinds text
     * and the change listener only when the stored campus id differs from `currentCampusId`. A
     * null campus id never compares equal, so it rebinds on every call.
     */
    private void setCampusInfo() {
        Campus campus = repository.getCampus();
        if (campus == null || StringUtil.isTrimEmpty(campus.getCampusName())) {
            campusLayout.setVisibility(View.GONE);
        } else {
            if (currentCampusId == null || !currentCampusId.equalsIgnoreCase(campus.getCampusId())) {
                currentCampusId = campus.getCampusId();
                campusLayout.setVisibility(View.VISIBLE);
                campusText.setText(campus.getCampusName());
                changeText.setOnClickListener(v -> {
                    // Changing campus also requires the password check.
                    PermissionPasswordCheckActivity.start(this, RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CHANGE_CAMPUS);
                });
            }
        }
    }

    private void checkShowPermissionTip() {
        // Shows a tip only when started with the extra set to true. The empty cancel text and the
        // `true` flag give a single-button confirm popup with no handlers.
        boolean showPermissionTip = getIntent().getBooleanExtra("EXTRA_KEY_SIGN_WITHOUT_PERMISSION", false);
        if (showPermissionTip) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm(getString(R.string.tip), getString(R.string.request_permission_for_file_and_camera),
                            "",
                            getString(R.string.i_known),
                            null,
                            null,
                            true, R.layout.layout_dialog_confirm_14)
                    .show();
        }
    }

    @Override
    public void onResume() {
        // Set before `super.onResume()` so the liveness setting from AppCache is in place before
        // the base class resumes.
        setLivenessEnable(AppCache.isLivenessEnable());
        super.onResume();
        Log.d("zhou", "onResume");
        // Coming back from the banner screen closes the timeout dialog that `showBanner` left
        // open.
        if (timeOutDialog != null && timeOutDialog.isShow()) {
            timeOutDialog.dismiss();
        }
        screenOrientationHelper.register();
        signWithTemperature = AppCache.isSignWithTemperature();
        // Clears any pipeline left marked as running, for example after returning from
        // TemperatureCheckActivity, where the success path never resets the flag.
        checking = false;
        signTypeText.setText(getString(repository.isLeaveSchoolSign() ? R.string.leave_sign : R.string.arrive_sign));
        // Sign type (leave or arrive) is re-read each time, so label, SDK resources and faceInType
        // stay in step with settings changed elsewhere.
        FaceSDKResSettings.initializeResId(repository.isLeaveSchoolSign());
        setCampusInfo();
        setFaceConfig();
        initBleManager();

    }

    @Override
    public void onPause() {
        super.onPause();
        screenOrientationHelper.unRegister();
    }

    /**
     * Chooses reverse portrait when the repository flag is set, plain portrait otherwise.
     */
    private void checkReversePortrait() {
        if (repository.getSignPortraitReverseEnable()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        if(config != null) {
            // Banner disabled gives 1000*60*60 = 3,600,000 ms (one hour) before a detect timeout;
            // banner enabled gives 15,000 ms. The config is written back only if the SDK returned
            // one.
            long timeDetect = repository.isBannerDisable() ? 1000 * 60 * 60 : 1000 * 15;
            config.setTimeDetectModule(timeDetect);
            FaceSDKManager.getInstance().setFaceConfig(config);
        }
    }

    private void initBleManager() {
        // Initialises BLE only when temperature signing is on and BleManager has no context yet,
        // so repeated resumes don't re-init. Settings: one connection, one reconnect after 5000
        // ms, and 30,000 ms connect and operation timeouts.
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

    @Override
    protected void onDestroy() {
        // BLE devices are released and network subscriptions cleared before the base activity
        // tears down.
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
        // A frame is processed only on OK with the base completion flag set, and not while a check
        // is running.
        if (status == FaceStatusNewEnum.OK && mIsCompletion && !checking) {
            //完成检测比对
            //获取最清晰一张照片传给提供方
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // On timeout, the banner flow runs unless disabled. When disabled, the detect strategy
            // is reset and dropped instead.
            if (!repository.isBannerDisable()) {
                showBanner();
            } else {
                if (mIDetectStrategy != null) {
                    mIDetectStrategy.reset();
                    mIDetectStrategy = null;
                }
            }
        }
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap, int livenessType) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, livenessType);
        // Same timeout handling as `onDetectCompletion`, applied to the liveness strategy.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            //完成检测
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (!repository.isBannerDisable()) {
                showBanner();
            } else {
                if (mILivenessStrategy != null) {
                    mILivenessStrategy.reset();
                    mILivenessStrategy = null;
                }
            }
        }
    }

    /**
     * Sorts source-image entries by the third "_"-separated field of their key, parsed as a float,
     * largest first. For keys "x_y_0.72" and "x_y_0.91", the 0.91 entry is taken. Each key needs
     * at least three fields with a numeric third field. A null or empty map does nothing and
     * leaves `checking` untouched.
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        String bestImageBase64 = null;
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            // Set before sorting so a completion arriving meanwhile is rejected by the `!checking`
            // test.
            checking = true;
            List<Map.Entry<String, ImageInfo>> imgList = new ArrayList<>(base64ImageSrcMap.entrySet());
            Collections.sort(imgList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String info1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(info1));
                }
            });
            // 注明：该处为单帧图片分组最优选取，若想获取多帧接口的图片，请将获取方式修改为
            // 遍历获取。
            bestImageBase64 = imgList.get(0).getValue().getBase64();
            // A blank Base64 string clears the flag and lets detection continue. Otherwise
            // detection is paused while the image is processed.
            if (!StringUtil.isTrimEmpty(bestImageBase64)) {
                onDetectLivenessPause();
                dealPic(bestImageBase64);
            } else {
                checking = false;
            }
        }
    }

    /**
     * Decodes the Base64 frame and writes it as a JPEG, scaled to 1080 at quality 100, under a
     * timestamped name in image storage. On write failure the flag is cleared, an error toast is
     * shown and detection resumes.
     */
    private void dealPic(String bestImageBase64) {
        startDealTimestamp = System.currentTimeMillis();
        Bitmap bitmap = base64ToBitmap(bestImageBase64);
        File photoFile = new File(StorageUtil.getWritePath(this, "face_sign_" + System.currentTimeMillis() + ".jpg", StorageType.TYPE_IMAGE));
        if (ImageUtil.scaleImage(bitmap, photoFile, 1080, Bitmap.CompressFormat.JPEG, 100)) {
            checkImageSize(photoFile);
        } else {
            checking = false;
            ToastUtil.showToast(this, "图片出错");
            onDetectLivenessResume();
        }
    }

    private void checkImageSize(File photoFile) {
        // A missing file skips the loop and goes straight to `uploadPhoto`, which handles the null
        // or absent file.
        if (photoFile != null && photoFile.exists()) {
            // Re-compresses until the file is under FACE_DETECT_PICTURE_COMPRESS_LIMIT (5,242,880
            // bytes). The loop also stops if compressImage returns null, and uploadPhoto then
            // reports the image error.
            while (photoFile != null && photoFile.length() >= Constants.FACE_DETECT_PICTURE_COMPRESS_LIMIT) {
                photoFile = compressImage(photoFile);
            }
        }
        uploadPhoto(photoFile);
    }

    /**
     * Returns a new scaled copy at 1080 and quality 95, keeping the file's extension. It returns
     * null when the file is null or gone, which ends the loop in `checkImageSize`.
     */
    private File compressImage(File imageFile) {
        if (imageFile != null && imageFile.exists()) {
            return ImageUtil.getScaledImageFileWithMD5(imageFile, FileUtil.getExtensionName(imageFile.getPath()), 1080, 95);
        }
        return null;
    }

    private void uploadPhoto(File photoFile) {
        startUploadTimestamp = System.currentTimeMillis();
        // The loading popup opened here stays up through the later server call and is closed by
        // whichever callback ends the flow.
        if (photoFile != null && photoFile.exists()) {
            showLoading(true);
            FileUploadHelper.uploadFile2Bos(this, photoFile, FileTypeEnum.IMAGE, new BosUploadSimpleCallback() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, String url) {
                    // The uploaded URL goes to the student lookup when temperature signing is on,
                    // otherwise straight to sign-in. The lookup also gets the local path for the
                    // next screen.
                    if (signWithTemperature) {
                        queryStudent(photoFile.getAbsolutePath(), url);
                    } else {
                        sign(url);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, Throwable exception) {
                    checking = false;
                    showLoading(false);
                    String msg = "图片上传失败";
                    // An APIException with a non-blank message replaces the default upload-failure
                    // text.
                    if (exception instanceof APIException && !StringUtil.isTrimEmpty(exception.getMessage())) {
                        msg = exception.getMessage();
                    }
                    ToastUtil.showToast(FaceSignActivity.this, msg);
                    onDetectLivenessResume();
                }
            });
        } else {
            // Null or missing file: clear the flag, show the image-error toast and resume
            // detection.
            checking = false;
            ToastUtil.showToast(this, "图片出错");
            onDetectLivenessResume();
        }
    }

    private void sign(String imageUrl) {
        startCheckTimestamp = System.currentTimeMillis();
        Campus campus = repository.getCampus();
        // Without a selected campus id the flow is abandoned and the activity finishes.
        if (campus == null || TextUtils.isEmpty(campus.getCampusId())) {
            checking = false;
            showLoading(false);
            ToastUtil.showToast(this, "请先选择校区");
            finish();
            return;
        }
        User currUser = repository.getUser();
        FaceSignRequest request = new FaceSignRequest();
        request.setCampusId(campus.getCampusId());
        request.setCompanyId(currUser.getCompanyId());
        request.setFaceUrl(imageUrl);
        request.setW1UserId(currUser.getUserId());
        request.setW1UserName(currUser.getUserName());
        // faceInType is 0 for leave-school sign and 1 for arrive sign.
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
                    public void onNext(StudentContact contact) {
                        long endTimestamp = System.currentTimeMillis();
                        showLoading(false);
                        // Success shows the student name with the sign-out or sign-in suffix. The
                        // countdown popup then resets `checking` and resumes detection.
                        showCountDownResult(true, contact.getStudentName() + (repository.isLeaveSchoolSign() ? " 签退成功" : " 签到成功"), "", false, "");
                        XGJVoiceTool.getInstance().signinResultWithIndex(0);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showLoading(false);
                        ResponseThrowable error = ExceptionHandler.handleException(throwable);
                        // already signed
                        if (error.code == Err.ERR_CODE_USER_SIGN_REPEAT) {
                            showCountDownResult(false, repository.isLeaveSchoolSign() ? "请勿重复签退" : "请勿重复签到", "", false, "");
                            XGJVoiceTool.getInstance().signinResultWithIndex(0);
                        } else {
                            showCountDownResult(false, repository.isLeaveSchoolSign() ? "签退失败" : "签到失败", throwable.getMessage(), false, "");
                            XGJVoiceTool.getInstance().signinResultWithIndex(1);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void queryStudent(String localPath, String facePhoto) {
        startCheckTimestamp = System.currentTimeMillis();
        Campus campus = repository.getCampus();
        // The campus check here mirrors `sign`, although the lookup request carries no campus id
        // or sign type.
        if (campus == null || TextUtils.isEmpty(campus.getCampusId())) {
            checking = false;
            showLoading(false);
            ToastUtil.showToast(this, "请先选择校区");
            finish();
            return;
        }
        User currUser = repository.getUser();
        FaceQueryRequest request = new FaceQueryRequest();
        request.setCompanyId(currUser.getCompanyId());
        request.setFaceUrl(facePhoto);
        request.setW1UserId(currUser.getUserId());
        request.setW1UserName(currUser.getUserName());
        repository.queryStudentByFace(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new Observer<StudentContact>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(StudentContact contact) {
                        showLoading(false);
                        // Hands the student, remote URL and local file path to the temperature
                        // screen. `checking` stays true until `onResume` runs on return.
                        TemperatureCheckActivity.start(FaceSignActivity.this, contact, facePhoto, localPath);
                        XGJVoiceTool.getInstance().signinResultWithIndex(0);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onResultError(throwable, facePhoto);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared error display. Code ERR_CODE_USER_SIGN_REPEAT gets the duplicate-sign message,
     * anything else the failure message with the throwable text.
     */
    private void onResultError(Throwable throwable, String imageUrl) {
        showLoading(false);
        ResponseThrowable error = ExceptionHandler.handleException(throwable);
        // already signed
        if (error.code == Err.ERR_CODE_USER_SIGN_REPEAT) {
            showCountDownResult(false, repository.isLeaveSchoolSign() ? "请勿重复签退" : "请勿重复签到", "", false, "");
            XGJVoiceTool.getInstance().signinResultWithIndex(0);
        } else {
            showCountDownResult(false, repository.isLeaveSchoolSign() ? "签退失败" : "签到失败", throwable.getMessage(), false, "");
            XGJVoiceTool.getInstance().signinResultWithIndex(1);
        }
    }

    /**
     * Decodes without line wrapping. BitmapFactory returns null for bytes that are not an image,
     * and that null is passed on to `scaleImage` in `dealPic`.
     */
    private Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64Utils.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private void showBanner() {
        // Pauses detection and reuses one timeout dialog created on first use. The first listener
        // resumes detection, the second finishes the activity. The banner screen is then launched
        // over it, and `onResume` closes the dialog on return.
        onDetectLivenessPause();
        if (timeOutDialog == null) {
            timeOutDialog = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(getString(R.string.tip), "人脸采集超时", "回到首页", "重新采集",
                            () -> {
                                onDetectLivenessResume();
                            },
                            () -> {
                                finish();
                            }, false, R.layout.layout_dialog_confirm);
        }
        timeOutDialog.show();
        BannerActivity.start(this);
    }

    /**
     * A full-screen popup is created per result. When its countdown ends, `checking` is cleared
     * and detection resumes, which makes it the normal way back to scanning after a server result.
     */
    private void showCountDownResult(boolean success, CharSequence title, CharSequence content, boolean notMatch, String btn) {
        CountDownFullScreenPopup popup = new CountDownFullScreenPopup(this);
        popup.setSuccess(success);
        popup.setNotMatch(notMatch);
        popup.setTitleContent(title, content)
                .setOnCountDownListener(new CountDownFullScreenPopup.OnCountDownListener() {
                    @Override
                    public void onTimeCountDown() {
                        checking = false;
                        onDetectLivenessResume();
                    }
                });
        popup.setOnBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        new XPopup.Builder(this).hasStatusBarShadow(true).asCustom(popup).show();
    }

    private void showLoading(boolean show) {
        // A single loading popup is created lazily and kept after dismiss, so repeated show/hide
        // calls reuse it. It cannot be closed by touch or back.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asLoading("");
        }
        if (show) {
            loadingPopup.show();
        } else {
            loadingPopup.smartDismiss();
        }
    }

    private void checkUserInfo() {
        // Runs once per AppCache flag. On error the flag stays false, so the next `onCreate` tries
        // again.
        if (AppCache.isUserInfoChecked()) {
            return;
        }
        Log.d("zhou", "checkUserInfo");
        User user = repository.getUser();
        UserInfoRequest request = new UserInfoRequest();
        request.setW1UserId(user.getUserId());
        request.setW1UserName(user.getUserName());
        repository.getW1UserInfo(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new Observer<UserInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(UserInfoResponse response) {
                        repository.saveUserInfo(response);
                        AppCache.setUserInfoChecked(true);
                        // Rebinds the campus bar after saving the fetched user info.
                        setCampusInfo();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ResponseThrowable error = ExceptionHandler.handleException(throwable);
                        Log.d("zhou", String.valueOf(throwable.getMessage()));
                        // Only token-logout errors are acted on, by showing message and code and
                        // then logging out. Other errors are only logged.
                        if (error.isTokenLogout()) {
                            ToastUtil.showToast(FaceSignActivity.this, error.message + "(" + error.code + ")");
                            LogoutHelper.logout(AppCache.getContext());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Detection is paused and resumed 500 ms later on the configured schedulers. The timer is
        // tracked so `onDestroy` cancels it if still pending.
        onDetectLivenessPause();
        compositeDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        onDetectLivenessResume();
                    }
                }));
    }

    @Override
    public void onChange(int rotation) {
        Log.d("zhou", "onChange orientation = " + rotation);
        if (!checking) {
            onDetectLivenessPause();
            onDetectLivenessResume();
        }
    }

    /**
     * 检测前置
     */
    @Override
    protected void startPreview() {
        // Blocks the base preview until permissions are confirmed. The first authorised call also
        // removes the overlay and restores a white status bar.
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

    private void requestPermissions() {
        // Already-granted permissions start the preview at once. Otherwise an explanation dialog
        // comes first, and only its confirm button triggers the system request.
        if (rxPermissions.isGranted(permission.CAMERA) &&
                rxPermissions.isGranted(permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(permission.WRITE_EXTERNAL_STORAGE)) {
            isAuthorization = true;
            startPreview();
        } else {
            String permissionMessage = "【脸到】将申请获取相机使用权限和文件存储权限，用以人脸检测和人脸识别，是否允许【脸到】申请获取相机使用权限和文件存储权限?";
            this.showPermissionsDialog(permissionMessage, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(permission.CAMERA,
                            permission.READ_EXTERNAL_STORAGE,
                            permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            isAuthorization = true;
                            startPreview();
                        } else {
                            ToastUtil.showToast(FaceSignActivity.this, "您已关闭相机和存储权限，可以到“手机-设置-权限设置”中开启权限");
                        }
                    });
                    // Runs right after subscribing, not after the user answers the system prompt.
                    showPermissionsDialog = false;
                }
            });
        }
    }

    public void showPermissionsDialog(String msg, DialogInterface.OnClickListener btnOnClickListener) {
        // Guards against stacking several permission dialogs. It is reset by the cancel button, when
        // the dialog is cancelled, and after the confirm handler runs.
        if (showPermissionsDialog) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveButton("确认", btnOnClickListener);
        dialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showPermissionsDialog = false;
            }
        });
        // Back-press cancellation also clears the flag, so the next tap can open the dialog again.
        dialogBuilder.setOnCancelListener(dialog -> showPermissionsDialog = false);
        Dialog dialog = dialogBuilder.create();
        dialog.show();
        // Set after `show()`. Callers on the main thread cannot slip in between, since both happen
        // in one call.
        showPermissionsDialog = true;
    }

}
