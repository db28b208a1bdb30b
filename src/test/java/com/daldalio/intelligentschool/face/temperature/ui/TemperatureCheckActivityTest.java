/*
 * Tests the W1 temperature flow on the WEST campus, where liveness and temperature are both on. A
 * live face hands over to TemperatureCheckActivity, which reads the stub thermometer and signs in;
 * the connect page binds and unbinds the thermometer's MAC. setUp places the device nearby, logs
 * in, sets BleManager.peer to an EmtThermometer and then calls init. Helpers from the other
 * module's test supply the Bluetooth device and its reply, and drop turns Bluetooth off before
 * resetting the session.
 */
package com.daldalio.intelligentschool.face.temperature.ui;

import static com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckActivityTest.answer;
import static com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckActivityTest.bluetoothOff;
import static com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckActivityTest.thermometerNearby;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.hardware.Camera;

import com.clj.fastble.BleManager;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.liveness.ui.FaceSignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import stubs.device.EmtThermometer;

/** W1 temperature sign and thermometer binding on the campus with liveness and temperature on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemperatureCheckActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothDevice thermometer;
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        thermometer = thermometerNearby();
        repository = W1Session.kiosk(W1Session.WEST);
        Screens.grantCameraAndStorage();
        // The 36.5 set here is the reading the sign flow later shows as [36.5].
        BleManager.peer = new EmtThermometer(36.5f);
        BleManager.getInstance().init(app);
    }

    @After
    public void drop() {
        bluetoothOff();
        W1Session.drop();
    }

    @Test
    public void aLiveFaceThenTheThermometerReadingSignsIn() throws Exception {
        // Student 6202 is enrolled with frame 1, the same frame pushed below, so the face matches.
        W1Session.enrol("6202", Screens.frame(1));
        FaceSignActivity sign = Robolectric.buildActivity(FaceSignActivity.class).setup().get();
        // 西校区开着活体：这一轮是活体检测
        assertNotNull(ReflectionHelpers.getField(sign, "mILivenessStrategy"));
        shadowOf((Camera) ReflectionHelpers.getField(sign, "mCamera")).invokePreviewCallback(Screens.frame(1));
        // peek waits for the started activity without taking the intent, which
        // getNextStartedActivity then takes.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TemperatureCheckActivity.class.getName(), next.getComponent().getClassName());

        // Launched from the captured intent, so the page gets whatever extras the face step set.
        Activity check = Start.launch(next);
        // With true the thermometer answers; the reading, the greeting and the sign result then
        // appear in that order, and the page finishes itself.
        answer(thermometer, true);
        until(() -> Start.screen(check).contains("[36.5]"));
        assertTrue(Start.screen(check).contains("[你好，周二二]"));
        until(() -> Start.screen(check).contains("[周二二 签到成功]"));
        until(check::isFinishing);
    }

    @Test
    public void theConnectedThermometerIsBoundAndUnbound() throws Exception {
        // Opened directly, without a face step, to test binding alone.
        Activity connectPage = Start.launch(new Intent(app, TemperatureDeviceConnectActivity.class));
        answer(thermometer, true);
        until(() -> Start.screen(connectPage).contains("[已连接]"));
        assertTrue(Start.screen(connectPage).contains("[AA:BB:CC:DD:EE:FF]"));

        // The first click stores the connected device's MAC; the second clears it to an empty
        // string.
        connectPage.findViewById(R.id.switchView).performClick();
        assertEquals("AA:BB:CC:DD:EE:FF", repository.getTemperatureDetectorMac());
        connectPage.findViewById(R.id.switchView).performClick();
        assertEquals("", repository.getTemperatureDetectorMac());
    }
}
