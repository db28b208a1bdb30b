/*
 * Response holding storage access credentials and location: key id, secret key, session token,
 * endpoint and bucket name.
 */
package com.daldalio.intelligentschool.face.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class BosConfigResponse implements Serializable {
    private static final long serialVersionUID = -1596633679252903473L;

    /**
     * Gson reads and writes each field under the snake_case JSON key given here, so renaming a
     * Java field leaves the JSON format unchanged.
     */
    @SerializedName(value = "access_key_id")
    private String accessKeyId;
    @SerializedName(value = "bos_endpoint")
    private String bosEndpoint;
    @SerializedName(value = "bucket_name")
    private String bucketName;
    @SerializedName(value = "secret_access_key")
    private String secretAccessKey;
    @SerializedName(value = "session_token")
    private String sessionToken;
}
