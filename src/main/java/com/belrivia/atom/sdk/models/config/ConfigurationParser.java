/*
 * Turns a JSON configuration string into a Configuration assembled through builders. parse reads
 * the top-level flags and numbers with built-in defaults. It hands the cohorts, features and flush
 * arrays and the two archive objects to the static helpers, which pass nested cohort sections
 * (history, custom events, app classification, ML model, signals) on to further helpers. Missing
 * arrays and objects are replaced by empty ones, so every helper gets a non-null value. A
 * malformed cohort or feature is logged through AtomLogger and dropped rather than aborting the
 * parse.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.models.FlushTable;
import com.belrivia.atom.sdk.models.config.signals.Signals;
import com.belrivia.atom.sdk.rules.matchers.CustomMatcher;
import com.belrivia.atom.sdk.rules.matchers.HistoryMatch;
import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationParser {
    /**
     * A JSONException comes from the JSONObject constructor when the text is not a JSON object.
     * Every later read uses opt* accessors, so an absent key yields false, 0, an empty string or
     * the explicit default given.
     */
    public static Configuration parse(String config) throws JSONException {
        final JSONObject configJson = new JSONObject(config);
        // An absent or non-array value becomes an empty array, so the parse helpers can loop
        // without null checks.
        final JSONArray cohortsArray = configJson.optJSONArray("cohorts");
        final JSONArray cohortsJson = cohortsArray == null ? new JSONArray() : cohortsArray;
        final JSONArray featuresArray = configJson.optJSONArray("features");
        final JSONArray featuresJson = featuresArray == null ? new JSONArray() : featuresArray;
        final JSONArray flushModalArray = configJson.optJSONArray("flush");
        final JSONArray flushModalJson = flushModalArray == null ? new JSONArray() : flushModalArray;

        // Key names and setters do not always match: initialRefreshRateInSeconds feeds
        // setRefreshRateInSeconds and flush feeds setFlush. When a key is missing, the refresh
        // rate is 600 s, sensor frequency 5, max limit 3000, batch size 100, max batch time 60000
        // ms (one minute), the ML cohort delay 0 and the script empty.
        return Configuration.builder()
                .setCohorts(parseCohorts(cohortsJson))
                .setFeatureVectors(parseFeatureVectors(featuresJson))
                .setEnableGestureCollection(configJson.optBoolean("enableGestureCollection"))
                .setSendHistoryOnStart(configJson.optBoolean("sendHistoryOnStart", false))
                .setDate(configJson.optString("date"))
                .setVersion(configJson.optString("version"))
                .setShouldStart(configJson.optBoolean("shouldStart"))
                .setShouldArchiveLocalDbs(configJson.optBoolean("shouldArchiveLocalDbs"))
                .setRefreshRateInSeconds(configJson.optInt("initialRefreshRateInSeconds", 600))
                .setArchiveLocalDB(parseArchiveLocalDB(configJson))
                .setArchiveSeparateTables(parseArchiveSeparateTables(configJson))
                .setFlush(parseFlushModal(flushModalJson))
                .setMlCohortsCalculationDelayInMilliseconds(configJson.optInt("mlCohortsCalculationDelayInMilliseconds"))
                .setEnableGyroscopeDataCollection(configJson.optBoolean("enableGyroscopeDataCollection", false))
                .setEnableAccelerometerDataCollection(configJson.optBoolean("enableAccelerometerDataCollection", false))
                .setAccelerometerGyroscopeFrequency(configJson.optInt("accelerometerGyroscopeFrequency", 5))
                .setAccelerometerGyroscopeMaxLimit(configJson.optInt("accelerometerGyroscopeMaxLimit", 3000))
                .setAccelerometerGyroscopeBatchSize(configJson.optInt("accelerometerGyroscopeBatchSize", 100))
                .setAccelerometerGyroscopeMaxBatchLimitMs(configJson.optInt("accelerometerGyroscopeMaxBatchLimitMs", 60000))
                .setJsTasks(configJson.optString("jsTaskScript", ""))
                .build();
    }

    /**
     * Reads the archiveLocalDbs object. When it or its uploadFrequency child is missing, empty
     * objects stand in, so shouldArchive is false, samplingRate is 1.0 and days and startupCount
     * are empty strings. Both upload values are kept as strings even when the JSON holds numbers,
     * so days 7 becomes "7".
     */
    public static ArchiveLocalDB parseArchiveLocalDB(JSONObject configJson) {
        JSONObject archiveLocalDBJson = configJson.optJSONObject("archiveLocalDbs");
        if (archiveLocalDBJson == null) {
            archiveLocalDBJson = new JSONObject();
        }
        JSONObject uploadFrequencyJson = archiveLocalDBJson.optJSONObject("uploadFrequency");
        if (uploadFrequencyJson == null) {
            uploadFrequencyJson = new JSONObject();
        }

        return ArchiveLocalDB.builder()
                .setShouldArchive(archiveLocalDBJson.optBoolean("shouldArchive"))
                .setSamplingRate(archiveLocalDBJson.optDouble("samplingRate", 1D))
                .setUploadFrequency(ArchiveLocalDB.UploadFrequency.builder()
                        .setDays(uploadFrequencyJson.optString("days"))
                        .setStartupCount(uploadFrequencyJson.optString("startupCount"))
                        .build())
                .build();
    }

    /**
     * Applies the same defaults as parseArchiveLocalDB, plus a table list that is empty when
     * tableNamesToExport is absent or not an array.
     */
    public static ArchiveSeparateTables parseArchiveSeparateTables(JSONObject configJson) {
        JSONObject archiveSeparateTablesJson = configJson.optJSONObject("archiveSeparateTables");
        if (archiveSeparateTablesJson == null) {
            archiveSeparateTablesJson = new JSONObject();
        }
        JSONObject uploadFrequencyJson = archiveSeparateTablesJson.optJSONObject("uploadFrequency");
        if (uploadFrequencyJson == null) {
            uploadFrequencyJson = new JSONObject();
        }
        final JSONArray tableNamesToExportJson = archiveSeparateTablesJson.optJSONArray("tableNamesToExport");

        List<String> tableNamesToExport = new ArrayList<>();
        if (tableNamesToExportJson != null && tableNamesToExportJson.length() > 0) {
            for (int i = 0; i < tableNamesToExportJson.length(); i++) {
                // optString turns non-string entries into text, so ["a", 5] yields ["a", "5"].
                // Only entries for which it returns null are left out.
                String tableName = tableNamesToExportJson.optString(i, null);
                if (tableName != null) {
                    tableNamesToExport.add(tableName);
                }
            }
        }

        return ArchiveSeparateTables.builder()
                .setShouldArchive(archiveSeparateTablesJson.optBoolean("shouldArchive"))
                .setSamplingRate(archiveSeparateTablesJson.optDouble("samplingRate", 1D))
                .setTableNamesToExport(tableNamesToExport)
                .setUploadFrequency(ArchiveSeparateTables.UploadFrequency.builder()
                        .setDays(uploadFrequencyJson.optString("days"))
                        .setStartupCount(uploadFrequencyJson.optString("startupCount"))
                        .build())
                .build();
    }

    /**
     * Entries that are not objects, or that fail to parse, come back from parseCohort as null and
     * are skipped. The list can therefore be shorter than the array, while the survivors keep
     * their order.
     */
    public static List<ConfigCohort> parseCohorts(JSONArray cohortsJson) throws JSONException {
        final List<ConfigCohort> cohorts = new ArrayList<>();

        for (int i = 0; i < cohortsJson.length(); i++) {
            final ConfigCohort cohort = parseCohort(cohortsJson.optJSONObject(i));
            if (cohort != null) {
                cohorts.add(cohort);
            }
        }

        return cohorts;
    }

    /**
     * Works like parseCohorts: null results from parseFeatureVector are dropped and array order is
     * kept.
     */
    public static List<FeatureVector> parseFeatureVectors(JSONArray featureVectorsJson) {
        final List<FeatureVector> featureVectors = new ArrayList<>();

        for (int i = 0; i < featureVectorsJson.length(); i++) {
            final FeatureVector featureVector = parseFeatureVector(featureVectorsJson.optJSONObject(i));
            if (featureVector != null) {
                featureVectors.add(featureVector);
            }
        }

        return featureVectors;
    }

    /**
     * Each field is set only when its key exists. A required property left unset (statement, id or
     * either rate, since none is nullable) makes build() throw, and the catch turns that into
     * null. An entry without query is dropped this way. A null argument, from a non-object array
     * entry, fails on has() and is dropped the same way.
     */
    public static FeatureVector parseFeatureVector(JSONObject featureVector) {
        try {
            final FeatureVector.Builder builder = FeatureVector.builder();

            if (featureVector.has("query")) {
                builder.setStatement(featureVector.optString("query"));
            }

            if (featureVector.has("cyclicCalculationRateInSeconds")) {
                builder.setCyclicCalculationRateInSeconds(featureVector.optInt("cyclicCalculationRateInSeconds"));
            }

            if (featureVector.has("initialCalculationRateInSeconds")) {
                builder.setInitialCalculationRateInSeconds(featureVector.optInt("initialCalculationRateInSeconds"));
            }

            if (featureVector.has("id")) {
                builder.setId(featureVector.optInt("id"));
            }

            if (featureVector.has("table_name")) {
                // The table_name key in the JSON maps to the vector's name.
                builder.setName(featureVector.optString("table_name"));
            }

            return builder.build();
        } catch (Exception e) {
            AtomLogger.errorLog(ConfigurationParser.class.getSimpleName(), "Error parsing cohort JSON. Error: " + e.getMessage());
            return null;
        }
    }

    /**
     * The try wraps the whole loop, so parsing stops at the first failure. A non-object entry
     * (null from optJSONObject) throws on optString, and the list keeps only the entries before
     * it. Missing keys give an empty query and name and 0-second cleanup rates.
     */
    public static List<FlushTable> parseFlushModal(JSONArray flush) {
        final List<FlushTable> flushModals = new ArrayList<>();
        try {
            for (int i = 0; i < flush.length(); i++) {
                final JSONObject jsonObject = flush.optJSONObject(i);
                final FlushTable flushTable = FlushTable.builder()
                        .setQuery(jsonObject.optString("query"))
                        .setName(jsonObject.optString("name"))
                        .setRefreshRateInitialSeconds(jsonObject.optInt("initialCleanupInSeconds"))
                        .setRefreshRateLaterSeconds(jsonObject.optInt("cyclicCleanupInSeconds"))
                        .build();
                if (flushTable != null) {
                    flushModals.add(flushTable);
                }
            }
        } catch (Exception e) {
            AtomLogger.errorLog(ConfigurationParser.class.getName(), "Error parsing flush modal. Error: " + e.getMessage());
        }
        return flushModals;
    }

    /**
     * Reads id, name and a threshold that defaults to 1, then each optional section. Any exception
     * is logged and turns the whole cohort into null. That includes a NullPointerException for a
     * null cohort and a failure inside a nested parser such as parseEvents.
     */
    public static ConfigCohort parseCohort(JSONObject cohort) throws JSONException {
        try {
            final ConfigCohort.Builder builder = ConfigCohort.builder()
                    .setId(cohort.optInt("id"))
                    .setName(cohort.optString("name"));

            if (builder != null) {
                builder.setThreshold(cohort.optInt("threshold", 1));
            }

            // cohort_ttl is set only when present and is left unset otherwise.
            if (cohort.has("cohort_ttl") && builder != null) {
                builder.setCohortTtl(cohort.optInt("cohort_ttl"));
            }

            // Each section is attached only when its key exists. Defaulting to an empty object
            // first means that history: "x" still attaches a HistoryMatch, built from {}.
            JSONObject historyJson = cohort.optJSONObject("history");
            if (historyJson == null) {
                historyJson = new JSONObject();
            }
            if (cohort.has("history") && builder != null) {
                builder.setHistoryMatch(parseHistory(historyJson));
            }

            JSONObject customJson = cohort.optJSONObject("custom");
            if (customJson == null) {
                customJson = new JSONObject();
            }
            if (cohort.has("custom") && builder != null) {
                builder.setCustom(parseCustom(customJson));
            }

            JSONObject appsBasedClassificationJson = cohort.optJSONObject("appsBasedClassification");
            if (appsBasedClassificationJson == null) {
                appsBasedClassificationJson = new JSONObject();
            }
            if (cohort.has("appsBasedClassification") && builder != null) {
                builder.setAppsBasedClassification(parseAppsBasedClassification(appsBasedClassificationJson));
            }

            JSONObject mlModelJson = cohort.optJSONObject("ml_model");
            if (mlModelJson == null) {
                mlModelJson = new JSONObject();
            }
            if (cohort.has("ml_model") && builder != null) {
                builder.setMlModel(parseMlModel(mlModelJson));
            }

            JSONObject signalsJson = cohort.optJSONObject("signals");
            if (signalsJson == null) {
                signalsJson = new JSONObject();
            }
            if (cohort.has("signals") && builder != null) {
                builder.setSignals(parseSignals(signalsJson));
            }

            return builder != null ? builder.build() : null;
        } catch (Exception e) {
            AtomLogger.errorLog(ConfigurationParser.class.getSimpleName(), "Error parsing cohort JSON. Error: " + e.getMessage());
            return null;
        }
    }

    /**
     * HistoryMatch reads the JSON object itself; no fields are extracted here.
     */
    public static HistoryMatch parseHistory(JSONObject history) {
        return new HistoryMatch(history);
    }

    /**
     * Missing counts and lookup range read as 0, ordered is taken as an int rather than a boolean,
     * and a missing events array gives an empty event list.
     */
    public static CustomMatcher parseCustom(JSONObject custom) {
        final JSONArray eventsArray = custom.optJSONArray("events");
        final JSONArray eventsJson = eventsArray == null ? new JSONArray() : eventsArray;
        return CustomMatcher.builder()
                .setTotalCount(custom.optInt("total_count"))
                .setMatchCount(custom.optInt("match_count"))
                .setOrdered(custom.optInt("ordered"))
                .setLookupRangeMs(custom.optInt("lookup_range_ms"))
                .setEvents(parseEvents(eventsJson))
                .build();
    }

    /**
     * A non-object entry makes eventJson null and throws a NullPointerException. That exception
     * leaves parseCustom and causes parseCohort to drop the cohort. As with feature vectors, the
     * event name comes from the table_name key.
     */
    public static List<Event> parseEvents(JSONArray eventsJson) {
        final List<Event> events = new ArrayList<>();

        for (int i = 0; i < eventsJson.length(); i++) {
            final JSONObject eventJson = eventsJson.optJSONObject(i);
            final Event event = Event.builder()
                    .setName(eventJson.optString("table_name"))
                    .setValue(eventJson.optString("value"))
                    .build();

            events.add(event);
        }

        return events;
    }

    public static AppsBasedClassificationMatcher parseAppsBasedClassification(JSONObject appsBasedClassification) {
        return AppsBasedClassificationMatcher.builder()
                .setIdentifier(appsBasedClassification.optString("identifier"))
                .build();
    }

    /**
     * Dependency IDs are read with optInt, so a non-numeric entry becomes 0: [3, "x", 7] yields
     * [3, 0, 7]. An absent name, version, url or preprocessing reads as an empty string, and the
     * interval as 0.
     */
    public static MlModelMatcher parseMlModel(JSONObject mlModel) {
        final String preprocessing = mlModel.optString("preprocessing", "");
        final JSONArray featureDependenciesArray = mlModel.optJSONArray("feature_dependencies");
        List<Integer> featureDependencies = new ArrayList<>();

        if (featureDependenciesArray != null) {
            for (int i = 0; i < featureDependenciesArray.length(); i++) {
                featureDependencies.add(featureDependenciesArray.optInt(i));
            }
        }

        return MlModelMatcher.builder()
                .setName(mlModel.optString("name"))
                .setVersion(mlModel.optString("version"))
                .setUrl(mlModel.optString("url"))
                .setCalculationIntervalInSeconds(mlModel.optInt("calculationIntervalInSeconds"))
                .setPreprocessing(preprocessing)
                .setFeatureUUIDs(featureDependencies)
                .build();
    }

    /**
     * Signals.create does its own reading of the object. parseCohort calls this only when the
     * signals key exists, and passes {} in place of a non-object value.
     */
    public static Signals parseSignals(@NonNull JSONObject signals) {
        return Signals.create(signals);
    }
}
