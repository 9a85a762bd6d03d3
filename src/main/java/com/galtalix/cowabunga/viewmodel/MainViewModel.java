package com.galtalix.cowabunga.viewmodel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;

import b.a.f_2;
import b.a.p;

import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.billing.BillingManager;
import com.galtalix.cowabunga.billing.ContextHolder;
import com.galtalix.cowabunga.billing.EnergySavingGetter;
import com.galtalix.cowabunga.billing.EnergySavingToggle;
import com.galtalix.cowabunga.billing.FieldExtractor;
import com.galtalix.cowabunga.billing.InstalledAppsCallable;
import com.galtalix.cowabunga.billing.IterableMapper;
import com.galtalix.cowabunga.billing.NotificationListGetter;
import com.galtalix.cowabunga.billing.NotificationListToggle;
import com.galtalix.cowabunga.billing.ResultListMapper;
import com.galtalix.cowabunga.component.ActivityComponent;
import com.galtalix.cowabunga.fragments.info.PackageInfoNameComparator;
import com.galtalix.cowabunga.helper.ActivityHelper;

import java.util.concurrent.Callable;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class MainViewModel extends BaseViewModel {
    private static final String TAG = MainViewModel.class.getSimpleName();
    /** Field to fetch data about installed applications. */
    private AppBanList dataSource;
    public ActivityHelper helper;
    private ActivityComponent store;
    public BillingManager repository;
    /** Item view models of the installed applications. */
    public ObservableList<BaseViewModel> itemList = new ObservableArrayList<>();
    /** This view model followed by the items of {@link #itemList}. */
    public MergeObservableList<BaseViewModel> navigator = new MergeObservableList<BaseViewModel>().insertItem(this).insertList(itemList);
    public StateViewModel basicState = new StateViewModel();
    public StateViewModel premiumState = new StateViewModel();
    /** True while the purchase status says nothing is purchased. */
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();

    /**
     * Creates the view model.
     *
     * @param dataSource ({@link AppBanList}).
     * @param contextHolder ({@link ContextHolder}).
     * @param billingManager The {@code BillingManager} to depend on.
     * @param component The {@code ActivityComponent} to depend on.
     */
    MainViewModel(final AppBanList dataSource,
                  final ContextHolder contextHolder,
                  final BillingManager billingManager,
                  final ActivityComponent component) {
        this.repository = billingManager;
        this.dataSource = dataSource;
        this.store= component;
        // basicState starts from NotificationListGetter's result and premiumState from
        // EnergySavingGetter's.
        p.a(NotificationListGetter.create(contextHolder))
                .a((b.a.d.e<Boolean>) this.basicState::setEnabled);
        p.a(EnergySavingGetter.create(contextHolder))
                .a((b.a.d.e<Boolean>) this.premiumState::setEnabled);
        // Each status from a state's statusSubject runs the matching toggle with that status:
        // NotificationListToggle for basic, EnergySavingToggle for premium.
        this.basicState.statusSubject.a(status ->
                b.a.a_2.a(new NotificationListToggle(contextHolder, status)).b())
                .a();
        this.premiumState.statusSubject.a(status ->
                b.a.a_2.a(new EnergySavingToggle(contextHolder, status)).b())
                .a();
    }

    @Override
    public final void onActivityResult(final int requestCode,
                                       final int resultCode,
                                       final Intent data) {
        // The billing result goes to BillingManager.handleActivityResult, then the purchase status
        // is read again.
        repository.helperObservable.a((b.a.d.e<com.galtalix.cowabunga.iab.BanItem>) helper ->
                BillingManager.handleActivityResult(requestCode, resultCode, data, helper));
        refreshPurchaseStatus();
    }


    /**
     * Refreshes the purchase status and loads the installed applications,
     * sorted by name, into {@link #itemList} in place of the ones it held.
     */
    @Override
    public final void onResume() {
        this.refreshPurchaseStatus();
        this.itemList.clear();
        Callable callable = InstalledAppsCallable.create(dataSource);
        b.a.e.b.b_2.a(callable, "supplier is null");
        // Installed apps from dataSource are flattened through IterableMapper, then sorted by
        // application name, ignoring case.
        b.a.l apps = b.a.f.a_2.a((b.a.l) new b.a.e.e.c.e(callable)).b(IterableMapper.getInstance());
        PackageInfoNameComparator comparator = new PackageInfoNameComparator();
        b.a.e.b.b_2.a(comparator, "sortFunction is null");
        b.a.e.b.b_2.a(16, "capacityHint");
        p appList = b.a.f.a_2.a(new b.a.e.e.c.k(apps));
        b.a.l sortedApps = (appList instanceof b.a.e.c.a_2
                ? ((b.a.e.c.a_2) appList).v_()
                : b.a.f.a_2.a(new b.a.e.e.d.j(appList)))
                .c(b.a.e.b.a_2.a(comparator))
                .b(b.a.e.b.a_2.a());
        b.a.o subscribeScheduler = b.a.g.a_2.b();
        b.a.e.b.b_2.a(subscribeScheduler, "scheduler is null");
        // Mapping runs after sorting, so item view models keep name order. Each app goes
        // PackageInfo, FragmentModule, component, presenter, resumed presenter.
        b.a.l itemModels = b.a.f.a_2.a(new b.a.e.e.c.i(sortedApps, subscribeScheduler))
                .c(BuildItemFunction.getInstance())
                .c((b.a.d.f<com.galtalix.cowabunga.module.FragmentModule, Object>) this.store::createFragmentComponent)
                .c(UnwrapFunction.getInstance())
                .c(PrepareViewModelFunction.getInstance());
        b.a.o observeScheduler = b.a.a.b.a_2.a();
        int bufferSize = f_2.a();
        b.a.e.b.b_2.a(observeScheduler, "scheduler is null");
        b.a.e.b.b_2.a(bufferSize, "bufferSize");
        // Each resulting item view model is added to itemList as it arrives.
        b.a.f.a_2.a(new b.a.e.e.c.g(itemModels, observeScheduler, bufferSize))
                .a((b.a.d.e<BaseViewModel>) this.itemList::add,
                        b.a.e.b.a_2.f,
                        b.a.e.b.a_2.c,
                        b.a.e.b.a_2.b());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Copied to a local so the deferred dispose uses the manager held at onStop, even if
        // repository is reassigned later.
        BillingManager billingManager = this.repository;
        b.a.a_2.a(()-> BillingManager.dispose(billingManager))
                .a();
    }

    /**
     * loading is true only while nothing is purchased. helper must be set before a purchased
     * status arrives, since onPurchased is called on it.
     */
    private void refreshPurchaseStatus() {
        this.repository.observeSetup()
                .a(purchased -> {
                    this.loading.set(!purchased);
                    if (purchased) {
                        this.helper.onPurchased();
                    } else {
                        // When nothing is purchased, the value FieldExtractor takes from the
                        // helper's results goes into message; errors print through
                        // StackTraceLogger.
                        this.repository.helperObservable.b(ResultListMapper.getInstance())
                                .b(FieldExtractor.getInstance())
                                .a(b.a.g.a_2.a())
                                .a((b.a.d.e<String>) this.message::set, StackTraceLogger.getInstance());
                    }
                }, error -> {
                    // On a status error, loading is cleared.
                    Log.e(TAG, "Error getting purchase status.", error);
                    this.loading.set(false);
                });
    }
}
