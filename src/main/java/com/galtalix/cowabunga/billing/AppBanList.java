/*
 * Keeps the banned package names as a list stored hex-serialized under one key of the app's
 * private preferences file. The constructor loads the list once; setBanned changes the in-memory
 * list and then writes the whole list back. Other classes, such as BannedCheckCallable, read the
 * public list field directly, so they see changes as soon as setBanned runs.
 */
package com.galtalix.cowabunga.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.fragments.info.PackageInfo;
import com.galtalix.cowabunga.prefs.HexSerializer;
import com.galtalix.cowabunga.prefs.PrefsCommitter;

import java.io.IOException;
import java.util.ArrayList;

public class AppBanList {

    public Context context;
    public ArrayList<String> bannedPackages;
    private static final String TAG = AppBanList.class.getSimpleName();

    public AppBanList(Context context) {
        this.context = context;
        loadBannedPackages();
    }

    private void loadBannedPackages() {
        final String preferencesName = this.context.getString(R.string.preferences_file);
        final String keyName = this.context.getString(R.string.banned_packages);

        final SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

        try {
            // A missing key falls back to a serialized empty list, so on first run the list is
            // empty, never null.
            this.bannedPackages = (ArrayList<String>) HexSerializer.deserialize(prefs.getString(keyName, HexSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            // An unreadable stored value counts as an empty list; the next setBanned overwrites it.
            e.printStackTrace();
            this.bannedPackages = new ArrayList<>();
        }
        new StringBuilder().append("Banned packages-> ").append(this.bannedPackages.size());
        final int bannedCount = this.bannedPackages.size();
        for (int x=0;x<bannedCount;x++){
            final String bannedPackage = this.bannedPackages.get(x);
        }

    }

    /**
     * Banning adds without a duplicate check, so banning a package twice stores it twice;
     * unbanning uses ArrayList.remove, which drops only the first occurrence.
     */
    public void setBanned(boolean banned, PackageInfo appInfo) {
        if (banned) {
            this.bannedPackages.add(appInfo.packageName);
        } else {
            this.bannedPackages.remove(appInfo.packageName);
        }
        final String preferencesName = this.context.getString(R.string.preferences_file);
        final String keyName = this.context.getString(R.string.banned_packages);

        final SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();

        try {
            // The full list is rewritten each time, not just the changed name.
            editor.putString(keyName, HexSerializer.serialize(this.bannedPackages));
        } catch (IOException e) {
            e.printStackTrace();
        }
        PrefsCommitter.persist(editor);
    }
}
