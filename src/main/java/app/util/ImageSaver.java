/*
 * Takes the bitmap an ImageView shows, creates a new gallery entry through the ContentResolver and
 * streams the bitmap into it as PNG. The constructor's context supplies the resolver. Each
 * saveToAlbum call stands alone and reports failure as false instead of throwing.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves the picture an ImageView shows into the gallery (Pictures) as a PNG. The callers show
 * their own toasts.
 */
public class ImageSaver {

    private final Context context;

    public ImageSaver(Context context) {
        this.context = context;
    }

    /**
     * Writes "fileName.png" through MediaStore. Returns false when the view shows no bitmap yet
     * (e.g. still loading) or the gallery refuses the file.
     */
    public boolean saveToAlbum(ImageView imageView, String fileName) {
        Drawable drawable = imageView.getDrawable();
        // A null drawable, or one that is not a BitmapDrawable such as a shape or vector
        // placeholder, has no bitmap to write.
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Before Android 10 the media provider picks the folder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        // insert creates the gallery entry before any bytes exist; a null uri means no entry was
        // made, so nothing is written.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        // try-with-resources closes the stream whether compress returns or throws.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG keeps a QR code sharp and keeps a transparent background from turning black.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The IOException is logged and turned into false, so callers only need to check the
            // boolean.
            e.printStackTrace();
            return false;
        }
    }
}
