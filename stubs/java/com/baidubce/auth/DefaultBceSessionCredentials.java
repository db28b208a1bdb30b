// Stand-in for the BOS Android SDK (com.baidubce): temporary (STS) credentials.
package com.baidubce.auth;

public class DefaultBceSessionCredentials extends DefaultBceCredentials {

    private final String sessionToken;

    public DefaultBceSessionCredentials(String accessKeyId, String secretKey, String sessionToken) {
        super(accessKeyId, secretKey);
        this.sessionToken = sessionToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
