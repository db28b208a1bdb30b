/*
 * Contract for loading a URI into an ImageView, with an optional overload that takes a target
 * width and height.
 */
package com.daldalio.cloudschool.face.widget.ninegridview;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface INineGridImageLoader {
    void displayNineGridImage(Context context, Uri data, ImageView iv);
    void displayNineGridImage(Context context, Uri data, ImageView iv, int width, int height);
}
