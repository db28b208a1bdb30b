// Stand-in for uCrop (com.yalantis.ucrop): an invisible activity that decodes the source picture
// (turned upright by its EXIF orientation), crops its centre to the aspect ratio, scales it down to
// fit the maximum size, writes it to the destination as JPEG and returns that Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(request.getParcelableExtra(UCrop.EXTRA_INPUT_URI), output,
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            // Only the output Uri is returned; uCrop's result also carries the crop aspect ratio,
            // the image width and height and the crop offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException e) {
            // A failed crop returns RESULT_CANCELED with no data here, unlike uCrop, which returns
            // its own RESULT_ERROR with the Throwable that UCrop.getError reads.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** A ratio or size of 0 leaves that step out. */
    private void crop(Uri source, Uri destination, float ratioX, float ratioY, int maxWidth, int maxHeight) throws IOException {
        ContentResolver resolver = getContentResolver();
        int rotation;
        try (InputStream in = resolver.openInputStream(source)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Decodes at a reduced size while that still covers the largest result.
        int largest = Math.max(maxWidth, maxHeight);
        options.inSampleSize = 1;
        while (largest > 0 && Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= largest) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap picture;
        try (InputStream in = resolver.openInputStream(source)) {
            picture = BitmapFactory.decodeStream(in, null, options);
        }
        if (picture == null) {
            throw new IOException("Cannot decode " + source);
        }
        Matrix upright = new Matrix();
        upright.postRotate(rotation);
        picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), upright, true);

        int width = picture.getWidth(), height = picture.getHeight();
        int cropWidth = width, cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropWidth = Math.round(height * ratioX / ratioY);
            } else {
                cropHeight = Math.round(width * ratioY / ratioX);
            }
        }
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min((float) maxWidth / cropWidth, (float) maxHeight / cropHeight));
        }
        Matrix scaling = new Matrix();
        scaling.setScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(picture, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight, scaling, true);
        try (OutputStream out = resolver.openOutputStream(destination)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
