/*
 * Holds the observable visibility, icon and text fields bound to the device connect layout, and
 * maps each ConnectStatusEnum value to one combination of them. A deviceBound flag, seeded from
 * whether a MAC is stored and later set by the activity through setDeviceBound, decides whether
 * the not-bound tip or the bound info panel shows. Two lazily created SingleLiveEvents carry work
 * back to the activity: reconnect button taps, and the request to refresh the MAC text once
 * connected.
 */
package com.daldalio.cloudschool.face.temperature.ui;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;

public class TemperatureDeviceConnectViewModel extends BaseBleControlViewModel {
    //设备未连接界面显示/隐藏
    public ObservableInt deviceUnconnectedVisible = new ObservableInt(View.VISIBLE);
    //设备已连接界面显示/隐藏
    public ObservableInt deviceConnectedVisible = new ObservableInt(View.GONE);
    //设备未绑定提示文字展示/隐藏
    public ObservableInt connectTipVisible = new ObservableInt(View.VISIBLE);
    //设备绑定信息展示/隐藏
    public ObservableInt boundDeviceVisible = new ObservableInt(View.GONE);
    //连接状态图标资源ID
    public ObservableInt connectStatusImageResId = new ObservableInt(R.drawable.icon_device_unconnected_tip);
    //连接状态描述
    public ObservableField<String> deviceStatusText = new ObservableField<>();
    //设备MAC地址
    public ObservableField<String> deviceMacText = new ObservableField<>();
    //重新连接设备
    public BindingCommand onReConnectClicked = new BindingCommand<>(() -> {
        // The tap only raises an event; the activity decides whether to act on it.
        getReconnectEvent().call();
    });
    /**
     * Kept so that UNCONNECTED and CONNECTING can choose between the tip panel and the bound info
     * panel.
     */
    private boolean deviceBound;
    private SingleLiveEvent<Void> reconnectEvent;

    public SingleLiveEvent<Void> getReconnectEvent() {
        // Access the event through this getter: the field holds whatever createLiveData returned
        // and is null before the first call.
        return reconnectEvent = createLiveData(reconnectEvent);
    }

    private SingleLiveEvent<Void> updateBoundInfoEvent;

    public SingleLiveEvent<Void> getUpdateBoundInfoEvent() {
        return updateBoundInfoEvent = createLiveData(updateBoundInfoEvent);
    }

    public TemperatureDeviceConnectViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Seeded from the stored MAC so that status changes arriving before the activity's switch
        // sync already reflect a saved binding.
        deviceBound = !TextUtils.isEmpty(model.getTemperatureDetectorMac());
        Log.d("zhou","deviceBound = " + deviceBound);
    }

    public void setDeviceBound(boolean bound, ConnectStatusEnum connectStatusEnum) {
        this.deviceBound = bound;
        // During CONNECTED, the visibility pair is left to onConnectStatusChanged. For example,
        // bound true while UNCONNECTED gives tip GONE and bound info VISIBLE.
        if (connectStatusEnum != ConnectStatusEnum.CONNECTED) {
            connectTipVisible.set(bound ? View.GONE : View.VISIBLE);
            boundDeviceVisible.set(bound ? View.VISIBLE : View.GONE);
        }
    }

    public void onConnectStatusChanged(ConnectStatusEnum connectStatusEnum) {
        Log.d("zhou","onConnectStatusChanged1 "+connectStatusEnum.getMessage());
        // Each case sets all six display fields; any other status falls to default and leaves them
        // unchanged.
        switch (connectStatusEnum) {
            case UNCONNECTED:
                deviceUnconnectedVisible.set(View.VISIBLE);
                deviceConnectedVisible.set(View.GONE);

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
                connectTipVisible.set(View.GONE);
                boundDeviceVisible.set(deviceBound ? View.VISIBLE : View.VISIBLE);

                connectStatusImageResId.set(R.drawable.icon_device_connected_tip);
                deviceStatusText.set("已连接");
                // Asks the activity to show the live device's MAC in place of the stored one.
                getUpdateBoundInfoEvent().call();
                break;
            default:
                break;
        }
    }
}
