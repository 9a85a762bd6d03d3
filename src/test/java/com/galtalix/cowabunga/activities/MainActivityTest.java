/*
 * Drives MainActivity under Robolectric through the helpers at the end of the class. start builds
 * and shows the activity and waits until the header and a given number of app rows are laid out.
 * menu returns the toolbar menu after pending main-looper work has run. list, rowSwitch,
 * optionSwitch and texts read the list. Settings and bans are checked through the app's shared
 * preferences. app.onCreate is run again between launches so stored state is read back as it would
 * be after a restart. FAQActivityTest also uses start, menu and texts.
 */
package com.galtalix.cowabunga.activities;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtalix.cowabunga.AndroidApplication;
import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.TestHost;
import com.galtalix.cowabunga.prefs.HexSerializer;
import com.galtalix.cowabunga.viewmodel.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.AdBanner;

/**
 * The main screen: the app list, bans, options, the accessibility alert, share and the ads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MainActivityTest {
	/**
	 * The running Robolectric application, cast to the app's own class so its onCreate can be run
	 * again to act as a restart.
	 */
	private final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

	@Test
	public void listsTheHeaderThenTheUserAppsByName() {
		TestHost.installApp("com.example.notes", "Notes", false);
		TestHost.installApp("com.example.chat", "chat", false);
		TestHost.installApp("com.android.settings", "Settings", true);
		TestHost.installApp("com.google.android.gm", "Mail", true);
		// Four rows: chat, Cowabunga, Mail and Notes. Settings is a system app that is left out
		// while Mail is kept, and Cowabunga is this app itself.
		List<String> texts = texts(list(start(4).get()));
		assertEquals("Options", texts.get(0));
		// The last five texts are the section label followed by the apps sorted by name ignoring
		// case, which is why "chat" comes before "Cowabunga".
		assertEquals(asList("Apps shown on the popup", "chat", "Cowabunga", "Mail", "Notes"),
				texts.subList(texts.size() - 5, texts.size()));
	}

	@Test
	public void loadingTheAppsAgainReplacesTheRows() {
		MainViewModel presenter = start(1).get().presenter;
		// A copy is taken because the live list may be changed or replaced by the reload.
		List<Object> before = new ArrayList<>(presenter.itemList);
		presenter.onResume();
		// Only one row exists here, for this app itself, so a fresh load shows up as a single item
		// that is none of the old objects.
		assertTrue(TestHost.settle(() -> presenter.itemList.size() == 1 && !before.contains(presenter.itemList.get(0))));
	}

	@Test
	public void aSwitchBansAndUnbansItsAppAcrossRestarts() throws Exception {
		TestHost.installApp("com.example.notes", "Notes", false);
		SwitchCompat notes = rowSwitch(start(2).get(), "Notes");
		// A checked switch means the app is shown, that is, not banned; clicking the switch bans
		// it.
		assertTrue(notes.isChecked());
		notes.performClick();
		// The ban list is stored under "banned_packages" as a HexSerializer string, and it is
		// written as soon as the switch changes.
		assertEquals(asList("com.example.notes"), HexSerializer.deserialize(prefs().getString("banned_packages", "")));
		// Running the application's onCreate again reloads the stored state, acting as a restart
		// before the next launch.
		app.onCreate();
		notes = rowSwitch(start(2).get(), "Notes");
		assertFalse(notes.isChecked());
		notes.performClick();
		// Unbanning leaves an empty stored list, not a missing entry.
		assertEquals(Collections.emptyList(), HexSerializer.deserialize(prefs().getString("banned_packages", "")));
		app.onCreate();
		assertTrue(rowSwitch(start(2).get(), "Notes").isChecked());
	}

	@Test
	public void theOptionSwitchesStoreTheirFlagsAcrossRestarts() {
		// Child 0 of the list is the header. Its rows 1 and 2 hold the recent-notifications and
		// energy-saving switches.
		ViewGroup header = (ViewGroup) list(start(1).get()).getChildAt(0);
		optionSwitch(header, 1).performClick();
		assertTrue(prefs().getBoolean("notification_list", false));
		assertFalse(prefs().getBoolean("energy_saving", false));
		// Traced order: after the first click notification_list is true. Clicking energy saving
		// and then recent notifications again leaves notification_list false and energy_saving
		// true, and both values survive the restart.
		optionSwitch(header, 2).performClick();
		optionSwitch(header, 1).performClick();
		assertFalse(prefs().getBoolean("notification_list", true));
		assertTrue(prefs().getBoolean("energy_saving", false));
		app.onCreate();
		header = (ViewGroup) list(start(1).get()).getChildAt(0);
		assertFalse(optionSwitch(header, 1).isChecked());
		assertTrue(optionSwitch(header, 2).isChecked());
	}

	@Test
	public void theAlertOpensUntilTheServiceIsEnabled() {
		// Both settings are written: accessibility switched on and this service in the enabled
		// list.
		Settings.Secure.putInt(app.getContentResolver(), "accessibility_enabled", 1);
		Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
				"com.galtalix.cowabunga/com.galtalix.cowabunga.NotificationService");
		Menu menu = menu(start(1).get());
		// With the service on, no alert dialog opens, and neither the alert item nor the status
		// item shows in the menu.
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(menu.findItem(R.id.menu_main_alert).isVisible());
		assertFalse(menu.findItem(R.id.menu_main_status).isVisible());

		// Switching accessibility off is enough for the next launch to show the alert, even though
		// the service is still listed.
		Settings.Secure.putInt(app.getContentResolver(), "accessibility_enabled", 0);
		MainActivity activity = start(1).get();
		AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(alert.isShowing());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work posted by the click so that the settings intent is recorded.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		menu = menu(activity);
		assertTrue(menu.findItem(R.id.menu_main_alert).isVisible());
		menu.performIdentifierAction(R.id.menu_main_alert, 0);
		// Assigns the new latest dialog while checking that it is a different instance, which
		// shows the alert item opens a fresh dialog.
		assertNotSame(alert, alert = (AlertDialog) ShadowDialog.getLatestDialog());
		assertTrue(alert.isShowing());
		SwitchCompat status = (SwitchCompat) MenuItemCompat.getActionView(menu.findItem(R.id.menu_main_status));
		// Clicking the status switch leaves it unchecked and brings up yet another alert dialog.
		status.performClick();
		assertFalse(status.isChecked());
		assertNotSame(alert, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void shareOpensAChooserForTheShareText() {
		MainActivity activity = start(1).get();
		menu(activity).performIdentifierAction(R.id.menu_main_share, 0);
		// The share item starts a chooser wrapping a plain-text ACTION_SEND that carries the share
		// subject and the share text.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(app.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(app.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void eachScreenShowsItsBannerUntilDestroyedOrPaid() {
		ActivityController<MainActivity> main = start(1);
		LinearLayout mainAds = main.get().findViewById(R.id.ad_container);
		ActivityController<FAQActivity> faq = Robolectric.buildActivity(FAQActivity.class).setup();
		LinearLayout faqAds = faq.get().findViewById(R.id.ad_container);
		// Each activity holds its own banner in its own ad container.
		assertTrue(mainAds.getChildCount() == 1 && mainAds.getChildAt(0) instanceof AdBanner);
		assertTrue(faqAds.getChildCount() == 1 && faqAds.getChildAt(0) instanceof AdBanner);
		faq.get().finish();
		// Destroying one screen empties only its own container; the main screen's banner stays
		// until that screen is destroyed too.
		faq.pause().stop().destroy();
		assertEquals(0, faqAds.getChildCount());
		assertEquals(1, mainAds.getChildCount());
		main.get().finish();
		main.pause().stop().destroy();
		assertEquals(0, mainAds.getChildCount());

		MainActivity paid = start(1).get();
		LinearLayout paidAds = paid.findViewById(R.id.ad_container);
		assertEquals(1, paidAds.getChildCount());
		// Reporting a purchase through the presenter's helper removes the banner once the main
		// looper has run the posted work.
		paid.presenter.helper.onPurchased();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, paidAds.getChildCount());
	}

	/** Starts MainActivity and waits until the header and the given number of app rows are laid out. */
	static ActivityController<MainActivity> start(int apps) {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
		RecyclerView list = list(controller.get());
		// The list must hold the header plus the given number of rows with no layout pending. The
		// assertion fails the test if settle times out after 5 s.
		assertTrue(TestHost.settle(() -> list.getChildCount() == apps + 1 && !list.isLayoutRequested()));
		return controller;
	}

	static Menu menu(MainActivity activity) {
		// Pending main-looper tasks run first so the toolbar menu reflects what the activity last
		// set.
		shadowOf(Looper.getMainLooper()).idle();
		return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
	}

	private SharedPreferences prefs() {
		return app.getSharedPreferences(app.getString(R.string.preferences_file), Context.MODE_PRIVATE);
	}

	private static RecyclerView list(MainActivity activity) {
		return TestHost.find(activity.getWindow().getDecorView(), RecyclerView.class);
	}

	private static SwitchCompat rowSwitch(MainActivity activity, String name) {
		RecyclerView list = list(activity);
		// Starts at 1 to skip the header. In an app row, child 1 is the name and child 2 is the
		// switch. A name that is not found fails with an AssertionError carrying that name.
		for (int i = 1; i < list.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) list.getChildAt(i);
			if (((TextView) row.getChildAt(1)).getText().toString().equals(name)) {
				return (SwitchCompat) row.getChildAt(2);
			}
		}
		throw new AssertionError(name);
	}

	/** The switch of header row 1 (recent notifications) or 2 (energy saving). */
	private static SwitchCompat optionSwitch(ViewGroup header, int row) {
		return (SwitchCompat) ((ViewGroup) header.getChildAt(row)).getChildAt(2);
	}

	/** The non-empty texts of the visible text views under view, in order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		// A hidden view contributes nothing, and neither do its children.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// Pre-order: a view's own text comes before its children's texts, and empty texts are
		// skipped.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}
}
