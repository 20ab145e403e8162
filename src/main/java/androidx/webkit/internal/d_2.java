package androidx.webkit.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;

import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

public final class d_2 {
    public static RenderNode createCanvasRecorder() {
        return new RenderNode("CanvasRecorder");
    }

    public static void setIntentIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }

    public static void setNodePosition(RenderNode node, int width, int height) {
        // Arguments are left, top, right, bottom. For 100 and 50 the bounds are (0, 0, 100, 50).
        node.setPosition(0, 0, width, height);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ExecutorService executorService, ServiceConnection conn) {
        // Flag 1 is Context.BIND_AUTO_CREATE. Connection callbacks run on executorService. Returns
        // false when binding fails.
        return context.bindService(intent, 1, executorService, conn);
    }
}
