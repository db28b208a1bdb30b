/*
 * Defines a deletion result code, -2, distinct from Activity.RESULT_OK (-1) and RESULT_CANCELED
 * (0).
 */
package com.daldalio.cloudschool.face.constant;

public class ResultCode {

    /**
     * 删除结果码
     */
    public static final int RESULT_CODE_DELETE = -2;
}
