/*
 * Version-check record holding an int version_code, a download_url and a changelog text.
 * version_code is an int, so a missing value reads as 0 rather than null.
 */
package com.brirovel.agent.entity;

public class VersionBean {

    private String download_url;
    private int version_code;
    private String changelog;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }
}
