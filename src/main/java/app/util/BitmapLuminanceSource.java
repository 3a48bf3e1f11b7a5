/*
 * Adapts an Android Bitmap into the grayscale buffer that a ZXing LuminanceSource must provide, so
 * the library can decode barcodes from it. Every pixel is converted once in the constructor into
 * one byte, row-major with a stride equal to the width. getMatrix returns that same buffer, and
 * getRow copies one row out of it.
 */
package app.util;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public final class BitmapLuminanceSource extends LuminanceSource {
    private final byte[] pixels;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());

        // 获取了Bitmap中每个像素的颜色值
        int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];

        // 创建了一个新的亮度数组
        this.pixels = new byte[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(data, 0, this.getWidth(), 0, 0, this.getWidth(), this.getHeight());

        for (int i = 0; i < data.length; ++i) {
            // The brightness of the ARGB pixel, (R + 2G + B) / 4. For example, 0xFF336699 becomes
            // 0x66.
            int pixel = data[i];
            this.pixels[i] = (byte) ((((pixel >> 16) & 0xff) + 2 * ((pixel >> 8) & 0xff) + (pixel & 0xff)) / 4);
        }

    }

    @Override
    public byte[] getMatrix() {
        return this.pixels;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // The caller's row array is written in place and must hold at least width bytes.
        System.arraycopy(this.pixels, this.getWidth() * y, row, 0, this.getWidth());
        return row;
    }
}
