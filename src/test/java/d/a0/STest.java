package d.a0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.evvodex.common.utils.SPUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class STest {

    @Before
    public void setUp() {
        s.appContext = RuntimeEnvironment.getApplication();
        SPUtils.context = s.appContext;
        MMKV.initialize(s.appContext);
    }

    @Test
    public void parsesNumbersWithDefaults() {
        assertEquals(12, s.parseInt("12", 0));
        assertEquals(3, s.parseInt("3.9", 0));
        assertEquals(7, s.parseInt("abc", 7));
        assertEquals(7, s.parseInt(null, 7));
        assertEquals(2.5, s.parseDouble(" 2.5 ", 0), 0);
        assertEquals(5L, s.parseLong("", 5L));
    }

    @Test
    public void debugUrlWrittenHereIsReadBySPUtils() {
        s.putString("KEY_DEBUG_URL", "http://127.0.0.1:9/api/");
        assertEquals("http://127.0.0.1:9/api/", SPUtils.getString2("KEY_DEBUG_URL", ""));
    }

    @Test
    public void chapterCacheEncodesAndDecodesBack() throws Exception {
        String text = "第一章\nChapter one — ภาษาไทย";
        File plain = s.getChapterCacheFile("b1", "c1");
        Files.write(plain.toPath(), text.getBytes(StandardCharsets.UTF_8));
        File cached = s.getChapterCacheFile("b1", "c1ay");
        s.encodeChapterFile(plain, cached);
        assertNotEquals(text, new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
        File decoded = s.getChapterCacheFile("b1", "c1out");
        s.decodeChapterFile(cached, decoded);
        assertEquals(text, new String(Files.readAllBytes(decoded.toPath()), StandardCharsets.UTF_8));
    }
}
