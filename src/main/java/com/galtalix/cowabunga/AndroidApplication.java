/*
 * Builds the dagger graph once in onCreate, before any activity starts, from an AppModule that
 * wraps this application, and keeps it in the public appComponent field.
 */
package com.galtalix.cowabunga;

import android.app.Application;

import com.galtalix.cowabunga.component.AppComponent;
import com.galtalix.cowabunga.module.AppModule;

/**
 * Holds the app-wide dagger graph that every BaseActivity reads through appComponent.
 */
public class AndroidApplication extends Application {

	public AppComponent appComponent;

	@Override public void onCreate() {
		super.onCreate();
		AppComponent.Builder builder = AppComponent.builder();
		builder.appModule = new AppModule(this);
		appComponent = new AppComponent(builder, (byte) 0);
	}
}
