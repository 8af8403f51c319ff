// Stand-in for androidx.exifinterface's ExifInterface: reads an image's Exif tags (Glide asks for the orientation) with the platform's android.media.ExifInterface.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/** The Exif tags of an image stream (JPEG, PNG, WebP, HEIF), read by the platform's parser. */
public class ExifInterface {

    private final android.media.ExifInterface mExif;

    public ExifInterface(InputStream inputStream) throws IOException {
        // Needs the platform parser (API 24), unlike androidx's own.
        mExif = new android.media.ExifInterface(inputStream);
    }

    /** The tag's integer value, or {@code defaultValue} when the image lacks it. */
    public int getAttributeInt(String tag, int defaultValue) {
        return mExif.getAttributeInt(tag, defaultValue);
    }
}
