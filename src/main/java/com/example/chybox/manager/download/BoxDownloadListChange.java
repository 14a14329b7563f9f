/*
 * Callback interface that receives a BoxDownloadTask when the download list changes.
 */
package com.example.chybox.manager.download;

public interface BoxDownloadListChange {

    void boxDownloadListChange(BoxDownloadTask box);

}
