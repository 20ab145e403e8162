/*
 * Shows the reading settings at the bottom of the screen: five background image tabs, three
 * read-mode tabs, a brightness seek bar and text-size buttons. Current values come from
 * ReadSettingManager and preferences, are cached in public fields, and are then applied to the
 * controls. Seek bar moves, background picks and mode picks go to the Listener. A mode pick also
 * dismisses the dialog. Button clicks go to ReadSettingClickListener instances, which change this
 * dialog's binding and textSize directly. The settings are reloaded on every show, so the controls
 * reflect changes made while the dialog was hidden.
 */
package com.evvodex.vixs.bookreader.refactor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import com.evvodex.vixs.bookreader.refactor.read.config.ReadBookConfig;
import com.evvodex.vixs.databinding.LayoutReadSettingBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * description：重构的阅读设置弹窗
 */
public class RefactorReadSettingDialog extends Dialog {
    /**
     * This is null until onCreate inflates it, and the click listeners use it without a null
     * check.
     */
    public LayoutReadSettingBinding binding;
    /**
     * The listener is optional. Each callback site checks it for null, so events are dropped while
     * it is unset.
     */
    public Listener listener;
    /**
     * Holds the brightness from the settings manager, which updateSelection applies to the seek
     * bar.
     */
    public int seekProgress;
    /**
     * Shared with ReadSettingClickListener, which changes this value and then calls
     * updateTextSizeButtons.
     */
    public int textSize;
    /**
     * Index of the saved background tab, stored under "shared_read_bg" and defaulting to 0.
     */
    public int bgTabIndex;
    public ReadSettingManager settingManager;

    public RefactorReadSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Refreshes only the cached fields and changes no views, so updateSelection must run
     * afterwards to show the values.
     */
    public final void loadSettings() {
        settingManager = ReadSettingManager.getInstance();
        seekProgress = settingManager.getBrightness();
        settingManager.getReadMode();
        bgTabIndex = SPUtils.getInt2(0, "shared_read_bg");
        textSize = settingManager.getTextSize();
    }

    /**
     * When called from show, the tab listeners are already attached. A select() call that moves
     * the selection therefore also fires their callbacks.
     */
    public final void updateSelection() {
        if (settingManager.isNightMode()) {
            // In night mode the last background tab is selected whatever the stored index is. With
            // five tabs that is index 4.
            binding.fontTabs.getTabAt(binding.fontTabs.getTabCount() - 1).select();
        } else if (binding.fontTabs.getTabAt(bgTabIndex) != null) {
            binding.fontTabs.getTabAt(bgTabIndex).select();
        }
        for (int i = 0; i < binding.themeTabs.getTabCount(); i++) {
            if (binding.themeTabs.getTabAt(i).getTag() != null) {
                // The mode tab is matched by its Integer tag, not by its position, because tab
                // order and tag values differ.
                if ((ReadSettingManager.getInstance().getReadMode() == (int) binding.themeTabs.getTabAt(i).getTag())) {
                    binding.themeTabs.getTabAt(i).select();
                }
            }
        }
        // Setting the progress fires the seek bar listener when the value changes, so brightness
        // is also reported from here.
        binding.brightnessSeekBar.setProgress(seekProgress);
    }

    /**
     * Decrease is enabled only above 10 and increase only below 35, and a disabled button is
     * greyed with color_707070. At a size of 10, only increase is enabled.
     */
    public final void updateTextSizeButtons() {
        binding.pageModeRadio.setEnabled(textSize > 10);
        binding.pageModeRadio.setTextColor(textSize > 10 ? getContext().getResources().getColor(R.color.color_white) : getContext().getResources().getColor(R.color.color_707070));
        binding.fontRadio.setEnabled(textSize < 35);
        binding.fontRadio.setTextColor(textSize < 35 ? getContext().getResources().getColor(R.color.color_white) : getContext().getResources().getColor(R.color.color_707070));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the tabs, the window setup and the click listeners below.
        binding = LayoutReadSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Background tabs use images bg01 to bg05 in order. Positions 0 to 4 are what onBgSelected
        // reports, and updateSelection treats the last one as night mode.
        View tabView1 = getLayoutInflater().inflate(R.layout.layout_bg_tabview, null);
        ImageView bgImage1 = tabView1.findViewById(R.id.top_image);
        bgImage1.setImageResource(R.mipmap.bg01);
        TabLayout.Tab bgTab1 = binding.fontTabs.newTab();
        bgTab1.setCustomView(tabView1);
        binding.fontTabs.addTab(bgTab1);

        View tabView2 = getLayoutInflater().inflate(R.layout.layout_bg_tabview, null);
        ImageView bgImage2 = tabView2.findViewById(R.id.top_image);
        bgImage2.setImageResource(R.mipmap.bg02);
        TabLayout.Tab bgTab2 = binding.fontTabs.newTab();
        bgTab2.setCustomView(tabView2);
        binding.fontTabs.addTab(bgTab2);

        View tabView3 = getLayoutInflater().inflate(R.layout.layout_bg_tabview, null);
        ImageView bgImage3 = tabView3.findViewById(R.id.top_image);
        bgImage3.setImageResource(R.mipmap.bg03);
        TabLayout.Tab bgTab3 = binding.fontTabs.newTab();
        bgTab3.setCustomView(tabView3);
        binding.fontTabs.addTab(bgTab3);

        View tabView4 = getLayoutInflater().inflate(R.layout.layout_bg_tabview, null);
        ImageView bgImage4 = tabView4.findViewById(R.id.top_image);
        bgImage4.setImageResource(R.mipmap.bg04);
        TabLayout.Tab bgTab4 = binding.fontTabs.newTab();
        bgTab4.setCustomView(tabView4);
        binding.fontTabs.addTab(bgTab4);

        View tabView5 = getLayoutInflater().inflate(R.layout.layout_bg_tabview, null);
        ImageView bgImage5 = tabView5.findViewById(R.id.top_image);
        bgImage5.setImageResource(R.mipmap.bg05);
        TabLayout.Tab bgTab5 = binding.fontTabs.newTab();
        bgTab5.setCustomView(tabView5);
        binding.fontTabs.addTab(bgTab5);

        // Each mode tab carries its read mode as the tag
        TabLayout.Tab nightTab = binding.themeTabs.newTab();
        nightTab.setText(R.string.night_mode);
        // The tags are night 1, day 0 and eyeshield 2, and they differ from the tab positions.
        nightTab.setTag(1);
        binding.themeTabs.addTab(nightTab);
        TabLayout.Tab dayTab = binding.themeTabs.newTab();
        dayTab.setText(R.string.day_mode);
        dayTab.setTag(0);
        binding.themeTabs.addTab(dayTab);
        TabLayout.Tab eyeshieldTab = binding.themeTabs.newTab();
        eyeshieldTab.setText(R.string.eyeshield_mode);
        eyeshieldTab.setTag(2);
        binding.themeTabs.addTab(eyeshieldTab);
        // The selected state of valueText mirrors the eye-care flag, and click code 5 toggles it.
        binding.valueText.setSelected(ReadBookConfig.INSTANCE.isEye());

        // Sets full width, wrapped height and bottom gravity, and skips this when there is no
        // window.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(layoutParams);
        }

        // Runs before the tab and seek bar listeners are attached, so this first selection fires
        // no callbacks.
        loadSettings();
        updateSelection();

        binding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so changes made by the buttons and by updateSelection are
                // reported too.
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // These codes match the switch in ReadSettingClickListener: 0 and 1 for brightness, 2 and
        // 3 for smaller and larger text, 4 for reset, and 5 for the eye toggle.
        binding.decreaseImage.setOnClickListener(new ReadSettingClickListener(this, 0));
        binding.increaseImage.setOnClickListener(new ReadSettingClickListener(this, 1));
        binding.pageModeRadio.setOnClickListener(new ReadSettingClickListener(this, 2));
        binding.fontRadio.setOnClickListener(new ReadSettingClickListener(this, 3));
        binding.titleText.setOnClickListener(new ReadSettingClickListener(this, 4));
        binding.valueText.setOnClickListener(new ReadSettingClickListener(this, 5));

        binding.fontTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (listener != null) {
                    listener.onBgSelected(tab.getPosition());
                }
            }
        });

        binding.themeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getTag() instanceof Integer) {
                    int v = (int) tab.getTag();
                    // The chosen mode is also stored as the tag of the TabLayout itself.
                    binding.themeTabs.setTag(v);
                    // The dialog is dismissed only when a listener exists; without one it stays
                    // open on the chosen tab.
                    if (listener != null) {
                        listener.onModeSelected(v);
                        dismiss();
                    }
                }
            }
        });

        // Runs after loadSettings, so the buttons reflect the loaded text size.
        updateTextSizeButtons();
    }

    @Override
    public final void show() {
        // On the first show, Dialog runs onCreate inside super.show(), which creates the binding
        // that the two calls below need.
        super.show();
        loadSettings();
        updateSelection();
    }

    /**
     * onBgSelected receives a background tab position from 0 to 4, and onModeSelected receives the
     * mode tab's tag value.
     */
    public interface Listener {
        void onProgressChanged(int progress);

        void onBgSelected(int res);

        void onModeSelected(int readMode);

        void onEyeToggled(View view);
    }

}
