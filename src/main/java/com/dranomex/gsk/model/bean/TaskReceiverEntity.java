/*
 * Wraps a project user as a candidate task receiver, with a selection flag and a sort position. It
 * derives a numeric job code from the user's job type name. JOB_TYPE_CODES maps the job titles to
 * the codes 1 through 8 and is filled once in the static block. Any title not in the map resolves
 * to ROLE_OTHER.
 */
package com.dranomex.gsk.model.bean;

import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TaskReceiverEntity implements Serializable {

  private static final long serialVersionUid = -9192185337879418897L;

  /**
   * Public, static and mutable: entries put here from elsewhere change what resolveJobCode returns
   * for every instance created afterwards.
   */
  public static Map<String, Integer> JOB_TYPE_CODES = new HashMap<String, Integer>();

  /** 项目经理 */
  public static final int ROLE_PROJECT_MANAGER = 1;
  /** 生产经理 */
  public static final int ROLE_PRODUCTION_MANAGER = 2;

  /** 其他人员 */
  public static final int ROLE_OTHER = 8;

  static {
    JOB_TYPE_CODES.put("项目经理", ROLE_PROJECT_MANAGER);
    JOB_TYPE_CODES.put("生产经理", ROLE_PRODUCTION_MANAGER);
    JOB_TYPE_CODES.put("技术员", 3);
    JOB_TYPE_CODES.put("施工员", 4);
    JOB_TYPE_CODES.put("安全员", 5);
    JOB_TYPE_CODES.put("质量员", 6);
    JOB_TYPE_CODES.put("商务经理", 7);
    JOB_TYPE_CODES.put("其他", ROLE_OTHER);

  }

  private boolean selected;
  private int jobCode ;
  private PbPrjUser user;
  private int sortOrder;

  public TaskReceiverEntity(boolean selected, PbPrjUser user, int sortOrder) {
    super();
    this.selected = selected;
    this.user = user;

    this.sortOrder = sortOrder;
    // Requires a non-null user. The code is computed once here; setUser does not recompute it, but
    // setJobCode can override it.
    this.jobCode = resolveJobCode(user.getJobType());
  }

  public int resolveJobCode(String jobName) {
    // Checking containsKey before get avoids unboxing a missing entry. For example 技术员 gives 3,
    // while a null or unmapped title falls through and gives 8.
    if(JOB_TYPE_CODES.containsKey(jobName)){
      return JOB_TYPE_CODES.get(jobName);
    }
    return ROLE_OTHER;
  }

  public void setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  public void setUser(PbPrjUser user) {
    this.user = user;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return selected;
  }

  public int getSortOrder() {
    return sortOrder;
  }

  public void setJobCode(int jobCode) {
    this.jobCode = jobCode;
  }

  public PbPrjUser getUser() {
    return user;
  }

  public int getJobCode() {
    return jobCode;
  }


}
