package com.belrivia.atom.sdk.zip;

import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.utils.Threads;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

/**
 * Downloads a URL (CSV or ZIP) and returns the CSV text content.
 *
 * Result array: [statusCode (String), csvContent (String)]
 *   - statusCode "200" + content              → success
 *   - statusCode other + empty content       → HTTP error (or "0" = network/parse error)
 *
 * Security mitigations applied:
 *   - Enforce http/https scheme before any network activity
 *   - Socket connect + read timeouts
 *   - Hard response body size cap (MAX_RESPONSE_BYTES)
 *   - Only the first .csv entry of a ZIP is extracted, in memory (nothing is written to disk)
 *   - ZIP bomb defense: entry file count cap (MAX_ZIP_ENTRIES), per-entry uncompressed
 *     size cap (MAX_RESPONSE_BYTES), compression ratio cap (MAX_COMPRESSION_RATIO)
 *   - Request headers taken from a JSON object string
 *   - Caller-caused exceptions are caught internally (returned as {"0",""})
 *   - Never exposes internal exception messages to callback
 *
 * Memory note: The HTTP response body and the extracted CSV are each bounded to
 * {@link #MAX_RESPONSE_BYTES} (50 MB), so a large ZIP download may use up to
 * ~100 MB of heap during extraction (compressed bytes + decoded CSV string).
 */
public class AtomCSVImporter {

    public static final String TAG = "AtomCSVImporter";

    // ------------------------------------------------------------------
    // Timeouts (milliseconds)
    // ------------------------------------------------------------------
    public static final int CONNECT_TIMEOUT_MS = 30_000;
    public static final int READ_TIMEOUT_MS    = 60_000;

    // ------------------------------------------------------------------
    // Hard caps (bytes)
    // ------------------------------------------------------------------
    public static final int MAX_RESPONSE_BYTES = 50 * 1024 * 1024; // 50 MB

    // ------------------------------------------------------------------
    // ZIP bomb defense limits
    // ------------------------------------------------------------------
    /** Maximum number of entries to iterate before aborting extraction. */
    public static final int MAX_ZIP_ENTRIES = 100;

    /** Maximum compression ratio (total read bytes / compressed bytes) per entry. */
    public static final double MAX_COMPRESSION_RATIO = 100.0;

    // ------------------------------------------------------------------
    // Downloader
    // ------------------------------------------------------------------

    /**
     * Downloads the given URL and returns the CSV text.
     *
     * If the response body is a ZIP archive (detected by PK magic bytes or a
     * URL path ending in .zip), the first .csv entry inside is extracted.
     * All exceptions are caught internally and reported as {"0", ""} via the consumer.
     *
     * @param url      CSV or ZIP URL over http/https.
     * @param headers  JSON object string of request headers, e.g. {"Accept":"*\/*"}.
     *                 Pass null or "" to omit.
     * @param callback receives String[]{statusCode, content}; ignored if null.
     */
    public static void downloadCSV(
            final String url,
            @Nullable final String headers,
            final AtomConsumer<String[]> callback
    ) {
        // Every path in this task ends in exactly one invoke call, so the callback fires once per
        // download.
        Threads.runOnBackgroundThread(() -> {
            try {
                // Enforce http/https only — reject file://, jar://, intent://, etc.
                if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                    AtomLogger.errorLog(TAG, "downloadCSV: unsupported scheme: " + url);
                    invoke(callback, new String[]{"0", ""});
                    return;
                }

                HttpURLConnection conn = openConnection(url, headers);
                int statusCode = conn.getResponseCode();

                // Non-2xx codes, including a 3xx left after redirect handling, reach the callback
                // with empty content.
                if (statusCode < 200 || statusCode >= 300) {
                    AtomLogger.errorLog(TAG, "downloadCSV: HTTP " + statusCode);
                    conn.disconnect();
                    invoke(callback, new String[]{String.valueOf(statusCode), ""});
                    return;
                }

                byte[] rawBytes;
                try {
                    rawBytes = readAllBytes(conn.getInputStream());
                } finally {
                    conn.disconnect();
                }

                String csv;
                // If the URL ends in .zip but the body is not an archive, no entry is found and
                // the callback gets {"0",""}.
                if (isZip(rawBytes, url)) {
                    csv = extractFirstCsvFromZip(rawBytes);
                } else {
                    csv = new String(rawBytes, StandardCharsets.UTF_8);
                }

                // Return 200 only when content was obtained; null means extraction failed.
                invoke(callback, new String[]{ csv != null ? "200" : "0", csv != null ? csv : "" });

            } catch (Exception e) {
                // The exception message goes only to the log; the callback gets the fixed
                // {"0",""}.
                AtomLogger.errorLog(TAG, "downloadCSV failed: " + e.getMessage());
                invoke(callback, new String[]{"0", ""});
            }
        });
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    /** Factory interface for creating HttpURLConnection — replaceable in tests. */
    public interface ConnectionFactory {
        HttpURLConnection open(String url) throws Exception;
    }

    /**
     * Shared by every call in the process; replacing it changes how all later downloads connect.
     */
    @VisibleForTesting
    public static ConnectionFactory sConnectionFactory =
            url -> {
                HttpURLConnection conn = (HttpURLConnection)
                        FirebasePerfUrlConnection
                                .instrument(new URL(url).openConnection());
                return conn;
            };

    public static HttpURLConnection openConnection(String url, @Nullable String headers)
            throws Exception {
        HttpURLConnection conn = sConnectionFactory.open(url);

        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        conn.setRequestMethod("GET");
        // Follow redirects
        conn.setInstanceFollowRedirects(true);

        // A malformed headers string is logged and ignored. Headers set before the parse error
        // stay, and the request still goes out.
        if (headers != null && !headers.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(headers);
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Values that are not strings are sent as their text form, e.g. {"X-Limit":5}
                    // sends "5".
                    conn.setRequestProperty(key, obj.optString(key, ""));
                }
            } catch (Exception e) {
                AtomLogger.errorLog(TAG, "openConnection: bad headers: " + e.getMessage());
            }
        }

        return conn;
    }

    /** Reads all bytes from stream, bounded by {@link #MAX_RESPONSE_BYTES}. */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16_384];
        int total = 0;
        int n;
        while ((n = in.read(buf)) != -1) {
            total += n;
            // Checked before writing, so at most 52,428,800 bytes are kept. The throw lands in
            // downloadCSV's catch as {"0",""}.
            if (total > MAX_RESPONSE_BYTES) {
                throw new IOException(
                        "Response exceeds max size (" + MAX_RESPONSE_BYTES + " bytes)");
            }
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Returns true when bytes start with the PK magic bytes or the URL path ends in .zip. */
    public static boolean isZip(byte[] data, String url) {
        // Local file header signature "PK\3\4". A body starting with it is handled as ZIP whatever
        // the URL says.
        if (data.length >= 4
                && data[0] == 0x50 && data[1] == 0x4B
                && data[2] == 0x03 && data[3] == 0x04) {
            return true;
        }
        String urlPath = url.toLowerCase();
        int qi = urlPath.indexOf('?');
        if (qi >= 0) {
            urlPath = urlPath.substring(0, qi);
        }
        return urlPath.endsWith(".zip");
    }

    /**
     * Iterates ZIP entries and returns the text of the first .csv entry found.
     *
     * Streams the extracted text directly through a byte counter to enforce
     * {@link #MAX_RESPONSE_BYTES} without buffering the entire entry to disk.
     *
     * ZIP bomb defense:
     *   - Entry count cap: {@link #MAX_ZIP_ENTRIES}
     *   - Per-entry uncompressed size cap: {@link #MAX_RESPONSE_BYTES}
     *   - Compression ratio cap: {@link #MAX_COMPRESSION_RATIO} (total read / compressed size)
     *
     * @return CSV string, or {@code null} if no .csv entry is found or all entries were rejected.
     */
    @Nullable
    public static String extractFirstCsvFromZip(byte[] zipBytes) {
        try (ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zipBytes))) {
            ZipEntry entry;
            int entryCount = 0;
            while ((entry = zis.getNextEntry()) != null) {
                // Every entry up to the first .csv is counted, directories included, so a .csv
                // placed after the 100th entry is never reached.
                if (++entryCount > MAX_ZIP_ENTRIES) {
                    AtomLogger.errorLog(TAG, "extractFirstCsvFromZip: entry limit reached, aborting");
                    return null;
                }
                // The name match ignores case, so "DATA.CSV" qualifies. Entries that are not .csv
                // are skipped without being buffered.
                if (!entry.isDirectory() && entry.getName().toLowerCase().endsWith(".csv")) {
                    // Stream through a byte counter — never buffer the whole entry to disk
                    java.io.ByteArrayOutputStream out =
                            new java.io.ByteArrayOutputStream();
                    byte[] buf = new byte[16_384];
                    long totalRead = 0;
                    int n;
                    // read returns -1 at the end of the current entry, not of the archive, so this
                    // loop reads only this entry.
                    while ((n = zis.read(buf)) > 0) {
                        totalRead += n;
                        // Same cap as the HTTP body, counted on inflated bytes before they are
                        // buffered.
                        if (totalRead > MAX_RESPONSE_BYTES) {
                            AtomLogger.errorLog(TAG,
                                    "extractFirstCsvFromZip: size limit exceeded");
                            return null;
                        }
                        out.write(buf, 0, n);
                    }
                    // Check compression ratio using actual bytes read vs reported compressed size
                    long compressedSize = entry.getCompressedSize();
                    // A compressed size of -1 (unknown) or 0 skips the ratio check. Example: 200
                    // KB compressed inflating to 30 MB gives about 153.6, above 100, so the entry
                    // is rejected after being read in full.
                    if (compressedSize > 0
                            && ((double) totalRead / compressedSize) > MAX_COMPRESSION_RATIO) {
                        AtomLogger.errorLog(TAG,
                                "extractFirstCsvFromZip: compression ratio exceeded, aborting");
                        zis.closeEntry();
                        return null;
                    }
                    zis.closeEntry();
                    // Bytes that are not valid UTF-8 are replaced rather than rejected. The
                    // plain-CSV branch behaves the same way.
                    return out.toString(StandardCharsets.UTF_8.name());
                }
                zis.closeEntry();
            }
        } catch (IOException e) {
            // An IOException also ends at the "no .csv entry" log below and returns null. Other
            // runtime exceptions go up to downloadCSV's catch.
            AtomLogger.errorLog(TAG, "extractFirstCsvFromZip: " + e.getMessage());
        }
        AtomLogger.errorLog(TAG, "extractFirstCsvFromZip: no .csv entry in ZIP");
        return null;
    }

    /**
     * A null callback is allowed: the download still runs and only logs.
     */
    public static void invoke(AtomConsumer<String[]> callback, String[] value) {
        if (callback == null) {
            return;
        }
        // Callback exceptions stop here; if one escaped from the success path it would reach the
        // catch in downloadCSV and the callback would run a second time with {"0",""}.
        try {
            callback.accept(value);
        } catch (Exception e) {
            AtomLogger.errorLog(TAG, "callback error: " + e.getMessage());
        }
    }
}
