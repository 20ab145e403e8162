/*
 * SeekBar listener: starting a touch does nothing, while a progress change or the end of a touch
 * always throws a NullPointerException through throw null.
 */
package com.evvodex.vixs.bookreader.view;

import android.widget.SeekBar;

class PopComicProgress$1 implements SeekBar.OnSeekBarChangeListener {
    PopComicProgress$1() {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        throw null;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        throw null;
    }
}
