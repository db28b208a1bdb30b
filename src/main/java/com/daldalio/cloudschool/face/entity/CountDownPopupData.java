/*
 * Serializable Lombok data holder for a popup's outcome: success and mismatch flags, a face photo
 * string, and title and content held as CharSequence so styled text can be stored, not only plain
 * strings.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class CountDownPopupData implements Serializable {

    private static final long serialVersionUID = -5180769705412742146L;
    /**
     * 是否成功
     */
    private boolean success;
    /**
     * 标题
     */
    private CharSequence title;
    /**
     * 内容
     */
    private CharSequence content;
    /**
     * 人脸是否比对不一致
     */
    private boolean notMatch;
    /**
     * 人脸图片
     */
    private String facePhoto;
}
