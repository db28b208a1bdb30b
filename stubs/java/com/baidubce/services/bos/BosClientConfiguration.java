// Stand-in for the BOS Android SDK (com.baidubce): where BosClient sends and with which keys.
package com.baidubce.services.bos;

import com.baidubce.auth.DefaultBceCredentials;

public class BosClientConfiguration {

    private String endpoint;
    private DefaultBceCredentials credentials;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public DefaultBceCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(DefaultBceCredentials credentials) {
        this.credentials = credentials;
    }
}
