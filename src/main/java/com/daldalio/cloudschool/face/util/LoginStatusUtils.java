/*
 * Decides which screen to open on start-up and walks a signed-in user through the checks needed
 * before face sign-in can start. route checks, in order, the guide flag, a user id held by the
 * intelligentschool repository (handing over to that module's LoginStatusUtils), then this
 * module's user id and company id; each failed check opens the matching screen and finishes the
 * current activity. Past those checks the chain runs checkLocalCache, getBusinessUserInfo when
 * needed, checkCampus, getCompanyConfig and startSign, with the network steps continuing from
 * their observers. Each step reads and writes the shared AppRepository and drives UI on the
 * activity passed to the constructor.
 */
package com.daldalio.cloudschool.face.util;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.CompanyConfig;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.liveness.manager.FaceDetectManager;
import com.daldalio.cloudschool.face.liveness.ui.FaceSignActivity;
import com.daldalio.cloudschool.face.ui.banner.BannerHelper;
import com.daldalio.cloudschool.face.ui.campus.CampusChooseActivity;
import com.daldalio.cloudschool.face.ui.campus.CampusCreateActivity;
import com.daldalio.cloudschool.face.ui.guide.GuideActivity;
import com.daldalio.cloudschool.face.ui.guide.SplashActivity;
import com.daldalio.cloudschool.face.ui.login.LoginActivity;
import com.daldalio.cloudschool.face.ui.organization.OrganizationChooseActivity;
import com.daldalio.cloudschool.face.ui.organization.OrganizationCreateActivity;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.base.AppManager;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 处理当前用户的登陆状态
 */
public class LoginStatusUtils {

	/**
	 * Screen that launches the next activity, shows the loading overlay and toasts, and is
	 * finished whenever the flow leaves it.
	 */
	private BaseActivity activity;

	private AppRepository repository;

	/**
	 * Repository of the intelligentschool module; only its stored user id is read, to decide
	 * whether that module's flow takes over.
	 */
	private com.daldalio.intelligentschool.face.data.AppRepository w1Repository;

	public LoginStatusUtils(BaseActivity activity) {
		this.activity = activity;
		this.repository = AppRepository.getInstance(activity);
		this.w1Repository = com.daldalio.intelligentschool.face.data.AppRepository.getInstance(activity);
	}

	public void route() {
		// 判断当前需要显示哪个界面
		// 首先判断是否首次启动
		boolean guideLoaded = repository.isGuideLoaded();
		if (!guideLoaded) {
			GuideActivity.start(activity);
			activity.finish();
			return;
		}

		// 是否之前登录过，登录过的话，是否已选择公司
		if (!TextUtils.isEmpty(w1Repository.getUser().getUserId())) {
			// 存在userId，说明已登录
			AppCache.setIntelligentSchoolLogin(true);
			// That module's route takes over the whole flow, so nothing below runs for users
			// signed in there.
			new com.daldalio.intelligentschool.face.util.LoginStatusUtils(activity).route();
			return;
		}

		// The flag is written on both branches, so after the guide check it reflects which
		// module's user was found on this launch.
		AppCache.setIntelligentSchoolLogin(false);

		// 判断是否登录
		User user = repository.getUser();
		long userId = user.getUserId();
		// A user id of zero or less means no one is signed in.
		if (userId <= 0) {
			LoginActivity.start(activity);
			activity.finish();
			return;
		}

		// 判断是否选择企业（团队）或选择默认机构
		long companyId = user.getCompanyId();
		// With no company chosen, companyFrom == 2 sends the user to pick an existing organization
		// and any other value to create one.
		if (companyId <= 0) {
			// 查看是否存在默认机构
			if (user.getCompanyFrom() == 2) {
				// 存在默认机构，当前没有选择机构，进入选择机构页面
				OrganizationChooseActivity.start(activity);
			} else {
				// 不存在默认机构，进入创建
				OrganizationCreateActivity.start(activity, false, false);
			}

			activity.finish();
			return;
		}

		long teacherId = user.getTeacherId();
		checkLocalCache(teacherId);

	}

	/**
	 * 检查本地用户信息缓存
	 *
	 * @param teacherId
	 */
	private void checkLocalCache(long teacherId) {
		// 检查本地用户信息缓存
		BusinessUser localBusinessUser = repository.getBusinessUser();
		// The cache is reused only if it belongs to the current teacher; cached id 12 with
		// teacherId 15 forces a fetch from the backend.
		if (localBusinessUser != null && localBusinessUser.getId() == teacherId) {
			// 存在本地缓存，可以进入下一个环节，选择校区
			checkCampus();
			return;
		}

		// 不存在本地用户信息缓存，需要从后台获取
		getBusinessUserInfo(teacherId);
	}

	/**
	 * 启动人脸考勤界面
	 */
	private void startFaceSign() {
		checkPermissionForStartSign();
	}

	/**
	 * 获取用户信息
	 *
	 * @param teacherId
	 */
	private void getBusinessUserInfo(long teacherId) {
		showTransLoadingView(true);
		// On success the business user is saved and the campus check continues; any error shows a
		// toast and logs the user out.
		repository.getBusinessUserInfo(teacherId)
				.compose(RxUtil.<BaseResponse<BusinessUser>>applySchedulers())
				.map(BaseResponse::getData)
				.subscribe(new Observer<BusinessUser>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BusinessUser businessUser) {
						// 从服务端获取用户信息后，可以进入下一个环节
						showTransLoadingView(false);

						com.daldalio.cloudschool.face.data.local.cache.AppCache.setBusinessInfoChecked(true);

						// Saving must come before checkCampus, because the no-argument checkCampus
						// reads the business user back from the repository.
						saveBusinessUser(businessUser);

						checkCampus();
					}

					@Override
					public void onError(Throwable e) {
						showTransLoadingView(false);

						errorFromRemoteToLogout();
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 保存用户信息
	 *
	 * @param businessUser
	 */
	private void saveBusinessUser(BusinessUser businessUser) {
		String phone = businessUser.getPhone();
		// When the server phone is not a valid mobile number and a non-blank login account is
		// stored, the account replaces it before saving.
		if (!StringUtils.isMobile(phone) && !StringUtil.isTrimEmpty(repository.getAccount())) {
			businessUser.setPhone(repository.getAccount());
		}

		repository.saveBusinessUser(businessUser);

		// 如果当前存储的选择机构信息为空或不一致，则不存在，保存一个默认选择机构信息
		Organization organization = repository.getOrganization();
		// A stored organization is replaced when it has no company (id 0 or less) or another
		// company, e.g. stored 3 against the user's 7; a matching one is kept.
		if (organization.getCompanyId() <= 0 || organization.getCompanyId() != businessUser.getCompanyId()) {
			organization = new Organization();
			organization.setCompanyId(businessUser.getCompanyId());
			organization.setTeacherId(businessUser.getId());
			organization.setCompanyName(businessUser.getCompanyName());

			repository.saveOrganization(organization);
		}
	}

	/**
	 * 网络错误显示一个提示，并且注销用户
	 */
	private void errorFromRemoteToLogout() {
		ToastUtil.showToast(activity, R.string.get_user_info_error_to_retry_login);
		LogoutHelper.logout(activity);
	}

	/**
	 * 检查校区信息
	 *
	 * @return 检查结果
	 */
	private boolean checkCampus() {
		// Start-up path: loads the user from the repository and, on success, goes on to fetch the
		// company config.
		return checkCampus(null, true);
	}

	/**
	 * 检查校区信息
	 *
	 * @param businessUser
	 */
	public boolean checkCampus(BusinessUser businessUser) {
		// Only validates and stores the campus, without fetching config or starting sign-in; it
		// still finishes the activity if it opens a campus screen.
		return checkCampus(businessUser, false);
	}

	/**
	 * 检查校区信息
	 *
	 * @param businessUser
	 * @param checkLimit   检查签到设置
	 * @return 检查结果
	 */
	public boolean checkCampus(BusinessUser businessUser, boolean checkLimit) {
		// A null user or one with id 0 or less is swapped for the cached business user.
		if (businessUser == null || businessUser.getId() <= 0) {
			businessUser = repository.getBusinessUser();
		}

		Campus campus = repository.getCampus();
		long faceCampusId = businessUser.getFaceCampusId();
		// The id > 0 test keeps an unset local campus from matching; with stored campus 5 and
		// faceCampusId 5 the check passes without scanning the list.
		if (campus.getId() > 0 && campus.getId() == faceCampusId) {
			// 存在本地缓存，可以进入下一个环节
			if (checkLimit) {
				getCompanyConfig();
			}

			return true;
		}

		List<Campus> campusList = businessUser.getCampusList();
		if (campusList == null || campusList.isEmpty()) {
			// 没有校区，创建
			CampusCreateActivity.start(activity, false, false);

			activity.finish();
			return false;
		}

		// 本地缓存不存在，则设置为服务端的默认校区
		Campus faceCampus = null;
		// Null entries are skipped; the first campus whose id equals faceCampusId is taken, marked
		// as the face campus and saved.
		for (Campus campusItem : campusList) {
			if (campusItem == null) {
				continue;
			}

			if (campusItem.getId() == faceCampusId) {
				faceCampus = campusItem;
				break;
			}
		}

		if (faceCampus != null) {
			faceCampus.setFaceCampus(true);
			repository.saveCampus(faceCampus);

			// 可以进入下一个环节
			if (checkLimit) {
				getCompanyConfig();
			}

			return true;
		}

		// A non-empty list without the face campus means the user must pick one.
		CampusChooseActivity.start(activity);

		activity.finish();
		return false;
	}

	/**
	 * 获取到考勤相关配置
	 */
	private void getCompanyConfig() {
		showTransLoadingView(true);
		// On success saves the repeat interval, temperature rule, poster URL and
		// student-management setting, then starts face sign-in.
		repository.getCompanyConfig(repository.getUser().getCompanyId())
				.compose(RxUtil.<BaseResponse<CompanyConfig>>applySchedulers())
				.map(BaseResponse::getData)
				.subscribe(new Observer<CompanyConfig>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(CompanyConfig companyConfig) {
						// 存储配置信息
						showTransLoadingView(false);

						repository.saveSignRepeatInterval(companyConfig.getFaceInTimeRule());
						boolean takeTemperatureRule = companyConfig.isTakeTemperatureRule();
						repository.setSignWithTemperatureCheckRemote(takeTemperatureRule);
						repository.saveFaceWeChatPosterUrl(companyConfig.getFaceWeChatPosterUrl());
						// A remote rule turned off also switches off the local temperature check;
						// a rule turned on leaves the local setting as it was.
						if (!takeTemperatureRule) {
							// 远程要求关闭体温监测，本地也要关闭体温监测
							repository.setSignWithTemperatureCheck(false);
						}
						boolean studentManageAdminOnly = companyConfig.isStudentManageAdminOnly();
						repository.setStudentManageAdminOnly(studentManageAdminOnly);

						// 继续下一个环节
						startFaceSign();
					}

					@Override
					public void onError(Throwable e) {
						showTransLoadingView(false);

						// Error code ERR_CODE_LEAVE_OFFICE (407) stops the flow and asks the user to
						// confirm logout. Any other error still starts face sign with whatever
						// config was stored earlier.
						if (e instanceof APIException && ((APIException) e).getErrorCode() == Err.ERR_CODE_LEAVE_OFFICE) {
							// 提示用户并确认注销
							LogoutHelper.logoutConfirm(com.daldalio.cloudschool.face.data.local.cache.AppCache.getContext(), e.getMessage());
							return;
						}

						startFaceSign();
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 检查广告文件，启动签到
	 */
	private void checkPermissionForStartSign() {
		// Without an activity nothing is started, since the banner check and sign start both use
		// it.
		if (activity == null) {
			return;
		}

		BannerHelper.checkBannerFile(activity);

		// Passes false, so FaceSignActivity is started with its permission check left on.
		startSign(false);
	}

	/**
	 * 启动考勤
	 *
	 * @param withoutPermission 是否不检查权限
	 */
	private void startSign(boolean withoutPermission) {
		showTransLoadingView(true);

		// FaceDetectManager gets the application context, or the cloudschool AppCache context when
		// there is no activity.
		Context context = activity != null ? activity.getApplicationContext() : com.daldalio.cloudschool.face.data.local.cache.AppCache.getContext();
		FaceDetectManager.getInstance().init(
				context,
				new IInitCallback() {
					@Override
					public void initSuccess() {
						// Overlay changes are posted with runOnUiThread so they happen on the UI
						// thread whichever thread calls back.
						activity.runOnUiThread(() -> showTransLoadingView(false));
						FaceSignActivity.start(activity, withoutPermission);
						AppManager.getAppManager().finishAllActivity();
					}

					@Override
					public void initFailure(int errCode, String errMsg) {
						activity.runOnUiThread(() -> {
							showTransLoadingView(false);

							// Failure only shows a toast; errCode and errMsg are not shown and the
							// user stays on the current screen.
							String message = "人脸检测功能初始化失败，请稍后再试";
							showToast(message);
						});
					}
				});
	}

	/**
	 * 显示或隐藏透明Loading遮罩
	 *
	 * @param show
	 */
	private void showTransLoadingView(boolean show) {
		// No overlay is shown on SplashActivity or without an activity.
		if (activity == null || activity instanceof SplashActivity) {
			return;
		}

		activity.showTransLoadingView(show);
	}

	/**
	 * 显示一个toast提示
	 *
	 * @param message 提示内容
	 */
	private void showToast(String message) {
		if (activity != null) {
			activity.showToast(message);
		}
	}
}
