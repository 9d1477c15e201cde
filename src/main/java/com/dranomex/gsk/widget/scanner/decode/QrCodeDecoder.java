package com.dranomex.gsk.widget.scanner.decode;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code with zxing, from a picture (QrScanTask) or from a camera frame (CaptureActivity).
 * Answers null when there is no readable code.
 */
public class QrCodeDecoder {

	private final Context context;
	private final MultiFormatReader reader = new MultiFormatReader();

	public QrCodeDecoder(Context context) {
		this(context, null);
	}

	/** pointCallback (may be null) hears the candidate points while a frame is decoded. */
	public QrCodeDecoder(Context context, ResultPointCallback pointCallback) {
		this.context = context;
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		if (pointCallback != null) {
			hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, pointCallback);
		}
		hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		reader.setHints(hints);
	}

	public Result decode(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		return decode(new RGBLuminanceSource(width, height, pixels));
	}

	public Result decode(LuminanceSource source) {
		if (source == null) {
			return null;
		}
		try {
			return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (NotFoundException e) {
			// A second try with the other binarizer, which copes better with smooth pictures.
			try {
				return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
			} catch (NotFoundException e2) {
				return null;
			}
		} finally {
			reader.reset();
		}
	}
}
