/*
 * Writes ZIP archives with java.util.zip, either from files on disk (zipFiles) or from in-memory
 * byte arrays wrapped in ArchiveFile (zipData). Both methods reject any password and apply the
 * chosen ZipCompression level. Each reports progress as bytes written so far over a total summed
 * before writing starts, then sends a final 1.0. Any exception raised while writing is logged and
 * rethrown as a plain ZIP_FAIL exception, so callers only ever see that description. A static set
 * of extra extensions is shared by every caller and is checked by isValidFileExtension alongside
 * zip and cbz.
 */
package com.belrivia.atom.sdk.zip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.AtomLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AtomZip {
    public static final String TAG = "ATOMZip";
    public static final int BUFFER_SIZE = 16 * 1024; // 16KB buffer

    /**
     * Lives for the whole process and is shared by all callers; isValidFileExtension copies it
     * before adding zip and cbz, so the built-in extensions are never stored here.
     */
    public static final Set<String> customFileExtensions = new HashSet<>();

    public static void zipFiles(
            @NonNull List<File> files,
            @NonNull File destinationFile,
            @Nullable String password,
            @NonNull ZipCompression compression,
            @Nullable ZipProgressListener progressHandler
    ) throws Exception {
        // java.util.zip writes no encrypted entries, so a password is refused, not ignored.
        if (password != null) {
            throw new Exception(ZipError.ZIP_FAIL.getDescription());
        }

        // Calculate total size for progress
        long totalSize = 0;
        // Only files that exist now add to the total; a missing file is still caught by the check
        // inside the write loop.
        for (File file : files) {
            if (file.exists()) {
                totalSize += file.length();
            }
        }

        try (ZipOutputStream zos = new ZipOutputStream(
                new BufferedOutputStream(new FileOutputStream(destinationFile)))) {

            // Takes 0 to 9 from the enum, or -1 for the Deflater default level.
            zos.setLevel(compression.getValue());

            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            long processedSize = 0;

            for (File file : files) {
                if (!file.exists()) {
                    // This is thrown inside the try block, so the catch below replaces it with
                    // ZIP_FAIL before it reaches the caller.
                    throw new Exception(ZipError.FILE_NOT_FOUND.getDescription());
                }

                try (FileInputStream fis = new FileInputStream(file);
                     BufferedInputStream bis = new BufferedInputStream(fis)) {

                    // The entry is named by the bare file name with no directory part. Two files
                    // sharing a name make putNextEntry throw a duplicate-entry ZipException, which
                    // ends as ZIP_FAIL.
                    ZipEntry entry = new ZipEntry(file.getName());
                    entry.setTime(file.lastModified());
                    zos.putNextEntry(entry);

                    while ((read = bis.read(buffer)) > 0) {
                        zos.write(buffer, 0, read);
                        processedSize += read;

                        // Update progress
                        if (progressHandler != null && totalSize > 0) {
                            // Example: files of 300 and 100 bytes give a total of 400. Progress
                            // reads 0.75 after the first file and 1.0 after the second. The
                            // totalSize guard avoids dividing by zero when all files are empty.
                            progressHandler.onProgress((double) processedSize / totalSize);
                        }
                    }

                    zos.closeEntry();
                }
            }

        } catch (Exception e) {
            // Applies to every failure inside the try, including the missing-file case, so the
            // original message appears only in the log.
            AtomLogger.errorLog(TAG, "Failed to zip database file. Error: " + e.getMessage());
            throw new Exception(ZipError.ZIP_FAIL.getDescription());
        }

        if (progressHandler != null) {
            // Sent even when the total was zero, so a listener always ends at 1.0 after success.
            progressHandler.onProgress(1.0);
        }
    }

    public static void zipData(
            @NonNull List<ArchiveFile> files,
            @NonNull File toURL,
            @Nullable String password,
            @NonNull ZipCompression compression,
            @Nullable ZipProgressListener progressHandler
    ) throws Exception {
        // java.util.zip writes no encrypted entries, so a password is refused, not ignored.
        if (password != null) {
            throw new Exception(ZipError.ZIP_FAIL.getDescription());
        }

        // Calculate total size for progress
        long totalSize = 0;
        for (ArchiveFile file : files) {
            totalSize += file.data.length;
        }

        try (ZipOutputStream zos = new ZipOutputStream(
                new BufferedOutputStream(new FileOutputStream(toURL)))) {

            zos.setLevel(compression.getValue());

            long processedSize = 0;

            for (ArchiveFile file : files) {
                // Empty arrays produce no entry at all; they added nothing to totalSize, so the
                // progress fractions are unchanged.
                if (file.data.length == 0) {
                    continue;
                }

                ZipEntry entry = new ZipEntry(file.filename);
                // With no modifiedTime set, ZipOutputStream stamps the entry with the current time
                // when it is written.
                if (file.modifiedTime != null) {
                    entry.setTime(file.modifiedTime.getTime());
                }

                zos.putNextEntry(entry);
                zos.write(file.data);
                zos.closeEntry();

                processedSize += file.data.length;

                // Update progress
                if (progressHandler != null && totalSize > 0) {
                    progressHandler.onProgress((double) processedSize / totalSize);
                }
            }

        } catch (Exception e) {
            AtomLogger.errorLog(TAG, "Error zipping data. Error: " + e.getMessage());
            throw new Exception(ZipError.ZIP_FAIL.getDescription());
        }

        if (progressHandler != null) {
            progressHandler.onProgress(1.0);
        }
    }

    public static void addCustomFileExtension(String extension) {
        customFileExtensions.add(extension);
    }

    public static void removeCustomFileExtension(String extension) {
        customFileExtensions.remove(extension);
    }

    /**
     * The match is exact and case-sensitive with no leading dot. For example, "zip" matches, but
     * "ZIP" or ".zip" only match if registered through addCustomFileExtension.
     */
    public static boolean isValidFileExtension(String fileExtension) {
        Set<String> allExtensions = new HashSet<>(customFileExtensions);
        allExtensions.add("zip");
        allExtensions.add("cbz");
        return allExtensions.contains(fileExtension);
    }

    // Enums
    public enum ZipCompression {
        NO_COMPRESSION(0),
        BEST_SPEED(1),
        /**
         * -1 is the value Deflater uses for its default level, not a level of its own.
         */
        DEFAULT_COMPRESSION(-1),
        BEST_COMPRESSION(9);

        public final int value;

        ZipCompression(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ZipError {
        FILE_NOT_FOUND("File not found."),
        ZIP_FAIL("Failed to zip file.");

        public final String description;

        ZipError(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    // Callback interfaces
    public interface ZipProgressListener {
        void onProgress(double progress); // Progress from 0.0 to 1.0
    }

    // data classes

    public static class ArchiveFile {
        public final String filename;
        public final byte[] data;
        public final @Nullable Date modifiedTime;

        public ArchiveFile(String filename, byte[] data, @Nullable Date modifiedTime) {
            this.filename = filename;
            this.data = data;
            this.modifiedTime = modifiedTime;
        }
    }
}
