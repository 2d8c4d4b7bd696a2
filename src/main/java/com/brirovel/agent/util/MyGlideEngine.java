/*
 * Supplies the picture-selector library's ImageEngine with Glide loaders, one per display case:
 * full image, rounded thumbnail, fixed-size bitmap with or without a placeholder, animated GIF and
 * grid cell. Each loader starts a new Glide request bound to the given Context and writes the
 * result into the ImageView. No state is shared between calls apart from the single engine
 * instance handed out by createGlideEngine.
 */
package com.brirovel.agent.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {
    /**
     * Created lazily on the first createGlideEngine call; the class keeps no per-request state, so
     * one object serves every caller.
     */
    private static MyGlideEngine instance;

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAsBitmapImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView, int defaultResId) {
        // The 0.5 size multiplier scales the 180x180 override, so the bitmap is decoded at about
        // 90x90 before centre-cropping; ALL keeps both the source and the resized thumbnail on
        // disk.
        Glide.with(context)
                .asBitmap()
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultResId)
                .load(url)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // The custom target wraps the decoded bitmap before it is shown instead of
                        // setting it directly; the radius 8 is in pixels and rounds only the
                        // corners, so the result is not a circle.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int defaultResId, int imageWidth, int imageHeight) {
        Glide.with(context)
                .asBitmap()
                .placeholder(defaultResId)
                .override(imageWidth, imageHeight)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int imageWidth, int imageHeight) {
        Glide.with(context)
                .asBitmap()
                .override(imageWidth, imageHeight)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int imageWidth, int imageHeight) {
        // GIFs skip the disk cache entirely and are given HIGH priority, so they are fetched ahead
        // of normal-priority requests.
        Glide.with(context)
                .asGif()
                .override(imageWidth, imageHeight)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAsBitmapGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int defaultResId) {
        // Grid cells always get a 200x200 centre-cropped bitmap, with the original and the resized
        // version cached on disk for repeated scrolling.
        Glide.with(context)
                .asBitmap()
                .override(200, 200)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultResId)
                .load(url)
                .into(imageView);
    }

    /**
     * Private, so instances come only from createGlideEngine.
     */
    private MyGlideEngine() {
    }

    public static MyGlideEngine createGlideEngine() {
        // Double-checked: the outer test avoids locking once the engine exists, and the inner test
        // stops a second thread that also passed the outer test from creating another engine.
        if (null == instance) {
            synchronized (MyGlideEngine.class) {
                if (null == instance) {
                    instance = new MyGlideEngine();
                }
            }
        }
        return instance;
    }


}
