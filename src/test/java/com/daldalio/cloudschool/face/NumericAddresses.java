package com.daldalio.cloudschool.face;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Robolectric's own shadow of libcore's InetAddressUtils looks a host name up and so takes every
 * name it can resolve (here all of them, through the tests' hosts file) for a numeric address; the
 * OSS SDK then refuses its https endpoint as an IP. As on a device, only a literal address is one.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
public class NumericAddresses {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        try {
            return address.matches("\\d+(\\.\\d+){3}|.*:.*") ? InetAddress.getByName(address) : null;
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
