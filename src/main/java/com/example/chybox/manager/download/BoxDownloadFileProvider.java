/*
 * Subclasses the androidx FileProvider unchanged, giving it its own class.
 */
package com.example.chybox.manager.download;

import androidx.core.content.FileProvider;

public class BoxDownloadFileProvider extends FileProvider {
}
