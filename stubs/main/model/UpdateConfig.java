// Stand-in for UpdateAppUtils' UpdateConfig.
package model;

public class UpdateConfig {

    private boolean checkWifi;
    private boolean needCheckMd5;
    private int notifyImgRes;
    private String apkSavePath;
    private String apkSaveName;
    private boolean alwaysShowDownLoadDialog;

    public boolean isCheckWifi() {
        return checkWifi;
    }

    /**
     * Asks before downloading when the device is not on Wi-Fi.
     */
    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    /**
     * Kept for the caller; the update answer carries no md5 to check against.
     */
    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    /**
     * Kept for the caller; progress shows in a dialog or a toast, not a notification.
     */
    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public String getApkSavePath() {
        return apkSavePath;
    }

    public void setApkSavePath(String apkSavePath) {
        this.apkSavePath = apkSavePath;
    }

    public String getApkSaveName() {
        return apkSaveName;
    }

    public void setApkSaveName(String apkSaveName) {
        this.apkSaveName = apkSaveName;
    }

    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    /**
     * Shows the download's progress in a dialog instead of downloading out of sight.
     */
    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }
}
