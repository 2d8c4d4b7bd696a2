package com.brirovel.agent.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.brirovel.agent.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridge for the article page: its script calls openImage with the tapped picture's address, and
 * the article's pictures open in the previewer at that picture.
 */
public class MJavascriptInterface {
    private Context context;
    private String[] imageUrls;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String img) {
        final List<LocalMedia> medias = new ArrayList<>();
        int position = 0;
        if (imageUrls != null) {
            for (int i = 0; i < imageUrls.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(imageUrls[i]);
                medias.add(media);
                if (imageUrls[i].equals(img)) {
                    position = i;
                }
            }
        }
        // A picture that is not in the list is shown on its own.
        if (medias.size() == 0 || !medias.get(position).getPath().equals(img)) {
            medias.clear();
            LocalMedia media = new LocalMedia();
            media.setPath(img);
            medias.add(media);
            position = 0;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        final int index = position;
        // The script calls in on a background thread, so the previewer is opened on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(index, medias);
            }
        });
    }
}
