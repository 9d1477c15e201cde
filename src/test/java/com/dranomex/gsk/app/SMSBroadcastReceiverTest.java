package com.dranomex.gsk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code of an incoming 筑友 verification SMS reaches the registered listener. */
@RunWith(RobolectricTestRunner.class)
public class SMSBroadcastReceiverTest {

    /** An SMS-DELIVER PDU from 10690000 with a UCS-2 body, as the radio hands it over. */
    private static byte[] deliverPdu(String body) {
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC address
        pdu.write(0x04); // SMS-DELIVER, no more messages
        pdu.write(8); // sender: 8 digits, national numbering
        pdu.write(0x81);
        pdu.write(0x01);
        pdu.write(0x96);
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(0x00); // protocol id
        pdu.write(0x08); // UCS-2
        pdu.write(new byte[] { 0x52, 0x10, 0x51, 0x21, 0x43, 0x00, 0x00 }, 0, 7); // time stamp
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }

    private static String receive(String body) {
        final String[] code = new String[1];
        SMSBroadcastReceiver receiver = new SMSBroadcastReceiver();
        receiver.setVerifyCodeListener(received -> code[0] = received);
        Intent intent = new Intent(SMSBroadcastReceiver.SMS_RECEIVED_ACTION);
        intent.putExtra("pdus", new Object[] { deliverPdu(body) });
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        return code[0];
    }

    @Test
    public void codeOfAZhuyouVerificationSmsIsHandedOn() {
        assertEquals("4821", receive("【筑友】4821是您的验证码，请勿泄露"));
    }

    @Test
    public void otherMessagesAreIgnored() {
        assertNull(receive("【银行】4821是您的验证码"));
    }
}
