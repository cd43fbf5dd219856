// Stand-in for the OneSignal push SDK: keeps the log levels, context and app id it is given; sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static LOG_LEVEL logCatLevel;
    private static LOG_LEVEL visualLevel;
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    /**
     * Only NONE and VERBOSE; the SDK's LOG_LEVEL also has FATAL, ERROR, WARN, INFO and DEBUG.
     */
    public enum LOG_LEVEL {
        NONE,
        VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLevel = visualLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context;
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
