package com.baidubce.services.bos;

import lombok.Data;

/**
 * BOS 上传配置：访问凭证（有 securityToken 时为 STS 临时凭证）和存储位置
 */
@Data
public class BosOption {
    private String accessKey;
    private String secretKey;
    private String securityToken;
    /**
     * 凭证有效期（秒），0 表示使用 BosManager 的默认值
     */
    private long expirationTime;
    private String bucketName;
    private String endPoint;
}
