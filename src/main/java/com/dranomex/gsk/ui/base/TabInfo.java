package com.dranomex.gsk.ui.base;

import android.content.Intent;

/**
 * Plain mutable holder for one tab's name, count, position and content Intent, each with a getter
 * and a setter.
 */
public class TabInfo {

  private String name;
  private int count;
  private int position;
  private Intent intent;
  
  /**
   * The constructor stores all four values as given, with no checks, so name and intent may be
   * null.
   */
  public TabInfo(String name, int count, int position, Intent intent) {
    this.name = name;
    this.count = count;
    this.position = position;
    this.intent = intent;
  }

  public String getName() {
    return name;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setIntent(Intent intent) {
    this.intent = intent;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getCount() {
    return count;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getPosition() {
    return position;
  }

  public Intent getIntent() {
    return intent;
  }
}
