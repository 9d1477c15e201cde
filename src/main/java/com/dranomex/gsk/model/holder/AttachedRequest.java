/*
 * Couples a request attachment with a piece of text. Both are public fields, so direct assignment
 * and the setters update the same values.
 */
package com.dranomex.gsk.model.holder;

import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;

public class AttachedRequest {

  public PbGskReq.PbReqAttach attach;
  public String text;

  public PbReqAttach getAttach() {
    return attach;
  }

  public void setAttach(PbReqAttach attach) {
    this.attach = attach;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
