/*
 * Models one file in a file list, built from either a local path or a PbPrjBaseFile record. The
 * path constructor starts the item at TYPE_LOCAL and reads its size from disk. The record
 * constructor and setFile set TYPE_PROJECT_FILE and copy name, size, icon and info from the
 * record. Icons come from the name's extension through getFileIcon. A TaskHandler can be attached
 * and read back through the accessor pair.
 */
package com.dranomex.gsk.model.bean;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.ui.activity.project.ProjectConstant;

import java.io.File;

public class FileItem {
  /**
   * These are the codes stored in state; setState accepts any int, so nothing limits state to
   * these six.
   */
  public static final int TYPE_LOCAL = 0;
  public static final int TYPE_UPLOADING = 1;
  public static final int TYPE_UPLOADED = 2;
  public static final int TYPE_FAILED = 3;
  public static final int TYPE_PAUSED = 4;
  public static final int TYPE_PROJECT_FILE = 5;

  public String path;
  public int icon;
  public String name;
  public String info;
  public long size;
  /**
   * Progress counter set only through setUploadedBytes; nothing in this class compares it with
   * size.
   */
  public long uploadedBytes;
  public int state;

  /**
   * Random id from StringUtil.getUUID, set by the path and record constructors; the four-argument
   * constructor leaves it null.
   */
  public String uuid;

  private TaskHandler handler;

  public PbPrjBaseFile file;

  public FileItem(String path) {
    super();
    this.path = path;
    this.state = TYPE_LOCAL;
    this.name = extractFileName(path);

    File file = new File(path);
    // Size stays 0 when nothing exists at the path, because length is read only for an existing
    // file.
    if (file.exists()) this.size = file.length();

    this.uuid = StringUtil.getUUID();
    this.icon = getFileIcon(this.name);
    this.info = "";
  }

  /**
   * Builds a display-only item: state stays 0 (TYPE_LOCAL), path, uuid and file stay null, and the
   * int size widens to long.
   */
  public FileItem(int icon,String name, String info, int size) {
    super();
    this.icon=icon;
    this.name=name;
    this.info=info;
    this.size=size;
  }

  public FileItem(PbPrjBaseFile file) {
    super();
    // With a null record every field keeps its default: name, info and uuid null, state 0, size 0.
    if (file != null) {
      this.file = file;
      String fileName = file.getBaseinfo().getAttachName();
      this.state = TYPE_PROJECT_FILE;
      this.name = fileName;
      this.icon = getFileIcon(fileName);
      this.size = file.getBaseinfo().getAttachSize();
      this.info = file.getCreName();
      this.info =  ProjectConstant.getPrjFileUploadInfo(file);
      this.uuid=StringUtil.getUUID();
    }
  }

  public static int getFileIcon(String name) {
    // Fallback icon resource id, used when the name is empty or contains no dot.
    int icon = 2130838012; // default file icon
    if(!StringUtil.isEmpty(name)) {
      // The last dot picks the extension, so report.v2.pdf gives pdf; a name ending in a dot
      // passes an empty extension on to FileUtil.
      int index = name.lastIndexOf(".");
      if (index!=-1){
        String ext = name.substring(index+1);
        icon = FileUtil.getFileIcon(ext);
      }
    }
    return icon;
  }

  public TaskHandler getHandler() {
    return handler;
  }

  /**
   * Keeps the text after the last File.separator, so /sdcard/a/b.txt gives b.txt. A path with no
   * separator comes back whole, and one that StringUtil.isEmpty rejects gives an empty string.
   */
  public String extractFileName(String path) {
    String name = "";
    if(!StringUtil.isEmpty(path)) {
      name = path;
      int index = path.lastIndexOf(File.separator);
      if(index != -1) {
        name = path.substring(index + 1);
      }
    }
    return name;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public void setHandler(TaskHandler handler) {
    this.handler = handler;
  }

  /**
   * Copies the same record fields as the record constructor but needs a non-null file, since
   * getBaseinfo is called on it directly. Path and uuid are left as they were.
   */
  public void setFile(PbPrjBaseFile file) {
    this.file = file;
    String fileName = file.getBaseinfo().getAttachName();
    this.state = TYPE_PROJECT_FILE;
    this.name = fileName;
    this.icon = getFileIcon(fileName);
    this.size = file.getBaseinfo().getAttachSize();
    this.info =  ProjectConstant.getPrjFileUploadInfo(file);
  }

  public String getPath() {
    return path;
  }

  public void setIcon(int icon) {
    this.icon = icon;
  }

  public void setUploadedBytes(long uploadedBytes) {
    this.uploadedBytes = uploadedBytes;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public int getState() {
    return state;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getIcon() {
    return icon;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public String getName() {
    return name;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getInfo() {
    return info;
  }

  public long getSize() {
    return size;
  }

  public long getUploadedBytes() {
    return uploadedBytes;
  }

  public PbPrjBaseFile getFile() {
    return file;
  }

  public String getUuid() {
    return uuid;
  }

}
