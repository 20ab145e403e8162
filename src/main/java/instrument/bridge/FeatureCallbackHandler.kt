/*
 * Bridges several callback and proxy interfaces to static SDK routines, with the kind value fixed
 * at construction choosing which routine each callback runs. For feature toggles in b, kind 24
 * sets up crash instrumentation, kind 25 gathers and uploads error reports, and any other kind
 * starts the ANR detector. Each of these paths does nothing beyond reading InstrumentManager.a
 * unless enabled is true. handleMethod sends proxied calls to one of two AtomManager routines
 * depending on whether kind is 4. The companion holds unrelated static helpers for arithmetic,
 * string building, ASN.1 vector assembly, event stamping and stream digesting, and none of them
 * reads kind.
 */
package instrument.bridge

import app.crashreport.LogFileFilter
import app.crashreport.SortComparator
import callback.CallbackHandler
import cn.hutool.crypto.CryptoException
import cn.hutool.crypto.digest.mac.MacEngine
import com.evvodex.vixs.bookreader.refactor.read.api.DataSource
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentManager
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.mbridge.msdk.config.component.info.provider.listener.a_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Flow
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import net.pubnative.lite.sdk.analytics.ReportingEvent
import net.pubnative.lite.sdk.models.Ad
import net.pubnative.lite.sdk.utils.AtomManager
import net.pubnative.lite.sdk.utils.ProxyUtils
import okio.Path
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.ASN1Encodable
import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.crypto.CipherParameters
import org.spongycastle.crypto.digests.MD4Digest
import org.spongycastle.crypto.digests.MD5Digest
import org.spongycastle.crypto.digests.RIPEMD160Digest
import org.spongycastle.crypto.digests.RIPEMD320Digest
import org.spongycastle.jcajce.provider.config.ConfigurableProvider
import org.spongycastle.math.ec.ECFieldElement
import org.spongycastle.pqc.crypto.xmss.DefaultXMSSMTOid

/**
 * kind is the only instance state, and both b and handleMethod branch on it, so one class plays a
 * different role depending on the value it was constructed with.
 */
class FeatureCallbackHandler(
    val kind: Int,
) : a_2, ProxyUtils.ProxyMethodHandler, FeatureManager.Callback {

    // Installs the crash handler and uploads pending crash-shield reports.
    private fun enableCrashInstrumentation(enable: Boolean) {
        // Read even when enable is false; in that case the rest of the method does nothing.
        InstrumentManager.a
        if (enable) {
            // Locking on CrashHandler.b makes the null check and the assignment of CrashHandler.c
            // a single step, so concurrent callers install at most one CrashHandler as the default
            // uncaught exception handler.
            synchronized(CrashHandler.b) {
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    CrashHandler.Companion.a()
                }
                if (CrashHandler.c == null) {
                    // The current default handler is captured and passed to the new CrashHandler
                    // before it is replaced; reading it after setDefaultUncaughtExceptionHandler
                    // would hand the new handler itself.
                    val previousHandler = java.lang.Thread.getDefaultUncaughtExceptionHandler()
                    val crashHandler = CrashHandler(previousHandler)
                    CrashHandler.c = crashHandler
                    java.lang.Thread.setDefaultUncaughtExceptionHandler(crashHandler)
                }
            }
            // Reports are uploaded only when the CrashShield feature is on, automatic app-event
            // logging is enabled and Utility.B() is false, but CrashShieldHandler.b is set to true
            // whenever the feature is on, whether or not anything was sent.
            if (FeatureManager.b(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.b = true
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    if (!Utility.B()) {
                        val directoryLocation = InstrumentUtility.b()
                        // A missing directory and a null result from listFiles, which it returns
                        // when the path is not a readable directory, both give an empty array, so
                        // the loop below does nothing.
                        val logFiles: Array<File> = if (directoryLocation == null) {
                            emptyArray<File>()
                        } else {
                            val file = directoryLocation
                            val listFilteredFiles = file.listFiles(LogFileFilter(4))
                            if (listFilteredFiles == null) {
                                emptyArray<File>()
                            } else {
                                listFilteredFiles
                            }
                        }
                        val validConfirmedReports = kotlin.collections.ArrayList<GraphRequest>()
                        for (reportFile in logFiles) {
                            val report = (InstrumentData.Builder.c(
                                reportFile
                            ))
                            // Only reports for which report.a() is true get a request; the rest
                            // are skipped without notice.
                            if (report.a()) {
                                val requestPayload = JSONObject()
                                try {
                                    // The report's string form goes under the crash_shield key in
                                    // a POST to the app id followed by /instruments, so app id 123
                                    // gives the path 123/instruments; a JSONException drops only
                                    // that one report.
                                    requestPayload.put(
                                        "crash_shield", report.toString()
                                    )
                                    validConfirmedReports.add(
                                        GraphRequest.Companion.newPostRequest(
                                            null,
                                            String.format(
                                                "%s/instruments",
                                                *arrayOf<Any>(
                                                    FacebookSdk.getApplicationId()
                                                )
                                            ),
                                            requestPayload,
                                            CallbackHandler(report, 0)
                                        )
                                    )
                                } catch (_: JSONException) {
                                }
                            }
                        }
                        // All requests go out together as one asynchronous batch, and no batch is
                        // built when no report qualified.
                        if (!validConfirmedReports.isEmpty()) {
                            GraphRequestBatch(validConfirmedReports).executeAsync()
                        }
                    }
                }
                CrashShieldHandler.b = true
            }
            if (FeatureManager.b(FeatureManager.Feature.ThreadCheck)) {
                // Read only when the ThreadCheck feature is on.
                ThreadCheckHandler.a
            }
        }
    }

    override fun a(map: MutableMap<Any?, Any?>?) {
        // Passes the map unchanged to the static b of the a_2 in the provider package, which
        // shares its simple name with the implemented a_2 interface from the listener package.
        com.mbridge.msdk.config.component.info.provider.a_2.b(map)
    }

    override fun b(enabled: Boolean) {
        // Only 24 and 25 have their own branches; every other value, including an unexpected one,
        // falls into the ANR branch.
        when (kind) {
            24 -> {
                enableCrashInstrumentation(enabled)
                return
            }
            25 -> {
                InstrumentManager.a
                if (enabled) {
                    ErrorReportHandler.a
                    // Error reports are gathered only when automatic app-event logging is on and
                    // Utility.B() is false.
                    if (FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.B()) {
                        val directoryLocation = InstrumentUtility.b()
                        val logFiles: Array<File> = if (directoryLocation == null) {
                            emptyArray()
                        } else {
                            val file = directoryLocation
                            file.listFiles(LogFileFilter(5)) ?: emptyArray()
                        }
                        val validReports = ArrayList<ErrorReportData>()
                        for (reportFile in logFiles) {
                            // The file name goes into a, and when InstrumentUtility.e returns
                            // content, c takes its timestamp field (0 when absent) and b its
                            // error_message field (null when absent).
                            val report = run {
                                val reportData = ErrorReportData()
                                val name = reportFile.name
                                reportData.a = name
                                val content =
                                    InstrumentUtility.e(name)
                                if (content != null) {
                                    reportData.c = content.optLong("timestamp", 0L)
                                    reportData.b = content.optString("error_message", null)
                                }
                                reportData
                            }
                            // A report is kept only when both b and c are non-null after the
                            // content step.
                            if (report.b != null && report.c != null) {
                                validReports.add(report)
                            }
                        }
                        // Sorting happens before the cap below, so this ordering decides which
                        // reports fall within the first 1000.
                        validReports.sortWith(SortComparator(11))
                        val validReportArray =
                            JSONArray()
                        run {
                            var i = 0
                            // The array holds at most 1000 entries; with 1500 valid reports,
                            // indexes 0 to 999 go in and the last 500 are left out of this upload.
                            while (i < validReports.size && i < 1000) {
                                validReportArray.put(validReports[i])
                                i++
                            }
                        }
                        // The capped array is sent under the error_reports key, while the callback
                        // receives the full validReports list rather than only the capped part.
                        InstrumentUtility.f(
                            "error_reports",
                            validReportArray,
                            CallbackHandler(validReports, 1)
                        )
                    }
                }
                return
            }
            else -> {
                InstrumentManager.a
                if (enabled) {
                    ANRHandler.a
                    val handlerClass = ANRHandler::class.java
                    // The ANRHandler class object is the lock, so concurrent enable calls run this
                    // setup one at a time.
                    synchronized(handlerClass) {
                        // Setup is skipped while CrashShieldHandler reports the class as crashing,
                        // and any Throwable raised inside is passed to handleThrowable for that
                        // class instead of escaping.
                        if (!CrashShieldHandler.isObjectCrashing(handlerClass)) {
                            try {
                                // When getAndSet(true) yields true, b returns at once and this
                                // call schedules nothing.
                                if (ANRHandler.a.getAndSet(true)) {
                                    return
                                }
                                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    ANRHandler.a()
                                }
                                ANRDetector.a
                                if (CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
                                    return
                                }
                                try {
                                    // The detector task runs immediately and then with a 500 ms
                                    // gap between the end of one run and the start of the next; a
                                    // scheduling failure is reported against ANRDetector, not
                                    // ANRHandler.
                                    ANRDetector.b.scheduleWithFixedDelay(
                                        ANRDetector.d, 0L, 500L, TimeUnit.MILLISECONDS
                                    )
                                } catch (th: Throwable) {
                                    CrashShieldHandler.handleThrowable(th, ANRDetector::class.java)
                                }
                            } catch (th: Throwable) {
                                CrashShieldHandler.handleThrowable(th, handlerClass)
                            }
                        }
                    }
                }
                return
            }
        }
    }

    override fun handleMethod(
        proxy: Any?, method: Method?, args: Array<Any?>?
    ): Any? {
        // Calls go to AtomManager.a when kind is 4 and to AtomManager.b for any other kind; proxy,
        // method and args pass through unchanged and that routine's result is returned.
        return when (this.kind) {
            4 -> {
                AtomManager.a(proxy, method, args)
            }
            else -> {
                AtomManager.b(proxy, method, args)
            }
        }
    }

    companion object {
        @JvmStatic
        fun md4RotateSum(a: Int, b: Int, c: Int, shift: Int): Int {
            // The three ints are summed with ordinary Int wraparound before MD4Digest.o gets the
            // total, so Int.MAX_VALUE + 1 + 0 arrives as Int.MIN_VALUE.
            return MD4Digest.o(a + b + c, shift)
        }

        @JvmStatic
        fun md5RotateSumAdd(a: Int, b: Int, c: Int, shift: Int, addend: Int): Int {
            // Same wrapped sum as md4RotateSum but passed to MD5Digest.o, with addend added to its
            // result, which can also wrap.
            return MD5Digest.o(a + b + c, shift) + addend
        }

        @JvmStatic
        fun appendException(e: Exception, builder: StringBuilder): String {
            // The caller's builder is changed as well as read, so it keeps the appended text after
            // the call.
            builder.append(e.toString())
            return builder.toString()
        }

        // Registers prefix + className under the key and returns prefix + suffix.
        @JvmStatic
        fun addAlgorithmWithPrefix(
            prefix: String,
            className: String,
            provider: ConfigurableProvider,
            key: String,
            suffix: String
        ): String {
            // With prefix P., className X and suffix Y, the provider gets P.X under key and the
            // caller receives P.Y.
            provider.addAlgorithm(key, prefix + className)
            return prefix + suffix
        }

        @JvmStatic
        fun prefixPath(path: Path, prefix: String): String {
            // The path is appended through its string form, directly after prefix with no
            // separator.
            return StringBuilder(prefix).append(path).toString()
        }

        @JvmStatic
        fun appendParametersClassName(parameters: CipherParameters, prefix: String): String {
            // Uses the runtime class, so a subclass instance yields the subclass's fully qualified
            // name.
            return prefix + parameters.javaClass.name
        }

        @JvmStatic
        fun formatChecked(
            args: Array<Any?>,
            count: Int,
            locale: Locale,
            format: String,
            message: String
        ): String {
            // Only the first count args are used; Arrays.copyOf pads with nulls when count exceeds
            // args.size, so two args with count 3 pass a trailing null, and a negative count
            // throws.
            val formatted = String.format(locale, format, *Arrays.copyOf(args, count))
            // Throws a NullPointerException built from message if formatted is null.
            Intrinsics.checkNotNullExpressionValue(formatted, message)
            return formatted
        }

        @JvmStatic
        fun newReportingEvent(eventType: String): ReportingEvent {
            val event = ReportingEvent()
            event.setEventType(eventType)
            return event
        }

        @JvmStatic
        fun singleVector(encodable: ASN1Encodable): ASN1EncodableVector {
            val vector = ASN1EncodableVector()
            // Elements are added in argument order, which sets their order in the vector;
            // pairVector and tripleVector follow the same rule.
            vector.a(encodable)
            return vector
        }

        @JvmStatic
        fun pairVector(first: ASN1Encodable, second: ASN1Encodable): ASN1EncodableVector {
            val vector = ASN1EncodableVector()
            vector.a(first)
            vector.a(second)
            return vector
        }

        @JvmStatic
        fun tripleVector(
            first: ASN1Encodable,
            second: ASN1Encodable,
            third: ASN1Encodable
        ): ASN1EncodableVector {
            val vector = ASN1EncodableVector()
            vector.a(first)
            vector.a(second)
            vector.a(third)
            return vector
        }

        @JvmStatic
        fun squareAndAdd(
            element: ECFieldElement,
            first: ECFieldElement,
            second: ECFieldElement
        ): ECFieldElement {
            // The calls chain left to right: o() on element, then a(first) on that result, then
            // a(second) on the next.
            return element.o().a(first).a(second)
        }

        @JvmStatic
        fun putXmssMtOid(name: String, key: String, map: HashMap<Any, Any>) {
            // Any earlier value under key is replaced by the new DefaultXMSSMTOid built from name.
            map.put(key, DefaultXMSSMTOid(name))
        }

        @JvmStatic
        fun throwForSubscriber(subscriber: Flow.Subscriber<*>?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun stampEvent(event: ReportingEvent, adFormat: String, platform: String) {
            // The timestamp is the wall-clock time in milliseconds when this runs, not a time
            // taken from the ad or the caller.
            event.setTimestamp(System.currentTimeMillis())
            event.setAdFormat(adFormat)
            event.setPlatform(platform)
        }

        @JvmStatic
        fun copyAdIds(ad: Ad, event: ReportingEvent) {
            // The ad's session id is written through setImpId, while the campaign and config ids
            // carry over under matching names.
            event.setImpId(ad.getSessionId())
            event.setCampaignId(ad.getCampaignId())
            event.setConfigId(ad.getConfigId())
        }

        @JvmStatic
        fun branchAll(
            identifier: ASN1ObjectIdentifier,
            first: String,
            second: String,
            third: String,
            fourth: String
        ) {
            // n is called once for each string in argument order, and anything it returns is
            // discarded.
            identifier.n(first)
            identifier.n(second)
            identifier.n(third)
            identifier.n(fourth)
        }

        @JvmStatic
        fun ripemd160RotateAdd(x: Int, y: Int, shift: Int, addend: Int): Int {
            // The two inputs are summed with Int wraparound before RIPEMD160Digest.l, and addend
            // is added to its result; the three-input and RIPEMD320Digest variants below follow
            // the same pattern.
            return RIPEMD160Digest.l(x + y, shift) + addend
        }

        @JvmStatic
        fun ripemd160RotateSumAdd(x: Int, y: Int, z: Int, shift: Int, addend: Int): Int {
            return RIPEMD160Digest.l(x + y + z, shift) + addend
        }

        @JvmStatic
        fun ripemd320RotateAdd(x: Int, y: Int, shift: Int, addend: Int): Int {
            return RIPEMD320Digest.l(x + y, shift) + addend
        }

        @JvmStatic
        fun ripemd320RotateSumAdd(x: Int, y: Int, z: Int, shift: Int, addend: Int): Int {
            return RIPEMD320Digest.l(x + y + z, shift) + addend
        }

        @JvmStatic
        fun loadFromStart(source: DataSource, flags: Int) {
            // Only bit value 2 of flags matters: flags 3 gives true, flags 5 gives false, and the
            // first argument is always 0.
            source.upContent(0, (flags and 2) != 0)
        }

        // Feeds the whole stream into the engine and returns the final MAC.
        @JvmStatic
        fun digest(engine: MacEngine, stream: InputStream, bufferSize: Int): ByteArray {
            // A bufferSize below 1, such as 0 or -4, falls back to 8192 bytes.
            var size = bufferSize
            if (size < 1) {
                size = 8192
            }
            val buffer = ByteArray(size)
            try {
                var read = stream.read(buffer, 0, size)
                // read returns -1 only at end of stream, so a zero-length read keeps the loop
                // going; each read count is passed to engine.b along with the buffer.
                while (read > -1) {
                    engine.b(read, buffer)
                    read = stream.read(buffer, 0, size)
                }
                return engine.a()
            } catch (e: IOException) {
                // An IOException from the stream is rethrown wrapped in CryptoException; other
                // exceptions propagate unchanged.
                throw CryptoException(e)
            } finally {
                // reset runs in finally, so the engine is reset after both success and failure,
                // and the result of engine.a() has already been taken by then.
                engine.reset()
            }
        }
    }
}
