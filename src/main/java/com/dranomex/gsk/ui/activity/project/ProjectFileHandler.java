/*
 * Applies network results to the project file tab by working directly on the activity's shared
 * fileItems list, its paging fields (pageNo, hasMore) and its list view. Upload results (150
 * success, 151 failure, 275 progress) find a local item by uuid and change its state or byte
 * count. On success the handler also sends a file message carrying the attachment data. List pages
 * (269, 270) either rebuild the list (update type 1) or append to it (type 2). Code 273 attaches a
 * server file to an item and gives it state 5, the only state ProjectFileItemClickListener opens.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.model.bean.FileItem;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;

class ProjectFileHandler extends Handler {
    final ProjectTabFileActivity activity;

    ProjectFileHandler(ProjectTabFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 150: {
                // Attachment uploaded: register it as a project file
                AttachedRequest attachedRequest = (AttachedRequest) msg.obj;
                PbGskReq.PbReqAttach attach = attachedRequest.getAttach();
                String uuid = attachedRequest.getText();
                // Only the first item with a matching uuid is updated; setting the uploaded bytes
                // to the item's size puts its progress at 100 percent.
                for (FileItem i : activity.fileItems) {
                    if (i.getUuid().equals(uuid)) {
                        i.setState(2);
                        i.setUploadedBytes(i.size);
                        break;
                    }
                }
                activity.refreshList();
                // The attachment's name, type, url, size and play time are forwarded with the
                // local uuid as the last argument.
                activity.netApi.sendFileMessage(activity.projectId, attach.getAttachName(),
                        attach.getAttachType(), attach.getAttachUrl(),
                        attach.getAttachSize(),
                        attach.getAttachPlaytime(), 0, attachedRequest.getText());
                break;
            }
            case 151:
                // msg.obj is the upload's token id, compared with item uuids. Unlike case 150,
                // every matching item gets state 3, not just the first, and nothing changes when
                // the token or the list is null.
                String tokenId = (String) msg.obj;
                activity.logger.error("上传附件失败：tokenId=%s,prjId=%s", tokenId,
                        activity.projectId);
                if (tokenId != null && activity.fileItems != null) {
                    for (FileItem fileItem : activity.fileItems) {
                        if (tokenId.equals(fileItem.getUuid())) {
                            fileItem.setState(3);
                            activity.logger.error("上传附件fail: tokenId=%s", tokenId);
                        }
                    }
                    activity.fileAdapter.notifyDataSetChanged();
                }
                break;
            case 269:
                ProgressUtil.dismissProgressDialog();
                UserBinding binding = (UserBinding) msg.obj;
                List<PbGsk.PbPrjBaseFile> prjBaseFilesList = binding
                        .getUser().getPrjFiles().getFilesList();
                int updateType = binding.getUser().getPrjFiles()
                        .getUpdateType();
                // Type 1 rebuilds the list: items from getLocalFileItems come first, then one
                // FileItem per server file. hasMore is cleared only when the server sent at least
                // one file.
                if (updateType == 1) {
                    List<FileItem> localFileItems = activity
                            .getLocalFileItems();

                    activity.fileItems.clear();
                    activity.fileItems.addAll(localFileItems);

                    if (prjBaseFilesList != null && !prjBaseFilesList.isEmpty()) {
                        for (PbGsk.PbPrjBaseFile pbPrjBaseFile : prjBaseFilesList) {
                            activity.fileItems.add(new FileItem(pbPrjBaseFile));
                        }
                        activity.hasMore = false;
                    }
                } else if (updateType == 2) {
                    // Type 2 appends only the files that containsProjectFile does not find, so a
                    // page that overlaps the list adds no duplicates.
                    for (PbGsk.PbPrjBaseFile pbPrjBaseFile : prjBaseFilesList) {
                        if (!activity.containsProjectFile(pbPrjBaseFile)) {
                            activity.fileItems.add(new FileItem(pbPrjBaseFile));
                        }
                    }
                }
                // A page shorter than pageSize is treated as the last one, so load-more is turned
                // off and the footer removed. For example, with pageSize 20, a reply of 12 files
                // disables it, while a reply of exactly 20 keeps it on.
                if (prjBaseFilesList == null
                        || prjBaseFilesList.isEmpty()
                        || prjBaseFilesList.size() < activity.pageSize) {
                    activity.fileListView.setLoadMoreEnabled(false);
                    activity.fileListView
                            .removeFooterView(activity.fileListView.footerView);
                } else {
                    activity.fileListView.setLoadMoreEnabled(true);
                }
                // If hasMore was set, it is only reset and pageNo stays. Otherwise pageNo goes up
                // by one and load-more is completed. For example, a type 1 reply with 3 files
                // clears hasMore at the step above, so pageNo advances here.
                if (activity.hasMore) {
                    activity.hasMore = false;
                } else {
                    activity.pageNo++;
                    activity.fileListView.onLoadMoreComplete();
                }
                // The adapter is created on the first list reply and bound once; later replies
                // reuse it over the same fileItems list.
                if (activity.fileAdapter == null) {
                    activity.fileAdapter = new FileItemAdapter(activity,
                            activity.fileItems);
                    activity.fileListView.bindAdapter(activity.fileAdapter);
                }
                activity.refreshList();
                break;
            case 270:
                ProgressUtil.dismissProgressDialog();
                ToastUtil.showToast(activity, "获取文件列表失败");
                // Load-more is marked complete even on failure, so the list is not left in the
                // loading state.
                activity.fileListView.onLoadMoreComplete();
                break;
            case 273: {
                UserBinding userBinding = (UserBinding) msg.obj;
                int updateType2 = userBinding.getUser().getPrjFiles()
                        .getUpdateType();
                activity.logger.info("项目文件上传成功：pbFile=%s", userBinding);
                String uuid = (String) userBinding.getTag();
                // Only update type 2 is handled. The reply's first file is attached to the item
                // whose uuid equals the binding's tag.
                if (updateType2 == 2) {
                    List<PbGsk.PbPrjBaseFile> prjFilesList2 = userBinding
                            .getUser().getPrjFiles().getFilesList();
                    if (prjFilesList2 != null && !prjFilesList2.isEmpty()) {
                        PbGsk.PbPrjBaseFile pbPrjBaseFile = prjFilesList2
                                .get(0);
                        for (FileItem i : activity.fileItems) {
                            if (uuid.equals(i.uuid)) {
                                i.setState(5);
                                i.setFile(pbPrjBaseFile);
                                break;
                            }
                        }
                        activity.refreshList();
                    }
                }
            }
            break;
            case 274:
                ProgressUtil.dismissProgressDialog();
                // The toast appears only while BaseActivity.shouldReconnect is set; the warning is
                // logged in either case.
                if (BaseActivity.shouldReconnect) {
                    ToastUtil.showToast(activity, "上传项目文件失败");
                }
                activity.logger.warn("msg=%s", "上传项目文件失败");
                break;
            case 275: {
                // Upload progress: arg1 carries the bytes sent so far
                String uuid = (String) msg.obj;
                // Only the first matching item receives the new byte count. Because arg1 is an
                // int, the count is limited to the int range.
                for (FileItem i : activity.fileItems) {
                    if (i.getUuid().equals(uuid)) {
                        i.setUploadedBytes(msg.arg1);
                        break;
                    }
                }
                activity.fileAdapter.notifyDataSetChanged();
            }
            break;
        }
    }
}
