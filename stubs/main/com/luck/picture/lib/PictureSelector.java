// Stand-in for PictureSelector 2.x: picking through Android's own picker, reading its result, playing media.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final WeakReference<Activity> mActivity;

    private PictureSelector(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /**
     * Starts the options of a preview (openExternalPreview).
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        // The themeStyleId argument is ignored here, unlike the library, which applies that style
        // to its preview screens.
        return new PictureSelectionModel(this);
    }

    /**
     * The items of a pick result: the already chosen ones of a multiple-choice gallery pick, then
     * each item the picker returned (its data Uri, its ClipData, or the camera's thumbnail),
     * copied into the selector's cache folder and, when asked, compressed. At most maxSelectNum.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike the library, which reads back the list its own picker screen stored in the result
        // intent's extras, this stub builds the list from the Uris of Android's picker or the
        // camera thumbnail. It also copies each item into its cache folder and re-encodes it
        // itself.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        Context context = config.appContext;
        if (!config.camera && config.selectionMode == PictureConfig.MULTIPLE && config.selectionMedias != null) {
            result.addAll(config.selectionMedias);
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        int max = config.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, config.maxSelectNum);
        if (config.selectionMode == PictureConfig.SINGLE) {
            result.clear();
        }
        for (Uri uri : uris) {
            if (result.size() >= max) {
                break;
            }
            LocalMedia media = context == null ? fromUriOnly(uri) : copy(context, config, uri);
            if (media != null) {
                result.add(media);
            }
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (uris.isEmpty() && thumbnail instanceof Bitmap && context != null && result.size() < max) {
            LocalMedia media = saveCapture(context, config, (Bitmap) thumbnail);
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    private static LocalMedia fromUriOnly(Uri uri) {
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setCompressPath(uri.toString());
        media.setMimeType(PictureFileUtils.mimeTypeOf(uri.getLastPathSegment()));
        return media;
    }

    private static LocalMedia copy(Context context, PictureSelectionConfig config, Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = PictureFileUtils.mimeTypeOf(uri.getLastPathSegment());
        }
        String extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File target = new File(PictureFileUtils.getCacheDir(context),
                "PICK_" + System.nanoTime() + "." + (extension == null ? "jpg" : extension));
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (Exception e) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(target.getAbsolutePath());
        media.setMimeType(mimeType);
        compress(context, config, media);
        return media;
    }

    private static LocalMedia saveCapture(Context context, PictureSelectionConfig config, Bitmap bitmap) {
        String name = config.cameraFileName == null || config.cameraFileName.length() == 0
                ? "IMG_" + System.currentTimeMillis() + ".jpg" : config.cameraFileName;
        File target = new File(PictureFileUtils.getCacheDir(context), name);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(target.getAbsolutePath());
        media.setMimeType("image/jpeg");
        compress(context, config, media);
        return media;
    }

    /**
     * Re-encodes an image as JPEG at compressQuality, at most 1920 px on its longer side, unless it
     * is under minimumCompressSize KB; either way compressPath names the file to send.
     */
    private static void compress(Context context, PictureSelectionConfig config, LocalMedia media) {
        if (!config.isCompress) {
            return;
        }
        File source = new File(media.getPath());
        media.setCompressPath(media.getPath());
        if (PictureMimeType.getMimeType(media.getMimeType()) != PictureConfig.TYPE_IMAGE
                || source.length() < config.minimumCompressSize * 1024L) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1920) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return;
        }
        File target = new File(PictureFileUtils.getCacheDir(context), "CMP_" + System.nanoTime() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, config.compressQuality, out);
            } finally {
                out.close();
            }
            media.setCompressPath(target.getAbsolutePath());
        } catch (Exception e) {
            target.delete();
        }
    }

    /**
     * Plays a video (file path or url) in a full-screen dialog.
     */
    public void externalPictureVideo(String path) {
        Activity activity = getActivity();
        if (activity == null || path == null) {
            return;
        }
        // The library opens its own video player screen for this; the stub shows a dialog in the
        // current activity instead.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        final VideoView video = new VideoView(activity);
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        video.setMediaController(new MediaController(activity));
        video.setVideoURI(toUri(path));
        dialog.setContentView(root);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                video.stopPlayback();
            }
        });
        dialog.show();
        video.start();
    }

    /**
     * Plays an audio file (file path or url) while a small dialog shows; closing it stops playing.
     */
    public void externalPictureAudio(String path) {
        Activity activity = getActivity();
        if (activity == null || path == null) {
            return;
        }
        // The library opens its own audio player screen for this; the stub plays in the background
        // behind a small dialog instead.
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(activity, toUri(path));
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
            Toast.makeText(activity, "无法播放", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("正在播放");
        text.setPadding(60, 60, 60, 60);
        dialog.setContentView(text);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                player.stop();
                player.release();
            }
        });
        dialog.show();
    }

    private static Uri toUri(String path) {
        if (path.startsWith("/")) {
            return Uri.fromFile(new File(path));
        }
        return Uri.parse(path);
    }
}
