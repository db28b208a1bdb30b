/*
 * The three Bluetooth connection states of the thermometer, each with the fixed label text that
 * getMessage returns.
 */
package com.daldalio.intelligentschool.face.temperature.enumeration;

/**
 * 体温计蓝牙连接状态
 */
public enum ConnectStatusEnum {
    UNCONNECTED("未连接"),
    CONNECTING("连接中"),
    CONNECTED("已连接");

    private final String message;

    ConnectStatusEnum(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
