/*
 * Turns a list of ChatMessage records into chat rows for a list view, with one layout per message
 * type. When no recycled row is given, getView inflates a layout and binds a view holder to it
 * once. It then hands the holder to a per-type render method that fills it on every bind. Most
 * render methods follow one pattern: a time label, an avatar URL for the current user or for the
 * numeric session id, a sender name looked up in GSKData friends, and body fields read from the
 * stored ImMessage that MessageDao finds by message id. The owning MessageActivity supplies
 * sessionType and the media player, and two static maps plus playingMessageId are shared by every
 * adapter instance.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgBook;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgCard;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgHotspot;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgTask;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgWeather;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.MessageDao;
import com.dranomex.gsk.model.holder.ImMessage;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.contacts.LookFriendActivity;
import com.dranomex.gsk.ui.activity.contacts.LookNonFriendActivity;
import com.dranomex.gsk.ui.activity.myself.MyInformationActivity;
import com.dranomex.gsk.ui.activity.project.ProjectConstant;
import com.dranomex.gsk.ui.tools.BubbleImageHelper;
import com.dranomex.gsk.ui.tools.Emoparser;
import com.dranomex.gsk.ui.tools.ImageTool;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * As a BaseAdapter, the list asks getCount, getItemViewType and getView for each visible position.
 * A row is only handed back for reuse to a position with the same view type, which is what lets
 * getView trust the holder kept in a recycled row's tag.
 */
public class MessageAdapter extends BaseAdapter {
	
	/**
	 * Holds the caller's list by reference, not a copy. Changes the caller makes to it are read
	 * directly by getCount, getItem and getView the next time the list view asks.
	 */
	public List<ChatMessage> messages;
	private LayoutInflater inflater;
	/**
	 * Overwritten on every loadMessageStatus call and read only inside that method, so it carries
	 * no state between rows.
	 */
	private ChatMessage tempMessage;
	/**
	 * Instance field that is null when the constructor starts, so the null check there always
	 * takes the singleton from DataBaseManager.getInstance().
	 */
	DataBaseManager dataBaseManager;
	/**
	 * Replaced with a new ProjectApi each time a task row reaches the operator branch of
	 * renderTaskMessage for operate types 2, 4 or 5.
	 */
	private ProjectApi taskController;
	Context context;
	
	/**
	 * Read during rendering for sessionType, which controls name and project labels, and by
	 * stopPlayingVoice for its mediaPlayer.
	 */
	MessageActivity activity;
	
	/**
	 * Static, so every adapter instance sees the same map. Keys are message ids.
	 * stopVoiceAnimation reads entries and removes an entry only after stopping a running
	 * animation.
	 */
	static volatile HashMap<String, AnimationDrawable> imageDrawableCache = new HashMap<String, AnimationDrawable>();
	/**
	 * Static map from message id to the unread badge view of an incoming voice row. Rows are
	 * recycled, so one badge view can be stored under the ids of several messages it has shown
	 * over time.
	 */
	static volatile HashMap<String, View> voiceViewCache = new HashMap<String, View>();
	
	/**
	 * Static id passed to stopVoiceAnimation when stopPlayingVoice halts playback. Nothing in this
	 * class clears it after stopping.
	 */
	static String playingMessageId = null;
	
	/**
	 * Each constant is used both as a value of ChatMessage.getMsgType() and as the view type id
	 * that getItemViewType returns. The values 10 to 15 are not assigned, and the largest value,
	 * 24, is why getViewTypeCount reports 25.
	 */
	public static final int typeTextLeft = 0;
	public static final int typeImageLeft = 1;
	public static final int typeVoiceLeft = 2;
	public static final int typeTextRight = 3;
	public static final int typeImageRight = 4;
	public static final int typeVoiceRight = 5;
	public static final int typeTip = 6;
	public static final int typeUnused = 7;
	public static final int typeTaskLeft = 8;
	public static final int typeTaskRight = 9;
	public static final int typeFileLeft = 16;
	public static final int typeWeather = 17; // 天气[左]
	public static final int typeContact = 18; // 名片[左]
	public static final int typeFileRight = 19;
	public static final int typeCard = 20;
	public static final int typeHotspotLeft = 21; // 百科热点[左]
	public static final int typeHotspotRight = 22; // 百科热点[右]
	
	public static final int typeBookLeft = 23; // 知识库[左]
	public static final int typeBookRight = 24; // 知识库[右]
	
	/**
	 * The constructor keeps the context for inflating layouts, reading resources and starting
	 * activities. It keeps the activity for its session type and player.
	 */
	public MessageAdapter(Context context, List<ChatMessage> messages, MessageActivity activity) {
		if(dataBaseManager ==null){
			dataBaseManager = DataBaseManager.getInstance();
		}
		this.messages = messages;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.activity = activity;
	}
	
	/**
	 * Acts only when a player exists and is playing. stop followed by reset returns the player to
	 * its idle state so it can be given a new source. The animation for playingMessageId is then
	 * rewound.
	 */
	public void stopPlayingVoice() {
		if(activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()){
			activity.mediaPlayer.stop();
			activity.mediaPlayer.reset();
			stopVoiceAnimation(playingMessageId);
		}
	}
	
	/**
	 * Rewinds a running voice animation to frame 0 and drops it from the cache. An entry whose
	 * animation is not running, or whose value is null, is left in the map. A null messageId is an
	 * ordinary HashMap key here and simply matches nothing unless such an entry exists.
	 */
	public void stopVoiceAnimation(String messageId) {
		if (imageDrawableCache.containsKey(messageId)) {
			AnimationDrawable ad = imageDrawableCache.get(messageId);
			if (ad != null && ad.isRunning()) {
				ad.stop();
				ad.selectDrawable(0);
				imageDrawableCache.remove(messageId);
			}
		}
	}
	
	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids shift whenever messages are inserted or
		// removed before a row.
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// The list view requires every value from getItemViewType to lie in 0 to count minus 1.
		// With the largest constant at 24, the count must be at least 25.
		return 25;
	}
	
	
	@Override
	public int getItemViewType(int position) {
		ChatMessage msg = messages.get(position);
		// A message type with no constant here maps to -1.
		return msg.getMsgType() == typeTextLeft ? typeTextLeft :
				msg.getMsgType() == typeImageLeft ? typeImageLeft :
					msg.getMsgType() == typeVoiceLeft ? typeVoiceLeft :
						msg.getMsgType() == typeTextRight ? typeTextRight :
							msg.getMsgType() == typeImageRight ? typeImageRight :
								msg.getMsgType() == typeVoiceRight ? typeVoiceRight :
									msg.getMsgType() == typeTaskLeft ? typeTaskLeft : 
										msg.getMsgType() == typeTip ? typeTip : 
											msg.getMsgType() == typeTaskRight ? typeTaskRight :
												msg.getMsgType() == typeFileLeft ? typeFileLeft :
													msg.getMsgType() == typeFileRight ? typeFileRight :
													msg.getMsgType() == typeWeather? typeWeather :
														msg.getMsgType() == typeContact ? typeContact : 
															msg.getMsgType() == typeCard ? typeCard :
																msg.getMsgType() == typeHotspotRight ? typeHotspotRight : 
																	msg.getMsgType() == typeHotspotLeft ? typeHotspotLeft : 
																		msg.getMsgType() == typeBookRight ? typeBookRight : 
																			msg.getMsgType() == typeBookLeft ? typeBookLeft : -1;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// vh stays null, and convertView stays null, for a message type that none of the branches
		// below handles. In that case getView returns null.
		BaseViewHolder vh = null;
		boolean isMine = false;
		ChatMessage msg = messages.get(position);
		int currentType = msg.getMsgType();
		// On first use a row is inflated and its holder bound once. Reused rows only fetch the
		// holder from the tag. A message type outside the handled set leaves convertView null here.
		if (convertView == null) {
			if (currentType ==  typeTextLeft) {
				// Each branch inflates its own layout with a null parent, so the layout params
				// from the root element of the XML are not applied. The list view gives the row
				// default params when it adds it. The tag is set before binding so later reuses of
				// this row find the holder.
				convertView = inflater.inflate(2130903219, null);
				TextViewHolder th = new TextViewHolder(this);
				vh = th;
				convertView.setTag(vh);
				bindTextViewHolder(th, convertView);
			}
			else if (currentType ==  typeImageLeft) {
				convertView = inflater.inflate(2130903215, null);
				ImageViewHolder ih = new ImageViewHolder(this);
				vh = ih;
				convertView.setTag(vh);
				bindImageViewHolder(ih, convertView);
			}
			else if (currentType ==  typeVoiceLeft) {
				convertView = inflater.inflate(2130903213, null);
				VoiceViewHolder voiceHolder = new VoiceViewHolder(this);
				vh = voiceHolder;
				convertView.setTag(vh);
				bindVoiceViewHolder(voiceHolder, convertView);
			}
			else if (currentType == typeTextRight) {
				convertView = inflater.inflate(2130903233, null);
				TextViewHolder th = new TextViewHolder(this);
				vh = th;
				convertView.setTag(vh);
				bindTextViewHolder(th, convertView);
			}
			else if (currentType ==  typeImageRight) {
				convertView = inflater.inflate(2130903227, null);
				ImageViewHolder ih = new ImageViewHolder(this);
				vh = ih;
				convertView.setTag(vh);
				bindImageViewHolder(ih, convertView);
			}
			else if (currentType == typeVoiceRight) {
				convertView = inflater.inflate(2130903225, null);
				VoiceViewHolder voiceHolder = new VoiceViewHolder(this);
				vh = voiceHolder;
				convertView.setTag(vh);
				bindVoiceViewHolder(voiceHolder, convertView);
			}else if(currentType == typeTip){
				convertView = inflater.inflate(2130903211, null);
				TipViewHolder th = new TipViewHolder(this);
				vh = th;
				convertView.setTag(vh);
				bindTipViewHolder(th, convertView);
			}else if(currentType == typeTaskRight){
				convertView = inflater.inflate(2130903232, null);
				TaskViewHolder ih = new TaskViewHolder(this);
				vh = ih;
				convertView.setTag(vh);
				bindTaskViewHolder(ih, convertView);
			}else if(currentType == typeTaskLeft){
				convertView = inflater.inflate(2130903218, null);
				TaskViewHolder ih = new TaskViewHolder(this);
				vh = ih;
				convertView.setTag(vh);
				bindTaskViewHolder(ih, convertView);
			} else if(currentType == typeFileLeft) {
				convertView = inflater.inflate(2130903226, null);
				FileViewHolder fileHolder = new FileViewHolder(this);
				vh = fileHolder;
				convertView.setTag(vh);
				bindFileViewHolder(fileHolder, convertView);
			} else if (currentType == typeFileRight) {
				convertView = inflater.inflate(2130903214, null);
				FileViewHolder fileHolder = new FileViewHolder(this);
				vh = fileHolder;
				convertView.setTag(vh);
				bindFileViewHolder(fileHolder, convertView);
				
			} else if (currentType == typeWeather) {
				convertView = inflater.inflate(2130903234, null);
				WeatherViewHolder weatherHolder = new WeatherViewHolder(this);
				vh = weatherHolder;
				convertView.setTag(vh);
				bindWeatherViewHolder(weatherHolder, convertView);
				
			} else if (currentType == typeContact) {
				convertView = inflater.inflate(2130903224, null);
				ContactViewHolder contactHolder = new ContactViewHolder(this);
				vh = contactHolder;
				convertView.setTag(vh);
				bindContactViewHolder(contactHolder, convertView);
			} else if (currentType == typeCard) {
				convertView = inflater.inflate(2130903231, null);
				CardViewHolder cardHolder = new CardViewHolder(this);
				vh = cardHolder;
				convertView.setTag(vh);
				bindCardViewHolder(cardHolder, convertView);
			} else if (currentType == typeHotspotLeft) {
				convertView = inflater.inflate(2130903217, null);
				HotspotViewHolder hotspotHolder = new HotspotViewHolder(this);
				vh = hotspotHolder;
				convertView.setTag(vh);
				bindHotspotViewHolder(hotspotHolder, convertView);
			} else if (currentType == typeHotspotRight) {
				convertView = inflater.inflate(2130903229, null);
				HotspotViewHolder hotspotHolder = new HotspotViewHolder(this);
				vh = hotspotHolder;
				convertView.setTag(vh);
				bindHotspotViewHolder(hotspotHolder, convertView);
			} else if (currentType == typeBookLeft) {// 知识库
				convertView = inflater.inflate(2130903216, null);
				BookViewHolder bookHolder = new BookViewHolder(this);
				vh = bookHolder;
				convertView.setTag(vh);
				bindBookViewHolder(bookHolder, convertView);
			} else if (currentType == typeBookRight) {// 知识库
				convertView = inflater.inflate(2130903228, null);
				BookViewHolder bookHolder = new BookViewHolder(this);
				vh = bookHolder;
				convertView.setTag(vh);
				bindBookViewHolder(bookHolder, convertView);
			}
		} else {
			// This cast is valid only because the list view returns a recycled row for a position
			// with the same view type. That view type is the message type, so the tag holds the
			// matching holder subclass.
			vh = (BaseViewHolder)convertView.getTag();
		}

		
		// isMine decides between the SysConstant.currentUid avatar and the sender's avatar and
		// name. It is fixed per type below and does not follow the left or right suffix in the
		// same way for every kind.
		if (currentType ==  typeTextLeft) {
			TextViewHolder th = (TextViewHolder)vh;
			isMine = true;
			renderTextMessage(th, msg, parent, isMine);
		}
		else if (currentType ==  typeTextRight) {
			TextViewHolder th = (TextViewHolder)vh;
			isMine = false;
			renderTextMessage(th, msg, parent, isMine);
		}
		else if (currentType ==  typeImageLeft) {
			ImageViewHolder ih = (ImageViewHolder)vh;
			isMine = true;
			renderImageMessage(ih, msg, position, isMine, parent);
		}
		else if (currentType ==  typeVoiceLeft) {
			VoiceViewHolder voiceHolder = (VoiceViewHolder)vh;
			isMine = true;
			renderVoiceMessage(voiceHolder, msg, isMine, parent, position);
		}
		else if (currentType == typeVoiceRight) {
			VoiceViewHolder voiceHolder = (VoiceViewHolder)vh;
			isMine = false;
			renderVoiceMessage(voiceHolder, msg, isMine, parent, position);
		}
		else if(currentType == typeTip){
			TipViewHolder th = (TipViewHolder)vh;
			renderTipMessage(th, msg, parent, position);
		}
		else if (currentType ==  typeImageRight) {
			ImageViewHolder ih = (ImageViewHolder)vh;
			isMine = false;
			renderImageMessage(ih, msg, position, isMine, parent);
		}else if(currentType == typeTaskRight){
			TaskViewHolder ih = (TaskViewHolder)vh;
			isMine = false;
			renderTaskMessage(ih, msg, parent, isMine);
		}else if(currentType == typeTaskLeft){
			TaskViewHolder ih = (TaskViewHolder)vh;
			isMine = true;
			renderTaskMessage(ih, msg, parent, isMine);
		} else if(currentType == typeFileLeft) {
			FileViewHolder fileHolder = (FileViewHolder)vh;
			isMine = false;
			renderFileMessage(fileHolder, msg, parent, isMine);
		} else if (currentType == typeFileRight) {
			FileViewHolder fileHolder = (FileViewHolder)vh;
			isMine = true;
			renderFileMessage(fileHolder, msg, parent, isMine);
		} else if (currentType == typeWeather) {
			WeatherViewHolder weatherHolder = (WeatherViewHolder)vh;
			isMine = false;
			renderWeatherMessage(weatherHolder, msg, parent, isMine);
			
		} else if (currentType == typeContact) {
			ContactViewHolder contactHolder = (ContactViewHolder)vh;
			isMine = false;
			renderContactMessage(contactHolder, msg, parent, isMine);
			
		} else if (currentType == typeCard) {
			CardViewHolder cardHolder = (CardViewHolder)vh;
			isMine = false;
			renderCardMessage(cardHolder, msg, parent, isMine);
		} else if (currentType == typeHotspotRight) {
			HotspotViewHolder hotspotHolder = (HotspotViewHolder)vh;
			isMine = false;
			renderHotspotMessage(hotspotHolder, msg, parent, isMine);
		} else if (currentType == typeHotspotLeft) {
			HotspotViewHolder hotspotHolder = (HotspotViewHolder)vh;
			isMine = true;
			renderHotspotMessage(hotspotHolder, msg, parent, isMine);
		} else if (currentType == typeBookRight) {
			BookViewHolder bookHolder = (BookViewHolder)vh;
			isMine = false;
			renderBookMessage(bookHolder, msg, parent, isMine);
		} else if (currentType == typeBookLeft) {
			BookViewHolder bookHolder = (BookViewHolder)vh;
			isMine = true;
			renderBookMessage(bookHolder, msg, parent, isMine);
		} 
		// For a handled type this is the inflated or recycled row, filled for this message. For an
		// unhandled type with no recycled row it is null.
		return convertView;
	}
	
	/**
	 * Looks up the views that every holder kind shares. The progress bar uses the same numeric id
	 * that bindVoiceViewHolder uses for voiceProgress and that renderVoiceMessage uses as its
	 * RIGHT_OF anchor. A layout without one of these ids leaves that field null, because
	 * findViewById returns null.
	 */
	private void bindBaseViewHolder(BaseViewHolder vh, View v) {
		vh.avatarView = (ImageView)v.findViewById(R.id.imgHead);
		vh.statusIcon = (ImageView)v.findViewById(R.id.imgMessageStatus);
		vh.sendingProgress = (ProgressBar)v.findViewById(2131362743);
		vh.nameView = (TextView)v.findViewById(R.id.txtName);
		vh.timeView = (TextView)v.findViewById(R.id.tvSendTime);
	}
	
	/**
	 * Reads the status from the copy stored in the database under the message id, not from msg
	 * itself. Status 1 or 2 hides both the progress bar and the status icon, and 3 shows only the
	 * icon. Any other status, or a message missing from the database, leaves both views as the
	 * last bind left them.
	 */
	private void loadMessageStatus(BaseViewHolder vh, ChatMessage msg) {
		tempMessage = new ChatMessage();
		tempMessage = dataBaseManager.getMessage(msg.getMsgId());
		if (tempMessage != null) {
			int tempStatus = tempMessage.getStatus();
			// Comparing an int with an Integer unboxes the Integer, so these are numeric
			// comparisons, not reference comparisons.
			if (tempStatus == new Integer(1)) {
				vh.sendingProgress.setVisibility(View.INVISIBLE);
				vh.statusIcon.setVisibility(View.GONE);
			}
			if (tempStatus == new Integer(2)) {
				vh.sendingProgress.setVisibility(View.INVISIBLE);
				vh.statusIcon.setVisibility(View.GONE);
			}
			if (tempStatus == new Integer(3)) {
				vh.sendingProgress.setVisibility(View.INVISIBLE);
				vh.statusIcon.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * A null or empty URL shows the fixed placeholder drawable. Any other URL goes to
	 * IMUIHelper.setEntityImageViewAvatar with 0 as its last argument, which is what every avatar
	 * in this class uses.
	 */
	private void loadAvatar(BaseViewHolder vh, String url) {
		if (!TextUtils.isEmpty(url)) {
			IMUIHelper.setEntityImageViewAvatar(vh.avatarView, url, 0);
		} else {
			vh.avatarView.setImageResource(2130837603);
		}
	}
	
	/**
	 * Adds the file name, size, icon, content and clickable container to the shared base views.
	 */
	private void bindFileViewHolder(FileViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		
		vh.contentView = (TextView)v.findViewById(R.id.tv_chat_content);
		vh.fileIcon = (ImageView)v.findViewById(R.id.fileTypeIcon);
		vh.fileNameView = (TextView)v.findViewById(R.id.tv_filename);
		vh.fileSizeView = (TextView)v.findViewById(R.id.fileSize);
		vh.fileContainer = (RelativeLayout)v.findViewById(R.id.riv_file);
		
	}
	
	/**
	 * Returns early on a null holder or message. All other rendering assumes both are present.
	 */
	private void renderFileMessage(final FileViewHolder vh, final ChatMessage msg, 
			View convertView, final boolean isMine) {
		if (vh == null || msg == null)
			return;
		// A time status of 0 is what shows the time label in every row kind. The timestamp must be a
		// numeric string, or parseLong throws NumberFormatException.
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		// Stays empty only if StringUtil.getHeadAvatarUrl returns an empty value. In that case the
		// placeholder is set below instead of calling loadAvatar.
		String avatarurl = "";
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
		} else {
			// getSessionId() must hold a numeric user id here, or parseInt throws.
			int fromId = Integer.parseInt(msg.getSessionId());
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			// Sender names are shown only for session types 1 and 3. A friend's non-empty remark
			// wins over the friend's name, and a non-friend shows getFriendName().
			if (activity.sessionType == 1
					|| activity.sessionType == 3) {
				vh.nameView.setVisibility(View.VISIBLE);
				if (GSKData.getInstance().friends.containsKey(fromId)) {
					if (StringUtil.isEmpty(GSKData.getInstance().friends.get(fromId).getRemark())) {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getName());
					} else {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getRemark());
					}
				} else {
					vh.nameView.setText(msg.getFriendName());
				}
				
			} else {
				vh.nameView.setVisibility(View.GONE);
			}
		}
		String contentstr = msg.getContent();
		// Emoticon codes in the text are turned into images by Emoparser before the text is shown.
		vh.contentView.setText(Emoparser.getInstance(context).parseEmoticons(contentstr));
		String messageId = msg.getMsgId();
		// When the stored message is missing, the icon, name, size and click listener are not
		// touched. A recycled row then keeps what it showed for its previous message.
		ImMessage fileMessage = MessageDao.getInstance().findMessage(messageId);
		if (fileMessage != null) {
			// Only the first attachment of the stored item is shown, even when the item carries
			// several.
			PbImMsgAttach attch = fileMessage.getItem().getAttch(0);
			String filename = attch.getAttachName();
			// Takes the text after the last dot. For example, "plan.v2.pdf" gives "pdf". A name
			// with no dot gives lastIndexOf −1, plus 1 is 0, so the whole name is passed to
			// FileUtil.getFileIcon.
			String suffix = filename.substring(filename.lastIndexOf(".")+1);
			Bitmap icon = BitmapFactory.decodeResource(context.getResources(), 
					FileUtil.getFileIcon(suffix));
			vh.fileIcon.setImageBitmap(icon);
			// The name goes through StringUtil.subStringRetainSuffix with a limit of 30 before it
			// is shown, and the size is formatted by Util.convertFileSize.
			vh.fileNameView.setText(StringUtil.subStringRetainSuffix(filename, 30));
			vh.fileSizeView.setText(Util.convertFileSize(attch.getAttachSize()));
			// A new listener is attached on every bind, carrying this adapter, the attachment, the
			// stored message, isMine, msg and the holder. A recycled row therefore never acts on
			// its earlier message.
			vh.fileContainer.setOnClickListener(new FileClickListener(this, attch, fileMessage, isMine, msg, vh));
		}
		if (StringUtil.isEmpty(avatarurl)) {
			vh.avatarView.setImageResource(2130837603);
		} else {
			loadAvatar(vh, avatarurl);
		}
		
		// The avatar listener is rebuilt on every bind for the same reason, and it receives isMine
		// and the current message.
		vh.avatarView.setOnClickListener(new FileAvatarListener(this, isMine, msg));
		
	}
	
	/**
	 * Tip rows add only the tip text view to the base views.
	 */
	private void bindTipViewHolder(TipViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.tipView = (TextView)v.findViewById(R.id.tv_tip);
		
	}
	
	/**
	 * Unlike most other renderers there is no null check, and no avatar, name or listener is set.
	 * Only the time label and the tip text change.
	 */
	private void renderTipMessage(final TipViewHolder vh, final ChatMessage msg, 
			View convertView, int position) {
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE); 
		}
		vh.tipView.setText(msg.getContent());
		
	}
	
	/**
	 * imageContainer is kept as a plain View, and imageView receives the picture.
	 */
	private void bindImageViewHolder(ImageViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.imageContainer = v.findViewById(R.id.imgMessageContainer);
		vh.imageView = (ImageView)v.findViewById(R.id.imgMessage);
	}
	
	/**
	 * Sent images come from a local file found by message id, and received ones are loaded from
	 * the message's source URL. Both then share the avatar, status and listener setup.
	 */
	private void renderImageMessage(final ImageViewHolder vh, final ChatMessage msg, int position,
			final boolean isMine, View convertView) {
		String avatarurl = "";
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE); 
		}
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
			// ImageUtil maps the message id to a local file path. An empty result falls through to
			// clearing the image below.
			String imageFilePath = ImageUtil.getImageFilePath(msg.getMsgId());
			// When no local path is found the image is cleared, so a recycled view does not keep
			// its previous bitmap.
			if (!TextUtils.isEmpty(imageFilePath)) {
				// The file is first scaled down by ImageTool.createImageThumbnail, then shaped by
				// BubbleImageHelper with a bubble drawable resource.
				Bitmap bitmap = ImageTool.createImageThumbnail(imageFilePath);
				Bitmap imageBitmap = null;
				if (isMine) {
				    imageBitmap = BubbleImageHelper.getInstance(context)
				    		.getBubbleImageBitmap(bitmap, 2130837901);
				} else {
				    imageBitmap = BubbleImageHelper.getInstance(context)
				    		.getBubbleImageBitmap(bitmap, 2130837907);
				}
				vh.imageView.setImageBitmap(imageBitmap);
			} else {
				vh.imageView.setImageDrawable(null);
			}
		} else {
			// The session id is parsed as the sender's numeric user id, both for the avatar and
			// for the friend lookup. A non-numeric id throws NumberFormatException.
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			int fromId = Integer.parseInt(msg.getSessionId());
			if (activity.sessionType == 1
					|| activity.sessionType == 3) {
				vh.nameView.setVisibility(View.VISIBLE);
				if (GSKData.getInstance().friends.containsKey(fromId)) {
					if (StringUtil.isEmpty(GSKData.getInstance().friends.get(fromId).getRemark())) {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getName());
					} else {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getRemark());
					}
				} else {
					vh.nameView.setText(msg.getFriendName());
				}
			} else {
				vh.nameView.setVisibility(View.GONE);
			}
			// The received image is fetched through the same IMUIHelper loader used for avatars,
			// with −2 as its last argument rather than the 0 that avatars use.
			String url = msg.getSourceUrl();
			IMUIHelper.setEntityImageViewAvatar(vh.imageView,
					url, -2);
			
		}
		// Called without the StringUtil.isEmpty check the other renderers use. loadAvatar does its
		// own TextUtils.isEmpty check, so an empty URL still gets the placeholder.
		loadAvatar(vh, avatarurl);
		// Image, text and voice rows show the database status. The other kinds do not call
		// loadMessageStatus.
		loadMessageStatus(vh, msg);
		
		// Click and long-click listeners are rebuilt on every bind with the current message and
		// isMine.
		vh.imageView
				.setOnClickListener(new ImageClickListener(this, isMine, msg));
		vh.imageView
			.setOnLongClickListener(new ImageLongClickListener(this, isMine, msg));
		vh.avatarView.setOnClickListener(new FriendClickListener(this, isMine, msg));
	}
	
	/**
	 * Book rows add the title, cover, source label and a clickable container to the base views.
	 */
	private void bindBookViewHolder(BookViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.contentView = (TextView)v.findViewById(R.id.tv_chat_content);
		vh.bookImage = (ImageView)v.findViewById(2131362750);
		vh.bookTitleView = (TextView)v.findViewById(2131362751);
		vh.bookSourceView = (TextView)v.findViewById(R.id.tv_source);
		vh.bookContainer = (RelativeLayout)v.findViewById(2131362749);
	}
	
	private void renderBookMessage(final BookViewHolder vh, final ChatMessage msg, 
			View convertView, final boolean isMine) {
		if (vh == null || msg == null)
			return;
		String avatarurl = "";
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
		} else {
			int fromId = Integer.parseInt(msg.getSessionId());
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			if (activity.sessionType == 1
					|| activity.sessionType == 3) {
				vh.nameView.setVisibility(View.VISIBLE);
				if (GSKData.getInstance().friends.containsKey(fromId)) {
					if (StringUtil.isEmpty(GSKData.getInstance().friends.get(fromId).getRemark())) {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getName());
					} else {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getRemark());
					}
				} else {
					vh.nameView.setText(msg.getFriendName());
				}
			} else {
				vh.nameView.setVisibility(View.GONE);
			}
		}
		String contentstr = msg.getContent();
		vh.contentView.setText(Emoparser.getInstance(context).parseEmoticons(contentstr));
		String messageId = msg.getMsgId();
		ImMessage fileMessage = MessageDao.getInstance().findMessage(messageId);
		if (fileMessage != null) {
			// The title depends on the book type. Type 1 shows the name wrapped by
			// Util.addFrenchQuotes, type 2 shows the subcategory info, and type 3 shows the plain
			// name. Any other type sets an empty title.
			PbImMsgBook book = fileMessage.getItem().getMsgBook();
			String title = "";
			int from = book.getBookType();
			if (from == 1) {
				title = Util.addFrenchQuotes(book.getBookName());
			} else if (from == 2) {
				title = book.getBookSubcataInfo();
			} else if (from == 3) {
				title = book.getBookName();
			}
			vh.bookTitleView.setText(title);
			// The book listener gets the protobuf book body itself, not the message.
			vh.bookContainer.setOnClickListener(new BookClickListener(this, book));
			// findViewById returns null when a layout lacks this view, so the source label is
			// skipped in that case. Types 1 and 2 share one string resource and type 3 uses
			// another. The Chinese literals are used only when context is null, and other types
			// set an empty label.
			if (vh.bookSourceView != null) {
				String typeSource = ""; 
				if (from == 1 || from == 2) {
					typeSource = context != null ? context.getString(2131427877) : "来自筑友规范";
				} else if (from == 3) {
					typeSource = context != null ? context.getString(2131427878) : "来自筑友工艺";
				}
				vh.bookSourceView.setText(typeSource);
			}
		}
		if (StringUtil.isEmpty(avatarurl)) {
			vh.avatarView.setImageResource(2130837603);
		} else {
			loadAvatar(vh, avatarurl);
		}
		
		vh.avatarView.setOnClickListener(new BookAvatarListener(this, isMine, msg));
	}
	/**
	 * Hotspot rows add the cover image, title and clickable container to the base views.
	 */
	private void bindHotspotViewHolder(HotspotViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.contentView = (TextView)v.findViewById(R.id.tv_chat_content);
		vh.coverImage = (ImageView)v.findViewById(2131362754);
		vh.titleView = (TextView)v.findViewById(2131362755);
		vh.container = (RelativeLayout)v.findViewById(2131362753);
	}
	
	private void renderHotspotMessage(final HotspotViewHolder vh, final ChatMessage msg, 
			View convertView, final boolean isMine) {
		if (vh == null || msg == null)
			return;
		String avatarurl = "";
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
		} else {
			int fromId = Integer.parseInt(msg.getSessionId());
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			if (activity.sessionType == 1
					|| activity.sessionType == 3) {
				vh.nameView.setVisibility(View.VISIBLE);
				if (GSKData.getInstance().friends.containsKey(fromId)) {
					if (StringUtil.isEmpty(GSKData.getInstance().friends.get(fromId).getRemark())) {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getName());
					} else {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getRemark());
					}
				} else {
					vh.nameView.setText(msg.getFriendName());
				}
			} else {
				vh.nameView.setVisibility(View.GONE);
			}
		}
		String contentstr = msg.getContent();
		vh.contentView.setText(Emoparser.getInstance(context).parseEmoticons(contentstr));
		String messageId = msg.getMsgId();
		ImMessage fileMessage = MessageDao.getInstance().findMessage(messageId);
		if (fileMessage != null) {
			PbImMsgHotspot hotspot = fileMessage.getItem().getMsgHotspot();
			
			// The cover is loaded from the hotspot's first image through the avatar loader with 0
			// as its last argument.
			IMUIHelper.setEntityImageViewAvatar(vh.coverImage,
					hotspot.getHotspotFirstImage(), 0);
			vh.titleView.setText(hotspot.getHotspotTitle());
			// The click listener receives the hotspot body.
			vh.container.setOnClickListener(new HotspotClickListener(this, hotspot));
		}
		if (StringUtil.isEmpty(avatarurl)) {
			vh.avatarView.setImageResource(2130837603);
		} else {
			loadAvatar(vh, avatarurl);
		}
		
		vh.avatarView.setOnClickListener(new HotspotAvatarListener(this, isMine, msg));
	}
	/**
	 * Contact rows keep two avatars: the base avatarView for the message sender and avatarImage
	 * for the person on the card.
	 */
	private void bindContactViewHolder(ContactViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.contentView = (TextView)v.findViewById(R.id.tv_chat_content);
		vh.avatarImage = (ImageView)v.findViewById(R.id.iv_user);
		vh.cardNameView = (TextView)v.findViewById(R.id.tv_name);
		vh.container = (RelativeLayout)v.findViewById(2131362785);
		vh.infoContainer = (LinearLayout)v.findViewById(R.id.ll_container);
	}
	
	private void renderContactMessage(final ContactViewHolder vh, final ChatMessage msg, 
			View convertView, final boolean isMine) {
		if (vh == null || msg == null)
			return;
		String avatarurl = "";
		
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
		} else {
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			int fromId = Integer.parseInt(msg.getSessionId());
			if (activity.sessionType == 1
					|| activity.sessionType == 3) {
				vh.nameView.setVisibility(View.VISIBLE);
				if (GSKData.getInstance().friends.containsKey(fromId)) {
					if (StringUtil.isEmpty(GSKData.getInstance().friends.get(fromId).getRemark())) {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getName());
					} else {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getRemark());
					}
				} else {
					vh.nameView.setText(msg.getFriendName());
				}
			} else {
				vh.nameView.setVisibility(View.GONE);
			}
		}
		String contentstr = msg.getContent();
		vh.contentView.setText(Emoparser.getInstance(context).parseEmoticons(contentstr));
		
		String messageId = msg.getMsgId();
		ImMessage fileMessage = MessageDao.getInstance().findMessage(messageId);
		if (fileMessage != null) {
			// The card's avatar comes from the stored item's sender id, not from the session id.
			// The card name prefers the sender remark and falls back to the sender name when the
			// remark is empty, the same rule used for friends.
			String cardAvatarUrl = StringUtil.getHeadAvatarUrl(fileMessage.getItem().getSenderId());
			IMUIHelper.setEntityImageViewAvatar(vh.avatarImage,
					cardAvatarUrl, 0);
			if (StringUtil.isEmpty(fileMessage.getItem().getSenderRemark())) {
				vh.cardNameView.setText(fileMessage.getItem().getSenderName());
			} else {
				vh.cardNameView.setText(fileMessage.getItem().getSenderRemark());
			}
			// The info block and the outer container get separate listeners. The outer one also
			// receives the current message.
			vh.infoContainer.setOnClickListener(new ContactClickListener(this, fileMessage));
			vh.container.setOnClickListener(new AvatarClickListener(this, fileMessage, msg));
		}
		// The avatar is made visible on every bind, so a recycled row never keeps a hidden avatar.
		vh.avatarView.setVisibility(View.VISIBLE);
		if (StringUtil.isEmpty(avatarurl)) {
			vh.avatarView.setImageResource(2130837603);
		} else {
			loadAvatar(vh, avatarurl);
		}
		
		vh.avatarView.setOnClickListener(new UserClickListener(this, isMine, msg));
	}
	
	/**
	 * The card title is shown in the view with the content id that other layouts use for message
	 * text.
	 */
	private void bindCardViewHolder(CardViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.titleView = (TextView)v.findViewById(R.id.tv_chat_content);
		vh.cardImage = (ImageView)v.findViewById(R.id.iv_card);
		vh.descView = (TextView)v.findViewById(2131362808);
		vh.cardContainer = (LinearLayout)v.findViewById(2131362806);
		vh.finishText = (TextView)v.findViewById(2131362811);
		vh.finishContainer = (LinearLayout)v.findViewById(2131362810);
		vh.divider = v.findViewById(R.id.divider);
	}
	
	/**
	 * Card rows set no avatar, name or status. The isMine argument is not read here.
	 */
	private void renderCardMessage(final CardViewHolder vh, final ChatMessage msg, 
			View convertView, final boolean isMine) {
		if (vh == null || msg == null)
			return;
		
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		String messageId = msg.getMsgId();
		ImMessage fileMessage = MessageDao.getInstance().findMessage(messageId);
		if (fileMessage != null) {
			PbImMsgCard card = fileMessage.getItem().getMsgCard();
			vh.titleView.setText(card.getCardTitle());
			IMUIHelper.setEntityImageViewAvatar(vh.cardImage,
					card.getCardImg(), -2);
			vh.descView.setText(card.getCardDesc());
			vh.cardContainer.setOnClickListener(new CardActionClickListener(this, card));
			// The divider and finish row appear only when the card has a non-empty finish action.
			// The label shown is getCardFinish() and the listener receives the whole card.
			if (StringUtil.isEmpty(card.getCardFinishAction())) {
				vh.divider.setVisibility(View.GONE);
				vh.finishContainer.setVisibility(View.GONE);
			} else {
				vh.divider.setVisibility(View.VISIBLE);
				vh.finishContainer.setVisibility(View.VISIBLE);
				vh.finishText.setText(card.getCardFinish());
				vh.finishContainer.setOnClickListener(new CardFinishClickListener(this, card));
			}
		}
		
	}
	
	
	/**
	 * Task rows bind the largest set of views, covering the status badge, description or
	 * animation, type, assignee, deadline, position, attachments, action button and project name.
	 */
	private void bindTaskViewHolder(TaskViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.contentView = (TextView)v.findViewById(R.id.tv_chat_content);
		vh.statusView = (TextView)v.findViewById(R.id.tv_status);
		vh.descView = (TextView)v.findViewById(2131362758); // 播放动画时gone
		vh.typeView = (TextView)v.findViewById(R.id.tv_type);
		vh.assignView = (TextView)v.findViewById(R.id.tv_assign);
		vh.endTimeView = (TextView)v.findViewById(R.id.tv_end_time);
		vh.positionView = (TextView)v.findViewById(R.id.tv_position);
		vh.positionContainer = (LinearLayout)v.findViewById(R.id.ll_position);
		vh.actionText = (TextView)v.findViewById(2131362771);
		vh.taskContainer = (LinearLayout)v.findViewById(2131362756);
		vh.actionContainer = (LinearLayout)v.findViewById(2131362770);
		vh.animView = v.findViewById(R.id.anim_view);
		vh.attachText = (TextView)v.findViewById(R.id.tv_attach);
		vh.attachContainer = (LinearLayout)v.findViewById(R.id.ll_attach);
		vh.projectNameView = (TextView)v.findViewById(R.id.tv_project_name);
	}
	
	private void renderTaskMessage(final TaskViewHolder vh, final ChatMessage msg, 
			View convertView, final boolean isMine) {
		if (vh == null || msg == null)
			return;
		String avatarurl = "";
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
		} else {
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			int fromId = Integer.parseInt(msg.getSessionId());
			if (activity.sessionType == 1
					|| activity.sessionType == 3) {
				vh.nameView.setVisibility(View.VISIBLE);
				if (GSKData.getInstance().friends.containsKey(fromId)) {
					if (StringUtil.isEmpty(GSKData.getInstance().friends.get(fromId).getRemark())) {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getName());
					} else {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getRemark());
					}
				} else {
					vh.nameView.setText(msg.getFriendName());
				}
			} else {
				vh.nameView.setVisibility(View.GONE);
			}
		}
		String contentstr = msg.getContent();
		vh.contentView.setText(Emoparser.getInstance(context).parseEmoticons(contentstr));
		
		String messageId = msg.getMsgId();
		ImMessage taskMessage = MessageDao.getInstance().findMessage(messageId);
		if (taskMessage != null) {
			PbImMsgTask taskBody = taskMessage.getItem().getMsgTask();
			int from = taskBody.getTaskType();
			// The status badge applies only to task types 1 and 2. Status 1 and 2 set a text and a
			// background, and 0 hides the badge. Any other status leaves the badge as the previous
			// bind left it.
			if (from == 1 
					|| from == 2) {
				vh.statusView.setVisibility(View.VISIBLE);
				if (taskBody.getTaskStatus() == 1) {
					vh.statusView.setText("已完成");
					vh.statusView.setBackgroundResource(2130838295);
				} else if (taskBody.getTaskStatus() == 2) {
					vh.statusView.setText("已延期");
					vh.statusView.setBackgroundResource(2130838293);
				} else if (taskBody.getTaskStatus() == 0){
					vh.statusView.setVisibility(View.GONE);
				}
			} else {
				vh.statusView.setVisibility(View.GONE);
			}
			
			final String taskId = taskBody.getTaskId();
			// 1: 文字 3: 动画
			int taskDescType = taskBody.getTaskDescType();
			// A description type other than 1 or 3 changes neither descView nor animView.
			if (taskDescType == 1) {
				vh.descView.setText(taskBody.getTaskDesc());
				vh.descView.setVisibility(View.VISIBLE);
				vh.animView.setVisibility(View.GONE);
			} else if (taskDescType == 3) {
				vh.descView.setVisibility(View.GONE);
				vh.animView.setVisibility(View.VISIBLE);
				// The animation in the background of animView is stopped and rewound on each bind,
				// so a recycled row does not keep running an animation started for another
				// message.
				AnimationDrawable animationDrawable = (AnimationDrawable)vh.animView.getBackground();
				if (animationDrawable != null && animationDrawable.isRunning()) {
					animationDrawable.stop();
					animationDrawable.selectDrawable(0);
				}
			} 
			// The type label is looked up by DictUtils from the task type.
			vh.typeView.setText(DictUtils.getTaskTypeStr(taskBody.getTaskType()));
			vh.assignView.setText(taskBody.getAssignDesc());
			// getTaskEnd() is in seconds. Casting to long before multiplying by 1000 keeps the
			// product from overflowing int: 1,700,000,000 × 1000 is far above the int maximum of
			// about 2.1 billion. Other task types keep whatever end time text the row had before.
			if (from == 1 || from == 2) {
				vh.endTimeView.setText(context.getString(2131427779) + DateUtil.getTimeDisplay(
						new Date((long) taskBody.getTaskEnd() * 1000)));
			}
			
			if (StringUtil.isEmpty(taskBody.getPosition())) {
				vh.positionContainer.setVisibility(View.GONE);
			} else {
				vh.positionContainer.setVisibility(View.VISIBLE);
				vh.positionView.setText(taskBody.getPosition());
			}
			
			// The count is placed into a fixed Chinese phrase. For example, 3 attachments give
			// "有3个附件".
			if (taskMessage.getItem().getAttchCount() > 0) {
				String attachStr ="有" + taskMessage.getItem().getAttchCount() + "个附件";
				vh.attachText.setText(attachStr);
				vh.attachContainer.setVisibility(View.VISIBLE);
				
			} else {
				vh.attachContainer.setVisibility(View.GONE);
			}
			
			if (isMine) {
				vh.actionContainer.setVisibility(View.GONE);
			} else {
				// SysConstant.currentUid is the id compared against the receiver and operator
				// lists. Being in both lists gives a non-clickable label, being only a receiver
				// gives a clickable action, and any other case hides the action row.
				if (taskBody.getReceiverUinList().contains(SysConstant.currentUid)) {// 是消息接收者
					// The operate type selects the label. 1 or 3 uses one label, 2, 4 or 5 uses
					// another, and any other value hides the action row.
					int oper = taskBody.getOperateType();
					if (taskBody.getOperateUinList().contains(SysConstant.currentUid)) {
						vh.actionContainer.setVisibility(View.VISIBLE);
						if (oper == 1
								|| oper == 3) {
							vh.actionText.setText("立即通知他");
							vh.actionContainer.setBackgroundResource(2130837564);
							vh.actionContainer.setFocusable(false);
							vh.actionContainer.setClickable(false);
						} else if (oper == 2
								|| oper == 4
								|| oper == 5) {
							vh.actionText.setText("我知道了");
							vh.actionContainer.setBackgroundResource(2130837564);
							vh.actionContainer.setFocusable(false);
							vh.actionContainer.setClickable(false);
							// This request is sent from the render path. It is issued each time
							// this row is bound while the current user is in both lists and the
							// operate type is 2, 4 or 5, including when the row scrolls back into
							// view.
							taskController = new ProjectApi(new ChatHandler(this));
							taskController.deleteTaskReport(SysConstant.currentUid, taskId);
						} else {
							vh.actionContainer.setVisibility(View.GONE);
						}
					} else {
						// Only the receiver at index 0 is used. Appending its uin to an empty
						// string gives its decimal text; for example, a receiver list of 1024 and
						// 77 gives "1024".
						int taskUserRow = 0;
						String assignUserId = "";
						if (taskBody.getReceiverUinList() != null 
								&& !taskBody.getReceiverUinList().isEmpty()) {
							assignUserId += taskBody.getReceiverUin(taskUserRow);
						}
						if (oper == 1
								|| oper == 3) {
							vh.actionContainer.setVisibility(View.VISIBLE);
							vh.actionText.setText("立即通知他");
							vh.actionContainer.setBackgroundResource(2130837975);
							// The clickable form is used only when the current user is a receiver
							// but not an operator. This listener also receives the assigned user
							// id, and the 2, 4, 5 branch below does not.
							vh.actionContainer.setOnClickListener(new ExtendedNetRequestClickListener
									(this, taskId, oper, assignUserId, messageId));
						} else if (oper == 2
								|| oper == 4
								|| oper == 5) {
							vh.actionContainer.setVisibility(View.VISIBLE);
							vh.actionText.setText("我知道了");
							vh.actionContainer.setBackgroundResource(2130838263);
							vh.actionContainer.setOnClickListener(new NetRequestClickListener(this, 
									taskId, oper, messageId));
						} else {
							vh.actionContainer.setVisibility(View.GONE);
						}
						
					}
				} else {
					vh.actionContainer.setVisibility(View.GONE);
				}
			}
			
			// The detail listener needs only the task id. It is attached whenever the stored task
			// message exists.
			vh.taskContainer.setOnClickListener(new TaskDetailClickListener(this, taskId));
		}
		
		// In session type 4 the project name is shown as "来自" plus the project name, when the
		// task's project id is a key of GSKData projects. If the stored message is missing, the
		// project label keeps its last state. The avatar is made visible in both branches.
		if (activity.sessionType == 4) { 
			vh.avatarView.setVisibility(View.VISIBLE);
			if (taskMessage != null) {
				if (GSKData.getInstance().projects.containsKey(taskMessage.getItem().getMsgTask().getPrjId())) {
					vh.projectNameView.setVisibility(View.VISIBLE);
					String name = GSKData.getInstance().projects.get(taskMessage.getItem().getMsgTask().getPrjId()).getPrjName();
					vh.projectNameView.setText("来自" + name);
				} else {
					vh.projectNameView.setVisibility(View.GONE);
				}
			}
		} else {
			vh.avatarView.setVisibility(View.VISIBLE);
			vh.projectNameView.setVisibility(View.GONE);
		}
		
		if (StringUtil.isEmpty(avatarurl)) {
			vh.avatarView.setImageResource(2130837603);
		} else {
			loadAvatar(vh, avatarurl);
		}
		
		// The profile listener receives isMine and the current message, and is rebuilt on every
		// bind.
		vh.avatarView.setOnClickListener(new ProfileClickListener(this, isMine, msg));
	}

	
	/**
	 * Text rows add only the content view to the base views.
	 */
	private void bindTextViewHolder(TextViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.contentView = (TextView)v.findViewById(R.id.tv_chat_content);
	}
	
	private void renderTextMessage(final TextViewHolder vh, final ChatMessage msg, 
			View convertView, final boolean isMine) {
		if (vh == null || msg == null)
			return;
		String avatarurl = "";
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
		} else {
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			int fromId = Integer.parseInt(msg.getSessionId());
			if (activity.sessionType == 1
					|| activity.sessionType == 3) {
				vh.nameView.setVisibility(View.VISIBLE);
				if (GSKData.getInstance().friends.containsKey(fromId)) {
					if (StringUtil.isEmpty(GSKData.getInstance().friends.get(fromId).getRemark())) {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getName());
					} else {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getRemark());
					}
				} else {
					vh.nameView.setText(msg.getFriendName());
				}
				
			} else {
				vh.nameView.setVisibility(View.GONE);
			}
		}
		
		// Null or empty content skips every branch, so a recycled row keeps the text of its
		// previous message.
		if(!TextUtils.isEmpty(msg.getContent())){
			String tempString = new String(msg.getContent());
			// The part after the first "</style>" is rendered, or the whole content when it has
			// none. For example "a</style>b</style>c" renders only "b".
			if(tempString.contains("<table")){
				String callBackHtml = tempString;  
				String[] formatHtml=callBackHtml.split("</style>");
				vh.contentView.setText(Html.fromHtml(formatHtml.length > 1 ? formatHtml[1] : formatHtml[0]));
			}else if(tempString.contains("<br/>")){
				// Every "<br/>" is rendered by Html.fromHtml as a line break, so all segments
				// are shown.
				vh.contentView.setText(Html.fromHtml(tempString));
			}else if(tempString.contains("http") || tempString.contains("www.")){
				// The mask is set before setText so links are found in the text set right after.
				// The mask stays on the TextView, so a recycled row keeps it for later messages
				// that take the other branches.
				vh.contentView.setAutoLinkMask(Linkify.ALL);
				vh.contentView.setText(Html.fromHtml(tempString));
			}else{
				// Plain text without table, break or link markers is the only case rendered
				// through Emoparser rather than Html.fromHtml.
				vh.contentView.setText(Emoparser.getInstance(context).parseEmoticons(msg.getContent()));
			}
			
		}
		if (StringUtil.isEmpty(avatarurl)) {
			vh.avatarView.setImageResource(2130837603);
		} else {
			loadAvatar(vh, avatarurl);
		}
		
		// The database status is applied after the avatar, and the long-click and avatar listeners
		// are rebuilt with the current message.
		loadMessageStatus(vh, msg);
		
		vh.contentView.setOnLongClickListener(new TextLongClickListener(this, msg));
		vh.avatarView.setOnClickListener(new ChatClickListener(this, isMine, msg));
	}
	
	
	/**
	 * voiceProgress is found by the same numeric id as the base sendingProgress, so both fields
	 * point to the same view when the layout has it.
	 */
	private void bindVoiceViewHolder(VoiceViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.voiceBubble = v.findViewById(R.id.rl_voice);
		vh.voiceIcon = v.findViewById(R.id.voice_image);
		vh.durationView = (TextView)v.findViewById(R.id.tv_voice_length);
		vh.unreadView = v.findViewById(R.id.imgAudioUnread);
		vh.voiceProgress = (ProgressBar)v.findViewById(2131362743);
	}

	/**
	 * Voice rows show the duration text, resize the bubble, track the unread badge of incoming
	 * messages and attach the play listener. There is no null check at the start.
	 */
	private void renderVoiceMessage(final VoiceViewHolder vh, final ChatMessage msg, final boolean isMine,
			View convertView, int position) {
		String avatarurl = "";
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		// For voice rows getPlayTime() holds the recording length in seconds. For example, 125 gives
		// 2'5", 120 gives 2', and 60 is not over 60, so it shows 60".
		int recordTime = msg.getPlayTime();
		int min = recordTime / 60;
		
		if (recordTime > 60) {
			// getPlayTime() here is the same value as recordTime, so this tests whether the length
			// is a whole number of minutes.
			if (msg.getPlayTime() - min * 60 == 0) {
				vh.durationView
						.setText(String.valueOf(min) + "'");
			} else {
				
				vh.durationView
				.setText(String.valueOf(min) + "'" + 
				String.valueOf(msg.getPlayTime() - min * 60) + "\"");
			}
		} else {
			vh.durationView.setText(String.valueOf(msg.getPlayTime()) + "\"");
		}
		
		// The bubble width follows the duration from getPlayTime(), so a recycled voice row is
		// re-sized on every bind. The RIGHT_OF rule is added to the same params object after
		// setLayoutParams, so it still takes effect at the next layout pass.
		RelativeLayout.LayoutParams bubbleParams = new RelativeLayout.LayoutParams(CommonUtil.getAudioBkSize(msg.getPlayTime(), context), RelativeLayout.LayoutParams.WRAP_CONTENT);
		vh.voiceBubble.setLayoutParams(bubbleParams);
		
		
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
			
			// The anchor id is the same numeric id as the progress bar found in
			// bindBaseViewHolder, so a sent bubble sits to the right of that view.
			bubbleParams.addRule(RelativeLayout.RIGHT_OF, 2131362743);
		
		} else {
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			
			int fromId = Integer.parseInt(msg.getSessionId());
			if (activity.sessionType == 1
					|| activity.sessionType == 3) {
				vh.nameView.setVisibility(View.VISIBLE);
				if (GSKData.getInstance().friends.containsKey(fromId)) {
					if (StringUtil.isEmpty(GSKData.getInstance().friends.get(fromId).getRemark())) {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getName());
					} else {
						vh.nameView.setText(GSKData.getInstance().friends.get(fromId).getRemark());
					}
				} else {
					vh.nameView.setText(msg.getFriendName());
				}
			} else {
				vh.nameView.setVisibility(View.GONE);
			}
			// The read state comes from MessageDao by message id. 0 shows the badge with one
			// background and 1 hides it with another. Any other value leaves the badge as the last
			// bind left it.
			int readStatus = MessageDao.getInstance().getReadStatus(msg
					.getMsgId());
			if (readStatus == 0) {
				vh.unreadView.setVisibility(View.VISIBLE);
				vh.unreadView
						.setBackgroundResource(2130837948);
			} else if (readStatus == 1) {
				vh.unreadView.setVisibility(View.GONE);
				vh.unreadView
						.setBackgroundResource(2130838323);
			}
			// The badge is registered under this message id on every bind of an incoming voice
			// row. Outgoing voice rows add nothing to the map.
			voiceViewCache.put(msg.getMsgId(), vh.unreadView);
		}
		loadAvatar(vh, avatarurl);
		loadMessageStatus(vh, msg);
		// The click listener receives the message and isMine. The long-click listener receives
		// only the message.
		vh.voiceBubble
				.setOnClickListener(new VoiceClickListener(this, msg, isMine));
		vh.voiceBubble.setOnLongClickListener(new MessageLongClickListener(this, msg));
		vh.avatarView.setOnClickListener(new VoiceAvatarListener(this, isMine, msg));
	}
	
	/**
	 * The source label reuses the project-name id from the task layouts, and the container is the
	 * row's background area.
	 */
	private void bindWeatherViewHolder(WeatherViewHolder vh, View v) {
		bindBaseViewHolder(vh, v);
		vh.titleView = (TextView)v.findViewById(R.id.tv_chat_content);
		vh.provinceView = (TextView)v.findViewById(R.id.tv_province);
		vh.dateView = (TextView)v.findViewById(R.id.tv_date);
		vh.tempView = (TextView)v.findViewById(R.id.tv_temperature);
		vh.weatherInfoView = (TextView)v.findViewById(R.id.tv_weather_info);
		vh.reminderView = (TextView)v.findViewById(R.id.tv_reminder);
		vh.sourceView = (TextView)v.findViewById(R.id.tv_project_name);
		vh.container = (RelativeLayout)v.findViewById(2131362813);
	}
	
	/**
	 * Weather rows never show a sender name. The avatar and time follow the common pattern, and
	 * the body comes from the stored weather item.
	 */
	private void renderWeatherMessage(final WeatherViewHolder vh, final ChatMessage msg, 
			View convertView, final boolean isMine) {
		if (vh == null || msg == null)
			return;
		String avatarurl = "";
		if (msg.getTimeStatus() == 0) {
			vh.timeView.setVisibility(View.VISIBLE);
			Date messageTime = DateUtil.getDate(Long.valueOf(Long
					.parseLong(msg.getTalkTime())));
			vh.timeView.setText(DateUtil.getTimeDiffDesc(messageTime));
		} else {
			vh.timeView.setVisibility(View.GONE);
		}
		if (isMine) {
			avatarurl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
		} else {
			avatarurl = StringUtil.getHeadAvatarUrl(Integer.parseInt(msg.getSessionId()));
			vh.nameView.setVisibility(View.GONE);
		}
		vh.titleView.setText(Emoparser.getInstance(context).parseEmoticons(msg.getContent()));
		
		vh.avatarView.setVisibility(View.VISIBLE);
		if (StringUtil.isEmpty(avatarurl)) {
			vh.avatarView.setImageResource(2130837603);
		} else {
			loadAvatar(vh, avatarurl);
		}
		
		// When the stored message is missing, the weather fields and container listener keep what
		// a recycled row showed before.
		String messageId = msg.getMsgId();
		ImMessage weatherMessage = MessageDao.getInstance().findMessage(messageId);
		if (weatherMessage != null) {
			PbImMsgWeather weatherBody = weatherMessage.getItem().getMsgWeather();
			final String prjId = weatherBody.getPrjId();
			vh.provinceView.setText(weatherBody.getWeather().getProvince() + " " + weatherBody.getWeather().getCity());
			// Drops the first five characters of the date string. For example, "YYYY-MM-DD"
			// becomes "MM-DD". A string shorter than five characters makes substring throw
			// StringIndexOutOfBoundsException.
			vh.dateView.setText(weatherBody.getWeather().getDate().substring(5));
			vh.tempView.setText(weatherBody.getWeather().getCurrentTem());
			vh.weatherInfoView.setText(weatherBody.getWeather().getWeatherInfo());
			vh.reminderView.setText(weatherBody.getWeather().getReminder());
			vh.sourceView.setText("来自" + weatherBody.getPrjName());
			// The background resource is chosen by ProjectConstant from the weather type code.
			vh.container.setBackgroundResource(ProjectConstant
						.getWeatherSmallBg(weatherBody.getWeather().getWeatherType()));
			
			// The listener receives the project id and the whole weather body.
			vh.container.setOnClickListener(new WeatherClickListener(this, prjId, weatherBody));
		}
		
		vh.avatarView.setOnClickListener(new GroupClickListener(this, isMine, msg));
	}
	
	/**
	 * Starts MyInformationActivity with no extras, using the adapter's context.
	 */
	final void openMyProfile(){
		Intent i = new Intent();
        i.setClass(context, MyInformationActivity.class);
        context.startActivity(i);
	}
	
	/**
	 * friendId must be numeric text, because it is parsed into the int extra and a non-numeric id
	 * throws NumberFormatException. The isShow flag is always true.
	 */
	final void openFriendProfile(String friendId){
		Intent i = new Intent(context, LookFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShow", true);
        bundle.putInt("friendId", Integer.parseInt(friendId));
        i.putExtras(bundle);
        context.startActivity(i);
	}
	
	/**
	 * The name extra is the receiver id when that is non-empty, and otherwise the friend name. The
	 * session id is parsed as the int friendId, so it must be numeric.
	 */
	final void openNonFriendProfile(ChatMessage msg){
		String friendName = "";
		if(!TextUtils.isEmpty(msg.getReceiverId())){	
			friendName = msg.getReceiverId();
		}else{
			friendName = msg.getFriendName();
		}
		
		Intent intent = new Intent(context, LookNonFriendActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean("isShow", true);
		bundle.putString("friendName", friendName);
		bundle.putInt("friendId", Integer.parseInt(msg.getSessionId()));
		// friendAvatar carries msg.getFriendUserAvatar().
		bundle.putString("friendAvatar", msg.getFriendUserAvatar());
		// These two extras are fixed values that every call passes, whatever the message.
		bundle.putString("actType", "messageAct");
		bundle.putInt("from", 1);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
}
