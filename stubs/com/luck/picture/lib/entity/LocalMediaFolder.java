package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's media folder (com.luck.picture.lib.entity.LocalMediaFolder): its
 * first image and how many items it holds (the stand-in selector lists no folders).
 */
public class LocalMediaFolder {
    private String firstImagePath;
    private int folderTotalNum;

    public String getFirstImagePath() { return firstImagePath; }
    public int getFolderTotalNum() { return folderTotalNum; }
}
