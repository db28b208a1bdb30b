/*
 * Picks a campus within a company by their two ids; both fields start as null.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class FaceCampusRequest implements Serializable {

    private static final long serialVersionUID = -1897704032326686956L;

    private String campusId;

    private String companyId;


}
