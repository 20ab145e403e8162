/*
 * Saves a SharedPreferences edit through apply() when class loading found that method by
 * reflection. It falls back to commit() when apply() is absent or the reflective call throws.
 */
package app.util;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class EditorCompat {


    public static final Method APPLY_METHOD=findApplyMethod();

    public static void applyEditor(SharedPreferences.Editor editor) {
        try {
            if(APPLY_METHOD!=null){
                APPLY_METHOD.invoke(editor);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        editor.commit();
    }


    private static Method findApplyMethod(){
        try{
            return SharedPreferences.Editor.class.getMethod("apply");
        }catch (NoSuchMethodException e){
            e.printStackTrace();
        }

        return null;
    }

}
