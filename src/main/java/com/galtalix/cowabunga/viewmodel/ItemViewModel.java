/*
 * Presents one application whose expanded flag is the inverse of its ban status in the AppBanList.
 * The constructor reads the stored status once, then writes every later real change of expanded
 * back as the opposite ban flag.
 */
package com.galtalix.cowabunga.viewmodel;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.billing.BannedCheckCallable;
import com.galtalix.cowabunga.fragments.info.PackageInfo;

public class ItemViewModel extends BaseViewModel {
    public PackageInfo info;
    public ObservableBoolean expanded = new ObservableBoolean();

    ItemViewModel(PackageInfo info, AppBanList dataSource) {
        this.info = info;
        // No scheduler is given, so the check and expanded.set run synchronously here, before the
        // callback below is registered; the initial value is therefore not written back.
        Single.fromCallable(BannedCheckCallable.create(dataSource, info))
                .subscribe((Consumer<Boolean>) status->expanded.set(!status));
        this.expanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public final void onPropertyChanged(Observable observable, int i) {
                // Each change stores the inverse of expanded as the ban flag through setBanned.
                boolean banned = !expanded.get();
                // banned is copied to a local so the lambda keeps the value from this change; with
                // no scheduler, setBanned runs on the thread that changed expanded.
                Completable.fromAction(()-> dataSource.setBanned(banned, info))
                        .subscribe();
            }
        });
    }
}
