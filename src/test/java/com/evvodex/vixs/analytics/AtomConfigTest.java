/*
 * Checks the Atom SDK's configuration path end to end. AtomRepository asks BackendServer for a
 * configuration through the test URL. A known apikey gets back the date it asked for, a refresh
 * rate and two named cohorts, and an unknown apikey ends in the failure callback. The cohorts'
 * history rules are then applied to sessions stored through DatabaseManager. A cohort parsed by
 * hand is also checked on its own against sessions that none of its day parts cover. Every answer
 * arrives on other threads, so each step waits with AppRun.await before asserting.
 */
package com.evvodex.vixs.analytics;

import static com.evvodex.vixs.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendServer;

import com.belrivia.atom.sdk.Atom;
import com.belrivia.atom.sdk.AtomException;
import com.belrivia.atom.sdk.database.AtomDB;
import com.belrivia.atom.sdk.database.DatabaseManager;
import com.belrivia.atom.sdk.database.History;
import com.belrivia.atom.sdk.models.config.ConfigCohort;
import com.belrivia.atom.sdk.models.config.ConfigRequest;
import com.belrivia.atom.sdk.models.config.Configuration;
import com.belrivia.atom.sdk.models.config.ConfigurationParser;
import com.belrivia.atom.sdk.network.http.HttpClient;
import com.belrivia.atom.sdk.network.remotesource.AtomRemoteSource;
import com.belrivia.atom.sdk.network.repository.AtomRepository;
import com.evvodex.vixs.AppRun;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Atom SDK fetches its configuration from the backend stand-in (the test URL setting), which
 * answers the app's cohorts live on the asked date; each cohort's history rules are then applied to
 * the reading sessions the SDK stored. An unknown apikey is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AtomConfigTest {

    /**
     * Clears the test URL so later tests do not send configuration requests to a server that has
     * just been stopped.
     */
    @After
    public void tearDown() {
        Atom.setTestURL("");
        BackendServer.stop();
    }

    @Test
    public void fetchedCohortsAreAppliedToTheStoredSessions() throws Exception {
        // The SDK builds its request on this URL, so it must be set before the repository is used.
        Atom.setTestURL(BackendServer.start(0) + "atom/config/");
        Context context = RuntimeEnvironment.getApplication();
        AtomDB.init(context);
        DatabaseManager db = new DatabaseManager(context);
        // These two sessions are the history the fetched cohorts are matched against below.
        db.insertUserSession(0, 0, 3, 600, null);
        db.insertUserSession(1, 1, 4, 900, null);

        // The repository is built by hand from its HTTP client and remote source, so the test
        // drives the fetch directly.
        AtomRepository repository = new AtomRepository(new AtomRemoteSource(new HttpClient()));
        List<Object> results = new ArrayList<>();
        // Both requests report to this one listener, each adding a configuration or an error
        // message to results.
        AtomRepository.AtomRepositoryListener listener = new AtomRepository.AtomRepositoryListener() {
            @Override
            public void onConfigurationFetched(Configuration configuration) {
                results.add(configuration);
            }

            @Override
            public void onConfigurationFetchFailed(AtomException exception) {
                results.add(exception.getMessage());
            }
        };
        repository.loadConfiguration(ConfigRequest.builder().setApiKey("novel-reader-atom").setDate("2026-12-15").setSsid("s-1"), listener);
        // An apikey the server does not know, expected to fail with "Invalid Response".
        repository.loadConfiguration(ConfigRequest.builder().setApiKey("another-app").setDate("2026-12-15").setSsid("s-1"), listener);
        // The callbacks come from HTTP threads, so the test runs the main looper until both have
        // arrived.
        await(() -> results.size() == 2);

        // The test takes the first result as the configuration from the known key and the second
        // as the refusal.
        Configuration config = (Configuration) results.get(0);
        assertEquals("Invalid Response", results.get(1));
        // The configuration carries back the date the request asked for.
        assertEquals("2026-12-15", config.date());
        assertEquals(900, config.refreshRateInSeconds());
        List<String> names = new ArrayList<>();
        for (ConfigCohort cohort : config.cohorts()) {
            names.add(cohort.getName());
        }
        assertEquals(List.of("Loyal readers", "Light readers"), names);

        // Cohort matches report through callbacks that may run off the test thread, hence a
        // concurrent map.
        Map<String, Boolean> matched = new ConcurrentHashMap<>();
        // getHistory delivers the stored sessions asynchronously, and each cohort then reports its
        // own result.
        AtomDB.getHistory(history -> {
            for (ConfigCohort cohort : config.cohorts()) {
                cohort.matches(history, b -> matched.put(cohort.getName(), b));
            }
        });
        // Waits until both cohorts have answered before reading the map.
        await(() -> matched.size() == 2);
        // 7 sessions in all: more than 5; but their stored count average (100) is not under 50.
        assertTrue(matched.get("Loyal readers"));
        assertFalse(matched.get("Light readers"));
    }

    /** A cohort of readers in day part 3 is not matched when every stored session falls in another day part. */
    @Test
    public void aDayPartNoStoredSessionFallsInIsNotMatched() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseManager db = new DatabaseManager(context);
        List<Boolean> stored = new CopyOnWriteArrayList<>();
        // Each insert confirms through a callback, and the test waits for both so that the read
        // below sees both sessions.
        db.insertUserSession(0, 0, 3, 600, stored::add);
        db.insertUserSession(1, 1, 4, 900, stored::add);
        await(() -> stored.size() == 2);
        // A cohort with threshold 1 whose history rule asks for sessions in day part 3, parsed by
        // ConfigurationParser from inline JSON.
        ConfigCohort evening = ConfigurationParser.parseCohort(new JSONObject("{\"id\": 505, \"name\": \"Evening readers\", \"threshold\": 1,"
                + " \"history\": {\"dors\": [{\"slots\": [-1], \"any\": {\"parts\": {\"slots\": [3]}}}]}}"));

        Map<String, Boolean> matched = new ConcurrentHashMap<>();
        // Raw sessions are wrapped in a History, the form the match takes.
        db.getHistory(sessions -> evening.matches(new History(sessions), b -> matched.put(evening.getName(), b)));
        await(() -> matched.size() == 1);
        assertFalse(matched.get("Evening readers"));
    }
}
