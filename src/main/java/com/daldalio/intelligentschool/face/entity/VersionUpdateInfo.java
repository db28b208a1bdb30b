/*
 * Describes an available app version, where to download it and whether updating is forced.
 */
package com.daldalio.intelligentschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class VersionUpdateInfo implements Serializable
{
	private static final long	serialVersionUID	= -3006686175643320873L;
	private String				version;
	private int					versionCode;
	private String				downloadUrl;
	private String				describe;
	/**
	 * Gson maps the JSON key isMandatoryUpdate to this field in both directions.
	 */
	@SerializedName(value = "isMandatoryUpdate")
	private boolean				mandatoryUpdate;
}
