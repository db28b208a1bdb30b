/*
 * Custom activity result code for deletion; -2 stays clear of Android's RESULT_OK (-1) and
 * RESULT_CANCELED (0).
 */
package com.daldalio.intelligentschool.face.constant;

public class ResultCode {

    public static final int RESULT_CODE_DELETE = -2; // 删除标识

}
