/*
 * Holds the application and defines how app-level objects are made from a Context: the
 * ContentResolver comes from the Context, and AccessibilityChecker, AppPreferences, AppBanList,
 * ContextHolder and NotificationStore are each newly constructed on every call.
 */
package com.galtalix.cowabunga.module;

import android.content.ContentResolver;
import android.content.Context;

import com.galtalix.cowabunga.AndroidApplication;
import com.galtalix.cowabunga.AppPreferences;
import com.galtalix.cowabunga.billing.AccessibilityChecker;
import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.billing.ContextHolder;
import com.galtalix.cowabunga.billing.NotificationStore;

public class AppModule {
    /**
     * Read by ContextFactory to obtain the application Context.
     */
    final AndroidApplication application;

    public AppModule(AndroidApplication application) {
        this.application = application;
    }

    /**
     * The provide methods are static, so the factories call them without using the module
     * instance; each call builds a new object, and sharing comes only from the DoubleCheck
     * wrapping in AppComponent.
     */
    protected static ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }

    protected static AccessibilityChecker provideContentRepository(ContentResolver contentResolver) {
        return new AccessibilityChecker(contentResolver);
    }

    protected static AppPreferences provideAppPreferences(Context context) {
        return new AppPreferences(context);
    }

    protected static AppBanList providePreferencesHelper(Context context) {
        return new AppBanList(context);
    }

    protected static ContextHolder provideLocalDataStore(Context context) {
        return new ContextHolder(context);
    }

    protected static NotificationStore provideSessionStore(Context context) {
        return new NotificationStore(context);
    }
}
