/*
 * Input filter that rejects inserted text if any of its chars is a surrogate or an other-symbol
 * char. Returning "" drops the whole insertion, and returning null keeps it unchanged.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public final class EmojiFilter implements InputFilter {
    public static final EmojiFilter INSTANCE=new EmojiFilter();

    // 19: Character.SURROGATE, 28: Character.OTHER_SYMBOL
    @Override
    public
    final CharSequence filter(CharSequence source,int start,int end,Spanned spanned,int dStart,int dEnd){
        for(;start<end;start++){
            int type=Character.getType(source.charAt(start));
            if(type==19 || type==28){
                return "";
            }

        }
        return null;
    }
}
