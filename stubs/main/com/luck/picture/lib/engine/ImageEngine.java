// Stand-in for PictureSelector 2.x's ImageEngine: how the selector loads images into views.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {

    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int defaultResId);

    void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int defaultResId, int imageWidth, int imageHeight);

    void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int imageWidth, int imageHeight);

    void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int imageWidth, int imageHeight);

    void loadAsBitmapGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int defaultResId);
}
