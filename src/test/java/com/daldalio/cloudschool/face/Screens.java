package com.daldalio.cloudschool.face;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** 测试用：等应用做完一步，点屏幕上或弹层里的控件，打开并关掉要结果的页面，在选图器里选图。 */
public class Screens {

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

    /** The content of the dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The visible view under root showing exactly this text. */
    public static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        }
        throw new AssertionError("no " + text);
    }

    /** Taps the row with this text in the list of the last dialog. */
    public static void choose(String text) throws Exception {
        ListView list = find((ViewGroup) dialog(), ListView.class);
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

    /** Starts the screen that the caller started last for a result, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity caller) throws Exception {
        T screen = (T) Start.launch(shadowOf(caller).getNextStartedActivityForResult().intent);
        Start.run(300);
        return screen;
    }

    /** Hands the result of a screen opened with {@link #open} back to its caller. */
    public static void close(Activity caller, Activity screen) throws Exception {
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Start.run(300);
    }

    /** Picks this picture in the picker (the Matisse stand-in) that the screen opened. */
    public static void pick(Activity screen, byte[] picture) throws Exception {
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), picture);
        // 像真机一样，公共图片目录在外部存储之下（Robolectric 把两者分开了）
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Activity picker = open(screen);
        ShadowActivity.IntentForResult chooser = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        close(screen, picker);
    }

    /** The item view of a RecyclerView row. */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(ViewGroup root, Class<T> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (type.isInstance(child)) return (T) child;
            T inner = child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A PNG picture of 8 x 8 random grey blocks: pictures of other seeds count as other faces. */
    public static byte[] picture(long seed) throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(seed);
        for (int block = 0; block < 64; block++) {
            int grey = random.nextInt(256) * 0x010101;
            for (int i = 0; i < 64; i++) image.setRGB(block % 8 * 8 + i % 8, block / 8 * 8 + i / 8, grey);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
