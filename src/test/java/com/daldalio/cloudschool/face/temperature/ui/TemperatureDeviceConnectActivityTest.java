/*
 * Robolectric test of the thermometer binding screen, reusing the kiosk teacher from
 * FaceSignActivityTest and the Bluetooth helpers from TemperatureCheckActivityTest. The screen is
 * opened from a kiosk with temperature on and connects to the device in range. Its switch stores
 * that device's address in the repository or clears it. tearDown clears the BLE singletons before
 * dropping the other singletons, so no link survives into the next test.
 */
package com.daldalio.cloudschool.face.temperature.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.liveness.ui.FaceSignActivityTest;
import com.daldalio.intelligentschool.face.widget.SwitchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binding the thermometer, over the Bluetooth shadows as in TemperatureCheckActivityTest. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureDeviceConnectActivityTest {

    @After
    public void tearDown() {
        TemperatureCheckActivityTest.bluetoothOff();
        Singletons.drop();
    }

    @Test
    public void theSwitchBindsTheConnectedThermometerAndUnbindsIt() throws Exception {
        AppRepository repository = FaceSignActivityTest.kioskTeacher();
        BluetoothDevice device = TemperatureCheckActivityTest.thermometerNearby();
        Activity kiosk = TemperatureCheckActivityTest.bleKiosk(repository);
        TemperatureDeviceConnectActivity.start(kiosk);
        Activity screen = Start.launch(shadowOf(kiosk).getNextStartedActivity());
        assertTrue(Start.screen(screen).contains("[设备连接中...] [连接步骤]"));
        TemperatureCheckActivityTest.answer(device, true);
        Start.run(200);
        assertTrue(Start.screen(screen).contains("[已连接] [已绑定设备] [AA:BB:CC:DD:EE:FF]"));
        SwitchView bound = screen.findViewById(R.id.switchView);
        // A connected device is not bound until the switch is turned on; turning it on stores the
        // connected device's address.
        assertFalse(bound.isOpened());
        bound.performClick();
        assertTrue(bound.isOpened());
        assertEquals("AA:BB:CC:DD:EE:FF", repository.getTemperatureDetectorMac());

        // A disconnect reported with GATT success still counts as lost: the screen offers to
        // reconnect and keeps showing the bound address.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        Start.run(200);
        assertTrue(Start.screen(screen).contains("[设备未连接] [重新连接] [已绑定设备] [AA:BB:CC:DD:EE:FF]"));
        // Reconnecting makes a new GATT attempt, and answer completes it because answer always
        // picks the newest attempt.
        Screens.tap(screen.getWindow().getDecorView(), "重新连接");
        assertTrue(Start.screen(screen).contains("[设备连接中...]"));
        TemperatureCheckActivityTest.answer(device, true);
        Start.run(200);
        assertTrue(Start.screen(screen).contains("[已连接]"));

        bound.performClick();
        assertFalse(bound.isOpened());
        // Turning the switch off stores an empty string, not null, as the bound address.
        assertEquals("", repository.getTemperatureDetectorMac());
    }
}
