package com.evvodex.common.interf;

import android.content.Context;

/**
 * Wraps a base context in the app's chosen language.
 */
public interface ILanguageControl {
    Context attachLanguage(Context context);
}
