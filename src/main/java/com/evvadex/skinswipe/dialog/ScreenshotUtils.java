/*
 * Renders a view into a bitmap and saves bitmaps as PNG images in the shared media store.
 * captureView paints the background, or a colour from resources when there is none, and then the
 * view itself. saveBitmap writes through MediaStore with a pending flag from API 29, and on older
 * releases to a file under external storage that is then registered. It returns the image Uri, or
 * null when no image could be written.
 */
package com.evvadex.skinswipe.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvadex.skinswipe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotUtils {
    public static final ScreenshotUtils INSTANCE = new ScreenshotUtils();

    private ScreenshotUtils() {
    }

    public final Bitmap captureView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Uses the view's current laid-out size, so an unmeasured view of width or height 0 makes
        // createBitmap throw an IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Painting a backdrop first keeps the transparent parts of the view from coming out
        // transparent in the image.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        }

        // Drawn after the backdrop so the view's content sits on top of it.
        view.draw(canvas);
        Intrinsics.checkExpressionValueIsNotNull(returnedBitmap, "returnedBitmap");
        return returnedBitmap;
    }

    public final Uri saveBitmap(Bitmap bitmap, Context context) {
        try {
            Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
            Intrinsics.checkParameterIsNotNull(context, "context");
            String appName = context.getString(R.string.app_name);
            Intrinsics.checkExpressionValueIsNotNull(appName, "context.getString(R.string.app_name)");
            Uri imageUri;
            ContentValues contentValues;
            String fileName;
            OutputStream fileOutPutStream;
            // From API 29 the image goes into a relative folder named after the app. It stays
            // hidden as pending until the bytes are written.
            if (Build.VERSION.SDK_INT >= 29) {
                contentValues = createImageValues();
                contentValues.put("relative_path", context.getString(R.string.uri_pictures_folder) + appName);
                contentValues.put("is_pending", true);
                imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // If the insert returns null, nothing is written and the method returns null.
                if (imageUri != null) {
                    fileOutPutStream = context.getContentResolver().openOutputStream(imageUri);
                    // A failed write drops the pending entry and returns null, so callers share
                    // without the image.
                    if (!writeBitmap(bitmap, fileOutPutStream)) {
                        context.getContentResolver().delete(imageUri, null, null);
                        return null;
                    }
                    // Clearing the flag publishes the finished image to other apps.
                    contentValues.put("is_pending", false);
                    context.getContentResolver().update(imageUri, contentValues, null, null);
                }
            } else {
                // On older releases the file goes into a folder named after the app at the root of
                // external storage.
                File imagePath = new File(Environment.getExternalStorageDirectory().toString() + File.separator + appName);
                if (!imagePath.exists()) {
                    imagePath.mkdirs();
                }

                // A millisecond timestamp prefix keeps names from colliding between saves.
                fileName = System.currentTimeMillis() + context.getString(R.string.uri_file);
                File file = new File(imagePath, fileName);
                fileOutPutStream = new FileOutputStream(file);
                if (!this.writeBitmap(bitmap, fileOutPutStream)) {
                    file.delete();
                    return null;
                }
                // The file is registered only after a successful write, through its absolute path
                // in the _data column.
                contentValues = this.createImageValues();
                contentValues.put("_data", file.getAbsolutePath());
                imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }


            return imageUri;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final ContentValues createImageValues() {
        ContentValues values = new ContentValues();
        values.put("mime_type", "image/png");
        // date_added is stored in seconds and datetaken in milliseconds, following the MediaStore
        // column conventions.
        values.put("date_added", System.currentTimeMillis() / (long)1000);
        values.put("datetaken", System.currentTimeMillis());
        return values;
    }

    /** Whether the whole image was written and the stream closed; a null stream writes nothing. */
    private final boolean writeBitmap(Bitmap bitmap, OutputStream outputStream) {
        if (outputStream != null) {
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                return written;
            } catch (Exception e) {
                // The exception is only logged, and the method falls through to return false.
                e.printStackTrace();
            }
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them on the caller
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
