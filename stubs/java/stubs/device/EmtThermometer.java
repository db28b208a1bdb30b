// Stand-in for the "emtTemperature" BLE thermometer, for tests only: nothing in the app sets it.
// Robolectric's Bluetooth shadows play the scan, the connection, the services, the notify switch
// and the write, but send no notifications. A test adds newService() to the shadow GATT and sets
// BleManager.peer to an EmtThermometer; the command "gh" written to it is then answered on the
// notify characteristic with the reading as text: one letter, then hundredths of a degree
// ("T3650" is 36.50 °C).
package stubs.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.clj.fastble.BleManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class EmtThermometer implements BleManager.Peer {

    public static final String NAME = "emtTemperature";
    public static final UUID SERVICE = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E255");
    public static final UUID NOTIFY = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249916");
    public static final UUID WRITE = UUID.fromString("49535343-8841-43F4-A8D4-ECBE347290B3");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** The reading the next "gh" gets, in °C. */
    public float celsius;

    public EmtThermometer(float celsius) {
        this.celsius = celsius;
    }

    /** The thermometer's GATT service: a notify characteristic with its client config, and a write one. */
    public static BluetoothGattService newService() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    @Override
    public UUID notifyUuid() {
        return NOTIFY;
    }

    @Override
    public byte[] answer(UUID written, byte[] value) {
        if (!WRITE.equals(written) || !"gh".equals(new String(value, StandardCharsets.US_ASCII))) {
            return null;
        }
        return ("T" + Math.round(celsius * 100)).getBytes(StandardCharsets.US_ASCII);
    }
}
