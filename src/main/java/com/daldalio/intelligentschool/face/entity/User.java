/*
 * Holds a user's account, company, contact and face campus details in a serializable Lombok bean.
 */
package com.daldalio.intelligentschool.face.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class User implements Serializable
{
	private static final long	serialVersionUID	= -8416531181522368429L;
	private String				userId;
	private String				companyId;
	private String				companyName;
	private String				userName;
	private String				nickName;
	private String				name;
	/**
	 * sex and userType are primitive ints, so absent values read as 0, not null.
	 */
	private int					sex;
	private String				phone;
	private int					userType;
	private String				photo;
	private String				faceCampusId;
	private String				faceCampusName;
}
