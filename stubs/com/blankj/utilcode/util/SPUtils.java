package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for AndroidUtilCode's SPUtils, over the app's SharedPreferences. */
public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return new SPUtils(app.getSharedPreferences("spUtils", Context.MODE_PRIVATE));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * A missing key gives 0 in this stub, while AndroidUtilCode's getInt(key) gives -1.
     */
    public int getInt(String key) {
        return sp.getInt(key, 0);
    }
}
