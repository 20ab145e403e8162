package androidx.webkit.internal;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.os.Handler;
import android.view.WindowManager;
import android.webkit.TracingConfig;

import com.evvodex.vixs.bookreader.refactor.utils.HandlerUtilsKt;
import com.evvodex.vixs.bookreader.refactor.view.BatteryView;

import java.util.Collection;

public final class c {
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so pixels stay in ordinary memory.
        decoder.setAllocator(1);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        // 0 is MEMORY_POLICY_LOW_RAM, which lets the decoder trade quality for less memory.
        decoder.setMemorySizePolicy(0);
    }

    public static Typeface createBlackTypeface(Typeface typeface) {
        // Weight 900, not italic. Weights run from 1 to 1000, and 400 is normal.
        typeface = Typeface.create(typeface, 900, false);
        return typeface;
    }

    public static Handler createAsyncHandler() {
        // Messages from this handler skip synchronization barriers. HandlerUtilsKt.looper must be
        // set before the call.
        return Handler.createAsync(HandlerUtilsKt.looper);
    }

    public static TracingConfig.Builder addNullCategories(TracingConfig.Builder builder) {
        // The cast picks the Collection overload; a bare null would match several overloads.
        return builder.addCategories((Collection) null);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetworkRequest(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // 3 is ALLOCATOR_HARDWARE. Such bitmaps cannot be drawn into or have their pixels read.
        decoder.setAllocator(3);
    }

    public static void setCutoutMode(WindowManager.LayoutParams params) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        params.layoutInDisplayCutoutMode = 1;
    }

    public static void disableFallbackLineSpacing(BatteryView view) {
        view.setFallbackLineSpacing(false);
    }

    public static Typeface createLightTypeface(Typeface typeface) {
        typeface = Typeface.create(typeface, 300, false);
        return typeface;
    }

    public static TracingConfig.Builder applyTracingMode(TracingConfig.Builder builder) {
        // 0 is TracingConfig.RECORD_UNTIL_FULL; recording stops once the buffer fills.
        return builder.setTracingMode(0);
    }
}
