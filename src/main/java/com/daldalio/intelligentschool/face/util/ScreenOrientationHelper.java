/*
 * Reports changes of the default display's rotation to one listener. init stores the display
 * service and the listener. register takes the current rotation as the baseline and attaches the
 * display listener on the main looper. Each onDisplayChanged compares the fresh rotation with that
 * baseline and calls the listener only when they differ. init must run before register, unRegister
 * or any callback, because all three use displayManager.
 */
package com.daldalio.intelligentschool.face.util;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

/**
 * 监听屏幕旋转方向（Surface.ROTATION_*）的变化。页面固定竖屏时，正竖屏与反向竖屏之间的 180°
 * 翻转不会触发配置变更，这里通过显示器的旋转变化通知。
 */
public class ScreenOrientationHelper {

    private DisplayManager displayManager;
    private ScreenOrientationChangeListener listener;
    /**
     * -1 matches no rotation value, so before register sets the baseline any rotation counts as a
     * change.
     */
    private int lastRotation = -1;

    private final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Changes on other displays are ignored; only the default display's rotation is
            // tracked.
            if (displayId != Display.DEFAULT_DISPLAY) {
                return;
            }
            int rotation = getRotation();
            // onDisplayChanged also fires for display changes that are not rotations; comparing
            // with lastRotation filters those out and reports each new rotation once.
            if (rotation != lastRotation) {
                lastRotation = rotation;
                if (listener != null) {
                    listener.onChange(rotation);
                }
            }
        }
    };

    public void init(Context context, ScreenOrientationChangeListener listener) {
        this.displayManager = (DisplayManager) context.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
        this.listener = listener;
    }

    /**
     * 开始监听，记下当前方向作为基准
     */
    public void register() {
        lastRotation = getRotation();
        // The main-looper Handler delivers every callback on the main thread, so the listener can
        // update views directly.
        displayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));
    }

    public void unRegister() {
        displayManager.unregisterDisplayListener(displayListener);
    }

    private int getRotation() {
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRotation();
    }

    public interface ScreenOrientationChangeListener {
        /**
         * @param orientation 新的旋转方向，Surface.ROTATION_0/90/180/270
         */
        void onChange(int orientation);
    }
}
