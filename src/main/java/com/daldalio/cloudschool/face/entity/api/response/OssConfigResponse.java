/*
 * Holds credentials, bucket and region, and callback settings for an OSS upload; Lombok @Data
 * supplies accessors.
 */
package com.daldalio.cloudschool.face.entity.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class OssConfigResponse implements Serializable {

    private static final long serialVersionUID = 6045864327119886995L;

    private String accessKeyId;

    private String accessKeySecret;

    private String bucketName;

    private String businessName;

    private String callbackBody;

    private String callbackUrl;

    private String channel;

    private String endpoint;

    /**
     * Expiration stays a plain string, so nothing here parses it as a date or checks its range.
     */
    private String expiration;

    private String fileUrl;

    private String region;

    private String securityToken;

    private String uuid;

    private String webCallbackBody;
}
