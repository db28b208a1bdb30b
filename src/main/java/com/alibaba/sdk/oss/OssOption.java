/*
 * Plain settings holder for an OSS upload. Lombok's @Data gives every field a getter and setter,
 * plus equals, hashCode and toString, so callers fill it one field at a time before uploading.
 */
package com.alibaba.sdk.oss;

import lombok.Data;

/**
 * OSS 上传配置：STS 临时凭证、存储位置和上传回调参数
 */
@Data
public class OssOption {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * 凭证有效期（秒），0 表示使用 OssManager 的默认值
     */
    private long expirationTime;
    private String bucketName;
    private String ossEndPoint;
    private String callbackUrl;
    private String callbackBody;
    private String companyId;
    /**
     * 上传结果地址的前缀
     */
    private String fileUrl;
    private String businessName;
    private String businessType;
    private String attach;
}
