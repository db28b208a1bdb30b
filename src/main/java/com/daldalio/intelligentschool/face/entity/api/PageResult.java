package com.daldalio.intelligentschool.face.entity.api;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页信息
 */
@Data
public class PageResult implements Serializable {

    /**
     * 总条数
     */
    private int totalCount;
}
