/*
 * Stand-in for the preferences helper of the third-party cn.trinea.android.common library, which no
 * registry here serves: only the methods that this project calls, over one SharedPreferences file.
 */
package cn.trinea.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every method opens the one private SharedPreferences file named by PREFERENCE_NAME; writes
 * commit synchronously and return whether they succeeded.
 */
public class PreferencesUtils {
    public static final String PREFERENCE_NAME = "preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        return preferences(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return preferences(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }
}
