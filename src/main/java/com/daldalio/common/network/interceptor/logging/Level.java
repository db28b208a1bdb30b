package com.daldalio.common.network.interceptor.logging;

/**
 * 日志等级
 */
public enum Level {
    /** 请求方法、地址，返回码、耗时 */
    BASIC
}
