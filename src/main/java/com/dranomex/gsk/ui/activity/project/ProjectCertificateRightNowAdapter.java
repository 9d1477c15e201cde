/*
 * Renders attachItems as a grid of image tiles for ProjectCertificateRightNowActivity. Each tile
 * is either the add placeholder, a locally decoded image with its upload state, or an image loaded
 * from an OSS URL. The int passed as certType is the activity's auth state: 2, 3 and 4 take one
 * rendering path, and any other value takes the second. Each tile's icons and click listeners
 * follow its FileUploadTask status, with 2 allowing preview, 3 allowing retry and any other value
 * showing a spinner.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.widget.camera.ImageLoader;

import java.util.List;

public class ProjectCertificateRightNowAdapter extends BaseAdapter {
    Context context;
    private int certType;
    List<FileUploadTask> items;
    private LayoutInflater inflater;
    private AppManager appManager;
    ProjectCertificateRightNowActivity activity;

    public ProjectCertificateRightNowAdapter(Context context, List<FileUploadTask> items, int certType) {
        this.context = context;
        this.items = items;
        this.certType = certType;
        inflater = LayoutInflater.from(context);
        appManager = AppManager.getAppManager();
        // The lookup finds the activity only if it registered itself in AppManager before this
        // adapter was built, as onCreate does.
        activity = (ProjectCertificateRightNowActivity) appManager.getActivity(ProjectCertificateRightNowActivity.class);
    }

    /**
     * Swaps the list and redraws. The list is held by reference, so changes the activity makes to
     * it later appear after the next notify.
     */
    public void setItems(List<FileUploadTask> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Also changes the rendering path, since certType picks the branch in getView.
     */
    public void setItemsWithType(List<FileUploadTask> items, int certType) {
        this.items = items;
        this.certType = certType;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids shift when a tile is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            convertView = null;
        } else {
            ViewHolder holder;
            // Rows are recycled through the tag, so a branch that leaves a view's visibility or
            // listener untouched keeps what the previous row set. For example, the OSS-URL branch
            // leaves the progress and retry icons as they were.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.file_item_layout, null);
                holder = new ViewHolder(this);
                holder.imageView = (ImageView) convertView.findViewById(R.id.file_item);
                holder.deleteIcon = (ImageView) convertView.findViewById(R.id.login_delete_icon);
                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.file_spinner);
                holder.retryIcon = (ImageView) convertView.findViewById(R.id.file_retry);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 根据position得到空间的值
            final FileUploadTask item = items.get(position);
            holder.imageView.setVisibility(View.VISIBLE);

            // Path for states 2, 3 and 4. Delete is first shown only for real tiles in state 4,
            // and later steps in this branch may change that.
            if (certType == 2 || certType == 3 || certType == 4) {
                if (certType == 4 && !item.getLocalPath().equals("addPic")) {
                    holder.deleteIcon.setVisibility(View.VISIBLE);
                    holder.deleteIcon.setOnClickListener(new DeleteAuthImageListener(this, position));
                } else {
                    holder.deleteIcon.setVisibility(View.INVISIBLE);
                }
                // Tiles with a null uuid, other than the placeholder, are drawn from the OSS URL
                // of their path; all others are decoded locally.
                if (item.getUuid() != null || item.getLocalPath().equals("addPic")) {
                    if (item.getLocalPath().equals("addPic")) {
                        holder.deleteIcon.setVisibility(View.GONE);
                        holder.retryIcon.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.GONE);
                        // In state 2 the placeholder tile is hidden altogether, so it offers no
                        // add action.
                        if (certType == 2) {
                            holder.imageView.setVisibility(View.GONE);
                        } else {
                            holder.imageView.setImageResource(R.drawable.attach_add_image_icon);
                            holder.imageView.setOnClickListener(new AddPicClickListener(this));
                        }
                    } else {
                        Bitmap bm = ImageLoader.getInstance(context).decodeForView(item.getLocalPath(), holder.imageView);
                        holder.imageView.setImageBitmap(bm);
                        Logger.getLogger(ProjectCertificateActivity.class).info(
                                "文件" + position + "状态:" + item.getStatus(), new Object[0]);
                        // Status 2 tiles open a preview on tap, with delete hidden only in state
                        // 2. Status 3 tiles retry on tap but keep the retry icon hidden on this
                        // path. Any other status shows the spinner and ignores taps.
                        if (item.getStatus() == 2) {
                            if (certType == 2) {
                                holder.deleteIcon.setVisibility(View.INVISIBLE);
                            } else {
                                holder.deleteIcon.setVisibility(View.VISIBLE);
                            }
                            holder.progressBar.setVisibility(View.GONE);
                            holder.retryIcon.setVisibility(View.GONE);
                            holder.imageView.setOnClickListener(new PreviewAttachClickListener(this, item));
                        } else if (item.getStatus() == 3) {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.retryIcon.setVisibility(View.GONE);
                            holder.deleteIcon.setVisibility(View.VISIBLE);
                            holder.imageView.setOnClickListener(new RetryAuthUploadListener(this, item));
                        } else {
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.retryIcon.setVisibility(View.GONE);
                            holder.deleteIcon.setVisibility(View.VISIBLE);
                            holder.imageView.setOnClickListener(null);
                        }
                        // Replaces the listener set earlier for state 4, so every locally decoded
                        // tile on this path deletes through DeleteRemoteImageListener.
                        holder.deleteIcon.setOnClickListener(new DeleteRemoteImageListener(this, position));
                    }
                } else {
                    // Both URLs come from the same call, so the preview listener gets the same
                    // address twice.
                    String authImgUrl = OSSHelper.getInstance().getUrl(item.getLocalPath());
                    String authImgUrlThumb = OSSHelper.getInstance().getUrl(item.getLocalPath());
                    IMUIHelper.setEntityImageViewAvatar(holder.imageView,
                            authImgUrl, 0);
                    holder.imageView.setOnClickListener(new PreviewAuthClickListener(this, authImgUrlThumb, authImgUrl));

                }
            } else {
                // Path for any other state. The placeholder uses AddPicClickHandler, and real
                // tiles follow the same status rules as above, except that a status 3 tile shows
                // the retry icon.
                if (item.getLocalPath().equals("addPic")) {
                    holder.deleteIcon.setVisibility(View.GONE);
                    holder.retryIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.imageView.setImageResource(R.drawable.attach_add_image_icon);
                    holder.imageView.setOnClickListener(new AddPicClickHandler(this));
                } else {
                    Bitmap bm = ImageLoader.getInstance(context).decodeForView(items.get(position).getLocalPath(),
                            holder.imageView);
                    holder.imageView.setImageBitmap(bm);
                    Logger.getLogger(ProjectCertificateActivity.class).info(
                            "文件" + position + "状态:" + item.getStatus(), new Object[0]);
                    if (item.getStatus() == 2) {
                        holder.deleteIcon.setVisibility(View.VISIBLE);
                        holder.progressBar.setVisibility(View.GONE);
                        holder.retryIcon.setVisibility(View.GONE);
                        holder.imageView.setOnClickListener(new PreviewLocalImageListener(this, item));
                    } else if (item.getStatus() == 3) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.retryIcon.setVisibility(View.VISIBLE);
                        holder.deleteIcon.setVisibility(View.VISIBLE);
                        holder.imageView.setOnClickListener(new RetryUploadListener(this, item));
                    } else {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.retryIcon.setVisibility(View.GONE);
                        holder.deleteIcon.setVisibility(View.VISIBLE);
                        holder.imageView.setOnClickListener(null);
                    }
                    // Deletes by position, so the position must still match the list at the moment
                    // of the tap.
                    holder.deleteIcon.setOnClickListener(new DeleteLocalImageListener(this, position));
                }
            }
        }

        return convertView;
    }

    /**
     * Keeps a row's four child views so recycled rows can skip findViewById, plus a reference back
     * to the adapter.
     */
    static class ViewHolder {
        ImageView imageView;
        ImageView deleteIcon;
        ProgressBar progressBar;
        ImageView retryIcon;
        final ProjectCertificateRightNowAdapter adapter;

        ViewHolder(ProjectCertificateRightNowAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
