/*
 * Queries the MediaStore files table for images, videos or both, according to a media filter. Each
 * row becomes a SelectMediaEntity carrying a content URI for its type. The projection depends on
 * the SDK level because RELATIVE_PATH is read only from Q on. Rows come highest _ID first. A row
 * that fails to read is skipped, and a failed query or scan returns whatever rows were collected,
 * so the result is never null but may be empty.
 */
package e.m.f.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import e.m.f.config.SelectConfig;

import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    /**
     * Projection used from Q on; it adds RELATIVE_PATH, the folder relative to the storage volume.
     */
    public static String[] mediaProjection = {
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DURATION,//DURATION
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.RELATIVE_PATH
    };

    /**
     * The same columns without RELATIVE_PATH, for versions before Q.
     */
    public static String[] legacyProjection={
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DURATION,//DURATION
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATE_ADDED
    };

    /**
     * These values fill the media_type placeholders in order, image first and then video, matching
     * the combined selection string.
     */
    public static final String[] allMediaTypeArgs = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    public static final String[] videoTypeArgs = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    public static final String[] imageTypeArgs = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
    };

    public static List<SelectMediaEntity> loadMedia(Context context, SelectConfig.MediaFilter mediaFilter) {
        //则筛选图片，隐藏视频文件
        //否则隐藏图片文件，只筛选视频文件；
        boolean onlyImage = mediaFilter == SelectConfig.MediaFilter.PHOTO;

        boolean pickVideo = mediaFilter == SelectConfig.MediaFilter.VIDEO;
        ArrayList<SelectMediaEntity> result = new ArrayList<>();

        Cursor data = null;
        try {
            Uri queryUri = MediaStore.Files.getContentUri("external");

            // Images skip GIFs, videos must last at least 500 ms, empty files are skipped
            String selection;
            String[] selectionArgs;
            if (onlyImage) {
                selection = "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND _size>0";
                selectionArgs = imageTypeArgs;
            } else if (pickVideo) {
                selection = "(media_type=? AND duration>=500 )  AND _size>0";
                selectionArgs = videoTypeArgs;
            } else {
                // Any filter other than PHOTO or VIDEO lands here, and the two placeholders take
                // allMediaTypeArgs in order.
                selection = "((media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') OR  (media_type=? AND duration>=500 ) ) AND _size>0";
                selectionArgs = allMediaTypeArgs;
            }
            // Sorting by _ID descending puts the most recently inserted rows first.
            data = context.getContentResolver().query(
                    queryUri,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q?mediaProjection:legacyProjection,
                    selection,
                    selectionArgs,
                    MediaStore.MediaColumns._ID + " DESC");
            if (data != null) {
                // getColumnIndexOrThrow throws if a column is missing; that reaches the outer
                // catch, so the scan returns an empty list.
                int indexData = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int indexDuration = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION);
                int indexDisplayName = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                int indexMimeType = data.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE);
                int indexWidth = data.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH);
                int indexHeight = data.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT);
                int indexSize = data.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                int indexId = data.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                int indexDateAdded = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED);
                // The index stays -1 below Q, where the projection has no RELATIVE_PATH column.
                int indexRelativePath = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    indexRelativePath = data.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH);
                }

                while (data.moveToNext()) {
                    try {
                        String path = data.getString(indexData);
                        String displayName = data.getString(indexDisplayName);
                        long duration = data.getLong(indexDuration);
                        // Below Q, relativePath keeps the full DATA path because there is no
                        // RELATIVE_PATH column to read.
                        String relativePath = path;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && indexRelativePath != -1) {
                            relativePath = data.getString(indexRelativePath);
                        }
                        String mimeType = data.getString(indexMimeType);
                        int width = data.getInt(indexWidth);
                        int height = data.getInt(indexHeight);
                        long size = data.getLong(indexSize);
                        int id = data.getInt(indexId);
                        // DATE_ADDED is counted in seconds since the epoch, which fits in an int.
                        int dateAdded = data.getInt(indexDateAdded);
                        SelectMediaEntity entity=null;
                        // The entity type is decided by MIME prefix, not media_type. Anything not
                        // starting with "video" becomes an IMAGE, and a null MIME type throws
                        // here, so the catch below skips that row.
                        if (mimeType.startsWith("video")) {
                            Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            entity = new SelectMediaEntity(videoUri.toString(), relativePath, path, mimeType, duration, displayName, size, width, height, dateAdded);
                            entity.setType(MediaType.Type.VIDEO);
                        } else {
                            Uri imgUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            entity = new SelectMediaEntity(imgUri.toString(), relativePath, path, mimeType, duration, displayName, size, width, height, dateAdded);
                            entity.setType(MediaType.Type.IMAGE);
                        }
                        result.add(entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("扫描异常：" + e.toString());
        } finally {
            // The cursor is closed in every case, including after an exception.
            if (data != null) {
                data.close();
            }
        }
        return result;
    }
}
