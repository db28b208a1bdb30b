// Stand-in for FastBle (com.clj.fastble): which devices a scan reports, and for how long.
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {

    private UUID[] serviceUuids;
    private String[] deviceNames;
    private boolean fuzzy;
    private String deviceMac;
    private boolean autoConnect;
    private long scanTimeOut = 10000;

    public UUID[] getServiceUuids() {
        return serviceUuids;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /** An empty MAC or name list lets every device through; fuzzy names match as substrings. */
    public boolean accepts(String name, String mac) {
        if (deviceMac != null && !deviceMac.isEmpty() && !deviceMac.equalsIgnoreCase(mac)) {
            return false;
        }
        if (deviceNames == null || deviceNames.length == 0) {
            return true;
        }
        for (String deviceName : deviceNames) {
            if (name != null && (fuzzy ? name.contains(deviceName) : name.equals(deviceName))) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {

        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.deviceNames = names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            config.deviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        /**
         * build() hands back the same config on every call, so Builder setters called after it
         * change configs already built; FastBle's build() creates a new config each time.
         */
        public BleScanRuleConfig build() {
            return config;
        }
    }
}
