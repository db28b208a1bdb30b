/*
 * Records one student's face sign-in at a campus: ids and names, time as short and full strings,
 * the face image url, a temperature and an optional sign-in type. Gson fills it from JSON.
 */
package com.daldalio.cloudschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class SignRecord implements Serializable {
    private static final long serialVersionUID = 52848979782853161L;

    private long campusId;
    private String campusName;
    private long companyId;
    private String faceInTime;
    private String faceInFullTime;
    private String faceUrl;
    private long studentId;
    private String studentName;
    /**
     * The JSON key is "temp". Without this mapping Gson would look for "temperature" and leave the
     * field at 0.0.
     */
    @SerializedName("temp")
    private float temperature;
    /**
     * Boxed Integer, so an absent type stays null instead of becoming 0.
     */
    private Integer faceInType;

    @Override
    public String toString() {
        return "SignRecord(campusId=" + this.getCampusId() + ", campusName=" + this.getCampusName() + ", companyId=" + this.getCompanyId() + ", faceInTime=" + this.getFaceInTime() + ", faceInFullTime=" + this.getFaceInFullTime() + ", faceUrl=" + this.getFaceUrl() + ", studentId=" + this.getStudentId() + ", studentName=" + this.getStudentName() + ", temperature=" + this.getTemperature() + ", faceInType=" + this.getFaceInType() + ")";
    }
}
