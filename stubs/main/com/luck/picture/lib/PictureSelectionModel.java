// Stand-in for PictureSelector 2.x's PictureSelectionModel: the options of one pick or preview, then its start.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks through Android's own content picker (ACTION_GET_CONTENT, with the camera offered beside
 * it) or camera (ACTION_IMAGE_CAPTURE); the result comes back to the activity's onActivityResult
 * and PictureSelector.obtainMultipleResult reads it. The options that only shape the library's
 * own gallery screen (theme, span count, arrows, check style, zoom, crop, glide size) are taken
 * and have nothing to act on here.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final PictureSelectionConfig config;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.config = PictureSelectionConfig.getCleanInstance();
        config.appContext = selector.getActivity().getApplicationContext();
        config.chooseMode = chooseMode;
        config.camera = camera;
    }

    PictureSelectionModel(PictureSelector selector) {
        this(selector, PictureMimeType.ofImage(), false);
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * Ignored here, so fewer items can come back, where PictureSelector's gallery will not finish
     * below this count.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel cameraFileName(String cameraFileName) {
        config.cameraFileName = cameraFileName;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean isSingleDirectReturn) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel setUpArrowDrawable(int upResId) {
        return this;
    }

    public PictureSelectionModel setDownArrowDrawable(int downResId) {
        return this;
    }

    public PictureSelectionModel isOpenStyleCheckNumMode(boolean checkNumMode) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        config.compressQuality = compressQuality;
        return this;
    }

    /**
     * Compression happens when the result is read, on the caller's thread, either way.
     */
    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /**
     * Items already chosen; a multiple-choice gallery result is these followed by the new ones.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        config.selectionMedias = selectionMedia == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionMedia);
        return this;
    }

    public PictureSelectionModel cutOutQuality(int cutOutQuality) {
        return this;
    }

    /**
     * Images smaller than this many KB are returned as they are.
     */
    public PictureSelectionModel minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    /**
     * Long-pressing a previewed image saves it to the app's pictures folder.
     */
    public PictureSelectionModel isNotPreviewDownload(boolean previewDownload) {
        config.previewDownload = previewDownload;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        Intent capture = new Intent(config.chooseMode == PictureMimeType.ofVideo()
                ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        Intent intent;
        if (config.camera) {
            intent = capture;
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType(mimeFilter(config.chooseMode));
            // Android's picker sets no upper count, so more than maxSelectNum items can come back,
            // where PictureSelector's own gallery stops at that number.
            if (config.selectionMode == PictureConfig.MULTIPLE && config.maxSelectNum > 1) {
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            if (config.isCamera) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            } else {
                intent = pick;
            }
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的相册或相机", Toast.LENGTH_SHORT).show();
        }
    }

    private static String mimeFilter(int chooseMode) {
        switch (chooseMode) {
            case 1:
                return "image/*";
            case 2:
                return "video/*";
            case 3:
                return "audio/*";
            default:
                return "*/*";
        }
    }

    /**
     * Shows the items full screen, one a page, starting at position; a tap closes it.
     */
    public void openExternalPreview(int position, final List<LocalMedia> medias) {
        final Activity activity = selector.getActivity();
        if (medias == null || medias.isEmpty()) {
            return;
        }
        // A full-screen dialog over the caller's activity, where PictureSelector starts its own
        // preview activity.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        final TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        counter.setPadding(0, 40, 0, 0);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                final String path = displayPath(medias.get(index));
                // A plain ImageView without the pinch zoom of PictureSelector's preview pages.
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (path != null) {
                    if (config.imageEngine != null) {
                        config.imageEngine.loadImage(activity, path, image);
                    } else if (!isRemote(path)) {
                        image.setImageURI(path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                    }
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                if (config.previewDownload) {
                    image.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            save(activity, path);
                            return true;
                        }
                    });
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                counter.setText((index + 1) + "/" + medias.size());
            }
        });
        int start = Math.max(0, Math.min(position, medias.size() - 1));
        pager.setCurrentItem(start);
        counter.setText((start + 1) + "/" + medias.size());
        dialog.setContentView(root);
        dialog.show();
    }

    private static String displayPath(LocalMedia media) {
        if (media.getPath() != null && media.getPath().length() > 0) {
            return media.getPath();
        }
        if (media.getCompressPath() != null && media.getCompressPath().length() > 0) {
            return media.getCompressPath();
        }
        return media.getUrl();
    }

    static boolean isRemote(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    private static void save(Context context, String path) {
        if (path == null) {
            return;
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        try {
            if (isRemote(path)) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(path));
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_PICTURES, name);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
                return;
            }
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            dir.mkdirs();
            File target = new File(dir, name);
            InputStream in = path.startsWith("content:")
                    ? context.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path);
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
            Toast.makeText(context, "图片已保存至" + target.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
