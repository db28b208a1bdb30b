/*
 * Reconciles the stored banner list with the filesystem. Paths that are blank or point to missing
 * files are dropped. If nothing survives, a bundled asset image is copied into the app's image
 * directory and its path becomes the only entry. The result is written back on every call, even
 * when nothing changed.
 */
package com.daldalio.intelligentschool.face.ui.banner;

import android.content.Context;

import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.intelligentschool.face.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BannerHelper {

    /**
     * Example: a stored list of ["a.jpg" (exists), "  ", "b.jpg" (deleted)] is saved as ["a.jpg"].
     * If every entry is gone, the result is [default copy], or an empty list if the copy fails. A
     * null context returns without touching storage.
     */
    public static void checkBannerFile(Context context) {
        if (context == null) {
            return;
        }
        AppRepository repository = AppRepository.getInstance(context);
        ArrayList<String> list = repository.getBannerPicList();
        ArrayList<String> validList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (String path :
                    list) {
                if (!StringUtil.isTrimEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        validList.add(path);
                    }
                }
            }
        }
        // The default is only used when no valid entry remains, so user images are never mixed
        // with it.
        if (validList.isEmpty()) {
            String defaultPath = getDefaultBanner(context);
            if (!StringUtil.isTrimEmpty(defaultPath)) {
                validList.add(defaultPath);
            }
        }
        // The list may be empty here if the asset copy failed, and it is still saved.
        repository.saveBannerPicList(validList);
    }

    /**
     * Returns the absolute path of the copied file, or null when the context is null or any
     * IOException occurs.
     */
    private static String getDefaultBanner(Context context) {
        if (context == null) {
            return null;
        }
        // Try-with-resources closes the asset stream on both success and failure.
        try (InputStream inputStream = context.getAssets().open("banner_default_image.png")) {
            if (inputStream != null) {
                byte[] bytes = new byte[8192];
                File file = new File(FileCacheUtil.getFileDir(context, "image") + File.separator + "banner_default_image.png");
                if (file.exists()) {
                    //删除再重新创建
                    file.delete();
                }
                OutputStream outputStream = new FileOutputStream(file);
                int size;
                // read returns -1 at end of stream. Only size bytes are written, because the last
                // chunk is usually shorter than 8192.
                while ((size = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, size);
                }
                outputStream.flush();
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The file name is fixed, so repeated calls overwrite the same copy rather than
                // creating new files.
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
