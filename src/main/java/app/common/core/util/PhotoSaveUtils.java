/*
 * Turns ImageSaver's boolean album save into a call that throws: a false result from saveToAlbum
 * becomes an IOException naming the file, while the saving itself stays in ImageSaver.
 */
package app.common.core.util;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageSaver;

import java.io.IOException;

/**
 * The same gallery save as ImageSaver, for callers that report a failure through an exception.
 */
public class PhotoSaveUtils extends ImageSaver {

    public PhotoSaveUtils(Context context) {
        super(context);
    }

    /**
     * Throws IOException when the picture could not be saved, so the caller's catch can tell the
     * user.
     */
    public void saveImage(ImageView imageView, String fileName) throws IOException {
        if (!saveToAlbum(imageView, fileName)) {
            throw new IOException("Saving " + fileName + " to the album failed");
        }
    }
}
