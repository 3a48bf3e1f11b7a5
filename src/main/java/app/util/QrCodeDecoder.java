/*
 * Wraps a bitmap as a ZXing BinaryBitmap and runs the QR reader on it once. Any read failure is
 * mapped to null.
 */
package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code from a picture, e.g. one picked from the gallery.
 */
public class QrCodeDecoder {

    /**
     * Returns null when the picture holds no readable QR code.
     */
    public static Result decodeBitmap(Bitmap bitmap) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching, which suits a single still picture.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Text bytes inside the code are read as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // HybridBinarizer picks a black/white threshold per block of the image, which copes with
        // uneven lighting.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap)));
        try {
            return new QRCodeReader().decode(binaryBitmap, hints);
        } catch (ReaderException e) {
            // NotFound, Checksum and Format errors all mean: no code in this picture.
            return null;
        }
    }
}
