/*
 * Process-wide hub that relays Bluetooth LE scan and connection events to every registered
 * BleObserver. The activity-side code calls the notify methods, and each one loops over the
 * listener list in registration order, calling the matching callback synchronously on the caller's
 * thread. Listeners attach and detach through one method driven by a boolean flag.
 */
package com.daldalio.cloudschool.face.temperature.observer;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class BleObserverManager {

    /**
     * Lazy singleton. The holder class is initialised by the JVM only on first access, and that
     * initialisation runs exactly once.
     */
    public static BleObserverManager getInstance() {
        return ObserverManagerHolder.sObserverManager;
    }

    private static class ObserverManagerHolder {
        private static final BleObserverManager sObserverManager = new BleObserverManager();
    }

    /**
     * A plain list that permits duplicates. Registering the same observer twice makes it receive
     * every event twice, and one unregister call removes only one of the entries.
     */
    private List<BleObserver> observers = new ArrayList<>();

    /**
     * A null observer is ignored in both directions. A register value of false removes the
     * observer, and removing one that was never added does nothing.
     */
    public void registerObserver(BleObserver observer,boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.add(observer);
        }else {
            observers.remove(observer);
        }

    }

    public void notifyScanStarted(boolean success){
        // Observers must not register or unregister from inside a callback, because the for-each
        // iterator over the ArrayList would then throw ConcurrentModificationException.
        for (BleObserver observer: observers){
            observer.onScanStarted(success);
        }
    }

    public void notifyScanning(BleDevice result) {
        for (BleObserver observer: observers){
            observer.onScanning(result);
        }
    }

    public void notifyScanFinished(List<BleDevice> scanResultList){
        for (BleObserver observer: observers){
            observer.onScanFinished(scanResultList);
        }
    }

    public void notifyStartConnect() {
        for (BleObserver observer: observers){
            observer.onStartConnect();
        }
    }

    public void notifyConnectFail(BleDevice bleDevice, BleException exception) {
        for (BleObserver observer: observers){
            observer.onConnectFail(bleDevice,exception);
        }
    }

    public void notifyConnectOrResumeSuccess(BleDevice bleDevice,boolean isFirst) {
        for (BleObserver observer: observers){
            observer.onConnectOrResumeSuccess(bleDevice,isFirst);
        }
    }

    public void notifyDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        for (BleObserver observer: observers){
            observer.onDisConnected(isActiveDisConnected,device,gatt,status);
        }
    }

    public void notifyConnectStatusChanged(ConnectStatusEnum status){
        for (BleObserver observer: observers){
            observer.onConnectStatusChanged(status);
        }
    }


}
