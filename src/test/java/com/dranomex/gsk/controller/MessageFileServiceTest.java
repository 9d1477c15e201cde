package com.dranomex.gsk.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** A file uploaded through MessageFileService (OSS stand-in) downloads as the same bytes. */
@RunWith(RobolectricTestRunner.class)
public class MessageFileServiceTest {

	private final List<Message> received = new CopyOnWriteArrayList<Message>();

	/** Idles the main looper until a message with one of these codes arrives (at most 30 s). */
	private Message await(int done, int failed) throws InterruptedException {
		for (int i = 0; i < 3000; i++) {
			ShadowLooper.idleMainLooper();
			for (Message m : received) {
				if (m.what == done || m.what == failed) {
					return m;
				}
			}
			Thread.sleep(10);
		}
		return null;
	}

	@Test
	public void uploadThenDownloadGivesTheSameBytes() throws Exception {
		StubServer server = StubServer.startFree();
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("global", Context.MODE_PRIVATE).edit()
				.putString("config_url", server.configUrl()).commit();
		final AtomicBoolean loaded = new AtomicBoolean();
		GlobalConfiguration.getInstance().loadConfig(app, new Completion() {
			@Override
			public void onDone() {
				loaded.set(true);
			}
		});
		for (int i = 0; i < 3000 && !loaded.get(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		OSSHelper.getInstance().initOss(app);

		byte[] bytes = new byte[50000];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (i * 31);
		}
		File file = new File(app.getFilesDir(), "report.pdf");
		FileOutputStream out = new FileOutputStream(file);
		out.write(bytes);
		out.close();

		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				received.add(Message.obtain(msg));
			}
		};
		MessageFileService service = new MessageFileService(handler);
		service.uploadFileToOss(file.getPath(), "task-1", 0);
		Message uploaded = await(150, 151);
		assertNotNull(uploaded);
		assertEquals(150, uploaded.what);
		String url = ((AttachedRequest) uploaded.obj).getAttach().getAttachUrl();

		service.downloadFile(url, "copy.pdf");
		Message downloaded = await(277, 278);
		assertNotNull(downloaded);
		assertEquals(277, downloaded.what);
		assertArrayEquals(bytes, Files.readAllBytes(new File((String) downloaded.obj).toPath()));
	}
}
