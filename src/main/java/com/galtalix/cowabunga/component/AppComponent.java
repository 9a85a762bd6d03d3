/*
 * Builds the application-wide object graph from an AppModule and hands out activity-level and
 * fragment-level child graphs that share it. The constructor wraps each app-level factory in
 * DoubleCheck, so the Context, ContentResolver, AccessibilityChecker, AppBanList, ContextHolder,
 * AppPreferences and NotificationStore are each created at most once per AppComponent and then
 * reused. createActivityComponent builds an ActivityComponentImpl whose providers read those
 * app-level providers through the enclosing instance, and its createFragmentComponent does the
 * same one level deeper. Callers set Builder.appModule, construct the component, then create one
 * activity component per activity and one fragment component per fragment.
 */
package com.galtalix.cowabunga.component;

import android.content.ContentResolver;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.galtalix.cowabunga.ActivityNavigator;
import com.galtalix.cowabunga.AppPreferences;
import com.galtalix.cowabunga.activities.FAQActivity;
import com.galtalix.cowabunga.activities.FAQActivityMembersInjector;
import com.galtalix.cowabunga.activities.MainActivity;
import com.galtalix.cowabunga.activities.MainActivityMembersInjector;
import com.galtalix.cowabunga.activities.NotificationActivity;
import com.galtalix.cowabunga.activities.NotificationActivityMembersInjector;
import com.galtalix.cowabunga.billing.AccessibilityChecker;
import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.billing.BillingManager;
import com.galtalix.cowabunga.billing.ContextHolder;
import com.galtalix.cowabunga.billing.NotificationStore;
import com.galtalix.cowabunga.fragments.info.PackageInfo;
import com.galtalix.cowabunga.module.ActivityFactory;
import com.galtalix.cowabunga.module.ActivityHelperFactory;
import com.galtalix.cowabunga.module.ActivityModule;
import com.galtalix.cowabunga.module.ActivityNavigatorFactory;
import com.galtalix.cowabunga.module.AppModule;
import com.galtalix.cowabunga.module.AppPreferencesFactory;
import com.galtalix.cowabunga.module.ContentRepositoryFactory;
import com.galtalix.cowabunga.module.ContentResolverFactory;
import com.galtalix.cowabunga.module.ContextFactory;
import com.galtalix.cowabunga.module.FragmentModule;
import com.galtalix.cowabunga.module.FragmentViewFactory;
import com.galtalix.cowabunga.module.LocalDataStoreFactory;
import com.galtalix.cowabunga.module.PreferencesHelperFactory;
import com.galtalix.cowabunga.module.SessionStoreFactory;
import com.galtalix.cowabunga.viewmodel.ItemViewModel;
import com.galtalix.cowabunga.viewmodel.ItemViewModelFactory;
import com.galtalix.cowabunga.viewmodel.MainViewModel;
import com.galtalix.cowabunga.viewmodel.MainViewModelFactory;
import com.galtalix.cowabunga.viewmodel.ReferenceViewModel;
import com.galtalix.cowabunga.viewmodel.ReferenceViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponent implements ActivityComponentFactory {

    private Provider<Context> contextProvider;

    private Provider<ContentResolver> contentResolverProvider;

    private Provider<AccessibilityChecker> accessibilityCheckerProvider;

    private Provider<AppBanList> appBanListProvider;

    private Provider<ContextHolder> contextHolderProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<NotificationStore> notificationStoreProvider;

    /**
     * Providers are assigned in dependency order: contextProvider must exist before the content
     * resolver and the four Context-based factories receive it, and contentResolverProvider before
     * the AccessibilityChecker factory. Each factory keeps the provider reference it is given at
     * creation, so swapping these lines would hand a factory a field that is still null.
     */
    private AppComponent(Builder builder) {
        assert builder != null;
        // DoubleCheck keeps the first get() result, so everything built by this component receives
        // the same application Context.
        contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
        contentResolverProvider = DoubleCheck.provider(ContentResolverFactory.create(builder.appModule, contextProvider));
        // A chain of three cached providers: the AccessibilityChecker wraps the shared
        // ContentResolver, which in turn comes from the shared Context.
        accessibilityCheckerProvider = DoubleCheck.provider(
                ContentRepositoryFactory.create(builder.appModule, contentResolverProvider));
        // The four Context-based objects below each get their own cached instance, all constructed
        // from the one application Context.
        appBanListProvider = DoubleCheck.provider(PreferencesHelperFactory.create(builder.appModule, contextProvider));
        contextHolderProvider = DoubleCheck.provider(LocalDataStoreFactory.create(builder.appModule, contextProvider));
        appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(builder.appModule, contextProvider));
        notificationStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(builder.appModule, contextProvider));
    }

    /**
     * Public way to construct the component; it reads builder.appModule, so that field must be set
     * before this call.
     */
    public AppComponent(Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Returns a Builder whose appModule starts out null.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    /**
     * Each call makes a fresh ActivityComponentImpl with its own activity-level providers, while
     * app-level providers stay shared. For example, two activities get two different
     * BillingManager instances but the same AppPreferences.
     */
    @Override
    public final ActivityComponent createActivityComponent(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule, (byte) 0);
    }

    /**
     * Activity-level graph. As an inner class it reaches the enclosing AppComponent's providers,
     * so objects cached there are shared by every activity component of one AppComponent.
     */
    private final class ActivityComponentImpl implements ActivityComponent {

        private final ActivityModule activityModule;

        private Provider<AppCompatActivity> activityProvider;

        private Provider<BillingManager> billingManagerProvider;

        private Provider<ActivityComponent> activityComponentProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<ActivityNavigator> activityNavigatorProvider;

        private MembersInjector<MainActivity> mainActivityMembersInjector;

        private Provider<ReferenceViewModel> referenceViewModelProvider;

        private MembersInjector<FAQActivity> faqActivityMembersInjector;

        private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

        /**
         * Throws NullPointerException for a null module before any provider is built.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            // Cached, so the activity is checked for null on first request and then reused by the
            // BillingManager factory.
            activityProvider = DoubleCheck.provider(ActivityFactory.create(this.activityModule));
            // One BillingManager per activity component, created lazily on the first
            // getActivityHelper call or the first MainViewModel that needs it.
            billingManagerProvider = DoubleCheck.provider(ActivityHelperFactory.create(this.activityModule, activityProvider));
            // Exposes this component as a provider so MainViewModel can receive the very component
            // that created it.
            activityComponentProvider = InstanceFactory.<ActivityComponent>create(this);
            // Not wrapped in DoubleCheck, so each get() builds a new MainViewModel; the noOp
            // injector passed in injects no members into it.
            mainViewModelProvider = MainViewModelFactory.create(MembersInjectors.noOp(),
                    AppComponent.this.appBanListProvider, AppComponent.this.contextHolderProvider,
                    billingManagerProvider, activityComponentProvider);
            // Cached per activity component, so the MainActivity injector and ReferenceViewModel
            // instances from this component share one ActivityNavigator.
            activityNavigatorProvider = DoubleCheck.provider(ActivityNavigatorFactory.create(this.activityModule));
            // The injector gets the uncached MainViewModel provider together with the cached
            // navigator and the app-wide AppPreferences provider.
            mainActivityMembersInjector = MainActivityMembersInjector.create(mainViewModelProvider,
                    activityNavigatorProvider, AppComponent.this.appPreferencesProvider);
            // Like MainViewModel, the ReferenceViewModel provider is uncached; its only dependency
            // is this activity component's navigator.
            referenceViewModelProvider = ReferenceViewModelFactory.create(MembersInjectors.noOp(),
                    activityNavigatorProvider);
            faqActivityMembersInjector = FAQActivityMembersInjector.create(referenceViewModelProvider,
                    AppComponent.this.appPreferencesProvider);
            // The notification activity draws only on app-level providers; nothing from this
            // ActivityModule reaches it.
            notificationActivityMembersInjector = NotificationActivityMembersInjector.create(
                    AppComponent.this.appPreferencesProvider, AppComponent.this.contextHolderProvider,
                    AppComponent.this.notificationStoreProvider);
        }

        ActivityComponentImpl(ActivityModule activityModule, byte unused) {
            this(activityModule);
        }

        /**
         * Each fragment component is a child of this activity component and, through it, of the
         * AppComponent.
         */
        @Override
        public final FragmentComponent createFragmentComponent(FragmentModule fragmentModule) {
            return new FragmentComponentImpl(fragmentModule, (byte) 0);
        }

        /**
         * Returns the app-wide cached AccessibilityChecker, so every activity component of one
         * AppComponent returns the same instance.
         */
        @Override
        public final AccessibilityChecker getContentRepository() {
            return AppComponent.this.accessibilityCheckerProvider.get();
        }

        @Override
        public final void injectFAQActivity(FAQActivity activity) {
            faqActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public final void injectMainActivity(MainActivity activity) {
            mainActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public final void injectNotificationActivity(NotificationActivity activity) {
            notificationActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Creates the BillingManager on the first call and returns that same instance afterwards
         * for this activity component.
         */
        @Override
        public final BillingManager getActivityHelper() {
            return billingManagerProvider.get();
        }

        /**
         * Fragment-level graph, nested so it can reach both the activity component and the
         * AppComponent providers.
         */
        private final class FragmentComponentImpl implements FragmentComponent {

            private final FragmentModule fragmentModule;

            private Provider<PackageInfo> packageInfoProvider;

            private Provider<ItemViewModel> itemViewModelProvider;

            private FragmentComponentImpl(FragmentModule fragmentModule) {
                // Throws NullPointerException for a null module before the providers are built.
                this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
                // Uncached, but FragmentViewFactory only returns the PackageInfo stored in the
                // module, so every call yields that same object.
                packageInfoProvider = FragmentViewFactory.create(this.fragmentModule);
                // Each getPresenter call builds a new ItemViewModel from the module's PackageInfo
                // and the app-wide AppBanList.
                itemViewModelProvider = ItemViewModelFactory.create(MembersInjectors.noOp(),
                        packageInfoProvider, AppComponent.this.appBanListProvider);
            }

            FragmentComponentImpl(FragmentModule fragmentModule, byte unused) {
                this(fragmentModule);
            }

            @Override
            public final ItemViewModel getPresenter() {
                return itemViewModelProvider.get();
            }
        }
    }

    /**
     * Holds the AppModule that the AppComponent constructor reads; it has no build method, so
     * callers pass it to the public constructor.
     */
    public static final class Builder {

        /**
         * Must be assigned before AppComponent is constructed, because every app-level factory is
         * created with this module.
         */
        public AppModule appModule;

        private Builder() {
        }

        Builder(byte unused) {
            this();
        }

    }

}
