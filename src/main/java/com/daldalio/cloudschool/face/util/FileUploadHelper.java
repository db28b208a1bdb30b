/*
 * Uploads a file, given as a Uri or a File, to either the Baidu BOS or the Alibaba OSS object
 * store, initializing the matching upload manager on first use. Each public entry point asks the
 * manager's singleton whether it is initialized; if so it uploads at once, and if not the paired
 * private init method fetches credentials from AppRepository, maps them into the manager's option
 * object, calls init, and on success re-enters the same public method. Config or init failures
 * reach the caller's callback, when one is given, through onFailure with a null first argument.
 * The BOS and OSS paths are independent, so initializing one does not initialize the other.
 */
package com.daldalio.cloudschool.face.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.oss.OssManager;
import com.alibaba.sdk.oss.OssOption;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.baidubce.services.bos.BosManager;
import com.baidubce.services.bos.BosOption;
import com.baidubce.services.bos.FileTypeEnum;
import com.baidubce.services.bos.callback.BosUploadSimpleCallback;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.response.BosConfigResponse;
import com.daldalio.cloudschool.face.entity.api.response.OssConfigResponse;
import com.daldalio.common.util.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;

public class FileUploadHelper {

	/**
	 * Uri variant; the Context is passed to BosManager's upload and is also needed to reach
	 * AppRepository if initialization is required.
	 */
	public static void uploadFile2Bos(Context context, Uri fileUri, FileTypeEnum fileType, BosUploadSimpleCallback callback) {
		if (BosManager.getInstance().isInitialized()) {
			BosManager.getInstance().uploadFile(context, fileUri, fileType, callback);
		} else {
			// Initialization and the upload then happen in the subscription below, so the outcome
			// reaches the caller only through the callback.
			initBos(context, fileUri, fileType, callback);
		}
	}

	private static void initBos(Context context, Uri fileUri, FileTypeEnum fileTypeEnum, BosUploadSimpleCallback callback) {
		// Fetches the BOS credentials (access key, secret, session token, bucket and endpoint),
		// turns them into a BosOption, initializes BosManager with it and, if that succeeds,
		// retries the upload.
		AppRepository.getInstance(context).getStsConfig()
				.map(new Function<BaseResponse<BosConfigResponse>, BosOption>() {
					@Override
					public BosOption apply(BaseResponse<BosConfigResponse> response) throws Exception {
						if (response.getData() == null) {
							return null;
						}

						BosConfigResponse data = response.getData();

						// The response's field names differ from BosOption's: accessKeyId becomes
						// the access key, secretAccessKey the secret key, sessionToken the
						// security token and bosEndpoint the endpoint.
						BosOption option = new BosOption();
						option.setAccessKey(data.getAccessKeyId());
						option.setSecretKey(data.getSecretAccessKey());
						option.setSecurityToken(data.getSessionToken());
						option.setBucketName(data.getBucketName());
						option.setEndPoint(data.getBosEndpoint());

						return option;
					}
				})
				.flatMap(new Function<BosOption, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(BosOption bosOption) throws Exception {
						// Running init inside flatMap makes its boolean result the single item the
						// observer receives.
						boolean init = BosManager.getInstance().init(bosOption);
						return Observable.just(init);
					}
				})
				.compose(RxUtil.applySchedulers())
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Boolean init) {
						// The null check guards unboxing the Boolean; only a true result proceeds.
						if (init != null && init) {
							// Re-entering the public method rather than calling uploadFile
							// directly routes the upload back through the isInitialized check.
							uploadFile2Bos(context, fileUri, fileTypeEnum, callback);
						} else if (callback != null) {
							// A false init result becomes a failure carrying a fixed "file upload
							// initialization failed" message.
							callback.onFailure(null, new Throwable("文件上传初始化失败"));
						}
					}

					@Override
					public void onError(Throwable e) {
						if (callback != null) {
							// Errors from the config request or the mapping steps are passed to
							// the caller unchanged.
							callback.onFailure(null, e);
						}
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * File variant; BosManager's upload takes no Context here, so the Context only serves to reach
	 * AppRepository when initialization is needed.
	 */
	public static void uploadFile2Bos(Context context, File file, FileTypeEnum fileType, BosUploadSimpleCallback callback) {
		if (BosManager.getInstance().isInitialized()) {
			BosManager.getInstance().uploadFile(file, fileType, callback);
		} else {
			initBos(context, file, fileType, callback);
		}
	}

	/**
	 * Same chain as the Uri version of initBos, differing only in re-entering the File overload of
	 * uploadFile2Bos once init succeeds.
	 */
	private static void initBos(Context context, File file, FileTypeEnum fileTypeEnum, BosUploadSimpleCallback callback) {
		AppRepository.getInstance(context).getStsConfig()
				.map(new Function<BaseResponse<BosConfigResponse>, BosOption>() {
					@Override
					public BosOption apply(BaseResponse<BosConfigResponse> response) throws Exception {
						if (response.getData() == null) {
							return null;
						}

						BosConfigResponse data = response.getData();

						BosOption option = new BosOption();
						option.setAccessKey(data.getAccessKeyId());
						option.setSecretKey(data.getSecretAccessKey());
						option.setSecurityToken(data.getSessionToken());
						option.setBucketName(data.getBucketName());
						option.setEndPoint(data.getBosEndpoint());

						return option;
					}
				})
				.flatMap(new Function<BosOption, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(BosOption bosOption) throws Exception {
						boolean init = BosManager.getInstance().init(bosOption);
						return Observable.just(init);
					}
				})
				.compose(RxUtil.applySchedulers())
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Boolean init) {
						if (init != null && init) {
							uploadFile2Bos(context, file, fileTypeEnum, callback);
						} else if (callback != null) {
							callback.onFailure(null, new Throwable("文件上传初始化失败"));
						}
					}

					@Override
					public void onError(Throwable e) {
						if (callback != null) {
							callback.onFailure(null, e);
						}
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * OSS counterpart of the File BOS upload, keyed on the OSS SDK's own FileTypeEnum rather than
	 * the BOS one.
	 */
	public static void uploadFile2Oss(Context context, File file, com.alibaba.sdk.oss.FileTypeEnum fileType, OssUploadSimpleCallback callback) {
		if (OssManager.getInstance().isInitialized()) {
			OssManager.getInstance().uploadFile(file, fileType, callback);
		} else {
			initOss(context, file, fileType, callback);
		}
	}

	/**
	 * Fetches the OSS config, builds an OssOption, initializes OssManager with the Context and
	 * option, and retries the File upload on success.
	 */
	private static void initOss(Context context, File file, com.alibaba.sdk.oss.FileTypeEnum fileTypeEnum, OssUploadSimpleCallback callback) {
		AppRepository.getInstance(context).getOssConfig()
				.map(new Function<BaseResponse<OssConfigResponse>, OssOption>() {
					@Override
					public OssOption apply(BaseResponse<OssConfigResponse> response) throws Exception {
						if (response.getData() == null) {
							return null;
						}

						OssConfigResponse data = response.getData();

						// Besides credentials, bucket and endpoint, the option carries the
						// callback URL and body, file URL and business name from the response;
						// companyId, businessType and attach are set to empty strings.
						OssOption option = new OssOption();
						option.setAccessKeyId(data.getAccessKeyId());
						option.setAccessKeySecret(data.getAccessKeySecret());
						option.setSecurityToken(data.getSecurityToken());
						option.setBucketName(data.getBucketName());
						option.setOssEndPoint(data.getEndpoint());
						option.setCallbackUrl(data.getCallbackUrl());
						option.setCallbackBody(data.getCallbackBody());
						option.setCompanyId("");
						option.setFileUrl(data.getFileUrl());
						option.setBusinessName(data.getBusinessName());
						option.setBusinessType("");
						option.setAttach("");

						return option;
					}
				})
				.flatMap(new Function<OssOption, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(OssOption ossOption) throws Exception {
						// Unlike BosManager, OssManager's init takes the Context as well as the
						// option.
						boolean init = OssManager.getInstance().init(context, ossOption);
						return Observable.just(init);
					}
				})
				.compose(RxUtil.applySchedulers())
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Boolean init) {
						// Only a true init result retries the upload; false becomes a failure with
						// the fixed initialization message.
						if (init) {
							uploadFile2Oss(context, file, fileTypeEnum, callback);
						} else if (callback != null) {
							callback.onFailure(null, new Throwable("文件上传初始化失败"));
						}
					}

					@Override
					public void onError(Throwable e) {
						if (callback != null) {
							// Unlike the BOS path, the caught error is dropped and the caller sees
							// the fixed initialization-failure message whether the config request
							// or init failed.
							callback.onFailure(null, new Throwable("文件上传初始化失败"));
						}
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Uri variant of the OSS upload; the Context goes to OssManager's upload as well as to
	 * initialization.
	 */
	public static void uploadFile2Oss(Context context, Uri fileUri, com.alibaba.sdk.oss.FileTypeEnum fileType, OssUploadSimpleCallback callback) {
		if (OssManager.getInstance().isInitialized()) {
			OssManager.getInstance().uploadFile(context, fileUri, fileType, callback);
		} else {
			initOss(context, fileUri, fileType, callback);
		}
	}

	/**
	 * Same chain as the File version of initOss, differing only in re-entering the Uri overload of
	 * uploadFile2Oss after init.
	 */
	private static void initOss(Context context, Uri fileUri, com.alibaba.sdk.oss.FileTypeEnum fileTypeEnum, OssUploadSimpleCallback callback) {
		AppRepository.getInstance(context).getOssConfig()
				.map(new Function<BaseResponse<OssConfigResponse>, OssOption>() {
					@Override
					public OssOption apply(BaseResponse<OssConfigResponse> response) throws Exception {
						if (response.getData() == null) {
							return null;
						}

						OssConfigResponse data = response.getData();

						OssOption option = new OssOption();
						option.setAccessKeyId(data.getAccessKeyId());
						option.setAccessKeySecret(data.getAccessKeySecret());
						option.setSecurityToken(data.getSecurityToken());
						option.setBucketName(data.getBucketName());
						option.setOssEndPoint(data.getEndpoint());
						option.setCallbackUrl(data.getCallbackUrl());
						option.setCallbackBody(data.getCallbackBody());
						option.setCompanyId("");
						option.setFileUrl(data.getFileUrl());
						option.setBusinessName(data.getBusinessName());
						option.setBusinessType("");
						option.setAttach("");

						return option;
					}
				})
				.flatMap(new Function<OssOption, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(OssOption ossOption) throws Exception {
						boolean init = OssManager.getInstance().init(context, ossOption);
						return Observable.just(init);
					}
				})
				.compose(RxUtil.applySchedulers())
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Boolean init) {
						if (init) {
							uploadFile2Oss(context, fileUri, fileTypeEnum, callback);
						} else if (callback != null) {
							callback.onFailure(null, new Throwable("文件上传初始化失败"));
						}
					}

					@Override
					public void onError(Throwable e) {
						if (callback != null) {
							callback.onFailure(null, new Throwable("文件上传初始化失败"));
						}
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
