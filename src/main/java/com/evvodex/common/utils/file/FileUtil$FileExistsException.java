package com.evvodex.common.utils.file;

import java.io.File;
import java.io.IOException;

/**
 * 功能描述：文件存在异常
 */
public class FileUtil$FileExistsException extends IOException {

    /**
     * Fixed version kept for serialization compatibility.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a {@code FileExistsException} with {@code null}
     * as its error detail message.
     */
    public FileUtil$FileExistsException() {
        super();
    }

    /**
     * Construct a {@code FileExistsException} with the specified detail message.
     *
     * @param message The detail message (which is saved for later retrieval
     *                by the {@link #getMessage()} method)
     */
    public FileUtil$FileExistsException(final String message) {
        super(message);
    }

    /**
     * Constructs a {@code FileExistsException} with the specified file.
     *
     * @param file the file
     */
    public FileUtil$FileExistsException(final File file) {
        // The message comes from the file's toString, e.g. "File /tmp/a exists". A null file gives
        // "File null exists".
        super("File " + file + " exists");
    }
}
