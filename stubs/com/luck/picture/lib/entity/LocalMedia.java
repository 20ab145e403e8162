package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's media item (com.luck.picture.lib.entity.LocalMedia): the shot's
 * path and the sandbox, crop and compress results made of it.
 */
public class LocalMedia {
    private String path;
    private String sandboxPath;
    private String cutPath;
    private String compressPath;
    private String mimeType;
    private long dateAddedTime;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    /**
     * Nothing in this stub sets this value, so it stays 0, whereas the library fills in when the
     * media was added.
     */
    public long getDateAddedTime() { return dateAddedTime; }
}
