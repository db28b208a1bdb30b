package com.daldalio.cloudschool.face;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * 测试用：等应用做完一步；按文字、提示或类型找控件并点它、填它；打开下一页并把结果交回上一页；
 * 在选图器（Matisse 替身）里选图、经 uCrop 替身裁剪；造测试图片和相机帧。
 */
public class Screens {

    /** Grants the camera and the storage, as the user would when the app asks. */
    public static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets the app run until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.run(100);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Taps the view, then lets the app run a moment. */
    public static void tap(View view) throws Exception {
        view.performClick();
        Start.run(300);
    }

    /**
     * Taps the view under root showing this text (one showing exactly it first, else the first holding
     * it), or its nearest clickable parent (in a list, its row), as a finger on the text would.
     */
    public static void tap(View root, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        List<TextView> exact = views(root, text);
        View view = exact.isEmpty() ? found.get(0) : exact.get(0);
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        Start.run(100);
    }

    /** Taps this text on the dialog shown last. */
    public static void tapDialog(String text) throws Exception {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the view and returns the intent of the activity that this starts (waiting for it at most 10 s). */
    public static Intent opens(View view) throws Exception {
        view.performClick();
        return started();
    }

    /** The content of the dialog shown last, while it shows. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The shown text views under root whose text (or hint, for an empty field) is exactly this, in layout order. */
    private static List<TextView> views(View root, String text) {
        List<TextView> found = findAll(root, TextView.class);
        found.removeIf(view -> !view.isShown() || !text.equals(view.getText().toString()) && !text.equals(String.valueOf(view.getHint())));
        return found;
    }

    /** Those in the last dialog (while it shows), then those of the activity. */
    private static List<TextView> views(Activity activity, String text) {
        List<TextView> found = dialog() == null ? new ArrayList<>() : views(dialog(), text);
        found.addAll(views(activity.getWindow().getDecorView(), text));
        return found;
    }

    /** The first shown view under root with exactly this text (or hint). */
    public static TextView text(View root, String text) {
        List<TextView> found = views(root, text);
        if (found.isEmpty()) throw new AssertionError("no " + text);
        return found.get(0);
    }

    /** The shown view whose text (or hint) is this, in the last dialog or the activity, or null. */
    public static TextView view(Activity activity, String text) {
        List<TextView> found = views(activity, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first view with that text that, or whose row, takes taps. */
    public static View button(Activity activity, String text) {
        for (View view : views(activity, text)) {
            for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view.hasOnClickListeners()) {
                    return view;
                }
            }
        }
        throw new AssertionError("nothing to tap: " + text);
    }

    /** Taps that button (it must be enabled) and lets the app run. */
    public static void tap(Activity activity, String text) throws Exception {
        View view = button(activity, text);
        if (!view.isEnabled()) {
            throw new AssertionError("not enabled: " + text);
        }
        view.performClick();
        Start.run(100);
    }

    /** The views of an activity's or a dialog's window that show this text (or hold it). */
    public static ArrayList<View> withText(Window window, String text) {
        ArrayList<View> found = new ArrayList<>();
        window.getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Fills the field showing that hint or text. */
    public static void type(Activity activity, String hint, String text) throws Exception {
        view(activity, hint).setText(text);
        Start.run(50);
    }

    /** Fills the field with that id and lets the app run. */
    public static TextView type(Activity activity, int id, String text) throws Exception {
        TextView field = activity.findViewById(id);
        field.setText(text);
        Start.run(100);
        return field;
    }

    /** Taps the row with this text in the list of the last dialog. */
    public static void choose(String text) throws Exception {
        ListView list = find(dialog(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(list.getItemAtPosition(i))) list.performItemClick(list.getChildAt(i), i, i);
        }
        Start.run(300);
    }

    /** Taps the row of a RecyclerView that shows this text. */
    public static void tapItem(RecyclerView list, String text) throws Exception {
        Start.run(300);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The item view of a RecyclerView row. */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Turns the wheel to that value and tells its listener, as a finger would. */
    public static void spin(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        }
    }

    /** The views of that type under root (itself included), in layout order. */
    public static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The first view of that type under root that passes the test, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        return findAll(root, type).stream().filter(test).findFirst().orElse(null);
    }

    /** The first view of that type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, view -> true);
    }

    /** Waits (at most 10 s) for the next activity started and takes it off the list. */
    public static Intent started() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        until(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** The class name of the next activity started. */
    public static String next() throws Exception {
        return started().getComponent().getClassName();
    }

    /** Starts the next activity started, as the system would. */
    public static <T extends Activity> T open() throws Exception {
        return open(started());
    }

    /** Starts the screen that the caller started last for a result, as the system would. */
    public static <T extends Activity> T open(Activity caller) throws Exception {
        return open(shadowOf(caller).getNextStartedActivityForResult().intent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        T screen = (T) Start.launch(intent);
        Start.run(300);
        return screen;
    }

    /** Hands the result of a screen opened with {@link #open} back to its caller. */
    public static void close(Activity caller, Activity screen) throws Exception {
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Start.run(300);
    }

    /** Taps the button of a screen started for a result, waits for it to close and hands its result back. */
    public static void submit(Activity from, String button, Activity to) throws Exception {
        tap(from, button);
        until(from::isFinishing);
        close(to, from);
    }

    /** Picks this picture in the picker (the Matisse stand-in) that the screen opened. */
    public static void pick(Activity screen, byte[] picture) throws Exception {
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), picture);
        // 如在设备上，公共图片目录在外部存储之下（相机照片的 FileProvider 路径以外部存储为根）；
        // FileProvider 的路径缓存是静态的，还指着前一个测试的目录：如新进程那样清掉
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Activity picker = open(screen);
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        close(screen, picker);
    }

    /** Runs the uCrop stand-in that the screen started and hands its result back; forgets the screens started. */
    public static void crop(Activity screen) throws Exception {
        close(screen, open(screen));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** A PNG picture of 8 x 8 random grey blocks: pictures of other seeds count as other faces. */
    public static byte[] picture(long seed) throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(seed);
        for (int block = 0; block < 64; block++) {
            int grey = random.nextInt(256) * 0x010101;
            for (int i = 0; i < 64; i++) image.setRGB(block % 8 * 8 + i % 8, block / 8 * 8 + i / 8, grey);
        }
        return png(image);
    }

    /** A red PNG picture of that size. */
    public static byte[] picture(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < width * height; i++) image.setRGB(i % width, i / width, 0xFF0000);
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** 640x480 的 NV21 相机帧：0 竖条纹、1 横条纹、2 棋盘格，三者的人脸哈希相距很远 */
    public static byte[] frame(int pattern) {
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                int cell = pattern == 0 ? x / 40 : pattern == 1 ? y / 30 : x / 40 + y / 30;
                nv21[y * 640 + x] = (byte) (cell % 2 == 0 ? 220 : 30);
            }
        }
        return nv21;
    }

    /** 这一帧的灰度 JPEG，如同应用上传的人脸照片；要求 @GraphicsMode(NATIVE) */
    public static byte[] jpeg(byte[] nv21) {
        int[] gray = new int[640 * 480];
        for (int i = 0; i < gray.length; i++) {
            gray[i] = 0xff000000 | (nv21[i] & 0xff) * 0x010101;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(gray, 640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }
}
