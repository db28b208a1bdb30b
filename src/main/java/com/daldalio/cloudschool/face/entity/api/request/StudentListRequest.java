package com.daldalio.cloudschool.face.entity.api.request;

import com.daldalio.cloudschool.face.entity.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok names the isShowTag accessors isShowTag() and setShowTag(); hasFace and hasRights are
 * boxed, so null stays distinct from false.
 */
@Data
public class StudentListRequest implements Serializable {
  private static final long serialVersionUID = 8458106703931232310L;

  /** campus ids */
  private List<Long> campusIds;
  /** company id */
  private long companyId;
  /** show stu tags */
  private boolean isShowTag;
  /** student name */
  private String name;
  /** phone */
  private String phone;
  /** tags */
  private List<Integer> tagIds;
  /** pageQuery */
  private PageQuery page;

  /** has face */
  private Boolean hasFace;

  /** 权限 */
  private Boolean hasRights;
}
