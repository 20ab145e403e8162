/*
 * Checks the compress engine the novel edit screen uses for camera covers. A 1600 x 1200 image of
 * random pixels is written as PNG, which leaves it well over 200 KB since noise barely compresses.
 * The engine is then handed that one source directly, outside any screen. Its callback fills a map
 * from source string to output path, and the test polls until an entry arrives. It then reads only
 * the output's bounds to check the format and width.
 */
package com.evvodex.vixs.author.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import com.evvodex.vixs.AppRun;

/**
 * The novel cover taken with the camera goes through the screen's compress engine before upload:
 * a shot over 200 KB comes back as a smaller JPEG, reported under the source it was made from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverCompressEngineTest {

    @Test
    public void largeCameraShotIsRecompressedUnderItsSourceKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap noise = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same pixels on every run, so the size of the PNG is repeatable.
        Random random = new Random(7);
        int[] pixels = new int[1600 * 1200];
        // Alpha is forced to 0xFF and the colour bits are random, so each pixel is opaque noise.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        noise.setPixels(pixels, 0, 1600, 0, 0, 1600, 1200);
        File shot = new File(context.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A precondition: the shot must be over 200 KB, the size at which the cover is expected to
        // be recompressed.
        assertTrue(shot.length() > 200 * 1024);
        Uri source = Uri.fromFile(shot);

        Map<String, String> results = new HashMap<>();
        ArrayList<Uri> sources = new ArrayList<>();
        sources.add(source);
        // The engine reports through a callback given the source key and the output path, and
        // results::put collects these in the map.
        new AuthorNovelEditActivity$18().onStartCompress(context, sources, results::put);
        AppRun.await(() -> !results.isEmpty());

        // The result is keyed by the source Uri's string form, so the lookup uses
        // source.toString().
        String compressed = results.get(source.toString());
        assertNotNull(compressed);
        assertNotEquals(shot.getAbsolutePath(), compressed);
        assertTrue(new File(compressed).length() < shot.length());
        // inJustDecodeBounds makes decodeStream read only the header, filling in outMimeType and
        // outWidth without decoding pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(compressed)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        assertEquals("image/jpeg", bounds.outMimeType);
        // The 1600 px wide shot is expected to come back at 800 px wide.
        assertEquals(800, bounds.outWidth);
    }
}
