/*
 * Serializable content for a countdown popup: sign-in success, title and content, a mismatch flag
 * and a face photo URL. Title and content are CharSequence, so styled text fits. The all-args
 * constructor takes the values in declaration order: success, title, content, notMatch, facePhoto.
 */
package com.daldalio.intelligentschool.face.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CountDownPopupData implements Serializable {

    private static final long serialVersionUID = -5180769705412742146L;
    /**
     * 是否签到成功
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
     * 是否不匹配
     */
    private boolean notMatch;
    /**
     * 人脸图片url
     */
    private String facePhoto;
}
