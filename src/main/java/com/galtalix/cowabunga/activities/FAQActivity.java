/*
 * Screen that inflates the FAQ layout and injects a ReferenceViewModel and AppPreferences through
 * the shared ActivityComponent. It binds the view model and keeps the preferences object attached
 * to the ad container until the activity is destroyed.
 */
package com.galtalix.cowabunga.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galtalix.cowabunga.AppPreferences;
import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.databinding.ActivityFaqBinding;
import com.galtalix.cowabunga.viewmodel.BaseViewModel;
import com.galtalix.cowabunga.viewmodel.ReferenceViewModel;

public class FAQActivity extends BaseActivity {

	/**
	 * Both fields stay null until injectFAQActivity assigns them inside the component subscription
	 * below.
	 */
	ReferenceViewModel presenter;
	AppPreferences tracker;

	public static Intent createIntent(Context context) {
		return new Intent(context, FAQActivity.class);
	}

	@Override protected final BaseViewModel getPresenter() {
		return presenter;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityFaqBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);

		// This runs synchronously because the component Single subscribes on the trampoline
		// scheduler. As a result, tracker is already set when attach is called a few lines later.
		getComponent()
				.map(component -> {
					component.injectFAQActivity(this);
					binding.setViewModel(presenter);
					presenter.onResume();
					return component;
				}).subscribe();

		setSupportActionBar(binding.toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		tracker.attach(this, binding.adContainer);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		tracker.destroy();
	}
}
