/*
 * Plays a voice message when its bubble is tapped, using the one MediaPlayer owned by the activity
 * and static playing state in MessageAdapter, where playingMessageId holds a source url. A tap
 * marks the message read, hides its unread point and stops any current playback. Tapping the voice
 * that is already playing just stops it. Otherwise the tapped voice is recorded as playing and
 * loaded, then playback and the bubble's frame animation start, and a VoiceCompletionListener
 * resets them when playback ends.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.MessageDao;

import java.io.File;

class VoiceClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    private ChatMessage chatMessage = null;
    private boolean fromSelf = false;

    public VoiceClickListener(MessageAdapter adapter, ChatMessage chatBean, boolean isleft) {
        this.adapter = adapter;
        this.chatMessage = chatBean;
        this.fromSelf = isleft;
    }

    @Override
    public void onClick(View v) {

        // The message is marked read (status 1) before loading, so it counts as read even if
        // playback later fails.
        MessageDao.getInstance().updateReadStatus(chatMessage.getMsgId(), 1);

        // voiceViewCache maps message ids to unread point views, which are hidden here and given
        // back their red point background.
        if (MessageAdapter.voiceViewCache.containsKey(chatMessage.getMsgId())) {
            View pointView = MessageAdapter.voiceViewCache.get(chatMessage.getMsgId());
            if (pointView != null) {
                pointView.setVisibility(View.GONE);
                pointView.setBackgroundResource(R.drawable.message_red_point);
            }
        }

        // Stop and then reset return the shared player to the idle state, so it can take a new
        // data source.
        if (adapter.activity.mediaPlayer != null && adapter.activity.mediaPlayer.isPlaying()) {
            adapter.activity.mediaPlayer.stop();
            adapter.activity.mediaPlayer.reset();
            adapter.stopVoiceAnimation(MessageAdapter.playingMessageId);
            // Tapping the voice that is already playing only stops it
            if (MessageAdapter.playingMessageId != null
                    && MessageAdapter.playingMessageId.equals(chatMessage.getSourceUrl())) {
                return;
            }
            adapter.stopVoiceAnimation(MessageAdapter.playingMessageId);
        }

        View playView = v.findViewById(R.id.voice_image);
        // The cast needs the voice_image background to be an AnimationDrawable, and any other
        // drawable throws ClassCastException.
        AnimationDrawable voiceAnimation = (AnimationDrawable) playView.getBackground();

        // The animation is cached under the same source url that becomes playingMessageId, the key
        // later passed to stopVoiceAnimation.
        MessageAdapter.imageDrawableCache.put(chatMessage.getSourceUrl(), voiceAnimation);
        MessageAdapter.playingMessageId = chatMessage.getSourceUrl();

        // fromSelf comes from the constructor's isleft argument, and when it is true the source
        // url is read as a local file path.
        if (fromSelf) {
            File file = new File(chatMessage.getSourceUrl());
            try {
                adapter.activity.mediaPlayer.reset();
                adapter.activity.mediaPlayer.setDataSource(file.getAbsolutePath());
                adapter.activity.mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the player is reset and nothing plays, but playingMessageId still
                // names this voice and its animation stays cached.
                adapter.activity.mediaPlayer.reset();
                return;
            }
        } else {
            // Play the saved copy if there is one, else the remote source
            String fileName = Util.getAudioAttachSaveName(MessageAdapter.playingMessageId);
            // The saved copy's name is derived from the source url and placed under the user's
            // file directory.
            String filePath = FileUtil.getUserGskFilePath() + fileName;
            File file = new File(filePath);
            try {
                adapter.activity.mediaPlayer.reset();
                if (!file.exists()) {
                    // The remote url is passed straight to setDataSource, so the prepare call
                    // below blocks until the stream is ready.
                    adapter.activity.mediaPlayer.setDataSource(MessageAdapter.playingMessageId);
                } else {
                    adapter.activity.mediaPlayer.setDataSource(filePath);
                }
                adapter.activity.mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                adapter.activity.mediaPlayer.reset();
                return;
            }
        }

        adapter.activity.mediaPlayer.start();
        voiceAnimation.start();
        // Each tap installs a new completion listener bound to this bubble's animation, replacing
        // the previous one on the shared player.
        adapter.activity.mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(VoiceClickListener.this, voiceAnimation));
    }
}
