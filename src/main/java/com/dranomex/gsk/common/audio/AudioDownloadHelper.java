package com.dranomex.gsk.common.audio;

import android.os.Handler;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.controller.MessageFileService;

import java.io.File;

/**
 * 音频下载帮助类
 */
public class AudioDownloadHelper {
    private static Logger logger = Logger.getLogger(AudioDownloadHelper.class);

    /**
     * A no-argument Handler binds to the Looper of the thread that first loads this class. The
     * file service shares this one handler.
     */
    private static Handler handler = new Handler();
    private static MessageFileService messageFileService = new MessageFileService(handler);

    public static void downloadAudio(String audioUrl) {
        if (!StringUtil.isEmpty(audioUrl)) {
            String saveName = Util.getAudioAttachSaveName(audioUrl);

            if (audioUrl.indexOf("http://") < 0) {
                audioUrl = OSSHelper.getInstance().getUrl(audioUrl);
            }

            String filePath = FileUtil.getUserGskFilePath() + saveName;
            File file = new File(filePath);
            // An existing file skips the download, so repeated clicks while a file is present
            // start no extra downloads.
            if (!file.exists()) {
                messageFileService.downloadFile(audioUrl, saveName);
                logger.debug("download audio url = %s, filePath = %s", audioUrl, filePath);
            }
        }
    }
}
