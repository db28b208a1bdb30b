/*
 * Downscales an image file in two stages and compresses the result into the storage image
 * directory. First a power-of-two subsample during decoding saves memory, then an exact scale
 * makes the long side fit maxWidthHeight. The output name is the MD5 of the source bytes plus the
 * given extension, so the same source always maps to the same file and a later run overwrites it.
 * PNG is used only for a "png" extension; anything else becomes JPEG.
 */
package com.daldalio.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.daldalio.common.util.base.Utils;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 图片缩放压缩
 */
public class ImageUtil {

    /**
     * 把图片缩到长边不超过 maxWidthHeight，存为图片目录下以原文件 MD5 命名的文件
     *
     * @return 新文件，失败时为 null
     */
    public static File getScaledImageFileWithMD5(File imageFile, String extension, int maxWidthHeight, int quality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getPath(), options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Doubles the sample size while the halved long side still reaches the limit, so the
            // decoded image is never smaller than maxWidthHeight. For 4000px and a limit of 1080:
            // 4000/2 = 2000 passes, 4000/4 = 1000 stops, so sampling is 2 and decoding gives
            // 2000px.
            while (longSide / (options.inSampleSize * 2) >= maxWidthHeight) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath(), options);
            if (bitmap == null) {
                return null;
            }
            File destFile = new File(StorageUtil.getWritePath(Utils.getContext(),
                    md5(imageFile) + "." + extension, StorageType.TYPE_IMAGE));
            Bitmap.CompressFormat format = "png".equalsIgnoreCase(extension)
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // The decoded bitmap is recycled here because scaleImage recycles only its own scaled
            // copy.
            boolean ok = scaleImage(bitmap, destFile, maxWidthHeight, format, quality);
            bitmap.recycle();
            return ok ? destFile : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按比例缩到长边不超过 maxWidthHeight（小图不放大）后压缩写入 destFile
     */
    public static boolean scaleImage(Bitmap bitmap, File destFile, int maxWidthHeight, Bitmap.CompressFormat format, int quality) {
        // Scale is capped at 1 so small images keep their size. For 2000x1500 with a limit of
        // 1080, scale is 0.54, giving 1080x810.
        float scale = Math.min(1f, (float) maxWidthHeight / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        try (OutputStream out = new FileOutputStream(destFile)) {
            return scaled.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // createScaledBitmap may return the input itself when the size is unchanged. Recycling
            // only a distinct copy leaves the caller's bitmap usable.
            if (scaled != bitmap) {
                scaled.recycle();
            }
        }
    }

    private static String md5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            // Padded to 32 hex digits because BigInteger drops leading zeros.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
