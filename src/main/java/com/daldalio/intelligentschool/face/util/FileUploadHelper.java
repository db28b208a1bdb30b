package com.daldalio.intelligentschool.face.util;

import android.content.Context;

import com.baidubce.services.bos.BosManager;
import com.baidubce.services.bos.BosOption;
import com.baidubce.services.bos.FileTypeEnum;
import com.baidubce.services.bos.callback.BosUploadSimpleCallback;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.api.response.BosConfigResponse;
import com.daldalio.common.util.rx.RxUtil;

import java.io.File;

/**
 * Uploads to BOS, fetching temporary credentials from the server and initializing the manager on
 * first use (the BOS part of the app module's FileUploadHelper, on this module's repository).
 */
public class FileUploadHelper {

	public static void uploadFile2Bos(Context context, File file, FileTypeEnum fileType, BosUploadSimpleCallback callback) {
		if (BosManager.getInstance().isInitialized()) {
			BosManager.getInstance().uploadFile(file, fileType, callback);
		} else {
			initBos(context, file, fileType, callback);
		}
	}

	private static void initBos(Context context, File file, FileTypeEnum fileTypeEnum, BosUploadSimpleCallback callback) {
		AppRepository.getInstance(context).getStsConfig()
				.map(response -> {
					// A response without data becomes a NullPointerException and ends in onError.
					BosConfigResponse data = response.getData();
					BosOption option = new BosOption();
					option.setAccessKey(data.getAccessKeyId());
					option.setSecretKey(data.getSecretAccessKey());
					option.setSecurityToken(data.getSessionToken());
					option.setBucketName(data.getBucketName());
					option.setEndPoint(data.getBosEndpoint());
					return option;
				})
				.map(bosOption -> BosManager.getInstance().init(bosOption))
				.compose(RxUtil.applySchedulers())
				.subscribe(init -> {
					if (init) {
						uploadFile2Bos(context, file, fileTypeEnum, callback);
					} else if (callback != null) {
						callback.onFailure(null, new Throwable("文件上传初始化失败"));
					}
				}, e -> {
					if (callback != null) {
						callback.onFailure(null, e);
					}
				});
	}
}
