/*
 * Holds the observable visibility, icon and text fields that the connect screen binds to, and
 * recomputes them from each connection status and whether a device is bound. deviceBound is seeded
 * from the saved MAC in the constructor and later updated by the activity through setDeviceBound.
 * Two SingleLiveEvents carry requests back to the activity: a reconnect from the button, and a
 * refresh of the MAC text once connected.
 */
package com.daldalio.intelligentschool.face.temperature.ui;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;

public class TemperatureDeviceConnectViewModel extends BaseBleControlViewModel {
    /**
     * These starting values match what onConnectStatusChanged sets for UNCONNECTED with no bound
     * device, except for deviceStatusText, which starts null.
     */
    public ObservableInt deviceUnconnectedVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt deviceConnectedVisible = new ObservableInt(View.GONE);
    public ObservableInt connectTipVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt boundDeviceVisible = new ObservableInt(View.GONE);
    public ObservableInt connectStatusImageResId = new ObservableInt(R.drawable.icon_device_unconnected_tip);
    public ObservableField<String> deviceStatusText = new ObservableField<>();
    public ObservableField<String> deviceMacText = new ObservableField<>();

    private SingleLiveEvent<Void> reconnectEvent;
    private SingleLiveEvent<Void> updateBoundInfoEvent;
    private boolean deviceBound;

    /**
     * The button only raises the event; the activity decides whether the current status allows a
     * reconnect.
     */
    public BindingCommand onReConnectClicked = new BindingCommand<>(() -> {
        getReconnectEvent().call();
    });

    public TemperatureDeviceConnectViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // Seeded from the saved MAC, where empty means unbound, so the first status update already
        // shows the right section.
        deviceBound = !TextUtils.isEmpty(repository.getTemperatureDetectorMac());
        Log.d("zhou", "deviceBound = " + deviceBound);
    }

    public SingleLiveEvent<Void> getReconnectEvent() {
        // The field is passed into createLiveData and its result is stored back into the same
        // field.
        return reconnectEvent = createLiveData(reconnectEvent);
    }

    public SingleLiveEvent<Void> getUpdateBoundInfoEvent() {
        return updateBoundInfoEvent = createLiveData(updateBoundInfoEvent);
    }

    public void setDeviceBound(boolean deviceBound, ConnectStatusEnum connectStatus) {
        this.deviceBound = deviceBound;

        // While CONNECTED the visibility is left as is, because the CONNECTED case always shows
        // the bound section and hides the tip.
        if (connectStatus != ConnectStatusEnum.CONNECTED) {
            connectTipVisible.set(deviceBound ? View.GONE : View.VISIBLE);
            boundDeviceVisible.set(deviceBound ? View.VISIBLE : View.GONE);
        }
    }

    public void onConnectStatusChanged(ConnectStatusEnum connectStatus) {
        Log.d("zhou", "onConnectStatusChanged1 " +connectStatus.getMessage());

        // Every case sets all four visibility fields, the icon and the status text, so nothing
        // from the previous state stays on screen.
        switch (connectStatus) {
            case UNCONNECTED:
                deviceUnconnectedVisible.set(View.VISIBLE);
                deviceConnectedVisible.set(View.GONE);
                // In UNCONNECTED and CONNECTING the tip and the bound section swap according to
                // deviceBound.
                connectTipVisible.set(deviceBound ? View.GONE : View.VISIBLE);
                boundDeviceVisible.set(deviceBound ? View.VISIBLE : View.GONE);
                connectStatusImageResId.set(R.drawable.icon_device_unconnected_tip);
                deviceStatusText.set("设备未连接");
                break;
            case CONNECTING:
                deviceUnconnectedVisible.set(View.GONE);
                deviceConnectedVisible.set(View.GONE);
                connectTipVisible.set(deviceBound ? View.GONE : View.VISIBLE);
                boundDeviceVisible.set(deviceBound ? View.VISIBLE : View.GONE);
                connectStatusImageResId.set(R.drawable.icon_device_connecting_tip);
                deviceStatusText.set("设备连接中...");
                break;
            case CONNECTED:
                deviceUnconnectedVisible.set(View.GONE);
                deviceConnectedVisible.set(View.VISIBLE);
                // Once connected, the bound section is shown whatever deviceBound says.
                connectTipVisible.set(View.GONE);
                boundDeviceVisible.set(View.VISIBLE);
                connectStatusImageResId.set(R.drawable.icon_device_connected_tip);
                deviceStatusText.set("已连接");
                // Asks the activity to redraw the MAC from the live device.
                getUpdateBoundInfoEvent().call();
                break;
        }
    }
}
