// Stand-in for XUpdate's com.xuexiang.xupdate.entity.DownloadEntity: where an APK comes from and
// goes to.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {
    private String downloadUrl;
    private String cacheDir;
    private String md5;
    private long size;

    public String getDownloadUrl() { return downloadUrl; }
    public DownloadEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }
    public String getCacheDir() { return cacheDir; }
    public DownloadEntity setCacheDir(String cacheDir) { this.cacheDir = cacheDir; return this; }
    public String getMd5() { return md5; }
    public DownloadEntity setMd5(String md5) { this.md5 = md5; return this; }
    public long getSize() { return size; }
    public DownloadEntity setSize(long size) { this.size = size; return this; }
}
