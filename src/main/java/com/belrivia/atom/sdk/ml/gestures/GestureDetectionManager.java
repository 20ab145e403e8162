/*
 * Passes every touch that reaches the content view of each started or resumed activity to a fling
 * detector and a pinch detector, which only write log lines. The constructor builds both detectors
 * on the application context and registers lifecycle callbacks. Those callbacks install one touch
 * listener per activity, which feeds each event to the scale detector first and then to the
 * gesture detector.
 */
package com.belrivia.atom.sdk.ml.gestures;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.belrivia.atom.sdk.AtomLogger;

public class GestureDetectionManager {
    public static final String TAG = "GestureDetectionManager";
    public final Context appContext;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;

    public GestureDetectionManager(Application application) {
        appContext = application.getApplicationContext();
        gestureDetector = new GestureDetector(appContext, new GestureListener());
        scaleGestureDetector = new ScaleGestureDetector(appContext, new ScaleListener());
        setupActivityLifecycleCallbacks(application);
    }

    /**
     * The new instance is not stored here, but the lifecycle callback registered in the
     * constructor refers to it, so it stays reachable through the application. Each call registers
     * one more set of callbacks.
     */
    public static void subscribe(Application application) {
        new GestureDetectionManager(application);
    }

    public final void setupActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) { }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Calling this on both start and resume does not stack listeners, because
                // setOnTouchListener keeps only one listener per view.
                attachGestureDetectionToRootView(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                attachGestureDetectionToRootView(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) { }
        });
    }

    public final void attachGestureDetectionToRootView(Activity activity) {
        View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (root != null) {
            // Returning true claims each event that reaches this listener, so the content view's
            // own onTouchEvent is not called for it.
            root.setOnTouchListener((v, event) -> {
                scaleGestureDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                return true;
            });
        } else {
            Toast.makeText(appContext, "Root view not found", Toast.LENGTH_SHORT).show();
        }
    }

    public static class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public static final int SWIPE_THRESHOLD = 100;
        public static final int SWIPE_VELOCITY_THRESHOLD = 100;
        @Override
        public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
            // e1 is the down event of the fling. Without it no displacement can be measured.
            if (e1 == null) return false;
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // The larger absolute displacement picks the axis, and a tie goes to the vertical
            // branch. Example: a start of (100,200) and an end of (300,230) give diffX 200 and
            // diffY 30, so the fling is horizontal. With velocityX 500 both limits of 100 are
            // exceeded, and diffX > 0 reports a right swipe.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                // Both checks are strict, so a move of exactly 100 pixels, or a speed of exactly
                // 100, does not count as a swipe.
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
            } else {
                if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                    return true;
                }
            }
            return false;
        }
        public final void onSwipeLeft() {
            // Handle left swipe event
            AtomLogger.infoLog(TAG, "Swiped Left");
        }

        public final void onSwipeRight() {
            // Handle right swipe event
            AtomLogger.infoLog(TAG, "Swiped Right");
        }
        public final void onSwipeUp() {
            // Handle upward swipe event
            AtomLogger.infoLog(TAG, "Swiped Up");
        }

        public final void onSwipeDown() {
            // Handle downward swipe event
            AtomLogger.infoLog(TAG, "Swiped Down");
        }
    }

    public static class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Handle pinch to zoom event
            if (detector.getScaleFactor() > 1) {
                // A factor above 1 means the fingers spread apart since the last step. A factor of
                // exactly 1 falls into the pinch-in branch.
                AtomLogger.infoLog(TAG, "Pinch Out");
            } else {
                AtomLogger.infoLog(TAG, "Pinch In");
            }
            // Returning true tells the detector this step was handled, so the next scale factor is
            // measured from here.
            return true;
        }
    }
}
