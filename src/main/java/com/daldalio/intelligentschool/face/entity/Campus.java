/*
 * A serializable campus record with area id, campus id, name and pinyin, with accessors, equals,
 * hashCode and toString added by Lombok @Data. The two-argument constructor fills only the id and
 * name, leaving areaId and pinyin null.
 */
package com.daldalio.intelligentschool.face.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Campus implements Serializable {

    private static final long serialVersionUID = -6672876174339048448L;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 校区id
     */
    private String campusId;
    /**
     * 校区名
     */
    private String campusName;
    /**
     * 拼音
     */
    private String pinyin;

    public Campus(String campusId, String campusName) {
        this.campusId = campusId;
        this.campusName = campusName;
    }
}
