package com.ai.deepsearch.commonlib.download.util;

import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Writes the image that base64 encodes to path; false when it is not base64 or can't be
     * written.
     */
    public static boolean GenerateImage(String base64, String path) {
        // The file is opened and emptied before decoding, so bad input still leaves an empty file
        // at path.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Base64.decode throws IllegalArgumentException on bad input. That and write failures
            // both give false.
            out.write(Base64.decode(base64, Base64.DEFAULT));
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The MIME type that the URL's file extension names, or "" when it names none.
     */
    public static String getUrlType(String url) {
        // getFileExtensionFromUrl gives "" when there is no extension. The type map is keyed by
        // lower-case extensions, so ".../photo.JPG" still gives "image/jpeg".
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase());
        return type == null ? "" : type;
    }

    /**
     * The default download directory: the public Downloads directory.
     */
    public static String getLocalDir() {
        // The directory is not created here.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
    }
}
