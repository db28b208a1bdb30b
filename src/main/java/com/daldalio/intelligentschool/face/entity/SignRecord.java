/*
 * Holds one face sign-in record as a serializable bean whose accessors, equals, hashCode and
 * toString come from Lombok.
 */
package com.daldalio.intelligentschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class SignRecord implements Serializable
{
	private static final long	serialVersionUID	= -3867332312531066924L;
	private String				campusId;
	private String				campusName;
	private String				companyId;
	private String				faceInTime;
	private String				faceInFullTime;
	private String				faceUrl;
	private String				studentId;
	private String				studentName;
	/**
	 * Gson reads this from either temperature or temp in JSON, but always writes temperature.
	 */
	@SerializedName(value = "temperature", alternate = { "temp" })
	private float				temperature;
	private Integer				faceInType;
}
