/*
 * Receives incoming-SMS broadcasts, rebuilds each message from its raw PDUs, and logs its
 * timestamp and body. When a body contains both marker strings, it passes a four-character code to
 * a single listener that is shared by all instances.
 */
package com.dranomex.gsk.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.dranomex.gsk.common.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SMSBroadcastReceiver extends BroadcastReceiver {
	
	public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
	
	/**
	 * Static, so a listener set through any instance is the one the system-created receiver uses.
	 */
	private static VerifyCodeListener listener;
	
	/**
	 * Writes the static field, so each call replaces the listener for every instance.
	 */
	public void setVerifyCodeListener(VerifyCodeListener listener){ SMSBroadcastReceiver.listener = listener; }
	public SMSBroadcastReceiver(){
		Logger.getLogger(SMSBroadcastReceiver.class).debug("SMSBroadcastReceiver()");
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.getLogger(SMSBroadcastReceiver.class).debug("onReceive()");
		Logger.getLogger(SMSBroadcastReceiver.class).debug(intent.getAction());
    	// Ignores every other action delivered to this receiver.
    	if (intent.getAction().equals(SMS_RECEIVED_ACTION)) {
    		Logger.getLogger(SMSBroadcastReceiver.class).debug("intent.getAction()==SMS_RECEIVED_ACTION");
	        Bundle bundle = intent.getExtras();
	        // "pdus" holds one byte array per message part. A long SMS can arrive as several
	        // entries, and each one is handled on its own below.
	        Object messages[] = (Object[]) bundle.get("pdus");
	        Logger.getLogger(SMSBroadcastReceiver.class).debug(messages.length+" ");
	        SmsMessage smsMessage[] = new SmsMessage[messages.length];
	        for (int n = 0; n < messages.length; n++) {
	            smsMessage[n] = SmsMessage.createFromPdu((byte[]) messages[n]);
	            smsMessage[n].getDisplayOriginatingAddress();
	            String messageBody = smsMessage[n].getDisplayMessageBody();
	            long time = smsMessage[n].getTimestampMillis();
	            Date date = new Date(time);
	            SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	            String formatString = sFormat.format(date);
	            Logger.getLogger(SMSBroadcastReceiver.class).debug(formatString+messageBody);
	            // The verification code is taken from characters 4 to 7 of the message
	            if(messageBody.contains("验证码")&&messageBody.contains("筑友")) {
	            	// A listener must already be set when a matching message arrives. The body
	            	// must also be at least eight characters long for this substring to succeed.
	            	listener.onCodeReceived(messageBody.substring(4,8));
	            }
    		}
       }
	}

}
