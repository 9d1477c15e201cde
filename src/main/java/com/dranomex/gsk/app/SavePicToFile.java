/*
 * Saves a bitmap to disk through a lazily created handler and returns only the path of the
 * full-size image, leaving out the thumbnail path.
 */
package com.dranomex.gsk.app;

import android.content.Context;
import android.graphics.Bitmap;

public class SavePicToFile {
    private final String tag = "SavePicToFile";
    private SavePicToFileDataHandler dataHandler;
    Context context;

    public SavePicToFile(Context context) {
        this.context = context;
    }

    public String save(Bitmap bitmap) {
        if (dataHandler == null) {
            // Created on first use and reused after that, so the folder checks run once per
            // instance.
            dataHandler = new SavePicToFileDataHandler(this, 1);
        }
        dataHandler.setQuality(200);
        String paths = dataHandler.saveBitmap(bitmap);
        if (paths == null) {
            return null;
        }
        // saveBitmap returns "original:thumbnail", so the text before the first colon is the
        // original path.
        return paths.split(":")[0];
    }

}
