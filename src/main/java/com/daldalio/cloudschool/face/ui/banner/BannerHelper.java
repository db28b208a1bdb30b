/*
 * Keeps the stored banner list pointing only at files that exist and supplies a bundled default
 * image when none remain. checkBannerFile reads the list from the repository, drops blank paths
 * and files that are not on disk, and falls back to getDefaultBanner. It then saves the result
 * back. getDefaultBanner copies an asset into the app's image cache directory and returns its
 * absolute path, or null when the copy fails.
 */
package com.daldalio.cloudschool.face.ui.banner;

import android.content.Context;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.cloudschool.face.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Banner工具类
 */
public class BannerHelper {

    /**
     * 查询Banner数组，过滤掉不存在的文件，若为空则取默认Banner图
     *
     * @param context Context
     */
    public static void checkBannerFile(Context context) {
        if (context == null) {
            return;
        }
        AppRepository appRepository = AppRepository.getInstance(context);
        ArrayList<String> picList = appRepository.getBannerPicList();
        ArrayList<String> availablePicList = new ArrayList<>();
        //遍历Banner数组，若存在，则添加到可用数组中
        if (picList != null && !picList.isEmpty()) {
            for (String picPath : picList) {
                // Blank or whitespace-only paths are skipped before any File is built.
                if (StringUtil.isTrimEmpty(picPath)) {
                    continue;
                }
                File picFile = new File(picPath);
                if (picFile.exists()) {
                    availablePicList.add(picPath);
                }
            }
        }
        //若可用数组为空，则使用默认图片地址添加到数组
        if (availablePicList.isEmpty()) {
            // If copying the default fails, the path is null and an empty list is saved.
            String path = getDefaultBanner(context);
            if (!StringUtil.isTrimEmpty(path)) {
                availablePicList.add(path);
            }
        }
        //Banner数组保存到本地
        appRepository.saveBannerPicList(availablePicList);
    }

    /**
     * 将Assets中的默认Banner图复制到缓存目录（已存在则覆盖）
     *
     * @param context Context
     * @return 图片文件路径
     */
    private static String getDefaultBanner(Context context) {
        InputStream inputStream = null;
        if (context != null) {
            try {
                //从Assets目录获取默认图文件流
                inputStream = context.getAssets().open("banner_default_image.png");
                if (inputStream != null) {
                    // The copy uses an 8 KB buffer and loops until read returns -1 at the end of
                    // the asset.
                    byte[] buf = new byte[8192];
                    File outFile = new File(FileCacheUtil.getFileDir(context,
                            "image") + File.separator + "banner_default_image.png");
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    OutputStream os = new FileOutputStream(outFile);
                    int len;
                    //读写文件
                    while ((len = inputStream.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                    os.flush();
                    // A failure while closing the output is only logged, and the path is still
                    // returned.
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    //返回文件路径
                    return outFile.getAbsolutePath();
                }
            } catch (IOException e) {
                // Any IOException from opening or copying is logged, and the method falls through
                // to return null.
                e.printStackTrace();
            } finally {
                // The finally block closes the asset stream on both paths, including after the
                // return above.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
}
