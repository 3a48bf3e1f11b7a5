/*
 * Gives ZXing a rectangle of a preview frame's brightness bytes without copying the frame. The
 * constructor keeps the whole array and the crop's top-left corner, and getRow and getMatrix index
 * into it on demand. The crop must lie inside the dataWidth x dataHeight frame, because neither
 * method checks bounds and System.arraycopy would throw.
 */
package app.camera;

import com.google.zxing.LuminanceSource;

/**
 * The luminance (Y plane) of a YUV preview frame, cropped to the scan window. In NV21 and the
 * other YCbCr formats the first dataWidth * dataHeight bytes are one brightness byte per pixel.
 */
public final class FrameLuminanceSource extends LuminanceSource {

	private final byte[] yuvData;
	private final int dataWidth;
	private final int dataHeight;
	private final int left;
	private final int top;

	public FrameLuminanceSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
		super(width, height);
		this.yuvData = data;
		this.dataWidth = dataWidth;
		this.dataHeight = dataHeight;
		this.left = left;
		this.top = top;
	}

	/**
	 * Row y of the crop. A missing or too short row array is replaced by a new one.
	 */
	@Override
	public byte[] getRow(int y, byte[] row) {
		int width = getWidth();
		if (row == null || row.length < width) {
			row = new byte[width];
		}
		// Row y starts (y + top) * dataWidth + left bytes in; with dataWidth 720, top 100 and left
		// 50, row 0 starts at byte 72050.
		System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, width);
		return row;
	}

	/**
	 * The whole crop, row by row. When the crop is the full frame the frame's own array is
	 * returned.
	 */
	@Override
	public byte[] getMatrix() {
		int width = getWidth();
		int height = getHeight();
		if (width == dataWidth && height == dataHeight) {
			return yuvData;
		}
		byte[] matrix = new byte[width * height];
		int inputOffset = top * dataWidth + left;
		for (int y = 0; y < height; y++) {
			System.arraycopy(yuvData, inputOffset, matrix, y * width, width);
			inputOffset += dataWidth;
		}
		return matrix;
	}

}
