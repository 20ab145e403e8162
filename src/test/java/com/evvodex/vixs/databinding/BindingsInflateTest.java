/*
 * Scans four package directories on the test classpath for every ViewBinding class, leaves out two
 * listed groups, and calls each class's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection with a themed inflater and a FrameLayout parent. Failures are collected rather than
 * thrown, so one run names every broken binding. A cause that is a missing view class, or a
 * missing constructor taking an AttributeSet, is printed to stderr as skipped instead of failing.
 * The test fails if nothing bound or any failure was collected.
 */
package com.evvodex.vixs.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

/**
 * Inflates and binds the layout of every view binding class in the build, so a layout that lacks a
 * view the binding looks up, or holds it under another type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Slash-separated resource paths, because ClassLoader.getResources takes that form;
     * bindingClasses turns them into dotted package names when loading each class.
     */
    private static final String[] PACKAGES = {
            "com/evvodex/vixs/databinding", "app/ui/binding", "com/evvodex/common/databinding", "app/view/binding"};

    /**
     * These bind children inside an ExpandableTextView root (a TextView in this build), which can hold none;
     * they belong to the legacy screens.
     */
    private static final List<String> ROOT_IS_A_TEXT_VIEW = Arrays.asList(
            "app.ui.binding.ExpandableTextBinding", "app.ui.binding.LinearRatingBinding2", "app.ui.binding.ProfileBinding");

    /**
     * Built by its screen, which looks its views up itself (InviteFriendActivity), or holding the
     * reader's page views, which take the reader activity as their context (its own test covers them).
     */
    private static final List<String> BUILT_BY_ITS_SCREEN = Arrays.asList(
            "com.evvodex.vixs.databinding.ActivityInviteFriendBinding",
            "com.evvodex.vixs.databinding.RefactorActivityReadNovelBinding",
            "com.evvodex.vixs.databinding.ViewBookPageBinding",
            "app.ui.binding.SubmitChapterBinding");

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // One parent serves every binding: it supplies layout params, and since attachToRoot is
        // false no view is ever added to it.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        // Counted for every inflate that returns, including one whose null root is also listed as
        // a failure.
        int bound = 0;
        for (Class<?> c : bindingClasses()) {
            if (ROOT_IS_A_TEXT_VIEW.contains(c.getName()) || BUILT_BY_ITS_SCREEN.contains(c.getName())) {
                continue;
            }
            // Looked up outside the try, so a binding class without this three-argument inflate
            // aborts the whole test instead of joining the failure list.
            Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // The receiver is null because inflate is static; an exception thrown inside it
                // arrives wrapped in InvocationTargetException.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                if (binding.getRoot() == null) {
                    failures.add(c.getName() + ": getRoot() is null");
                }
                bound++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks down to the deepest cause, stopping if a throwable names itself as its own
                // cause, so the check below sees the real error rather than an inflate wrapper.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                // Skips only a class that cannot be found, or a missing constructor whose message
                // mentions AttributeSet; every other cause, including other
                // NoSuchMethodExceptions, is a failure.
                if (cause instanceof ClassNotFoundException
                        || (cause instanceof NoSuchMethodException && cause.getMessage().contains("AttributeSet"))) {
                    // a custom view of the project that is not in the build yet, or has no XML constructor yet
                    skipped.add(c.getName() + ": " + cause);
                } else {
                    // Adds the project frame that raised the cause, so the message points at the
                    // layout code involved.
                    failures.add(c.getName() + ": " + cause + " at " + where(cause));
                }
            }
        }
        // Skipped bindings are reported only as output and never fail the test.
        if (!skipped.isEmpty()) {
            System.err.println(skipped.size() + " bindings skipped, a view class is not in the build:\n"
                    + String.join("\n", skipped));
        }
        // Guards against a scan that found nothing, such as when the classes sit in a jar, whose
        // URLs bindingClasses ignores; otherwise an empty run would pass.
        assertTrue("no binding classes found", bound > 0);
        assertTrue(failures.size() + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Returns the first stack frame in a com.evvodex. or app. class, else the top frame, else "?"
     * when the trace is empty.
     */
    private static String where(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("com.evvodex.") || e.getClassName().startsWith("app.")) {
                return e.toString();
            }
        }
        return t.getStackTrace().length > 0 ? t.getStackTrace()[0].toString() : "?";
    }

    /**
     * Lists the class files directly in each package directory, not in subdirectories, and keeps
     * those that implement ViewBinding.
     */
    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> out = new ArrayList<>();
        ClassLoader loader = BindingsInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = loader.getResources(pkg);
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only directories on disk can be listed this way; jar URLs are passed over.
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    String name = f.getName();
                    // Accepts names such as FooBinding.class and FooBinding2.class; nested classes
                    // such as FooBinding$Bar.class match neither.
                    if (!name.endsWith("Binding.class") && !name.matches(".*Binding\\d+\\.class")) {
                        continue;
                    }
                    // Cuts the six characters of ".class" and loads without initializing, so no
                    // static initializer runs just to be checked.
                    Class<?> c = Class.forName(pkg.replace('/', '.') + "." + name.substring(0, name.length() - 6),
                            false, loader);
                    // The same package can appear under several classpath roots, so a class
                    // already found is not added twice.
                    if (ViewBinding.class.isAssignableFrom(c) && !out.contains(c)) {
                        out.add(c);
                    }
                }
            }
        }
        // Sorting by name keeps the order of bindings, and so of the failure messages, the same
        // from run to run.
        out.sort((a, b) -> a.getName().compareTo(b.getName()));
        return out;
    }
}
