/*
 * Reacts to messages from the voice record timer and updates the chat screen reached through
 * owner.activity. What 16 ends a recording still in state 1, shows the 120-second limit, sends it
 * as a type 3 message and resets the dialog and talk button. What 17 only refreshes the volume
 * icon. What 18 stops recording after permission was refused and resets the same interface without
 * sending anything. Other codes are ignored.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dranomex.gsk.R;

/**
 * Handles voice recording events: the maximum duration, volume updates and
 * a denied recording permission.
 */
class ChatHandler extends Handler {
    /**
     * Timer that feeds this handler; every case reaches the activity, recorder, dialog and button
     * through its activity field.
     */
    final VoiceRecordTimer owner;

    ChatHandler(VoiceRecordTimer voiceRecordTimer) {
        owner = voiceRecordTimer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 16:
                // The limit is acted on only while recordState is 1; in any other state this
                // message leaves the screen untouched.
                if (owner.activity.recordState == 1) {
                    // The state is switched before stopRecording is called, so code that reads
                    // recordState during the stop already sees it as stopped.
                    owner.activity.recordState = owner.activity.recordStateStopped;
                    owner.activity.voiceRecorder.stopRecording();
                    
                    //显示提示框
                    Toast.makeText(owner.activity.getApplicationContext(),
                            "录音的最长时间为"
                                    + 120 + "秒", Toast.LENGTH_SHORT).show();
                    
                    // 更改界面状态
                    owner.activity.voiceAmplitude = 0;
                    
                    //发送语音消息
                    owner.activity.sendTypedMessage(MessageActivity.sessionGroupId, 3,
                            owner.activity.sessionType, (owner.activity.inputEditView.getText()).toString());
                    
                    if (owner.activity.voiceDialog.isShowing()) {
                        owner.activity.voiceDialog.dismiss();
                    }
                    
                    //长按说话按钮恢复默认
                    owner.activity.pressToTalkButton.setBackgroundResource(R.drawable.button_image); 
                    owner.activity.pressToTalkButton.setText(owner.activity.getResources().getString(
                            R.string._pressToTalk_));
                    // A recording with voiceDuration below 1 puts the state back to 0 instead of
                    // leaving it at the stopped value set above.
                    if (owner.activity.voiceDuration < 1) {
                        owner.activity.recordState = 0;
                    }
                }
                break;
            case 17:
                //更改界面声音大小的提示，根据不同音量发生变化
                owner.activity.updateVoiceLevelIcon();
                break;

            // Same stop and reset steps as case 16, but with no recordState check and no message
            // sent.
            case 18:
                // 更改录音状态
                owner.activity.recordState = owner.activity.recordStateStopped;
                owner.activity.voiceRecorder.stopRecording();// 停止录音
                // 提示录音权限被禁止
                Toast.makeText(owner.activity.getApplicationContext(),
                        "录音权限被禁止", Toast.LENGTH_SHORT).show();
                // 更改界面状态
                owner.activity.voiceAmplitude = 0;
                // 关闭语音提示dialog
                if (owner.activity.voiceDialog.isShowing()) {
                    owner.activity.voiceDialog.dismiss();
                }
                owner.activity.pressToTalkButton.setBackgroundResource(R.drawable.button_image); //长按说话按钮恢复默认
                owner.activity.pressToTalkButton.setText(owner.activity.getResources().getString(
                        R.string._pressToTalk_));
                break;
        }
    }
}
