/*
 * Checks the remove-ads row of MainActivity's header against the InAppBillingStandIn that
 * TestHost.bindBilling binds. The tests cover the price shown, unbinding on destroy, a canceled
 * purchase followed by a new one, billing that cannot be bound, a purchase whose signature fails,
 * and a second purchase while one is pending. row and shownRow wait for the list and the row
 * before each check. The tests reach into the presenter's BillingManager and its BanItem helper to
 * read the connection, purchases and in-progress state.
 */
package com.galtalix.cowabunga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ServiceConnection;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.Completable;

import com.android.vending.billing.InAppBillingStandIn;
import com.galtalix.cowabunga.TestHost;
import com.galtalix.cowabunga.billing.BillingManager;
import com.galtalix.cowabunga.iab.BanItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Remove ads (job 7): MainActivity against the billing stand-in the host binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RemoveAdsTest {

	@Test
	public void unpaidRowShowsPriceAndDestroyUnbinds() throws Exception {
		InAppBillingStandIn billing = TestHost.bindBilling();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
		View row = shownRow(controller.get());
		// The price comes from the InAppBillingStandIn as bound here and is appended to the
		// remove-ads text.
		assertEquals("Remove all ads for $0.99", subtitle(row));

		BillingManager manager = controller.get().presenter.repository;
		// blockingGet waits for the helper, whose service connection is the one expected to be
		// unbound.
		ServiceConnection connection = manager.helperObservable.blockingGet().serviceConnection;
		List<ServiceConnection> unbound = shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections();
		controller.pause().stop().destroy();
		// Destroying the activity unbinds that connection exactly once.
		assertEquals(1, unbound.size());
		assertTrue(unbound.contains(connection));
		BillingManager.dispose(manager);
		// Disposing the manager afterwards does not unbind a second time.
		assertEquals(1, unbound.size());

		// No price: mapping the missing price errors, so the row keeps the no-price text.
		billing.setPrice(null);
		assertEquals("Remove all ads", subtitle(shownRow(Robolectric.buildActivity(MainActivity.class).setup().visible().get())));
	}

	@Test
	public void purchaseCanceledThenStartsAgain() {
		TestHost.bindBilling();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		View row = shownRow(activity);
		row.performClick();
		// Clicking the shown row starts the purchase as an intent sender request with request code
		// 1001.
		IntentSenderRequest first = shadowOf(activity).getLastIntentSenderRequest();
		assertEquals(1001, first.requestCode);

		// Cleared here so the test can see the result handling set it back.
		activity.presenter.loading.set(false);
		// A canceled result for the purchase request is logged by BillingManager with "User
		// canceled", and loading is set again.
		activity.onActivityResult(1001, Activity.RESULT_CANCELED, InAppBillingStandIn.canceledResult());
		assertTrue(ShadowLog.getLogsForTag("BillingManager").get(0).msg.contains("User canceled"));
		assertTrue(activity.presenter.loading.get());

		// A new click starts a new request, so a canceled purchase does not block the next one,
		// and the row stays visible.
		row.performClick();
		assertNotSame(first, shadowOf(activity).getLastIntentSenderRequest());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, row.getVisibility());
	}

	@Test
	public void billingUnavailableHidesRow() {
		// Rx errors that reach no subscriber are collected instead of thrown, so the empty list at
		// the end shows the billing error was handled inside the chain.
		List<Throwable> uncaught = new ArrayList<>();
		RxJavaPlugins.setErrorHandler(uncaught::add);
		// bindBilling is not called here, so the billing intent resolves to nothing.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
		View row = row(controller.get());
		assertTrue(TestHost.settle(() -> !ShadowLog.getLogsForTag("MainViewModel").isEmpty()));
		assertEquals("Error getting purchase status.", ShadowLog.getLogsForTag("MainViewModel").get(0).msg);
		// Nothing is left bound after the failure.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		// The row is hidden once the main looper has run the posted update.
		assertEquals(View.GONE, row.getVisibility());
		controller.pause().stop().destroy();
		// The handler is reset before the check so later tests get Rx's default handling.
		RxJavaPlugins.reset();
		assertEquals(Collections.emptyList(), uncaught);
	}

	@Test
	public void purchaseWithBadSignatureIsNotOwned() throws Exception {
		// The purchase is for sku_remove_ads, but its signature does not pass the check, so it
		// must not count as owned.
		TestHost.bindBilling().addPurchase("{\"productId\":\"sku_remove_ads\",\"purchaseToken\":\"t\"}", "bWFkZS11cA==");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		shownRow(activity);
		// An empty purchase map means the purchase was not kept.
		assertTrue(activity.presenter.repository.helperObservable.blockingGet().getValue().purchaseMap.isEmpty());
	}

	@Test
	public void secondPurchaseWhilePendingIsRefused() {
		TestHost.bindBilling();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		shownRow(activity).performClick();
		BillingManager manager = activity.presenter.repository;
		// A second launch is made on the same helper while the first purchase is still pending,
		// and it must fail with AsyncInProgressException.
		BanItem helper = manager.helperObservable.blockingGet();
		((Completable) BillingManager.launchRemoveAdsPurchase(manager, helper)).test()
				.assertError(BanItem.AsyncInProgressException.class);
		// The refused launch does not clear the busy flag that the pending purchase set.
		assertTrue(helper.asyncInProgress);
	}

	/**
	 * The remove-ads row: the third option row of the header, item 0 of the list. Waits for the
	 * app's own row too, so that the app load ends within the test that began it.
	 */
	private static View row(MainActivity activity) {
		RecyclerView list = TestHost.find(activity.getWindow().getDecorView(), RecyclerView.class);
		assertTrue(TestHost.settle(() -> list.getChildCount() > 1));
		// Child 3 of the header is the remove-ads row. Waiting for more than one child also waits
		// for an app row.
		return ((ViewGroup) list.getChildAt(0)).getChildAt(3);
	}

	private static View shownRow(MainActivity activity) {
		View row = row(activity);
		// The row may not be visible yet when the list is laid out, so its visibility is polled.
		assertTrue(TestHost.settle(() -> row.getVisibility() == View.VISIBLE));
		return row;
	}

	private static String subtitle(View row) {
		// In the row, child 1 is a group whose child 1 holds the subtitle text.
		return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(1)).getText().toString();
	}
}
