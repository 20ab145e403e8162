/*
 * Reads the app's label, version name and process names from the package manager and application
 * info. Each getter returns an empty string when the context is null or the lookup throws, after
 * logging the exception through GLog.p. isMainProcess builds on these: it takes the main process
 * name from the application info, falls back to a bundle entry, and compares it with the name of
 * the running process whose pid matches the current one.
 */
package com.syvirio.analysis.utils

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.text.TextUtils

object AppInfoUtils {
    fun getAppName(context: Context?): CharSequence {
        if (context == null) return ""
        try {
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
            return applicationInfo.loadLabel(packageManager)
        } catch (e: java.lang.Exception) {
            GLog.p(e)
        }
        return ""
    }

    fun getProcessName(context: Context?): String {
        if (context == null) return ""
        try {
            return context.applicationInfo.processName
        } catch (e: java.lang.Exception) {
            GLog.p(e)
        }
        return ""
    }

    fun getAppVersionName(context: Context?): String {
        if (context == null) return ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // PackageInfo.versionName may be null, so it is mapped to an empty string to keep the
            // non-null return type.
            return packageInfo.versionName ?: ""
        } catch (e: java.lang.Exception) {
            GLog.p(e)
        }
        return ""
    }

    //获取主进程名
    fun getMainProcessName(context: Context?): String {
        if (context == null) return ""
        try {
            val applicationInfo = context.applicationContext.applicationInfo
            return applicationInfo.processName
        } catch (e: java.lang.Exception) {
            GLog.p(e)
        }
        return ""
    }

    //是否是主进程
    fun isMainProcess(context: Context?, bundle: Bundle?): Boolean {
        if (context == null) return false
        var mainProcessName: String? = getMainProcessName(context)
        // The bundle entry is read only when the application info gave no name.
        if (TextUtils.isEmpty(mainProcessName) && bundle != null) {
            mainProcessName  = bundle.getString("com.example.analysislog.MainProcessName")
        }
        if (TextUtils.isEmpty(mainProcessName)) {//没有设置主进程名，默认为主进程
            return true
        }
        //获取当前进程名
        val currentProcessName = getCurrentProcessName(context.applicationContext)
        // An empty current name also counts as main, so a null process list, a pid with no match
        // or a failed lookup all lead to true.
        return TextUtils.isEmpty(currentProcessName) || mainProcessName == currentProcessName
    }

    /**
     * Scans the ActivityManager's running processes for the entry whose pid equals
     * Process.myPid(), and returns an empty string when none is found.
     */
    private fun getCurrentProcessName(context: Context): String {
        try {
            val pid = Process.myPid()
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses: List<RunningAppProcessInfo?>? = am.runningAppProcesses
            if (runningAppProcesses != null) {
                for (process in runningAppProcesses) {
                    if (process != null && process.pid == pid) {
                        return process.processName
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            GLog.p(e)
        }
        return ""
    }
}
