/*
 * Supplies comparators for sorting files, chapters, media and instrumentation records, with mode
 * fixed at construction choosing the ordering. Each branch casts both arguments to the type its
 * mode expects, so a list of any other type throws ClassCastException. Several branches delegate
 * to the elements' own compareTo or to library helpers. Mode 9 wraps its comparison in a
 * crash-shield check that can turn a failure into a tie.
 */
package app.crashreport

import cn.hutool.core.comparator.CompareUtil

import com.applovin.impl.b8
import com.applovin.impl.c8
import com.evvodex.common.utils.DataUtils
import com.evvodex.vixs.bookreader.entity.SubscriptionlEntity
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder

import java.io.File
import java.util.Comparator

class SortComparator<T>(@JvmField val mode: Int) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: T, o2: T): Int {
        return when (mode) {
            0 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Comparing f2 with f1 sorts names in descending lexicographic order; for example,
                // log_9 precedes log_10 because '9' is greater than '1'.
                f2.name.compareTo(f1.name)
            }
            1 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Only the first f characters of each name are compared, and a name shorter than f
                // makes substring throw StringIndexOutOfBoundsException.
                val len: Int = CrashlyticsReportPersistence.f
                f1.name.substring(0, len).compareTo(f2.name.substring(0, len))
            }
            // Comparable elements use their own compareTo; any other element falls back to
            // comparing its toString text with CompareUtil.
            2 -> if (o1 is Comparable<*>) (o1 as Comparable<Any?>).compareTo(o2) else CompareUtil.compare(o1.toString(),
                o2.toString(),
                false)
            3 -> {
                val msg1 = o1 as String
                val msg2 = o2 as String
                msg1.compareTo(msg2)
            }
            4 -> {
                val entity1 = o1 as c8
                val entity2 = o2 as c8
                return b8.b(entity1, entity2)
            }
            5 -> {
                val bean1 = o1 as BookChapterBean
                val bean2 = o2 as BookChapterBean
                // Orders chapters by section_id converted with DataUtils.toInt, ascending,
                // returning 1, 0 or -1. For example, ids "10" and "9" give 1, where a string
                // comparison would give -1.
                if (DataUtils.toInt(bean1.section_id) >= DataUtils.toInt(bean2.section_id)) {
                    if (DataUtils.toInt(bean1.section_id) > DataUtils.toInt(bean2.section_id)) 1
                    else 0
                } else -1

            }
            6 -> {
                val bean1 = o1 as SubscriptionlEntity.SectionSubscriptEntity
                val bean2 = o2 as SubscriptionlEntity.SectionSubscriptEntity
                // Applies the same ascending numeric order to subscription section entries.
                if (DataUtils.toInt(bean1.section_id) >= DataUtils.toInt(bean2.section_id)) {
                    if (DataUtils.toInt(bean1.section_id) > DataUtils.toInt(bean2.section_id)) 1
                    else 0
                } else -1

            }
            7 -> {
                val entity1 = o1 as LocalMedia
                val entity2 = o2 as LocalMedia
                // Reversed arguments give descending order by the date added.
                entity2.dateAddedTime.compareTo(entity1.dateAddedTime)
            }
            8 -> {
                // Mixed pairs rely on false sorting before true, so a folder whose firstImagePath
                // is null compares greater and moves back.
                val localMediaFolder1 = o1 as LocalMediaFolder
                val localMediaFolder2 = o2 as LocalMediaFolder
                // Folders with a first image come first, by count descending; folders without one follow as equals.
                if (localMediaFolder1.firstImagePath != null && localMediaFolder2.firstImagePath != null) {
                    localMediaFolder2.folderTotalNum.compareTo(localMediaFolder1.folderTotalNum)
                } else {
                    (localMediaFolder1.firstImagePath == null).compareTo(localMediaFolder2.firstImagePath == null)
                }
            }
            9 -> {
                val crashData1 = o1 as InstrumentData
                val crashData2 = o2 as InstrumentData
                var result = 0
                // When isObjectCrashing returns true, or the comparison throws, result stays 0
                // and the pair counts as equal.
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    try {
                        // A null timestamp sorts ahead of a non-null one; non-null values run from
                        // largest to smallest.
                        result = crashData1.compareTo(crashData2)
                    } catch (e: Throwable) {
                        // The throwable goes to CrashShieldHandler instead of being rethrown here.
                        CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                    }
                }
                result
            }
            10 -> {
                val appData1 = o1 as InstrumentData
                val appData2 = o2 as InstrumentData
                // Uses the same InstrumentData.compareTo as mode 9 but without the crash-shield
                // guard, so any exception reaches the caller.
                appData1.compareTo(appData2)
            }
            else -> {
                // Every mode not matched above, including negative values, casts both arguments to
                // ErrorReportData.
                val errorRecord1 = o1 as ErrorReportData
                val errorRecord2 = o2 as ErrorReportData
                // A null timestamp sorts first; otherwise records run from largest to smallest.
                errorRecord1.compareTo(errorRecord2)
            }
        }
    }
}
