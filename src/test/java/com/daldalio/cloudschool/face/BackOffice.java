package com.daldalio.cloudschool.face;

import static com.daldalio.common.util.network.RequestUtils.createRequestBody;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.request.FaceSignRequest;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** 测试用（后台各页）：等待、点击、造签到记录、选图并裁剪。 */
public class BackOffice {

    /** Lets the app run until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.run(100);
        }
    }

    /** Taps the view and returns the activity that this starts (waiting for it at most 10 s). */
    public static Intent tap(View view) throws Exception {
        view.performClick();
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 经桩服务给一名新学员录入人脸，并在该校区刷脸签到若干次（签到间隔设为 0 分钟）。 */
    public static void sign(AppRepository repository, long campusId, String name, int times) throws Exception {
        User user = repository.getUser();
        repository.updateTimeRule(user.getCompanyId(), 0).blockingFirst();
        String faceUrl = TestServer.upload(name + System.nanoTime() + ".png", face());
        StudentContact student = new StudentContact();
        student.setCompanyId(user.getCompanyId());
        student.setName(name);
        student = repository.addStudent(createRequestBody(student)).blockingFirst().getData();
        repository.addStudentFacePhoto(user.getCompanyId(), student.getId(), faceUrl).blockingFirst();
        FaceSignRequest request = new FaceSignRequest();
        request.setCampusId(campusId);
        request.setCompanyId(user.getCompanyId());
        request.setTeacherId(user.getTeacherId());
        request.setFaceUrl(faceUrl);
        request.setFaceInType(1);
        for (int i = 0; i < times; i++) {
            repository.recognizeStudentFacePhoto(createRequestBody(request)).blockingFirst();
        }
    }

    /** 一张随机黑白方格图，各不相同，桩服务认作不同的脸 */
    private static byte[] face() throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Random random = new Random();
        for (int cell = 0; cell < 256; cell++) {
            int rgb = random.nextBoolean() ? 0xFFFFFF : 0;
            for (int p = 0; p < 16; p++) {
                image.setRGB(cell % 16 * 4 + p % 4, cell / 16 * 4 + p / 4, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A red PNG file of that size (needs the native graphics mode). */
    public static Uri picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Answers the Matisse picking that the activity started with the picture (through the
     * stand-in's screen and the platform picker's answer), then runs the uCrop stand-in it starts
     * and hands its result back.
     */
    public static void pickAndCrop(Activity activity, Uri picture) throws Exception {
        // 如在设备上，公共图片目录在外部存储之下（相机照片的 FileProvider 路径以外部存储为根）；
        // FileProvider 的路径缓存是静态的，还指着前一个测试的目录：如新进程那样清掉
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ShadowActivity caller = shadowOf(activity);
        Intent pick = caller.getNextStartedActivityForResult().intent;
        Activity matisse = Robolectric.buildActivity(MatisseActivity.class, pick).setup().get();
        shadowOf(matisse).receiveResult(shadowOf(matisse).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picture));
        caller.receiveResult(pick, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
        Intent crop = caller.getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        caller.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The views of that type in a window (an activity's or a dialog's), in layout order. */
    public static <T extends View> List<T> find(Window window, Class<T> type) {
        List<T> found = new ArrayList<>();
        find(window.getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** The view that takes the taps on this text: the text's first clickable ancestor (or itself). */
    public static View button(Window window, String text) {
        View view = withText(window, text).get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The views of an activity's or a dialog's window that show this text. */
    public static ArrayList<View> withText(Window window, String text) {
        ArrayList<View> found = new ArrayList<>();
        window.getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
