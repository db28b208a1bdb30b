/*
 * Holds the credentials, endpoint and bucket for BOS storage access, read from snake_case JSON
 * keys; Lombok @Data supplies accessors.
 */
package com.daldalio.cloudschool.face.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Bos配置
 */
@Data
public class BosConfigResponse implements Serializable {

    private static final long serialVersionUID = 7132964729104714326L;

    @SerializedName("access_key_id")
    private String accessKeyId;

    @SerializedName("bos_endpoint")
    private String bosEndpoint;

    @SerializedName("bucket_name")
    private String bucketName;

    @SerializedName("secret_access_key")
    private String secretAccessKey;

    @SerializedName("session_token")
    private String sessionToken;
}
