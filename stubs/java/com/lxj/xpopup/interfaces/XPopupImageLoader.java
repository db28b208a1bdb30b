// Stand-in for XPopup (com.lxj.xpopup): the app's image loading, used by the image viewer and by
// XPopupUtils.saveBmpToAlbum.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** Blocks until the picture is on disk; called off the main thread. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
