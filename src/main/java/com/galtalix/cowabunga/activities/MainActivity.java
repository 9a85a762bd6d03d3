/*
 * Main screen. It inflates a list with a header and rows, and injects its view model, navigator
 * and AppPreferences through the shared ActivityComponent. A service-enabled flag, read from the
 * component's content repository, drives an alert shown on creation. The same flag sets the state
 * of the status switch and the alert icon in the options menu, which is rebuilt on each resume.
 * Menu items open the alert, a share chooser or the FAQ screen.
 */
package com.galtalix.cowabunga.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.plugins.RxJavaPlugins;

import com.galtalix.cowabunga.AppPreferences;
import com.galtalix.cowabunga.ActivityNavigator;
import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.databinding.ActivityMainBinding;
import com.galtalix.cowabunga.viewmodel.BaseViewModel;
import com.galtalix.cowabunga.viewmodel.ItemViewModel;
import com.galtalix.cowabunga.viewmodel.MainViewModel;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class MainActivity extends BaseActivity {


	MainViewModel presenter;
	ActivityNavigator navigator;
	AppPreferences tracker;

	private Single<Boolean> alertSubject;

	@Override protected final BaseViewModel getPresenter() {
		return presenter;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

		// Each list item class gets its own layout: the header layout for MainViewModel and the
		// row layout for ItemViewModel.
		binding.setItems(new OnItemBindClass()
				.map(MainViewModel.class, 13, R.layout.ban_list_header)
				.map(ItemViewModel.class, 2, R.layout.ban_list_row)
		);

		setSupportActionBar(binding.toolbar);

		// The repository lookup is cached, but the isServiceEnabled map after it runs again for
		// every subscriber. Each subscription to alertSubject therefore reads the current flag.
		final Single pAlerts = getComponent()
				.map(ActivityComponentGetter.getInstance())
				.cache()
				.map(ServiceGetter.getInstance());

		// Deliver the service state on the main thread
		Scheduler mainThread = AndroidSchedulers.mainThread();
		ObjectHelper.requireNonNull(mainThread, "scheduler is null");
		alertSubject = RxJavaPlugins.onAssembly(new SingleObserveOn(pAlerts, mainThread));
		// Only a false flag passes the filter, and in that case the navigator shows the alert.
		alertSubject
				.filter(BooleanNegator.getInstance())
				.subscribe(new ActivityRefreshConsumer(this));

		getComponent()
				.map(component -> {
					component.injectMainActivity(this);
					binding.setViewModel(presenter);
					// Lets the view model clear the ad container; post queues the removal on the
					// view's thread.
					presenter.helper = () -> binding.adContainer.post(RemoveViewsRunnable.create(binding.adContainer));
					presenter.onResume();
					return component;
				}).subscribe();

		tracker.attach(this, binding.adContainer);

		// Applies the bound view model and items now instead of on the next frame.
		binding.executePendingBindings();
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);

		final MenuItem alertMenuItem = menu.findItem(R.id.menu_main_alert);

		final MenuItem menuItem = menu.findItem(R.id.menu_main_status);
		final SwitchCompat switchItem = (SwitchCompat) MenuItemCompat.getActionView(menuItem);
		switchItem.setOnCheckedChangeListener(SwitchCheckedListener.create(this, switchItem));

		// A true flag hides both the status switch and the alert item. A false flag unchecks the
		// status item and starts the alert icon's animation when its drawable is Animatable.
		alertSubject.subscribe(hasAlert -> {
			if (hasAlert) {
				menuItem.setVisible(false);
				alertMenuItem.setVisible(false);
			} else {
				menuItem.setChecked(false);
				final Drawable drawable = alertMenuItem.getIcon();
				if (drawable instanceof Animatable) {
					((Animatable) drawable).start();
				}
			}
		});
		return true;
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		tracker.destroy();
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_main_alert:
				navigator.showAlert();
				break;
			case R.id.menu_main_share: {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, navigator.context.getString(R.string.share_subject));
				intent.putExtra(Intent.EXTRA_TEXT, navigator.context.getString(R.string.share_text));
				navigator.context.startActivity(Intent.createChooser(intent, navigator.context.getString(R.string.share_title_popup)));
				break;
			}
			case R.id.menu_main_faq:
				navigator.context.startActivity(FAQActivity.createIntent(navigator.context));
				break;
		}
		// Always delegates after handling its own items, so the base class still handles the up
		// button and supplies the return value.
		return super.onOptionsItemSelected(item);
	}

	@Override protected void onResume() {
		super.onResume();
		// Forces onCreateOptionsMenu to run again, which re-subscribes to alertSubject and
		// refreshes the menu from the current flag.
		supportInvalidateOptionsMenu();
	}
}
