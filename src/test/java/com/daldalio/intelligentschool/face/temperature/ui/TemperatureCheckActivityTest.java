package com.daldalio.intelligentschool.face.temperature.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.content.Intent;
import android.hardware.Camera;
import android.location.LocationManager;

import com.clj.fastble.BleManager;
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
        repository = W1Session.kiosk(W1Session.WEST);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        thermometer = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(thermometer).setName(EmtThermometer.NAME);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(thermometer, null, -50, 0));
        BleManager.peer = new EmtThermometer(36.5f);
        BleManager.getInstance().init(app);
    }

    @After
    public void drop() {
        BleManager.getInstance().destroy();
        BleManager.peer = null;
        W1Session.drop();
    }

    /** The scan has found the thermometer: its GATT comes up with the thermometer's service. */
    private void connect() {
        shadowOf(getMainLooper()).idle();
        BluetoothGatt gatt = shadowOf(thermometer).getBluetoothGatts().get(0);
        BluetoothGattService service = EmtThermometer.newService();
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(service.getCharacteristic(EmtThermometer.NOTIFY));
        shadowOf(thermometer).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aLiveFaceThenTheThermometerReadingSignsIn() throws Exception {
        W1Session.enrol("6202", W1Session.frame(1));
        FaceSignActivity sign = Robolectric.buildActivity(FaceSignActivity.class).setup().get();
        // 西校区开着活体：这一轮是活体检测
        assertNotNull(ReflectionHelpers.getField(sign, "mILivenessStrategy"));
        shadowOf((Camera) ReflectionHelpers.getField(sign, "mCamera")).invokePreviewCallback(W1Session.frame(1));
        assertTrue(W1Session.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TemperatureCheckActivity.class.getName(), next.getComponent().getClassName());

        Activity check = Start.launch(next);
        connect();
        assertTrue(W1Session.until(() -> Start.screen(check).contains("[36.5]")));
        assertTrue(Start.screen(check).contains("[你好，周二二]"));
        assertTrue(W1Session.until(() -> Start.screen(check).contains("[周二二 签到成功]")));
        assertTrue(W1Session.until(check::isFinishing));
    }

    @Test
    public void theConnectedThermometerIsBoundAndUnbound() throws Exception {
        Activity connectPage = Start.launch(new Intent(app, TemperatureDeviceConnectActivity.class));
        connect();
        assertTrue(Start.screen(connectPage), W1Session.until(() -> Start.screen(connectPage).contains("[已连接]")));
        assertTrue(Start.screen(connectPage).contains("[AA:BB:CC:DD:EE:FF]"));

        connectPage.findViewById(R.id.switchView).performClick();
        assertEquals("AA:BB:CC:DD:EE:FF", repository.getTemperatureDetectorMac());
        connectPage.findViewById(R.id.switchView).performClick();
        assertEquals("", repository.getTemperatureDetectorMac());
    }
}
