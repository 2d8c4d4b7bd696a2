// Stand-in for PictureSelector 2.x's PictureSelectionConfig: the options of the last pick request.
package com.luck.picture.lib.config;

import android.content.Context;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionConfig {

    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    public Context appContext;
    public int chooseMode = PictureMimeType.ofImage();
    public boolean camera;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public boolean isCamera = true;
    public String cameraFileName = "";
    public boolean isCompress;
    public int compressQuality = 80;
    public int minimumCompressSize = 100;
    public List<LocalMedia> selectionMedias = new ArrayList<>();
    public ImageEngine imageEngine;
    public boolean previewDownload;

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    /**
     * Starts the options of a new request from the defaults.
     */
    public static PictureSelectionConfig getCleanInstance() {
        // Unlike PictureSelector, which resets its single shared instance in place, this stub
        // swaps in a new object, so a config fetched earlier keeps the old options.
        instance = new PictureSelectionConfig();
        return instance;
    }

    private PictureSelectionConfig() {
    }
}
