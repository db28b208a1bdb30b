/*
 * Reports whether a staff member, identified by teacher id, is activated, with an accompanying
 * message.
 */
package com.daldalio.cloudschool.face.entity.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class StaffCsStatusResponse implements Serializable {

    private static final long serialVersionUID = 4620908369378815451L;

    private boolean activation;

    private String msg;

    private long teacherId;
}
