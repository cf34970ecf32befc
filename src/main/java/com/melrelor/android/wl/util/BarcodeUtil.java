package com.melrelor.android.wl.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes and CODE_128 barcodes drawn to Bitmaps with zxing core.
 */
public final class BarcodeUtil {

    private BarcodeUtil() {
    }

    /**
     * A size x size QR code of {@code content} (UTF-8, error correction H, margin 1), with
     * {@code logo} (may be null) scaled to a fifth of the size and drawn in the centre.
     * Null when content is empty or cannot be encoded.
     */
    public static Bitmap createQrCode(String content, int size, Bitmap logo) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap;
        try {
            bitmap = toBitmap(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int logoSize = size / 5;
            int left = (bitmap.getWidth() - logoSize) / 2;
            int top = (bitmap.getHeight() - logoSize) / 2;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }

    /**
     * A width x height CODE_128 barcode of {@code contents}; with {@code displayCode} the text is
     * drawn centred under the bars (the bitmap grows by the text height). Null when contents are
     * empty or cannot be encoded.
     */
    public static Bitmap createBarcodeBitmap(Context context, String contents, int width, int height,
                                             boolean displayCode) {
        if (TextUtils.isEmpty(contents) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 0);
        Bitmap bars;
        try {
            bars = toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height, hints));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        if (!displayCode) {
            return bars;
        }
        float textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int textHeight = (int) Math.ceil(textSize * 1.5f);
        Bitmap out = Bitmap.createBitmap(bars.getWidth(), bars.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        canvas.drawText(contents, out.getWidth() / 2f, bars.getHeight() + textSize * 1.2f, paint);
        return out;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
