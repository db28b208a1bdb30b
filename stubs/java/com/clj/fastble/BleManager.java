// Stand-in for FastBle's BleManager (com.clj.fastble), written from this app's calls. It drives
// android.bluetooth: an LE scan filtered by the scan rule's names/MAC and stopped after its
// timeout, a GATT connection (timeout and retries as set), notify, write and disconnect, and it
// reports to the callbacks on the main thread. Under Robolectric the Bluetooth shadows play the
// device; they send no notifications, so a test may set {@link #peer} to answer writes.
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BleManager {

    private static final String TAG = "BleManager";
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    /**
     * Test setting, null in the app: the far end of the link where the platform has no device.
     * It is told each successful write and may answer with a notification.
     */
    public static Peer peer;

    public interface Peer {
        /** The notifying characteristic the answer comes on. */
        UUID notifyUuid();

        /** The answer to bytes written to a characteristic, or null for none. */
        byte[] answer(UUID written, byte[] value);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Links by MAC, oldest first. */
    private final Map<String, Link> links = new LinkedHashMap<>();
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean log;
    private int maxConnectCount = 7;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;
    private ScanCallback scanCallback;
    private Runnable scanFinish;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public Context getContext() {
        return context;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setMaxConnectCount(int count) {
        maxConnectCount = count;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(long time) {
        operateTimeout = time;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public void scan(BleScanCallback callback) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || scanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        List<BleDevice> found = new ArrayList<>();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                String mac = result.getDevice().getAddress();
                String name = result.getDevice().getName();
                if (name == null && result.getScanRecord() != null) {
                    name = result.getScanRecord().getDeviceName();
                }
                log("scan " + name + " " + mac);
                if (!scanRule.accepts(name, mac) || contains(found, mac)) {
                    return;
                }
                BleDevice device = new BleDevice(result.getDevice());
                found.add(device);
                ScanCallback self = this;
                // Dropped if the scan was cancelled before it ran.
                handler.post(() -> {
                    if (scanCallback == self) {
                        callback.onScanning(device);
                    }
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed " + errorCode);
                cancelScan();
            }
        };
        scanFinish = () -> {
            scanner.stopScan(scanCallback);
            scanCallback = null;
            callback.onScanFinished(found);
        };
        List<ScanFilter> filters = null;
        if (scanRule.getServiceUuids() != null && scanRule.getServiceUuids().length > 0) {
            filters = new ArrayList<>();
            for (UUID uuid : scanRule.getServiceUuids()) {
                filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        callback.onScanStarted(true);
        scanner.startScan(filters, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        handler.postDelayed(scanFinish, scanRule.getScanTimeOut());
    }

    /** Stops a running scan; its onScanFinished follows on the main thread. */
    public void cancelScan() {
        if (scanCallback != null) {
            handler.removeCallbacks(scanFinish);
            handler.post(scanFinish);
        }
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        // Over the limit the oldest link is dropped.
        while (!links.isEmpty() && links.size() >= maxConnectCount) {
            links.values().iterator().next().disconnect();
        }
        Link link = new Link(bleDevice, callback);
        links.put(bleDevice.getMac(), link);
        callback.onStartConnect();
        link.open();
    }

    public boolean isConnected(BleDevice bleDevice) {
        Link link = links.get(bleDevice.getMac());
        return link != null && link.connected;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Link link : links.values()) {
            if (link.connected) {
                devices.add(link.device);
            }
        }
        return devices;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Link link = links.get(bleDevice.getMac());
        return link == null ? null : link.gatt;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Link link = connectedLink(bleDevice);
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, notifyUuid);
        BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CONFIG);
        // Support is judged here by the client configuration descriptor being present, not by the
        // notify property as in FastBle. A device that is not connected also lands here, with the
        // same message, where FastBle reports it as not connected.
        if (descriptor == null || !link.gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        link.notifyCallbacks.put(characteristic.getUuid(), callback);
        link.pendingNotify = callback;
        if (!link.gatt.writeDescriptor(descriptor)) {
            link.endNotify(new BleException(BleException.ERROR_CODE_GATT, "gatt writeDescriptor fail"));
            return;
        }
        handler.postDelayed(link.operateTimeout, operateTimeout);
    }

    public boolean stopNotify(BleDevice bleDevice, String serviceUuid, String notifyUuid) {
        Link link = connectedLink(bleDevice);
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, notifyUuid);
        if (characteristic == null || !link.gatt.setCharacteristicNotification(characteristic, false)) {
            return false;
        }
        link.notifyCallbacks.remove(characteristic.getUuid());
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            return true;
        }
        descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return link.gatt.writeDescriptor(descriptor);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        Link link = connectedLink(bleDevice);
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, writeUuid);
        // Only a missing characteristic fails here. FastBle also fails a characteristic whose
        // properties allow neither write nor write without response.
        if (characteristic == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        // The data goes out in a single write and success reports packet 1 of 1. FastBle's default
        // write splits the data into 20-byte packets and reports each one.
        characteristic.setValue(data);
        link.pendingWrite = callback;
        if (!link.gatt.writeCharacteristic(characteristic)) {
            link.endWrite(null, new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail"));
            return;
        }
        handler.postDelayed(link.operateTimeout, operateTimeout);
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) {
            link.disconnect();
        }
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    private Link connectedLink(BleDevice bleDevice) {
        Link link = links.get(bleDevice.getMac());
        return link != null && link.connected ? link : null;
    }

    private static BluetoothGattCharacteristic characteristic(Link link, String serviceUuid, String uuid) {
        BluetoothGattService service = link == null ? null : link.gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(uuid));
    }

    private static boolean contains(List<BleDevice> devices, String mac) {
        for (BleDevice device : devices) {
            if (device.getMac().equals(mac)) {
                return true;
            }
        }
        return false;
    }

    private void log(String message) {
        if (log) {
            Log.d(TAG, message);
        }
    }

    /** One GATT connection; platform callbacks are handed to the main thread. */
    private class Link extends BluetoothGattCallback {

        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        int retries = reConnectCount;
        BluetoothGatt gatt;
        boolean connected;
        BleNotifyCallback pendingNotify;
        BleWriteCallback pendingWrite;
        final Runnable connectTimeout = () -> fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"), 0);
        final Runnable operateTimeout = () -> {
            BleException timeout = new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!");
            endNotify(timeout);
            endWrite(null, timeout);
        };

        Link(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void open() {
            gatt = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this);
            handler.postDelayed(connectTimeout, connectOverTime);
        }

        /** A connection attempt that did not come up: retry while retries are left. */
        void fail(BleException exception, int status) {
            log("connect failed " + device.getMac() + " " + status);
            handler.removeCallbacks(connectTimeout);
            gatt.close();
            if (retries-- > 0) {
                handler.postDelayed(this::open, reConnectInterval);
            } else {
                links.remove(device.getMac());
                callback.onConnectFail(device, exception);
            }
        }

        void disconnect() {
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(operateTimeout);
            links.remove(device.getMac());
            gatt.disconnect();
            gatt.close();
            if (connected) {
                connected = false;
                handler.post(() -> callback.onDisConnected(true, device, gatt, 0));
            }
        }

        void endNotify(BleException exception) {
            BleNotifyCallback notifyCallback = pendingNotify;
            if (notifyCallback == null) {
                return;
            }
            pendingNotify = null;
            handler.removeCallbacks(operateTimeout);
            if (exception == null) {
                notifyCallback.onNotifySuccess();
            } else {
                notifyCallbacks.values().remove(notifyCallback);
                notifyCallback.onNotifyFailure(exception);
            }
        }

        void endWrite(byte[] written, BleException exception) {
            BleWriteCallback writeCallback = pendingWrite;
            if (writeCallback == null) {
                return;
            }
            pendingWrite = null;
            handler.removeCallbacks(operateTimeout);
            if (exception == null) {
                writeCallback.onWriteSuccess(1, 1, written);
            } else {
                writeCallback.onWriteFailure(exception);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (links.get(device.getMac()) != this) {
                    return;
                }
                log("connection " + device.getMac() + " " + status + " " + newState);
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (!g.discoverServices()) {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "GattException { discoverServices fail }"), status);
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connected = false;
                        links.remove(device.getMac());
                        g.close();
                        callback.onDisConnected(false, device, g, status);
                    } else {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "GattException { status=" + status + " }"), status);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                if (links.get(device.getMac()) != this || connected) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    g.disconnect();
                    fail(new BleException(BleException.ERROR_CODE_GATT, "GattException { status=" + status + " }"), status);
                    return;
                }
                handler.removeCallbacks(connectTimeout);
                connected = true;
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> endNotify(status == BluetoothGatt.GATT_SUCCESS ? null
                    : new BleException(BleException.ERROR_CODE_GATT, "GattException { status=" + status + " }")));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] written = characteristic.getValue();
            handler.post(() -> {
                boolean success = status == BluetoothGatt.GATT_SUCCESS;
                endWrite(written, success ? null : new BleException(BleException.ERROR_CODE_GATT, "GattException { status=" + status + " }"));
                Peer far = peer;
                byte[] answer = success && far != null ? far.answer(characteristic.getUuid(), written) : null;
                BluetoothGattCharacteristic notifying = answer == null ? null : characteristic.getService().getCharacteristic(far.notifyUuid());
                if (notifying != null) {
                    notifying.setValue(answer);
                    onCharacteristicChanged(g, notifying);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            handler.post(() -> {
                BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid());
                if (notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(value);
                }
            });
        }
    }
}
