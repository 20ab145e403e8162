/*
 * Runs network calls for configuration and startup data on a background thread and reports their
 * outcome to listeners on the UI thread. Each public method hands a task to
 * Threads.runOnBackgroundThread. The task calls the remote source held in mVerveRemoteSource and
 * posts listener callbacks through Threads.runOnUi. After a startup upload gets a reply, the
 * averages in that reply are written into the local history store by day and day part, and then
 * AtomDB.updateNotSyncedHistory is called.
 */
package com.belrivia.atom.sdk.network.repository;

import com.belrivia.atom.sdk.AtomException;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.database.AtomDB;
import com.belrivia.atom.sdk.models.AtomAdParameters;
import com.belrivia.atom.sdk.models.HistoryAverages;
import com.belrivia.atom.sdk.models.UserSessionData;
import com.belrivia.atom.sdk.models.config.ConfigRequest;
import com.belrivia.atom.sdk.models.config.Configuration;
import com.belrivia.atom.sdk.models.start.StartupRequestData;
import com.belrivia.atom.sdk.network.remotesource.AtomRemoteSource;
import com.belrivia.atom.sdk.response.HistoryResponse;
import com.belrivia.atom.sdk.utils.Threads;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.io.IOException;
import java.util.List;

public class AtomRepository {

    /**
     * Shared by every request. When it is null, both loading methods end their background task
     * without calling the listener.
     */
    public final AtomRemoteSource mVerveRemoteSource;

    public AtomRepository(AtomRemoteSource remoteSource) {
        this.mVerveRemoteSource = remoteSource;
    }

    /**
     * Posts one result to the listener on the UI thread. A non-null configuration goes to
     * onConfigurationFetched. A null result gives onConfigurationFetchFailed with "Invalid
     * Response", and an IOException gives it with "Request Failed".
     */
    public void loadConfiguration(ConfigRequest.Builder builder, AtomRepositoryListener listener) {
        Threads.runOnBackgroundThread(() -> {
            try {
                if(mVerveRemoteSource != null) {
                    Configuration configuration = mVerveRemoteSource.loadConfiguration(builder);
                    if (configuration == null)
                        Threads.runOnUi(() -> listener.onConfigurationFetchFailed(new AtomException("Invalid Response")));
                    else
                        Threads.runOnUi(() -> listener.onConfigurationFetched(configuration));
                }
            } catch (IOException e) {
                AtomLogger.errorLog(AtomRepository.class.getSimpleName(), "Error during AtomDB initialisation. Error: " + e.getMessage());
                // The IOException detail goes only to the log; the listener gets a fixed message.
                Threads.runOnUi(() -> listener.onConfigurationFetchFailed(new AtomException("Request Failed")));
            }
        });
    }

    /**
     * Success is posted to the listener before the returned averages are merged into local
     * history, so a failure during that merge reaches only the log.
     */
    public void sendStartupData(StartupRequestData data, AtomStartupAPIListener listener) {
        Threads.runOnBackgroundThread(() -> {
            try {
                if(mVerveRemoteSource != null) {
                    HistoryResponse historyResponse = mVerveRemoteSource.sendStartupData(data);

                    // A null response counts as failure, and no history update is attempted.
                    if (historyResponse == null) {
                        AtomLogger.errorLog(AtomRepository.class.getName(), "Could not send startup data. Error: Response is empty");
                        Threads.runOnUi(() -> listener.onStartupSentFailed("Invalid Response"));
                    } else {
                        Threads.runOnUi(() -> listener.onStartupDataSent(true));

                        try {
                            // The history arrives through a callback. A null history is logged,
                            // and then neither the averages nor updateNotSyncedHistory are
                            // applied.
                            AtomDB.getHistory(history -> {
                                if(history != null) {
                                    List<UserSessionData> userSessionData = history.getUserSessions();

                                    if (historyResponse != null && historyResponse.getAverages() != null) {
                                        List<HistoryAverages> sessions = historyResponse.getAverages().getSessions();

                                        // Each local session picks its averages by position:
                                        // getDayIndex selects the day entry and getDayPartIndex
                                        // selects the entry inside it. For example, day index 2
                                        // and day part 1 read
                                        // sessions.get(2).getSessions().get(1). An index at or
                                        // beyond either list's size skips that session.
                                        if (sessions != null && !sessions.isEmpty()) {
                                            for (UserSessionData session : userSessionData) {
                                                int slotIndex = session.getDayIndex();
                                                int subSlots = session.getDayPartIndex();

                                                if (slotIndex < sessions.size() && sessions.size() > slotIndex) {
                                                    if (subSlots < sessions.get(slotIndex).getSessions().size()) {
                                                        HistoryAverages averages = sessions.get(slotIndex).getSessions().get(subSlots);

                                                        double avgTime = averages.getTimeAverage();
                                                        double avgCount = averages.getCountAverage();

                                                        try {
                                                            // A failed write is logged, and the loop goes on
                                                            // with the next session.
                                                            AtomDB.updateHistory(slotIndex, subSlots, avgTime, avgCount);
                                                        } catch (Exception e) {
                                                            AtomLogger.errorLog(AtomRepository.class.getName(), "Could not update history session data. Error: " + e.getMessage());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Runs after the loop whenever history is non-null, whether or
                                    // not any averages were written.
                                    AtomDB.updateNotSyncedHistory();
                                } else
                                    AtomLogger.errorLog(AtomRepository.class.getSimpleName(), "Failed to fetch history data");
                            });
                        } catch (Exception e) {
                            // Catches failures thrown while starting the history read; success has
                            // already been posted to the listener by then.
                            AtomLogger.errorLog(AtomRepository.class.getSimpleName(), "Could not insert session data. Error: " + e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                // Any other failure in the task, including one from the remote source, reaches the
                // listener as "Task Failed " followed by the exception message.
                AtomLogger.errorLog(AtomRepository.class.getSimpleName(), "Could not insert session data. Error: " + e.getMessage());
                Threads.runOnUi(() -> listener.onStartupSentFailed("Task Failed " + e.getMessage()));
            }
        });
    }

    /**
     * Gives false to the consumer on a background thread, and skips the call when the consumer is
     * null; the ad parameters are not read.
     */
    public void sendImpressionsData(AtomAdParameters atomAdParameters, final AtomConsumer<Boolean> atomConsumer) {
        Threads.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (atomConsumer != null)
                    atomConsumer.accept(false);
            }
        });
    }

    public interface AtomRepositoryListener {
        void onConfigurationFetched(Configuration configuration);
        void onConfigurationFetchFailed(AtomException exception);
    }

    /**
     * onStartupDataSent is only ever called here with true.
     */
    public interface AtomStartupAPIListener {
        void onStartupDataSent(Boolean value);
        void onStartupSentFailed(String message);
    }
}
