// Stand-in for the BOS Android SDK (com.baidubce): an object's user metadata (x-bce-meta-*).
package com.baidubce.services.bos.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectMetadata {

    private final Map<String, String> userMetadata = new LinkedHashMap<>();

    public void addUserMetadata(String key, String value) {
        userMetadata.put(key, value);
    }

    public String getUserMetaDataOf(String key) {
        return userMetadata.get(key);
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }
}
