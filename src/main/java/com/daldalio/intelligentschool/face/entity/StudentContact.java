/*
 * Pairs a student's id and name in a serializable Lombok bean.
 */
package com.daldalio.intelligentschool.face.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class StudentContact implements Serializable
{
	private static final long	serialVersionUID	= 2688122505393170154L;
	private String				studentId;
	private String				studentName;
}
