/*
 * Measures and clears the internal and external cache directories. Sizes are summed recursively
 * and formatted in binary units, and clearing removes the contents while keeping the directories
 * themselves.
 */
package com.brirovel.agent.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存（内部与外部cache目录）的统计与清除
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a folder cannot be read, so such a folder counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录下的内容，保留目录本身
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            // A subdirectory's contents are removed first, because File.delete fails on a
            // non-empty directory.
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        BigDecimal value = new BigDecimal(size);
        // Starts at -1 so that the first division selects units[0], which is KB.
        int i = -1;
        // The bound on i stops at TB, so larger sizes stay in TB with values above 1024.
        while (value.compareTo(new BigDecimal(1024)) >= 0 && i < units.length - 1) {
            // Each step divides by 1024 and rounds to 2 decimals. For example, 1536 gives
            // "1.50KB"; 5242880 gives 5120.00, then 5.00, ending as "5.00MB".
            value = value.divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
            i++;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
