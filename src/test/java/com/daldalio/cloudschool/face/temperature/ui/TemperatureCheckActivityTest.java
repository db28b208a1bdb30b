/*
 * Robolectric tests of the temperature check screen, which the kiosk opens after it recognises a
 * face while temperature checking is on. setUp gives a teacher session, puts one named BLE device
 * into the scanner's results and installs a thermometer peer in BleManager that answers writes.
 * answer completes the screen's latest GATT connection attempt, and bluetoothOff in tearDown
 * clears the BLE singletons so the next test starts unconnected. The binding test reuses the
 * static helpers. The tests cover a full measure-and-sign, retaken and abnormal readings, and a
 * connection that is bound elsewhere or fails.
 */
package com.daldalio.cloudschool.face.temperature.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.liveness.ui.FaceSignActivity;
import com.daldalio.cloudschool.face.liveness.ui.FaceSignActivityTest;
import com.daldalio.cloudschool.face.temperature.observer.BleObserverManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import stubs.device.EmtThermometer;

/**
 * Temperature sign-in: Robolectric's Bluetooth shadows and the thermometer stand-in play the
 * "emtTemperature" device the screen scans for, connects and asks for a reading.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureCheckActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppRepository repository;
    private BluetoothDevice device;

    @Before
    public void setUp() throws Exception {
        repository = FaceSignActivityTest.kioskTeacher();
        device = thermometerNearby();
        // Every test starts with a thermometer that reads 36.5; a test can replace the peer before
        // the screen connects.
        BleManager.peer = new EmtThermometer(36.5f);
    }

    @After
    public void tearDown() {
        bluetoothOff();
        Singletons.drop();
    }

    /** Bluetooth and GPS on, location granted, a thermometer in range (AA:BB:CC:DD:EE:FF) */
    public static BluetoothDevice thermometerNearby() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Media playback is given a 100 ms clip so voice prompts can play; unlike
        // FaceSignActivityTest, this records nothing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(device).setName(EmtThermometer.NAME);
        // The single scan result carries this device at a signal strength of -50, so a scan finds
        // exactly one device with the name the screen looks for.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        return device;
    }

    /** Ends the links and forgets the BLE singletons' state, as a new process would */
    public static void bluetoothOff() {
        BleManager.peer = null;
        BleManager.getInstance().destroy();
        // Idles the main looper after destroy so that whatever destroy queued runs before the
        // fields are cleared.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the stored context and the observer list by reflection drops the previous
        // test's application and screens, which the singletons would otherwise keep across tests.
        ReflectionHelpers.setField(BleManager.getInstance(), "context", null);
        ReflectionHelpers.setField(BleObserverManager.getInstance(), "observers", new ArrayList<>());
    }

    /** The device answers the screen's last connection attempt with its service, or refuses it */
    public static void answer(BluetoothDevice device, boolean accept) {
        // Idles first so the screen's pending connect call has run and registered its GATT object
        // on the device.
        shadowOf(Looper.getMainLooper()).idle();
        List<BluetoothGatt> attempts = shadowOf(device).getBluetoothGatts();
        // Only the newest attempt is answered; GATT objects from earlier attempts are left
        // untouched.
        BluetoothGatt gatt = attempts.get(attempts.size() - 1);
        BluetoothGattService service = EmtThermometer.newService();
        // The service and its notification permission are added before the state change, so once
        // connected the screen can discover the service and enable notifications on the notify
        // characteristic.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(service.getCharacteristic(EmtThermometer.NOTIFY));
        shadowOf(device).simulateGattConnectionChange(accept ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE,
                accept ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED);
    }

    /** The kiosk with temperature on (it sets up BLE), left for a screen it opens */
    static Activity bleKiosk(AppRepository repository) {
        repository.setSignWithTemperatureCheck(true);
        // Builds and resumes the kiosk with temperature on, then pauses it, as it would be after
        // opening another screen.
        return Robolectric.buildActivity(FaceSignActivity.class).setup().pause().get();
    }

    /** The screen as the kiosk opens it for a recognised student */
    private ActivityController<TemperatureCheckActivity> checkScreen() {
        Activity kiosk = bleKiosk(repository);
        StudentContact student = new StudentContact();
        student.setId(1);
        student.setName("测温学生");
        // The screen is started through its own start method and then built from the intent the
        // kiosk recorded, so it gets exactly the extras that start puts in; the student has only
        // an id and a name.
        TemperatureCheckActivity.start(kiosk, student, "https://bos.example/face/a.jpg", "");
        return Robolectric.buildActivity(TemperatureCheckActivity.class, shadowOf(kiosk).getNextStartedActivity()).setup();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the server matches the face by picture content
    public void aRecognisedFaceIsMeasuredAndSignedWithTheTemperature() throws Exception {
        FaceSignActivityTest.student(repository, "赵小刚", Screens.frame(0));
        repository.setSignWithTemperatureCheck(true);
        FaceSignActivity kiosk = Robolectric.buildActivity(FaceSignActivity.class).setup().get();
        Camera camera = ReflectionHelpers.getField(kiosk, "mCamera");
        shadowOf(camera).invokePreviewCallback(Screens.frame(0));
        // With temperature on, a recognised face starts another activity instead of showing a
        // result; the test waits for that intent and then launches it.
        Screens.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity check = Start.launch(shadowOf(app).getNextStartedActivity());
        // Until the device answers, the reading shows the placeholder 00.0 and the state shows
        // connecting.
        assertTrue(Start.screen(check).contains("[你好，赵小刚] [00.0] [℃] [连接中]"));

        answer(device, true);
        Start.run(300);
        // A 36.5 reading is accepted with a 3 s retake countdown, and the sign with this
        // temperature then follows without any tap.
        assertTrue(Start.screen(check).contains("[36.5] [℃] [已连接] [重测体温 (3s)]"));
        Screens.until(() -> Start.screen(check).contains("赵小刚 签到成功"));
        SignRecord record = FaceSignActivityTest.records(repository).get(0);
        assertEquals("赵小刚", record.getStudentName());
        assertEquals(36.5f, record.getTemperature(), 0.001f);
        Start.run(2500);
        // After another 2500 ms the check screen has finished itself.
        assertTrue(check.isFinishing());
    }

    @Test
    public void readingsTooLowAreTakenAgainHighOnesShowAbnormalUnreadableOnesCountAsNone() throws Exception {
        // the device's answers to "gh", one each: too low, abnormal, the highest normal, unreadable
        ArrayDeque<String> answers = new ArrayDeque<>(Arrays.asList("T3530", "T3730", "T3720", "T36.5"));
        // This peer ignores what is written and answers each write with the next queued string; a
        // fifth write would make remove throw NoSuchElementException.
        BleManager.peer = new BleManager.Peer() {
            public UUID notifyUuid() {
                return EmtThermometer.NOTIFY;
            }

            public byte[] answer(UUID written, byte[] value) {
                return answers.remove().getBytes(StandardCharsets.US_ASCII);
            }
        };
        Activity check = checkScreen().get();
        answer(device, true);
        Start.run(200);
        // The first answer is only toasted and measured again, so the screen already shows the
        // second answer as abnormal, with a 5 s countdown.
        assertEquals("体温过低，将重新测量", ShadowToast.getTextOfLatestToast());
        assertTrue(Start.screen(check).contains("[37.3] [℃] [已连接] [体温异常，请复测] [重测体温 (5s)]"));

        Screens.tap(check.getWindow().getDecorView(), "重测体温");
        // The retake uses the third answer, which is shown as normal with the shorter 3 s
        // countdown.
        assertTrue(Start.screen(check).contains("[37.2] [℃] [已连接] [重测体温 (3s)]"));

        Screens.tap(check.getWindow().getDecorView(), "重测体温");
        // The fourth answer can't be read; after 3.5 s the screen is back to the placeholder and
        // the prompt, with neither the retake button nor a next-student countdown.
        Start.run(3500);
        assertTrue(Start.screen(check).contains("[00.0] [℃] [已连接] [请将额头对准测温设备]"));
        assertFalse(Start.screen(check).contains("重测体温"));
        assertFalse(Start.screen(check).contains("下一个("));
    }

    @Test
    public void anotherBoundThermometerOrAFailedConnectionLeavesItUnconnected() throws Exception {
        // Another address is stored as the bound thermometer, so the screen never connects to the
        // device in range: after 31 s no GATT attempt exists and the screen offers to connect.
        repository.saveTemperatureDetectorMac("11:22:33:44:55:66");
        ActivityController<TemperatureCheckActivity> controller = checkScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(Start.screen(controller.get()).contains("[未连接] [测温设备未连接] [去连接]"));
        assertTrue(shadowOf(device).getBluetoothGatts().isEmpty());

        // Clearing the bound address and then pausing and resuming lets the screen connect to the
        // device in range again.
        repository.saveTemperatureDetectorMac("");
        controller.pause().resume();
        // After the first refusal the screen still shows connecting; after 5 s a second attempt is
        // made, and once that is refused too the screen shows unconnected.
        answer(device, false);
        Start.run(200);
        assertTrue(Start.screen(controller.get()).contains("[连接中]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        answer(device, false);
        Start.run(200);
        assertTrue(Start.screen(controller.get()).contains("[未连接] [测温设备未连接] [去连接]"));

        // Tapping the status area opens the device connect screen.
        controller.get().findViewById(R.id.deviceStatusLayout).performClick();
        Start.run(100);
        assertEquals(TemperatureDeviceConnectActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
