package com.belrivia.atom.sdk.zip;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.AtomLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for managing file operations in the Atom SDK
 *
 */
public final class AtomFileManager {
    public static final String ATOM_DATABASE = "atom_sdk.db";
    public static final String TAG = "ATOMFileManager";
    public static final String VERVE_ATOM_FOLDER = "verveATOM";

    /**
     * Returns the path to the Atom database file
     *
     * @param context The application context
     * @return The absolute path to the database file
     */
    public static String getATOMDatabaseFilePath(@NonNull Context context) {
        // getDatabasePath only builds the path; the file may not exist yet.
        File databasePath = context.getDatabasePath(ATOM_DATABASE);
        return databasePath.getAbsolutePath();
    }

    /**
     * Returns or creates the temporary folder path for database operations
     *
     * @param context The application context
     * @return The absolute path to the temporary folder, or null if creation fails
     */
    @Nullable
    public static String getTmpFolderPath(@NonNull Context context) {
        File cacheDir = context.getCacheDir();
        File verveFolder = new File(cacheDir, VERVE_ATOM_FOLDER);

        // Create directory if it doesn't exist
        if (!verveFolder.exists()) {
            // On failure callers get null and must treat the temp folder as unavailable.
            boolean created = verveFolder.mkdirs();
            if (!created) {
                AtomLogger.errorLog(TAG, "Failed to create temporary directory");
                return null;
            }
        }

        return verveFolder.getAbsolutePath();
    }

    /**
     * Returns the path for the zipped database file
     *
     * @param context The application context
     * @return The absolute path to the zipped database file, or null if path creation fails
     */
    @Nullable
    public static String getZippedDatabaseURL(@NonNull Context context) {
        String folderPath = getTmpFolderPath(context);
        if (folderPath == null) {
            return null;
        }

        File zippedFile = new File(folderPath, "database.zip");
        return zippedFile.getAbsolutePath();
    }

    /**
     * Zips the database file to the configured location
     *
     * @param context The application context
     * @return The path to the zipped file, or null if the operation fails
     */
    @Nullable
    public static String zipDatabaseFile(@NonNull Context context) {
        String sourcePath = getATOMDatabaseFilePath(context);
        String tmpFolderPath = getTmpFolderPath(context);
        String destinationPath = getZippedDatabaseURL(context);

        if (sourcePath == null || tmpFolderPath == null || destinationPath == null) {
            AtomLogger.errorLog(TAG, "Failed to get required paths");
            return null;
        }

        File sourceFile = new File(sourcePath);
        // AtomZip names entries after the file, so the archive holds one entry called
        // "temp_atom_sdk.db". Because the name is fixed, each call overwrites the previous temp
        // copy.
        File tempDatabaseFile = new File(tmpFolderPath, "temp_atom_sdk.db");

        // The archive is built from the copy. copyDatabase throws IOException when the database
        // file does not exist yet, which ends in the catch below.
        try {
            // Copy database to temp location to avoid locking
            copyDatabase(sourceFile, tempDatabaseFile);

            // Create list with single file
            List<File> filesToZip = new ArrayList<>();
            filesToZip.add(tempDatabaseFile);

            // Zip the file
            AtomZip.zipFiles(
                    filesToZip,
                    new File(destinationPath),
                    null, // No password
                    AtomZip.ZipCompression.DEFAULT_COMPRESSION,
                    progress -> {
                        AtomLogger.infoLog(TAG, "Zip progress: " + progress);
                    }
            );

            // Clean up temp file
            tempDatabaseFile.delete();

            return destinationPath;
        } catch (Exception e) {
            AtomLogger.errorLog(TAG, "Failed to archive/zip database. Error: " + e.getMessage());
            // Clean up temp files if they exist
            tempDatabaseFile.delete();
            // Removes a partly written archive so a failed run leaves no database.zip behind.
            // destinationPath is non-null here because of the check above.
            new File(destinationPath).delete();
            return null;
        }
    }

    @Nullable
    public static String convertToCSV(@NonNull Context context, List<String> excludeTables) {
        String atomDatabaseFilePath = getATOMDatabaseFilePath(context);
        // Opened read-only and closed by try-with-resources once the export returns. Any failure,
        // including a missing database file, yields null.
        try (SQLiteDatabase dbFile = SQLiteDatabase.openDatabase(atomDatabaseFilePath, null, SQLiteDatabase.OPEN_READONLY)) {
            DatabaseCSVExporter exporter = new DatabaseCSVExporter(dbFile);
            DatabaseCSVExporter.ExportConfig config = DatabaseCSVExporter.ExportConfig.getDefault();
            config.progressCallback = (current, total) -> {
                AtomLogger.infoLog("CSV", "Progress: " + current + "/" + total);
            };
            
            // getExternalFilesDir can return null when shared storage is unavailable. That value
            // is handed to the exporter unchanged.
            File destDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

            File csvFile = exporter.exportTablesToCSV(excludeTables, destDirectory, config);

            if (csvFile != null)
            {
                AtomLogger.infoLog("CSV", "Export successful: " + csvFile.getAbsolutePath());
                return csvFile.getAbsolutePath();
            }
            else
            {
                return null;
            }
        } catch (Exception e) {
            AtomLogger.errorLog(TAG, "Failed to create CSV. Error: " + e.getMessage());
            return null;
        }
    }

    public static void copyDatabase(File inputFile, File outputFile) throws IOException {
        if (!inputFile.exists()) {
            throw new IOException("Source database does not exist");
        }

        // FileOutputStream truncates outputFile, so an older copy is replaced rather than appended
        // to.
        try (FileChannel src = new FileInputStream(inputFile).getChannel();
             FileChannel dst = new FileOutputStream(outputFile).getChannel()) {
            dst.transferFrom(src, 0, src.size());
        }
    }
}
