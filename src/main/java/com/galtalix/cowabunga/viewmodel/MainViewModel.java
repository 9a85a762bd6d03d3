/*
 * Drives the main screen. Two StateViewModel switches mirror settings read through
 * NotificationListGetter and EnergySavingGetter, and every change of a switch runs the matching
 * toggle. The billing manager's purchase status drives loading, message and the helper, while
 * onResume rebuilds itemList with one ItemViewModel per entry that InstalledAppsCallable yields.
 * onResume and onActivityResult both go through refreshPurchaseStatus, and onStop hands the
 * billing manager to BillingManager.dispose.
 */
package com.galtalix.cowabunga.viewmodel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.internal.operators.single.SingleToObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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
import com.galtalix.cowabunga.module.FragmentModule;

import java.util.concurrent.Callable;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class MainViewModel extends BaseViewModel {
    private static final String TAG = MainViewModel.class.getSimpleName();
    /** Field to fetch data about installed applications. */
    private AppBanList dataSource;
    /**
     * Assigned from outside; refreshPurchaseStatus calls onPurchased on it, so it must be set
     * before a purchased result arrives.
     */
    public ActivityHelper helper;
    /**
     * Turns each FragmentModule into a fragment component in onResume's pipeline.
     */
    private ActivityComponent store;
    /**
     * Supplies the purchase status through observeSetup and the helper stream used for activity
     * results and the message.
     */
    public BillingManager repository;
    /** Item view models of the installed applications. */
    public ObservableList<BaseViewModel> itemList = new ObservableArrayList<>();
    /** This view model followed by the items of {@link #itemList}. */
    public MergeObservableList<BaseViewModel> navigator = new MergeObservableList<BaseViewModel>().insertItem(this).insertList(itemList);
    /**
     * Mirrors the NotificationListGetter setting; each change runs NotificationListToggle.
     */
    public StateViewModel basicState = new StateViewModel();
    /**
     * Mirrors the EnergySavingGetter setting; each change runs EnergySavingToggle.
     */
    public StateViewModel premiumState = new StateViewModel();
    /** True while the purchase status says nothing is purchased. */
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * Holds text pulled through ResultListMapper and FieldExtractor when the status reports no
     * purchase.
     */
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
        // Runs synchronously before the statusSubject subscriptions below exist, so the
        // PublishSubject drops these initial values and they never trigger a toggle.
        Single.fromCallable(NotificationListGetter.create(contextHolder))
                .subscribe((Consumer<Boolean>) this.basicState::setEnabled);
        Single.fromCallable(EnergySavingGetter.create(contextHolder))
                .subscribe((Consumer<Boolean>) this.premiumState::setEnabled);
        // From here on, each real change of basicState.enabledState runs NotificationListToggle
        // with the new value, on the thread that made the change.
        this.basicState.statusSubject.flatMap(status ->
                Completable.fromAction(new NotificationListToggle(contextHolder, status)).toObservable())
                .subscribe();
        this.premiumState.statusSubject.flatMap(status ->
                Completable.fromAction(new EnergySavingToggle(contextHolder, status)).toObservable())
                .subscribe();
    }

    @Override
    public final void onActivityResult(final int requestCode,
                                       final int resultCode,
                                       final Intent data) {
        // Every call adds a new subscription that passes this result, with whatever helper the
        // stream emits, to BillingManager.handleActivityResult.
        repository.helperObservable.subscribe(helper ->
                BillingManager.handleActivityResult(requestCode, resultCode, data, helper));
        // Re-reads the purchase status after every activity result, whatever its request code.
        refreshPurchaseStatus();
    }


    /**
     * Refreshes the purchase status and loads the installed applications,
     * sorted by name, into {@link #itemList} in place of the ones it held.
     */
    @Override
    public final void onResume() {
        this.refreshPurchaseStatus();
        // Cleared at once on the calling thread; new items arrive later on the main thread, so the
        // list stays empty in between.
        this.itemList.clear();
        Callable callable = InstalledAppsCallable.create(dataSource);
        ObjectHelper.requireNonNull(callable, "supplier is null");
        // Runs the callable once per subscription and flattens the returned Iterable, through
        // IterableMapper, into single values.
        Observable apps = RxJavaPlugins.onAssembly(new ObservableFromCallable(callable)).flatMapIterable(IterableMapper.getInstance());
        PackageInfoNameComparator comparator = new PackageInfoNameComparator();
        ObjectHelper.requireNonNull(comparator, "sortFunction is null");
        ObjectHelper.verifyPositive(16, "capacityHint");
        // Collects every value into one list; 16 is only an initial capacity hint, so 40 apps
        // still give a 40-element list.
        Single appList = RxJavaPlugins.onAssembly(new ObservableToListSingle(apps, 16));
        // Sorts the whole list by appName, ignoring case ("beta", "Alpha" becomes "Alpha",
        // "beta"), then emits it again element by element. Nothing is emitted until every result
        // has been collected.
        Observable sortedApps = (appList instanceof FuseToObservable
                ? ((FuseToObservable) appList).fuseToObservable()
                : RxJavaPlugins.onAssembly(new SingleToObservable(appList)))
                .map(Functions.listSorter(comparator))
                .flatMapIterable(Functions.identity());
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        // The callable, collecting and sorting run on the io scheduler. Each PackageInfo then
        // becomes a FragmentModule, the store builds a component from it, its presenter is taken
        // out, and onResume is called on it, still off the main thread.
        Observable itemModels = RxJavaPlugins.onAssembly(new ObservableSubscribeOn(sortedApps, subscribeScheduler))
                .map(BuildItemFunction.getInstance())
                .map((Function<FragmentModule, Object>) this.store::createFragmentComponent)
                .map(UnwrapFunction.getInstance())
                .map(PrepareViewModelFunction.getInstance());
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // itemList.add runs on the main thread in sorted order; with ON_ERROR_MISSING, an error
        // goes to RxJavaPlugins' global handler, and completion does nothing.
        RxJavaPlugins.onAssembly(new ObservableObserveOn(itemModels, observeScheduler, false, bufferSize))
                .subscribe((Consumer<BaseViewModel>) this.itemList::add,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Copied to a local so the deferred dispose uses the manager held at onStop, even if
        // repository is reassigned later.
        BillingManager billingManager = this.repository;
        // fromAction without a scheduler runs dispose on this thread during subscribe.
        Completable.fromAction(()-> BillingManager.dispose(billingManager))
                .subscribe();
    }

    /**
     * Subscribes anew on each call. For example, purchased=false sets loading true and loads
     * message, while purchased=true clears loading and calls helper.onPurchased().
     */
    private void refreshPurchaseStatus() {
        this.repository.observeSetup()
                .subscribe(purchased -> {
                    this.loading.set(!purchased);
                    if (purchased) {
                        this.helper.onPurchased();
                    } else {
                        // trampoline keeps the subscription on the current thread; a lookup error
                        // is only printed by StackTraceLogger and leaves message unchanged.
                        this.repository.helperObservable.map(ResultListMapper.getInstance())
                                .map(FieldExtractor.getInstance())
                                .subscribeOn(Schedulers.trampoline())
                                .subscribe((Consumer<String>) this.message::set, StackTraceLogger.getInstance());
                    }
                }, error -> {
                    // On failure, loading is cleared and neither helper nor message is touched.
                    Log.e(TAG, "Error getting purchase status.", error);
                    this.loading.set(false);
                });
    }
}
