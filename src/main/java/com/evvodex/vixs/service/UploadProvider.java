/*
 * Serves files through content URIs, inheriting all behavior unchanged from FileProvider.
 */
package com.evvodex.vixs.service;

import androidx.core.content.FileProvider;

public class UploadProvider extends FileProvider {
}
