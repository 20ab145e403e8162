/*
 * Implements FeatureManager.Callback from the Facebook SDK as one class, where an integer kind
 * fixed at construction selects what onCompleted switches on. Kinds 15 to 28 map to a manager
 * start, a FacebookSdk flag or an enable call, and any other kind enables AppEventsCAPIManager.
 * Kinds 21 and 23 take a longer path. Each passes the current application id to
 * FetchedAppSettingsManager.k and, on a non-null result, uses its fields to refill the manager's
 * sets. Every step is wrapped so that a Throwable goes to CrashShieldHandler.
 */
package com.evvodex.vixs.author.activity

// Library lambdas that R8 merged into ListenerDispatcher: the FeatureManager callbacks that the Facebook SDK
// registers for its own features (instrument, app events, integrity managers, in-app purchase logging). The
// real Facebook SDK is the copy built, so this fragment stays out of the build (kept-out.txt); ListenerDispatcher
// keeps the app's own kinds.

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.integrity.BannedParamManager
import com.facebook.appevents.integrity.BlocklistEventsManager
import com.facebook.appevents.integrity.MACARuleMatchingManager
import com.facebook.appevents.integrity.ProtectedModeManager
import com.facebook.appevents.integrity.RedactedEventsManager
import com.facebook.appevents.integrity.SensitiveParamsManager
import com.facebook.appevents.integrity.StdParamsEnforcementManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.HashSet

/**
 * _kind is exposed as a plain JVM field and cannot change, so an instance always runs the same
 * branch.
 */
class ListenerDispatcherLibraryKinds(@JvmField val _kind: Int) : FeatureManager.Callback {

    /**
     * Kinds 15 to 28 and the default act only when enabled is true, so a false value leaves their
     * state as it was.
     */
    override fun onCompleted(enabled: Boolean) {
        // The match is on the exact value, so any kind outside 15 to 28, including negative ones,
        // reaches the else branch.
        when (_kind) {
            15 -> {
                // Kinds 15 and 16 start a manager rather than enable it, and each repeated enabled
                // callback calls start again.
                if (enabled) InstrumentManager.start()
            }

            16 -> {
                if (enabled) AppEventsManager.start()
            }

            17 -> {
                // Kinds 17 to 19 only ever set their FacebookSdk flag to true; nothing in this
                // class sets one back to false.
                if (enabled) FacebookSdk.hasCustomTabsPrefetching = true
            }

            18 -> {
                if (enabled) FacebookSdk.ignoreAppSwitchToLoggedOut = true
            }

            19 -> {
                if (enabled) FacebookSdk.bypassAppSwitch = true
            }

            20 -> {
                if (enabled) {
                    MetadataIndexer.enable()
                }
            }

            21 -> {
                if (enabled) {
                    // When CrashShieldHandler.isObjectCrashing reports the class, the whole branch
                    // is skipped and nothing is loaded.
                    if (!CrashShieldHandler.isObjectCrashing(BannedParamManager::class.java)) {
                        try {
                            // BannedParamManager.b stays false until a non-empty set is loaded, so
                            // every later enabled callback repeats the load until then.
                            if (!BannedParamManager.b) {
                                // The inner checks use the value held in BannedParamManager.a,
                                // while the outer check uses the class. Either one being flagged
                                // stops the load.
                                val bannedParamManager = BannedParamManager.a
                                if (!CrashShieldHandler.isObjectCrashing(bannedParamManager)) {
                                    try {
                                        val appSettings =
                                            FetchedAppSettingsManager.k(FacebookSdk.getApplicationId(), false)
                                        // With a null result, BannedParamManager.c keeps its
                                        // earlier contents, and the flag below is computed from
                                        // those.
                                        if (appSettings != null) {
                                            val bannedParams = appSettings.w
                                            var paramSet: HashSet<String>? = null
                                            if (!CrashShieldHandler.isObjectCrashing(bannedParamManager)) {
                                                try {
                                                    paramSet = try {
                                                        // A settings value that cannot be parsed gives an
                                                        // empty set, which leaves BannedParamManager.b false
                                                        // at the end.
                                                        Utility.g(bannedParams) ?: HashSet()
                                                    } catch (e: Exception) {
                                                        HashSet()
                                                    }
                                                } catch (th: Throwable) {
                                                    CrashShieldHandler.handleThrowable(th, bannedParamManager)
                                                }
                                            }
                                            BannedParamManager.c = paramSet
                                        }
                                    } catch (th: Throwable) {
                                        // A failure here is handed to CrashShieldHandler with the
                                        // manager object, and the flag below is still recomputed
                                        // afterwards.
                                        CrashShieldHandler.handleThrowable(th, bannedParamManager)
                                    }
                                }
                                // The flag is recomputed from the loaded set, not forced to true.
                                BannedParamManager.b = !BannedParamManager.c.isEmpty()
                            }
                        } catch (th: Throwable) {
                            // The outer catch reports failures against the class rather than the
                            // object.
                            CrashShieldHandler.handleThrowable(th, BannedParamManager::class.java)
                        }
                    }
                }
            }

            22 -> {
                if (enabled) {
                    InAppPurchaseManager.enableAutoLogging()
                }
            }

            23 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(StdParamsEnforcementManager::class.java)) {
                        try {
                            // Follows the same pattern as kind 21: the load runs only while
                            // StdParamsEnforcementManager.b is false.
                            if (!StdParamsEnforcementManager.b) {
                                val enforcementManager = StdParamsEnforcementManager.a
                                if (!CrashShieldHandler.isObjectCrashing(enforcementManager)) {
                                    try {
                                        val appSettings =
                                            FetchedAppSettingsManager.k(FacebookSdk.getApplicationId(), false)
                                        if (appSettings != null) {
                                            // Here the settings field goes to the manager's method
                                            // a instead of being parsed in this class. A null
                                            // settings result skips the call, leaving c and d as
                                            // they were.
                                            enforcementManager.a(appSettings.v)
                                        }
                                    } catch (th: Throwable) {
                                        // After a failure is handled here, the flag is still
                                        // recomputed from whatever c and d hold.
                                        CrashShieldHandler.handleThrowable(th, enforcementManager)
                                    }
                                }
                                // Enforcement counts as on when either set has entries. With both
                                // empty the load runs again on the next enabled callback.
                                StdParamsEnforcementManager.b = !StdParamsEnforcementManager.c.isEmpty() ||
                                    !StdParamsEnforcementManager.d.isEmpty()
                            }
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, StdParamsEnforcementManager::class.java)
                        }
                    }
                }
            }

            // Kinds 24 to 28 and the default each make a single enable call, repeated on every
            // enabled callback of that kind.
            24 -> {
                if (enabled) {
                    ProtectedModeManager.enable()
                }
            }

            25 -> {
                if (enabled) {
                    MACARuleMatchingManager.enable()
                }
            }

            26 -> {
                if (enabled) {
                    BlocklistEventsManager.enable()
                }
            }

            27 -> {
                if (enabled) {
                    RedactedEventsManager.enable()
                }
            }

            28 -> {
                if (enabled) {
                    SensitiveParamsManager.enable()
                }
            }

            else -> {
                if (enabled) {
                    AppEventsCAPIManager.enable()
                }
            }
        }
    }
}
