/*
 * Builds the reader settings panel. The constructor reads the stored brightness, text size,
 * background and page mode from ReadSettingManager and selects the matching controls. Only then
 * does it attach the listeners, each given this popup so it can reach the renderer and these
 * fields. refreshStyle keeps the size controls within range, and show anchors the panel to the
 * page view.
 */
package app.reader.page;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import com.evvodex.vixs.databinding.LayoutReadSettingBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The old reader's settings panel: brightness, text size, eye protection, the reading background
 * (night last) and the page turning mode, each handled by its listener in this package.
 */
public class ReaderSettingsPopup extends PopupWindow {
    public final Context context;
    public final BasePageRenderer renderer;
    public final ReadSettingManager appSettings;
    public final LayoutReadSettingBinding views;
    /**
     * A copy of the stored size taken at construction. refreshStyle reads only this copy, so a
     * size change shows in the controls only once this field is updated and refreshStyle runs
     * again.
     */
    public int textSize;
    // Set while the page shows an unlock view: the scroll tab then means mode 5.
    public boolean reverseTab;
    public boolean locked;

    public ReaderSettingsPopup(Context context, BasePageRenderer renderer) {
        super(context);
        this.context = context;
        this.renderer = renderer;
        appSettings = ReadSettingManager.getInstance();
        views = LayoutReadSettingBinding.inflate(LayoutInflater.from(context));
        setContentView(views.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        textSize = ReadSettingManager.getTextSize();
        views.brightnessSeekBar.setMax(255);
        views.brightnessSeekBar.setProgress(ReadSettingManager.getBrightness());
        views.brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        views.decreaseImage.setOnClickListener(new BrightnessDecreaseListener(this));
        views.increaseImage.setOnClickListener(new BrightnessIncreaseListener(this));
        views.pageModeRadio.setOnClickListener(new TextSizeDecreaseListener(this));
        views.fontRadio.setOnClickListener(new TextSizeIncreaseListener(this));
        views.titleText.setOnClickListener(new TextSizeResetListener(this));
        views.valueText.setOnClickListener(new EyeProtectListener(this));

        // Backgrounds 0 to 3, then night.
        for (int i = 0; i < 5; i++) {
            views.fontTabs.addTab(views.fontTabs.newTab().setText(String.valueOf(i + 1)));
        }
        // Night mode takes the fifth tab, index 4, in place of the stored background. For an index
        // with no tab, getTabAt returns null and the selection TabLayout made on adding the first
        // tab stays.
        int background = ReadSettingManager.isNightMode() ? 4 : ReadSettingManager.getReadBackground();
        TabLayout.Tab backgroundTab = views.fontTabs.getTabAt(background);
        if (backgroundTab != null) {
            backgroundTab.select();
        }
        // Attached after the initial select, so restoring the saved tab does not run
        // TabPageListener.
        views.fontTabs.addOnTabSelectedListener(new TabPageListener(this));

        // Tab order is not mode order: the tag carries the mode, so the second tab, cover, holds 3
        // and the fourth, scroll, holds 1.
        int[] modes = {0, 3, 2, 1, 4};
        int[] names = {R.string.page_mode_simulation, R.string.page_mode_cover, R.string.page_mode_slide,
                R.string.page_mode_scroll, R.string.page_mode_none};
        for (int i = 0; i < modes.length; i++) {
            TabLayout.Tab tab = views.themeTabs.newTab().setText(names[i]).setTag(modes[i]);
            // A tab whose mode isScrollPageMode accepts is selected whenever the current mode is
            // also accepted, even if the numbers differ. Any other tab needs an exact match with
            // renderer.pageMode.
            views.themeTabs.addTab(tab, BasePageRenderer.isScrollPageMode(modes[i])
                    ? BasePageRenderer.isScrollPageMode(renderer.pageMode) : modes[i] == renderer.pageMode);
        }
        // Added after the tabs, so the selection passed to addTab above does not reach
        // TabModeListener.
        views.themeTabs.addOnTabSelectedListener(new TabModeListener(this));
        refreshStyle();
    }

    /**
     * Opens the panel at the bottom of the page.
     */
    public void show() {
        showAtLocation(renderer.pageView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the text size and enables the size buttons within 10..36.
     */
    public void refreshStyle() {
        // Worked example: at size 10, pageModeRadio, which carries the decrease listener, is
        // disabled. At 36, fontRadio, the increase control, is disabled. At 20 both stay enabled.
        views.pageModeRadio.setEnabled(textSize > 10);
        views.fontRadio.setEnabled(textSize < 36);
    }
}
