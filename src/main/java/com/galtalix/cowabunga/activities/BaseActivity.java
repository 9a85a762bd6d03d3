/*
 * Base for the app's activities. onCreate builds a cached Single that turns the application
 * context into an ActivityComponent for this activity, and subclasses subscribe to it to inject
 * themselves. Activity results and destruction are forwarded to whatever getPresenter returns, and
 * a null presenter is skipped. Subclasses must call super.onCreate before getComponent, because
 * the Single is only assigned there.
 */
package com.galtalix.cowabunga.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import com.galtalix.cowabunga.AndroidApplication;
import com.galtalix.cowabunga.component.ActivityComponent;
import com.galtalix.cowabunga.component.AppComponent;
import com.galtalix.cowabunga.module.ActivityModule;
import com.galtalix.cowabunga.viewmodel.BaseViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * This class provides the dagger injector to be used in the application components.
 * <p/>
 * For each menu item, onOptionsItemSelected() is called. If you have a menu with several
 * items, you can implement the method with a switch statement to control each menu item.
 */
public abstract class BaseActivity extends AppCompatActivity {

	private FirebaseAnalytics firebaseAnalytics;

	/**
	 * Null until onCreate runs. The Single is cached, so every subscriber receives the same
	 * ActivityComponent and createActivityComponent runs once per activity.
	 */
	protected Single<ActivityComponent> component;

	public final Single<ActivityComponent> getComponent() {
		return component;
	}

	/**
	 * May return null before injection has assigned the presenter, which is why the callers here
	 * check for null.
	 */
	protected abstract BaseViewModel getPresenter();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		BaseViewModel presenter = getPresenter();
		if (presenter != null) {
			presenter.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Obtain the FirebaseAnalytics instance.
		if (Build.VERSION.SDK_INT >= 14) {
			firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		}

		Context applicationContext = getApplicationContext();
		ObjectHelper.requireNonNull(applicationContext, "value is null");
		// The trampoline scheduler keeps the subscription on the calling thread. A subscribe()
		// made in a subclass's onCreate therefore finishes injection before that method's next
		// line runs.
		Single contextSource = RxJavaPlugins.onAssembly(new SingleJust(applicationContext)).subscribeOn(Schedulers.trampoline());
		ObjectHelper.requireNonNull(AndroidApplication.class, "clazz is null");
		// The chain casts the context to AndroidApplication, reads its appComponent, then builds
		// the activity component around an ActivityModule that holds this activity. If the
		// application is another class, the cast fails and the Single errors.
		component = contextSource
				.map(Functions.castFunction(AndroidApplication.class))
				.map(AppComponentGetter.getInstance())
				.map((Function<AppComponent, ActivityComponent>) appComponent -> appComponent.createActivityComponent(new ActivityModule(this)))
				.cache();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();

		BaseViewModel presenter = getPresenter();
		if (presenter != null) {
			presenter.onStop();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			// The toolbar's up button acts like back and reports the item as handled.
			case android.R.id.home:
				this.onBackPressed();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
