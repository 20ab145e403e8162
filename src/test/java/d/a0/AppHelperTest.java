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
public class AppHelperTest {

    @Before
    public void setUp() {
        AppHelper.appContext = RuntimeEnvironment.getApplication();
        SPUtils.context = AppHelper.appContext;
        MMKV.initialize(AppHelper.appContext);
    }

    @Test
    public void parsesNumbersWithDefaults() {
        assertEquals(12, AppHelper.parseInt("12", 0));
        assertEquals(3, AppHelper.parseInt("3.9", 0));
        assertEquals(7, AppHelper.parseInt("abc", 7));
        assertEquals(7, AppHelper.parseInt(null, 7));
        assertEquals(2.5, AppHelper.parseDouble(" 2.5 ", 0), 0);
        assertEquals(5L, AppHelper.parseLong("", 5L));
    }

    @Test
    public void debugUrlWrittenHereIsReadBySPUtils() {
        AppHelper.putString("KEY_DEBUG_URL", "http://127.0.0.1:9/api/");
        assertEquals("http://127.0.0.1:9/api/", SPUtils.getString2("KEY_DEBUG_URL", ""));
    }

    @Test
    public void chapterCacheEncodesAndDecodesBack() throws Exception {
        String text = "第一章\nChapter one — ภาษาไทย";
        File plain = AppHelper.getChapterCacheFile("b1", "c1");
        Files.write(plain.toPath(), text.getBytes(StandardCharsets.UTF_8));
        File cached = AppHelper.getChapterCacheFile("b1", "c1ay");
        AppHelper.encodeChapterFile(plain, cached);
        assertNotEquals(text, new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
        File decoded = AppHelper.getChapterCacheFile("b1", "c1out");
        AppHelper.decodeChapterFile(cached, decoded);
        assertEquals(text, new String(Files.readAllBytes(decoded.toPath()), StandardCharsets.UTF_8));
    }
}
