// Stand-in for PictureSelector 2.x's PictureFileUtils: the selector's cache folder of picked copies.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

public final class PictureFileUtils {

    /**
     * The folder that picked items are copied to and compressed in.
     */
    public static File getCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "picture_selector");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes the cached copies of the given type (PictureMimeType.ofAll() deletes every one).
     */
    public static void deleteCacheDirFile(Context context, int type) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (type == PictureMimeType.ofAll() || PictureMimeType.getMimeType(mimeTypeOf(file.getName())) == type) {
                file.delete();
            }
        }
    }

    public static String mimeTypeOf(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type == null ? "image/jpeg" : type;
    }

    private PictureFileUtils() {
    }
}
