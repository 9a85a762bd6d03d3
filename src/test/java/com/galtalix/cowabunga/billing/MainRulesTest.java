/*
 * Tests the pieces the main screen builds on, each run directly against Robolectric's settings,
 * preferences and package manager. AccessibilityChecker reads the two secure settings.
 * HexSerializer turns the ban list into a string and back. AppBanList loads that list from the
 * preferences file. InstalledAppsCallable decides which installed packages are listed, given an
 * AppBanList.
 */
package com.galtalix.cowabunga.billing;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.TestHost;
import com.galtalix.cowabunga.fragments.info.PackageInfo;
import com.galtalix.cowabunga.prefs.HexSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The rules the main screen rests on: the service check, the stored ban list and which apps are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainRulesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void theServiceCountsAsEnabledOnlyWhenOnAndListed() {
		ContentResolver resolver = app.getContentResolver();
		// Nothing is set yet, so the service counts as off.
		AccessibilityChecker checker = new AccessibilityChecker(resolver);
		assertFalse(checker.isServiceEnabled());
		// The list is colon separated, and its second entry differs from the service's name only
		// in case. It counts once accessibility is on, so the match ignores case. While
		// accessibility_enabled is still unset, the result stays false.
		Settings.Secure.putString(resolver, "enabled_accessibility_services",
				"com.other/com.other.Reader:COM.GALTALIX.COWABUNGA/com.galtalix.cowabunga.notificationservice");
		assertFalse(checker.isServiceEnabled());
		Settings.Secure.putInt(resolver, "accessibility_enabled", 1);
		assertTrue(checker.isServiceEnabled());
		// Accessibility is on but the service is not listed, so the result is false again.
		Settings.Secure.putString(resolver, "enabled_accessibility_services", "com.other/com.other.Reader");
		assertFalse(checker.isServiceEnabled());
	}

	@Test
	public void theSerializerRoundTripsAndRejectsMalformedLetters() throws IOException {
		ArrayList<String> list = new ArrayList<>(asList("com.example.notes", "com.example.chat"));
		assertEquals(list, HexSerializer.deserialize(HexSerializer.serialize(list)));
		// null survives the round trip as null.
		assertNull(HexSerializer.deserialize(HexSerializer.serialize(null)));
		// "abc" has an odd number of letters and "zzzz" has letters that are not hex digits; both
		// must throw IOException.
		assertThrows(IOException.class, () -> HexSerializer.deserialize("abc"));
		assertThrows(IOException.class, () -> HexSerializer.deserialize("zzzz"));
	}

	@Test
	public void theBanListStartsEmptyWithoutAReadableStoredList() {
		// With nothing stored, the list is empty rather than null.
		assertEquals(new ArrayList<String>(), new AppBanList(app).bannedPackages);
		// A stored value that fails to deserialize also gives an empty list instead of an error.
		app.getSharedPreferences(app.getString(R.string.preferences_file), Context.MODE_PRIVATE).edit()
				.putString(app.getString(R.string.banned_packages), "zzzz").commit();
		assertEquals(new ArrayList<String>(), new AppBanList(app).bannedPackages);
	}

	@Test
	public void systemAppsAreLeftOutButTheListedOnes() throws Exception {
		TestHost.installApp("com.example.notes", "Notes", false);
		// A user app with an empty label is still listed.
		TestHost.installApp("com.example.blank", "", false);
		TestHost.installApp("com.android.settings", "Settings", true);
		TestHost.installApp("com.android.phone", "Phone", true);
		TestHost.installApp("com.android.mms", "Messages", true);
		TestHost.installApp("com.google.android.gm", "Mail", true);
		TestHost.installApp("com.google.android.apps.maps", "Maps", true);
		Set<String> listed = new TreeSet<>();
		// call returns a raw list, which is cast here. Only package names are compared, through a
		// set, so order does not matter.
		for (PackageInfo info : (List<PackageInfo>) InstalledAppsCallable.create(new AppBanList(app)).call()) {
			listed.add(info.packageName);
		}
		// All user apps and this app itself are kept. Of the system apps, only phone, messages,
		// mail and maps are listed, and settings is left out.
		assertEquals(new TreeSet<>(asList("com.galtalix.cowabunga", "com.example.notes", "com.android.phone",
				"com.android.mms", "com.google.android.gm", "com.google.android.apps.maps")), listed);
	}
}
