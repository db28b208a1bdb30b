// Stand-in for Matisse (com.zhihu.matisse): an invisible activity that opens the platform's picker
// for the chosen types, with the camera offered beside it when capture is on (the photo goes to a
// FileProvider Uri of the CaptureStrategy's authority), and returns the picked Uris to the caller.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public class MatisseActivity extends Activity {
    static final String EXTRA_MIME_TYPES = "mime_types";
    static final String EXTRA_CAPTURE = "capture";
    static final String EXTRA_AUTHORITY = "authority";
    static final String EXTRA_PUBLIC = "public";
    static final String EXTRA_MAX = "max";
    static final String EXTRA_THEME = "theme";
    private static final String STATE_CAPTURE = "capture_uri";

    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent request = getIntent();
        int theme = request.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable(STATE_CAPTURE);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, request.getStringArrayExtra(EXTRA_MIME_TYPES))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.getIntExtra(EXTRA_MAX, 1) > 1);
        Intent chooser = Intent.createChooser(pick, null);
        String authority = request.getStringExtra(EXTRA_AUTHORITY);
        if (request.getBooleanExtra(EXTRA_CAPTURE, false) && authority != null) {
            File dir = request.getBooleanExtra(EXTRA_PUBLIC, false)
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            captureUri = FileProvider.getUriForFile(this, authority, new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            capture.setClipData(ClipData.newRawUri("", captureUri));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        startActivityForResult(chooser, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAPTURE, captureUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (captureUri != null) {
            // The camera wrote the photo to captureUri and returns no Uri of its own.
            uris.add(captureUri);
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        // Matisse itself stops the user at maxSelectable in its own grid, but the platform picker
        // used here has no limit, so the extra Uris are dropped from the end afterwards: five
        // picked with max 3 return the first three.
        while (uris.size() > max) {
            uris.remove(uris.size() - 1);
        }
        boolean picked = resultCode == RESULT_OK && !uris.isEmpty();
        // Only the Uri list is returned here, while Matisse also puts the file paths
        // (EXTRA_RESULT_SELECTION_PATH) and the original-size flag in its result.
        setResult(picked ? RESULT_OK : RESULT_CANCELED,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
        finish();
    }
}
