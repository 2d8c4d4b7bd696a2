/*
 * Lazily created singleton that returns the app's files directory, preferring external app storage
 * and falling back to internal storage when that is unavailable.
 */
package com.brirovel.agent.util;

import com.brirovel.agent.AgentApplication;

import java.io.File;

public class ImageUtils {

    private static ImageUtils instance;

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * 应用的文件目录，外部存储不可用时用内部目录
     */
    public File getAppFilePath() {
        File dir = AgentApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = AgentApplication.getInstance().getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
