package com.evvodex.vixs.utils.image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.evvodex.common.log.Logger
import com.facebook.FacebookSdk
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the activity through a SoftReference so the selector does not keep it alive. Every use
 * reads it again and copes with null.
 */
class TomPictureSelector(activity: Activity) {
    @JvmField
    val activityRef: SoftReference<Activity> = SoftReference(activity)
    @JvmField
    var cropEngine: ImageCropEngine? = null
    @JvmField
    var compressEngine: ImageCompressEngine? = null
    @JvmField
    var resultListener: OnResultCallbackListener? = null

    private var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var intentLauncher: ActivityResultLauncher<Intent>? = null

    // callback
    fun interface OnResultCallbackListener {
        fun onResult(uri: Uri, file: File?)
    }

    /**
     * Launchers are registered only for an AppCompatActivity. For any other activity both stay
     * null, so the picker only logs and cropping has no launcher. Registration must happen before
     * the activity is started, so build this during onCreate.
     */
    init {
        if (activity is AppCompatActivity) {
            pickMediaLauncher = activity.registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                PickResultHandler<Uri?>(this)
            )

            intentLauncher = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                PickResultHandler<ActivityResult>(this)
            )
        }
    }

    /**
     * Returned by the album picker result
     */
    private class PickResultHandler<T>(private val selector: TomPictureSelector) : ActivityResultCallback<T> {
        /**
         * Both launchers share this handler, and the runtime type of the result picks the path. If
         * the activity is gone, the result is dropped.
         */
        override fun onActivityResult(result: T) {
            val activity = selector.activityRef.get() ?: return
            // A cancelled photo pick delivers null, which matches neither branch, so nothing is
            // dispatched.
            when (result) {
                // Scenario 1: result of the photo picker
                is Uri -> {
                    // With a crop engine, the pick is not dispatched here. The crop screen is
                    // started through the intent launcher, and its result is dispatched below.
                    if (selector.cropEngine != null) {
                        val action = LaunchIntentAction(selector)
                        selector.cropEngine!!.startCrop(
                            result,
                            produceOutputUriForCrop(activity),
                            arrayListOf(),
                            action
                        )
                    } else {
                        selector.dispatchResult(result)
                    }
                }
                // Scene 2: result of the intent launcher (result is ActivityResult)
                is ActivityResult -> {
                    // The crop engine reads the crop screen's output Uri and reports it through
                    // CropResultListener. Without a crop engine the result is ignored.
                    selector.cropEngine?.handleCropResult(result.resultCode, result.data, CropResultListener(selector))
                }
            }
        }

        companion object {
            private fun produceOutputUriForCrop(activity: Activity): Uri {
                // Names are unique only to the second, so two crops within one second share a
                // path. Locale.ENGLISH keeps the digits ASCII on any device locale.
                val displayName = "sample" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date()) + ".png"
                return Uri.fromFile(File(FacebookSdk.getCacheDir(), displayName))
            }
        }
    }

    // distribute the final result
    fun dispatchResult(uri: Uri) {
        // If a compression engine has been set up, the original image will be compressed and then used
        if (compressEngine != null) {
            // The listener receives the Uri returned by the compress engine, not the original one.
            compressEngine!!.compress(uri, object : CompressAction {
                override fun onCompressed(uri: Uri, file: File?) {
                    Logger.logD("TomPictureSelector Compression successful:" + uri.toString())
                    if (resultListener != null) {
                        // The compressed file is used only if it exists. Otherwise the file is
                        // resolved again from the Uri, and that may yield null.
                        if (file != null && file.exists()) {
                            // Using the compression result
                            resultListener!!.onResult(uri, file)
                        } else {
                            // If the compression file does not exist, Uri is used.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                resultListener!!.onResult(uri, getFileFromUri(uri, activityRef.get()))
                            } else {
                                resultListener!!.onResult(uri, copyUriToCacheFile(uri, activityRef.get()!!))
                            }
                        }
                    }
                }
            })
        } else {
            // Logic without compression engine
            val activity = activityRef.get()
            // Without both an activity and a listener, the result is silently dropped.
            if (activity != null && resultListener != null) {
                // Android 13 or later: resolve the file path from the Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resultListener!!.onResult(uri, getFileFromUri(uri, activity))
                } else {
                    // Android 12 and below, copy the file to the cache directory
                    resultListener!!.onResult(uri, copyUriToCacheFile(uri, activity))
                }
            }
        }
    }

    // open the image picker
    fun openImagePicker() {
        // the activity may already have been released
        if (activityRef.get() == null) {
            Logger.logE("TomPictureSelector Activity is null ")
            return
        }

        // The launcher is null when the activity was not an AppCompatActivity.
        if (pickMediaLauncher != null) {
            pickMediaLauncher!!.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
        } else {
            Logger.logD("TomPictureSelector Media picker launcher is not initialized ")
        }
    }

    companion object {
        /**
         * Safely retrieves a "human-readable" file name from the Uri.
         */
        fun getDisplayFileName(uri: Uri, activity: Activity): String? {
            var fileName: String? = null
            // Only content and file schemes yield a name. Any other scheme, a null cursor, a
            // missing DISPLAY_NAME column or an empty cursor returns null.
            if ("content" == uri.scheme) {
                activity.contentResolver.query(uri, null, null, null, null).use { cursor ->
                    if (cursor != null) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex != -1 && cursor.moveToFirst()) {
                            fileName = cursor.getString(nameIndex)
                        }
                    }
                }
            } else if ("file" == uri.scheme) {
                fileName = File(uri.path).name
            }
            return fileName
        }

        /**
         * Tries to convert the Uri to a File object
         * Note: This relies on the _data column, which may be null
         */
        fun getFileFromUri(uri: Uri, activity: Activity?): File? {
            var file: File? = null
            // If the Uri scheme is content
            if ("content" == uri.scheme) {
                // getColumnIndexOrThrow throws when the provider lacks _data. Any exception is
                // caught and the method returns null.
                val projection = arrayOf("_data") // This column provides the file path.
                try {
                    activity!!.contentResolver.query(uri, projection, null, null, null).use { cursor ->
                        if (cursor != null && cursor.moveToFirst()) {
                            // Obtaining the file path
                            val filePath: String? = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                            if (filePath != null) {
                                file = File(filePath)
                            } else {
                                Logger.logD("TomPictureSelector File path is null for URI:" + uri)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.logD("TomPictureSelector Error getting file path: " + e.message)
                }
            }
            else if ("file" == uri.scheme) {
                // If the Uri is a file:// scheme
                file = File(uri.path)
            }
            return file
        }

        /**
         * Reads the contents of the Uri and copies it to the cache directory
         */
        fun copyUriToCacheFile(uri: Uri, activity: Activity): File? {
            var resultFile: File? = null
            try {
                // File(it).name drops directory parts, so "a/b/c.jpg" becomes "c.jpg". Empty, "."
                // and ".." fall back to temp_file<millis>.png, so the copy always lands directly
                // in the cache directory.
                val displayName = getDisplayFileName(uri, activity)
                    ?.let { File(it).name }
                    ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                    ?: ("temp_file" + System.currentTimeMillis() + ".png")
                // An existing cache file with the same name is overwritten.
                resultFile = File(FacebookSdk.getCacheDir(), displayName)

                // resultFile is set before copying. A null stream therefore returns an empty file.
                // After an IOException the partial copy is deleted and null is returned.
                activity.contentResolver.openInputStream(uri).use { inputStream ->
                    FileOutputStream(resultFile).use { outputStream ->
                        if (inputStream != null) {
                            val buffer = ByteArray(1024)
                            var length: Int
                            while ((inputStream.read(buffer).also { length = it }) != -1) {
                                outputStream.write(buffer, 0, length)
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                resultFile?.delete()
                resultFile = null
            }
            return resultFile
        }
    }

    /**
     * Handles the crop result
     */
    class CropResultListener(private val selector: TomPictureSelector) : ImageCropEngine.OnCropResultListener {
        /**
         * Cropped output goes back through dispatchResult, so compression and file resolution also
         * apply to the cropped image.
         */
        override fun onCropSuccess(uri: Uri) {
            Logger.logE("TomPictureSelector Crop result: " + uri.toString())
            selector.dispatchResult(uri)
        }

        /**
         * Crop errors are only logged, and the result listener is never called.
         */
        override fun onCropError(e: Throwable) {
            Logger.logE("TomPictureSelector Crop Error: " + e.message)
        }
    }


    /**
     * Launches the crop intent
     */
    class LaunchIntentAction(private val selector: TomPictureSelector) : CropAction {
        /**
         * Crop results return through intentLauncher to PickResultHandler as an ActivityResult.
         */
        override fun launchIntent(intent: Intent?) {
            selector.intentLauncher!!.launch(intent)
        }
    }

    fun interface CompressAction {
        fun onCompressed(uri: Uri, file: File?)
    }

    fun interface CropAction {
        fun launchIntent(intent: Intent?)
    }
}
