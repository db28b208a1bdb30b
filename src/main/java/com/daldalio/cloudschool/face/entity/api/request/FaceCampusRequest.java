/*
 * Carries the campus, company and teacher ids for a face request; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class FaceCampusRequest implements Serializable {
    private static final long serialVersionUID = 4194512959452933356L;
    /**
     * Primitive long, so an id that is never set reads as 0, not null.
     */
    private long campusId;

    private long companyId;

    private long teacherId;
}
