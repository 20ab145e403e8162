package com.belrivia.atom.sdk.zip;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belrivia.atom.sdk.AtomLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A utility class for exporting SQLite database tables to CSV files and compressing them into a ZIP archive.
 */
public class DatabaseCSVExporter {

    /**
     * Interface for progress reporting during export.
     */
    public interface ProgressCallback {
        /**
         * In exportTablesToCSV the numbers count tables, and in exportTableToCSV they count rows
         * of one table. The same callback receives both.
         */
        void onProgress(int processed, int total);
    }

    /**
     * Configuration class for export settings.
     */
    public static class ExportConfig {
        /**
         * The maximum number of rows fetched by each paged SELECT.
         */
        public final int BATCHSIZE = 1000;
        public ProgressCallback progressCallback;

        /**
         * The default has no progress callback, so no progress is reported.
         */
        public static ExportConfig getDefault() {
            return new ExportConfig();
        }
    }

    public final SQLiteDatabase database;

    public DatabaseCSVExporter(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Exports the given list of tables to CSV files and compresses them into a ZIP file in the specified output directory.
     *
     * @param tablesList The list of table names to export.
     * @param outputDir  The directory where the CSV files and ZIP file will be stored.
     * @param config     The export configuration.
     * @return The ZIP file containing exported CSVs, or null if the export failed.
     */
    public File exportTablesToCSV(List<String> tablesList, File outputDir, ExportConfig config) {
        // Returns before any folder is created.
        if (tablesList == null || tablesList.isEmpty()) {
            AtomLogger.error("Table list is null or empty. Aborting export.");
            return null;
        }

        // 1. Create ATOM_EXP folder
        File exportDir = new File(outputDir, "ATOM_EXP");
        // The exists check comes first because mkdirs returns false for a folder that already
        // exists. Without it, a folder left from an earlier run would abort the export.
        if (!exportDir.exists() && !exportDir.mkdirs()) {
            AtomLogger.error("Failed to create directory: " + exportDir.getAbsolutePath());
            return null;
        }

        boolean tablesExported = false;
        int totalTables = tablesList.size();

        // 2. Export each table to CSV
        for (int i = 0; i < totalTables; i++) {
            String tableName = tablesList.get(i);
            File csvFile = new File(exportDir, tableName + ".csv");
            if (exportTableToCSV(tableName, csvFile, config)) {
                tablesExported = true;
                // Report progress
                if (config.progressCallback != null) {
                    // Only tables that exported report progress, so processed can skip values. For
                    // example, if table 2 of 3 fails, the calls are 1/3 then 3/3.
                    config.progressCallback.onProgress(i + 1, totalTables);
                }
            } else {
                AtomLogger.error("Failed to export table: " + tableName);
                if (csvFile.exists() && !csvFile.delete()) {
                    AtomLogger.error("Failed to delete file: " + csvFile.getAbsolutePath());
                }
            }
        }

        if (!tablesExported) {
            AtomLogger.error("No tables were exported. Skipping ZIP creation.");
            // Removes the export folder so a run with no exported table leaves no CSV files
            // behind.
            deleteDirectory(exportDir);
            return null;
        }

        // 3. Create ZIP archive from exported CSVs
        File zipFileOutput = new File(outputDir, "atom_export_" + System.currentTimeMillis() + ".zip");
        try {
            // The ZIP must be written before deleteDirectory removes the CSVs it reads.
            zipDirectory(exportDir, zipFileOutput);

            // 4. Clean up CSV input
            deleteDirectory(exportDir);

            return zipFileOutput; // Return the ZIP file output
        } catch (Exception e) {
            AtomLogger.error("Failed to create ZIP file: " + e.getMessage());
            if (zipFileOutput.exists() && !zipFileOutput.delete()) {
                AtomLogger.error("Failed to delete file: " + zipFileOutput.getAbsolutePath());
            }
            deleteDirectory(exportDir);
            return null;
        }
    }

    /**
     * Exports a single table to a CSV file in batches.
     *
     * @param tableName The table name to export.
     * @param csvFile   The file to write the data to.
     * @param config    The export configuration.
     * @return True or false depending on exported or not
     */
    public boolean exportTableToCSV(String tableName, File csvFile, ExportConfig config) {
        BufferedWriter writer = null;
        Cursor cursor = null;

        try {
            writer = new BufferedWriter(new FileWriter(csvFile));

            // Fetch table columns
            String pragmaQuery = "PRAGMA table_info(" + tableName + ")";
            cursor = database.rawQuery(pragmaQuery, null);

            if (cursor == null || cursor.getCount() == 0) {
                AtomLogger.error("PRAGMA returned empty or null cursor for table: " + tableName);
                return false;
            }

            // Write CSV header
            StringBuilder header = new StringBuilder();
            while (cursor.moveToNext()) {
                int nameIndex = cursor.getColumnIndex("name");
                if (nameIndex == -1) {
                    AtomLogger.error("Column 'name' not found in PRAGMA for table: " + tableName);
                    return false;
                }
                String columnName = cursor.getString(nameIndex);
                if (columnName != null) {
                    header.append(escapeCSV(columnName)).append(",");
                }
            }
            // Drops the trailing comma. If every column name was null, the header stays empty and
            // only a newline is written.
            if (header.length() > 0) {
                header.setLength(header.length() - 1);
            }
            writer.write(header.append("\n").toString());
            int totalRowsCount;
            try (Cursor countCursor = database.rawQuery("SELECT COUNT(*) FROM " + tableName, null)) {
                // COUNT(*) yields one row. If there is no row, the count is 0, so only the header
                // is written.
                totalRowsCount = (countCursor != null && countCursor.moveToFirst()) ? countCursor.getInt(0) : 0;
            } catch (Exception e) {
                AtomLogger.error("Error counting rows for table " + tableName + ": " + e.getMessage());
                return false;
            }

            // Export data in chunked manner
            int rowsProcessed = 0; // Total rows processed so far
            int offset = 0;
            // Paging stops once the rows read reach the count taken before paging. For example,
            // 2,500 rows with BATCHSIZE 1000 read offsets 0, 1000 and 2000, in batches of 1000,
            // 1000 and 500.
            while (rowsProcessed < totalRowsCount) {
                try (Cursor dataCursor = database.rawQuery(
                        "SELECT * FROM " + tableName + " LIMIT " + config.BATCHSIZE + " OFFSET " + offset,
                        null)) {
                    if (dataCursor == null) {
                        AtomLogger.error("Null cursor while reading data from table: " + tableName);
                        return false;
                    }

                    while (dataCursor.moveToNext()) {
                        StringBuilder row = new StringBuilder();
                        for (int i = 0; i < dataCursor.getColumnCount(); i++) {
                            String value = dataCursor.getString(i);
                            row.append(escapeCSV(value)).append(",");
                        }
                        if (row.length() > 0) {
                            row.setLength(row.length() - 1);
                        }
                        writer.write(row.append("\n").toString());
                    }

                    if (dataCursor.getCount() == 0) {
                        break;
                    }
                    // Update progress after processing the batch
                    rowsProcessed += dataCursor.getCount();
                    // Offset moves by the rows actually returned, so a short last batch leaves
                    // rowsProcessed equal to the total and ends the loop.
                    offset += dataCursor.getCount();

                    // Report progress if callback is set
                    if (config.progressCallback != null) {
                        config.progressCallback.onProgress(rowsProcessed, totalRowsCount);
                    }
                } catch (Exception e) {
                    AtomLogger.error("Error reading batch from table " + tableName + ": " + e.getMessage());
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            AtomLogger.error("Error exporting table " + tableName + ": " + e.getMessage());
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    AtomLogger.error("Error closing writer: " + e.getMessage());
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Escapes a CSV field by wrapping it in quotes if necessary.
     *
     * @param field The field to escape.
     * @return The escaped field.
     */
    public final String escapeCSV(String field) {
        // Both null and the text "null" (any case) become an empty field, so the two cannot be
        // told apart in the CSV.
        if (field == null ||
                field.equalsIgnoreCase("null")) {
            return "";
        }
        // Fields are quoted only when they hold a comma, quote, CR or LF. For example, a"b,c
        // becomes "a""b,c".
        if (field.contains(",") || field.contains("\"") || field.contains("\n") || field.contains("\r")) {
            return "\"" + field.replace("\"", "\"\"") + "\""; // Escape quotes by doubling them
        }
        return field;
    }

    /**
     * Compresses a directory and its contents into a ZIP file.
     *
     * @param sourceDir The directory to compress.
     * @param zipFile   The ZIP file output.
     */
    public final void zipDirectory(File sourceDir, File zipFile) {
        try (FileOutputStream fos = new FileOutputStream(zipFile);
             ZipOutputStream zos = new ZipOutputStream(fos)) {

            File[] files = sourceDir.listFiles();
            if (files == null) {
                AtomLogger.error("No files found in directory to zip: " + sourceDir.getAbsolutePath());
                return;
            }

            for (File file : files) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    // Entries use the bare file name, so the archive is flat. A subfolder cannot
                    // be opened as a file; the IOException is logged and that entry is skipped.
                    ZipEntry zipEntry = new ZipEntry(file.getName());
                    zos.putNextEntry(zipEntry);

                    byte[] buffer = new byte[4096];
                    int length;
                    while ((length = fis.read(buffer)) > 0) {
                        zos.write(buffer, 0, length);
                    }
                    zos.closeEntry();
                } catch (IOException e) {
                    AtomLogger.error("Error adding file to zip: " + file.getName() + ", " + e.getMessage());
                    if (file.isFile()) {
                        throw new RuntimeException(e);
                    }
                    // Continue processing other files
                }
            }
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseCSVExporter.class.getSimpleName(), "ZipExporter Failed to write ZIP: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes a directory and the files directly inside it.
     *
     * @param directory The directory to delete.
     */
    public final void deleteDirectory(File directory) {
        if (directory == null || !directory.exists()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.delete()) { // Note: if a file to delete is a directory, need recursive delete
                    AtomLogger.error("Failed to delete file: " + file.getAbsolutePath());
                }
            }
        }
        // This fails if any entry could not be removed, such as a non-empty subfolder. The failure
        // is only logged.
        if (!directory.delete()) {
            AtomLogger.error("Failed to delete directory: " + directory.getAbsolutePath());
        }
    }
}
