/*
 * Routes the app after start-up to the right screen based on the stored user: the login screen
 * when no user id is saved, the campus chooser when no face-sign campus is set, or on to face
 * sign-in. A saved campus id without a name is first refreshed from the server. The company campus
 * config is then fetched to set the liveness and temperature flags before the face detection SDK
 * is initialised. All steps share the activity and repository fields and show a loading view
 * around each request.
 */
package com.daldalio.intelligentschool.face.util;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.base.AppManager;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CompanyCampusConfig;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.request.CompanyCampusRequest;
import com.daldalio.intelligentschool.face.liveness.manager.FaceDetectManager;
import com.daldalio.intelligentschool.face.liveness.ui.FaceSignActivity;
import com.daldalio.intelligentschool.face.ui.banner.BannerHelper;
import com.daldalio.intelligentschool.face.ui.campus.CampusManageActivity;
import com.daldalio.intelligentschool.face.ui.login.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginStatusUtils {
    private BaseActivity activity;
    private AppRepository repository;

    public LoginStatusUtils(BaseActivity activity) {
        this.activity = activity;
        repository = AppRepository.getInstance(activity);
    }

    /**
     * Checks run in a fixed order: user id, then campus id, then campus name, so a later field is
     * only read once the earlier ones are non-blank.
     */
    public void route(){
        User user = repository.getUser();
        if (StringUtil.isTrimEmpty(user.getUserId())){
            //需要登录
            LoginActivity.start(activity);
            // Finishing the current screen removes it, so going back from the login screen does
            // not return here.
            activity.finish();
        } else {
            //需要选择校区（没有最新选择人脸识别设备所属校区）
            if(StringUtil.isTrimEmpty(user.getFaceCampusId())){
                routeChooseCampus();
            } else {
                //判断人脸识别校区名称是否为空，为空重新获取
                if(StringUtil.isTrimEmpty(user.getFaceCampusName())){
                    // The user name is passed in the device id slot of getFaceCampus.
                    getFaceCampus(user.getCompanyId(),user.getUserName());
                }else {
                    //进入人脸识别配置
                    checkCampusConfig();
                }
            }
        }
    }

    /**
     * 获取人脸签到签到校区
     * */
    private void getFaceCampus(String companyId, String deviceId) {
            // The loading view is hidden in both onNext and onError, so every finished request
            // clears it.
            showTransLoadingView(true);
            // If BaseResponse::getData yields null, RxJava's map signals an error, so that case
            // lands in onError and opens the campus chooser.
            repository.getFaceCampus(companyId,deviceId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new Observer<Campus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Campus campus) {
                        showTransLoadingView(false);
                        // A campus with an empty id counts as no campus and sends the user to
                        // choose one.
                        if(!TextUtils.isEmpty(campus.getCampusId())){
                            //保存校区信息
                            repository.saveCampus(campus);
                            //进入人脸识别配置
                            checkCampusConfig();
                        }else {
                            routeChooseCampus();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //获取失败的时候，弹出校区选择页面
                        showTransLoadingView(false);
                        routeChooseCampus();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void checkCampusConfig() {
        showTransLoadingView(true);
        // The request is built from the stored user, so a campus just saved by getFaceCampus is
        // the one sent.
        User user = repository.getUser();
        CompanyCampusRequest request = new CompanyCampusRequest();
        request.setCompanyId(user.getCompanyId());
        request.setCampusId(user.getFaceCampusId());
        request.setW1UserId(user.getUserId());
        request.setW1UserName(user.getUserName());
        repository.getCompanyCampusConfig(RequestUtils.createRequestBody(request))
            .compose(RxUtil.applySchedulers())
            .map(BaseResponse::getData)
            .subscribe(new Observer<CompanyCampusConfig>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CompanyCampusConfig companyCampusConfig) {
                    showTransLoadingView(false);
                    dealCompanyCampusConfig(companyCampusConfig);
                }

                @Override
                public void onError(Throwable e) {
                    showTransLoadingView(false);
                    // A failed request passes null so the locally saved flags are used instead.
                    dealCompanyCampusConfig(null);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * With no config, the flags saved by an earlier run are copied into AppCache. With a config, a
     * rule value of 1 saves true and any other value, such as 0, saves false. Either way sign-in
     * starts next.
     */
    private void dealCompanyCampusConfig(CompanyCampusConfig config) {
        if (config == null){
            AppCache.setLivenessEnable(repository.getDetectLivenessEnable());
            AppCache.setSignWithTemperature(repository.getDetectWithTemperatureEnable());
        } else {
            repository.saveDetectLivenessEnable(config.getLivingBodyTestRule() == 1);
            repository.saveDetectWithTemperatureEnable(config.getTakeTemperatureRule() == 1);
        }
        startFaceSign();
    }

    private void routeChooseCampus(){
        CampusManageActivity.start(activity, true,false);
        activity.finish();
    }

    private void startFaceSign() {
        checkPermissionForStartSign();
    }

    private void checkPermissionForStartSign() {

        // Returns without starting sign-in when there is no activity to start from.
        if (activity == null) {
            return;
        }
        // The banner file check runs before detection is initialised.
        BannerHelper.checkBannerFile(activity);

        // This is the only caller of startSign, and it always passes false.
        startSign(false);
    }

    private void startSign(boolean signWithoutPermission) {
        showTransLoadingView(true);

        Context context = null;
        if (activity != null) {
            context = activity.getApplicationContext();
        } else {
            // Falls back to the context kept in AppCache when there is no activity.
            context = AppCache.getContext();
        }

        FaceDetectManager.getInstance().init(context, new IInitCallback() {
            @Override
            public void initSuccess() {
                // 初始化成功后
                activity.runOnUiThread(() -> showTransLoadingView(false));
                FaceSignActivity.start(activity, signWithoutPermission);
                // The sign activity is started before finishAllActivity is called, so the start is
                // issued while the current activity still exists.
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
                // On failure the user stays on the current screen with a toast, and nothing is
                // retried.
                activity.runOnUiThread(() -> {
                    showTransLoadingView(false);
                    showToast("人脸检测功能初始化失败，请稍后再试");
                });
            }
        });
    }

    private void showTransLoadingView(boolean isShow){
        activity.showTransLoadingView(isShow);
    }

    private void showToast(String msg){
        if(activity != null){
            activity.showToast(msg);
        }
    }
}
