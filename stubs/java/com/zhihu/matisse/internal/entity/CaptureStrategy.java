// Stand-in for Matisse (com.zhihu.matisse): where a photo taken for the picker is kept, and the
// FileProvider authority that hands its Uri to the camera.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /** In the shared pictures folder; otherwise in the app's own pictures folder. */
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
