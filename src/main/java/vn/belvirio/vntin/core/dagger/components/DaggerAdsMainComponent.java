/*
 * Builds the app's dependency graph. A root component is made from the application instance and
 * holds four shared values: Retrofit, ApiService, Context and an Otto Bus. For each screen it also
 * keeps a factory that builds a short-lived child graph when that activity or fragment is
 * injected. Control runs from Builder.build into initialize, and inject(AdsMainApplication) then
 * gives the application a dispatching injector keyed by activity class. Each activity, when
 * injected, finds its factory in that injector, gets a subcomponent and has its fields filled.
 * Activity subcomponents expose larger class-keyed maps, so their fragments are injected the same
 * way. Repositories, preference wrappers and view models are requested anew on every call, because
 * none is held in a field; only the four DoubleCheck or InstanceFactory values are shared.
 */
package vn.belvirio.vntin.core.dagger.components;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.otto.Bus;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import vn.belvirio.vntin.AdsMainApplication;
import vn.belvirio.vntin.core.base.DaggerBottomSheetFragment_MembersInjector;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeEditInterestActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeEditSourcesActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeExploreItemContentActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeFeedBackActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeGeneralArticlesActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeLandingPageActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeMainActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeNewsDetailActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeSearchPageActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeSearchResultActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeSourceActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeSplashScreenActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeStoryActivity;
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder_ContributeViewAllActivity;
import vn.belvirio.vntin.core.dagger.modules.AdsAppModule;
import vn.belvirio.vntin.core.dagger.modules.AdsAppModule_ProvideBusFactory;
import vn.belvirio.vntin.core.dagger.modules.AdsAppModule_ProvideContextFactory;
import vn.belvirio.vntin.core.dagger.modules.NetworkModule;
import vn.belvirio.vntin.core.dagger.modules.NetworkModule_ProvideApiServiceFactory;
import vn.belvirio.vntin.core.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import vn.belvirio.vntin.core.managers.DBHelper;
import vn.belvirio.vntin.core.managers.DBManager;
import vn.belvirio.vntin.core.managers.PrefManager;
import vn.belvirio.vntin.core.network.ApiService;
import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment;
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment_MembersInjector;
import vn.belvirio.vntin.screens.dialogs.BottomMenuModule;
import vn.belvirio.vntin.screens.dialogs.BottomMenuModule_ProvideBottomMenuViewModelFactory;
import vn.belvirio.vntin.screens.dialogs.BottomMenuModule_ProvideRepositoryFactory;
import vn.belvirio.vntin.screens.dialogs.BottomMenuModule_ProvideViewModelProviderFactory;
import vn.belvirio.vntin.screens.dialogs.BottomMenuProvider_ProvideBottomMenuFragmentFactory;
import vn.belvirio.vntin.screens.dialogs.BottomMenuRepository;
import vn.belvirio.vntin.screens.dialogs.BottomMenuViewModel;
import vn.belvirio.vntin.screens.main.MainActivity;
import vn.belvirio.vntin.screens.main.MainActivityModule;
import vn.belvirio.vntin.screens.main.MainActivityModule_ProvideMainActivityViewModelFactory;
import vn.belvirio.vntin.screens.main.MainActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.account.AccountFragment;
import vn.belvirio.vntin.screens.main.account.AccountFragmentModule;
import vn.belvirio.vntin.screens.main.account.AccountFragmentModule_AccountViewModelFactory;
import vn.belvirio.vntin.screens.main.account.AccountFragmentModule_ProvideRepositoryFactory;
import vn.belvirio.vntin.screens.main.account.AccountFragmentModule_ProvideViewModelProviderFactory;
import vn.belvirio.vntin.screens.main.account.AccountFragmentProvider_ProvideAccountFragmentFactory;
import vn.belvirio.vntin.screens.main.account.AccountFragmentProvider_ProvideLoginFragmentFactory;
import vn.belvirio.vntin.screens.main.account.AccountFragment_MembersInjector;
import vn.belvirio.vntin.screens.main.account.AccountRepository;
import vn.belvirio.vntin.screens.main.account.AccountViewModel;
import vn.belvirio.vntin.screens.main.account.LoginFragment;
import vn.belvirio.vntin.screens.main.account.LoginFragment_MembersInjector;
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesActivity;
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesModule;
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesModule_ProvideGeneralArticlesModuleFactory;
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesRepository;
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesViewModel;
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivity;
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivityModule;
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivityModule_ProvideEditInterestViewModelFactory;
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestViewModel;
import vn.belvirio.vntin.screens.main.categories.DiscoverFragment;
import vn.belvirio.vntin.screens.main.categories.DiscoverFragmentModule;
import vn.belvirio.vntin.screens.main.categories.DiscoverFragmentModule_DiscoverViewModelFactory;
import vn.belvirio.vntin.screens.main.categories.DiscoverFragmentModule_ProvideRepositoryFactory;
import vn.belvirio.vntin.screens.main.categories.DiscoverFragmentModule_ProvideViewModelProviderFactory;
import vn.belvirio.vntin.screens.main.categories.DiscoverFragmentProvider_ProvideDiscoverFragmentFactory;
import vn.belvirio.vntin.screens.main.categories.DiscoverFragment_MembersInjector;
import vn.belvirio.vntin.screens.main.categories.DiscoverRepository;
import vn.belvirio.vntin.screens.main.categories.DiscoverViewModel;
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivity;
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivityModule;
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivityModule_ProvideEditSourcesViewModelFactory;
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesViewModel;
import vn.belvirio.vntin.screens.main.explore.ExploreFragment;
import vn.belvirio.vntin.screens.main.explore.ExploreFragmentModule;
import vn.belvirio.vntin.screens.main.explore.ExploreFragmentModule_ProvideExploreViewModelFactory;
import vn.belvirio.vntin.screens.main.explore.ExploreFragmentModule_ProvideViewModelProviderFactory;
import vn.belvirio.vntin.screens.main.explore.ExploreFragmentProvider_ProvideExploreFragmentFactory;
import vn.belvirio.vntin.screens.main.explore.ExploreFragment_MembersInjector;
import vn.belvirio.vntin.screens.main.explore.ExploreViewModel;
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity;
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivityModule;
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivityModule_ProvideSourceViewModelFactory;
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.explore.bysource.SourceRepository;
import vn.belvirio.vntin.screens.main.explore.bysource.SourceViewModel;
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity;
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivityModule;
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivityModule_ProvideExploreItemContentViewModelFactory;
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicRepository;
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicViewModel;
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllActivity;
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllModule;
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllModule_ProvideViewAllViewModelFactory;
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllViewModel;
import vn.belvirio.vntin.screens.main.feedback.FeedBackRepository;
import vn.belvirio.vntin.screens.main.feedback.FeedBackViewModel;
import vn.belvirio.vntin.screens.main.feedback.FeedbackActivity;
import vn.belvirio.vntin.screens.main.feedback.FeedbackActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.feedback.FeedbackModule;
import vn.belvirio.vntin.screens.main.feedback.FeedbackModule_ProvideFeedbackViewModelFactory;
import vn.belvirio.vntin.screens.main.home.news.NewsFragment;
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentModule;
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentModule_NewsViewModelFactory;
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentModule_ProvideRepositoryFactory;
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentModule_ProvideViewModelProviderFactory;
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentProvider_ProvideNewsFragmentFactory;
import vn.belvirio.vntin.screens.main.home.news.NewsFragment_MembersInjector;
import vn.belvirio.vntin.screens.main.home.news.NewsRepository;
import vn.belvirio.vntin.screens.main.home.news.NewsViewModel;
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity;
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivityModule;
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivityModule_ProvideNewsDetailViewModelFactory;
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailViewModel;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageActivity;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageViewModel;
import vn.belvirio.vntin.screens.main.search.SearchPageActivity;
import vn.belvirio.vntin.screens.main.search.SearchPageActivityModule;
import vn.belvirio.vntin.screens.main.search.SearchPageActivityModule_ProvideSearchPageViewModelFactory;
import vn.belvirio.vntin.screens.main.search.SearchPageActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.search.SearchPageRepository;
import vn.belvirio.vntin.screens.main.search.SearchPageViewModel;
import vn.belvirio.vntin.screens.main.search.SearchResultActivity;
import vn.belvirio.vntin.screens.main.search.SearchResultActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.story.StoryActivity;
import vn.belvirio.vntin.screens.main.story.StoryActivity_MembersInjector;
import vn.belvirio.vntin.screens.main.story.StoryModule;
import vn.belvirio.vntin.screens.main.story.StoryModule_ProvideStoryModuleFactory;
import vn.belvirio.vntin.screens.main.story.StoryRepository;
import vn.belvirio.vntin.screens.main.story.StoryViewModel;
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivity;
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivityModule;
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivityModule_ProvideViewModelProviderFactory;
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivityModule_ProvidesViewModelFactory;
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivity_MembersInjector;
import vn.belvirio.vntin.screens.splashscreen.SplashScreenRepository;
import vn.belvirio.vntin.screens.splashscreen.SplashScreenViewModel;

/**
 * Silences the unchecked and raw-type warnings from the (Provider) casts. Those casts put typed
 * subcomponent-factory providers into maps whose value type is
 * Provider<AndroidInjector.Factory<?>>. Without them every map method below would warn once per
 * entry.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdsMainComponent implements AdsMainComponent {
  // Hands back the application given to the Builder. It feeds the Context provider, so initialize
  // must assign it before provideContextProvider is created.
  private Provider<AdsMainApplication> seedInstanceProvider;

  // Memoized through DoubleCheck, so the module builds one Retrofit on first use and reuses it
  // afterwards. In the code shown it is read only as the input of the ApiService provider.
  private Provider<Retrofit> provideRetrofitProvider;

  // Shared ApiService. Every repository in every subcomponent below takes its instance from here,
  // so all screens use one service object built on one Retrofit.
  private Provider<ApiService> provideApiServiceProvider;

  // Shared Context taken from the application. PrefManager and DBHelper are built on it, and
  // DoubleCheck makes the module method run at most once per component.
  private Provider<Context> provideContextProvider;

  // One Bus per component. Every activity and fragment that receives a bus gets this same
  // instance, so an event posted from one screen can reach subscribers registered from another.
  private Provider<Bus> provideBusProvider;

  // One provider per activity type, fourteen in all down to the feedback activity. Each is
  // unscoped and returns a new factory object on every get(). They feed the class-keyed maps that
  // drive activity injection, so a new activity type needs a field here, an assignment in
  // initialize and an entry in every map method.
  private Provider<ActivityBuilder_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  // The main activity's factory is the only one whose subcomponent registers six fragment types,
  // so it has the largest map.
  private Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLandingPageActivity.LandingPageActivitySubcomponent.Factory> landingPageActivitySubcomponentFactoryProvider;

  // The news detail graph also hosts fragment children: a news list and a bottom menu.
  private Provider<ActivityBuilder_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory> newsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeEditSourcesActivity.EditSourcesActivitySubcomponent.Factory> editSourcesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeEditInterestActivity.EditInterestActivitySubcomponent.Factory> editInterestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeGeneralArticlesActivity.GeneralArticlesActivitySubcomponent.Factory> generalArticlesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSearchPageActivity.SearchPageActivitySubcomponent.Factory> searchPageActivitySubcomponentFactoryProvider;

  // The search result screen has its own factory but reuses the search page module for its view
  // model.
  private Provider<ActivityBuilder_ContributeSearchResultActivity.SearchResultActivitySubcomponent.Factory> searchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeViewAllActivity.ViewAllActivitySubcomponent.Factory> viewAllActivitySubcomponentFactoryProvider;

  // Keyed under the ExploreItemContent builder's subcomponent type, but the factory it returns
  // builds the graph for TopicActivity.
  private Provider<ActivityBuilder_ContributeExploreItemContentActivity.TopicActivitySubcomponent.Factory> topicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSourceActivity.SourceActivitySubcomponent.Factory> sourceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFeedBackActivity.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  // Private, so builder() is the only way in. All wiring is delegated to initialize. That must
  // finish before inject is called, because the map methods read the fields it assigns.
  private DaggerAdsMainComponent(NetworkModule networkModuleParam,
      AdsAppModule adsAppModuleParam, AdsMainApplication seedInstanceParam) {
    initialize(networkModuleParam, adsAppModuleParam, seedInstanceParam);

  }

  // Entry point. The caller passes the application to seedInstance and then calls build. Skipping
  // seedInstance makes build throw instead of returning a half-wired component.
  public static AdsMainComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on each call from the 14 activity classes to their subcomponent-factory
  // providers; the capacity 14 equals the number of put calls. The map holds providers rather than
  // factories, so a factory is only created when a lookup needs it. No fragment classes appear
  // here, so fragments can be injected only through an activity subcomponent's larger map.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Keys are exact classes. The dispatching injector looks up the injected object's runtime
    // class and does not walk superclasses, so a subclass of a listed activity finds no entry. The
    // raw casts erase each factory's specific type so that all entries fit one value type.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingPageActivity.class, (Provider) landingPageActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(EditSourcesActivity.class, (Provider) editSourcesActivitySubcomponentFactoryProvider).put(EditInterestActivity.class, (Provider) editInterestActivitySubcomponentFactoryProvider).put(GeneralArticlesActivity.class, (Provider) generalArticlesActivitySubcomponentFactoryProvider).put(SearchPageActivity.class, (Provider) searchPageActivitySubcomponentFactoryProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ViewAllActivity.class, (Provider) viewAllActivitySubcomponentFactoryProvider).put(TopicActivity.class, (Provider) topicActivitySubcomponentFactoryProvider).put(SourceActivity.class, (Provider) sourceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).build();
  }

  // Wraps the root map in a new DispatchingAndroidInjector on each call. The second argument is
  // the string-keyed map, empty because every binding here is keyed by class. The result becomes
  // the application's injector and also the injector of every activity whose graph defines no map
  // of its own.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Assigns every provider field. The 14 anonymous activity providers come first; each captures
  // this component, so the factory it returns can reach the shared providers. The memoized
  // bindings follow in dependency order: Retrofit before ApiService, and the seed before Context.
  // Each of those factories receives its dependency's provider reference when it is created, so it
  // would hold null if that field were still unassigned.
  private void initialize(final NetworkModule networkModuleParam,
      final AdsAppModule adsAppModuleParam, final AdsMainApplication seedInstanceParam) {
    // An anonymous provider instead of a stored factory: each get() returns a new
    // SplashScreenActivitySubcomponentFactory. That is cheap because the factory keeps no state
    // and only creates a subcomponent when asked.
    this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get(
          ) {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    // Same pattern for the main activity. Its factory's subcomponent goes on to create six
    // fragment-factory providers of its own.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.landingPageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeLandingPageActivity.LandingPageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeLandingPageActivity.LandingPageActivitySubcomponent.Factory get(
          ) {
        return new LandingPageActivitySubcomponentFactory();
      }
    };
    // The news detail factory's subcomponent adds its own news and bottom menu fragment providers
    // on top of the root map.
    this.newsDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory get(
          ) {
        return new NewsDetailActivitySubcomponentFactory();
      }
    };
    this.editSourcesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeEditSourcesActivity.EditSourcesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeEditSourcesActivity.EditSourcesActivitySubcomponent.Factory get(
          ) {
        return new EditSourcesActivitySubcomponentFactory();
      }
    };
    this.editInterestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeEditInterestActivity.EditInterestActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeEditInterestActivity.EditInterestActivitySubcomponent.Factory get(
          ) {
        return new EditInterestActivitySubcomponentFactory();
      }
    };
    this.generalArticlesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeGeneralArticlesActivity.GeneralArticlesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeGeneralArticlesActivity.GeneralArticlesActivitySubcomponent.Factory get(
          ) {
        return new GeneralArticlesActivitySubcomponentFactory();
      }
    };
    this.searchPageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSearchPageActivity.SearchPageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSearchPageActivity.SearchPageActivitySubcomponent.Factory get(
          ) {
        return new SearchPageActivitySubcomponentFactory();
      }
    };
    // The search result factory's subcomponent adds a bottom menu fragment provider on top of the
    // root map.
    this.searchResultActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSearchResultActivity.SearchResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSearchResultActivity.SearchResultActivitySubcomponent.Factory get(
          ) {
        return new SearchResultActivitySubcomponentFactory();
      }
    };
    this.storyActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeStoryActivity.StoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeStoryActivity.StoryActivitySubcomponent.Factory get() {
        return new StoryActivitySubcomponentFactory();
      }
    };
    this.viewAllActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeViewAllActivity.ViewAllActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeViewAllActivity.ViewAllActivitySubcomponent.Factory get(
          ) {
        return new ViewAllActivitySubcomponentFactory();
      }
    };
    // The type comes from the ExploreItemContent builder; the factory it returns is
    // TopicActivitySubcomponentFactory.
    this.topicActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeExploreItemContentActivity.TopicActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeExploreItemContentActivity.TopicActivitySubcomponent.Factory get(
          ) {
        return new TopicActivitySubcomponentFactory();
      }
    };
    this.sourceActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSourceActivity.SourceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSourceActivity.SourceActivitySubcomponent.Factory get() {
        return new SourceActivitySubcomponentFactory();
      }
    };
    this.feedbackActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeFeedBackActivity.FeedbackActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeFeedBackActivity.FeedbackActivitySubcomponent.Factory get(
          ) {
        return new FeedbackActivitySubcomponentFactory();
      }
    };
    // DoubleCheck memoizes. The first get() calls the module's Retrofit method and later calls
    // return the same object. Its double-checked lock keeps two threads that arrive together from
    // building two instances.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam));
    // ApiService is built from the memoized Retrofit provider, so both are single per component.
    // Example: ten repository requests from different screens still use one Retrofit and one
    // ApiService.
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideRetrofitProvider));
    // InstanceFactory returns the application handed to the Builder. It rejects null, which
    // Builder.seedInstance has already checked.
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    // Context is derived from the seed provider, so this line must come after the seed provider's
    // assignment.
    this.provideContextProvider = DoubleCheck.provider(AdsAppModule_ProvideContextFactory.create(adsAppModuleParam, seedInstanceProvider));
    // The Bus needs only the module, so its position among these assignments does not matter.
    this.provideBusProvider = DoubleCheck.provider(AdsAppModule_ProvideBusFactory.create(adsAppModuleParam));
  }

  // Must run once the component is built, before any activity is created. DaggerAppCompatActivity
  // takes its injector from the application, so until this runs no activity can be injected.
  @Override
  public void inject(AdsMainApplication application) {
    injectAdsMainApplication(application);
  }

  // Fills the androidInjector field declared by DaggerApplication with a dispatching injector over
  // the 14 activity entries. Returns the same instance it received.
  private AdsMainApplication injectAdsMainApplication(AdsMainApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Throws NullPointerException for a null activity, then builds a subcomponent with a new module
  // instance. The module is never supplied from outside, so each splash injection gets its own.
  private final class SplashScreenActivitySubcomponentFactory implements ActivityBuilder_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity instance) {
      Preconditions.checkNotNull(instance);
      // The activity is passed on to the constructor; the graph itself stores only the module.
      return new SplashScreenActivitySubcomponentImpl(new SplashScreenActivityModule(), instance);
    }
  }

  // Graph for one splash activity. It keeps only the module and resolves everything else through
  // the outer component's shared providers. It has no fragment providers and no map of its own.
  private final class SplashScreenActivitySubcomponentImpl implements ActivityBuilder_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent {
    private final SplashScreenActivityModule splashScreenActivityModule;

    private SplashScreenActivitySubcomponentImpl(
        SplashScreenActivityModule splashScreenActivityModuleParam, SplashScreenActivity splashScreenActivity) {
      this.splashScreenActivityModule = splashScreenActivityModuleParam;

    }

    /**
     * Builds a new repository on each call around the shared ApiService. Nothing caches it, so
     * each injection that reaches here makes its own.
     */
    private SplashScreenRepository getSplashScreenRepository() {
      return new SplashScreenRepository(provideApiServiceProvider.get());
    }

    /**
     * PrefManager wraps the shared application Context, and getPreStore wraps this. Both are
     * rebuilt on every call.
     */
    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    /**
     * The view model comes from the module method and is given a new repository and a new
     * PreStore. It is wrapped in the ViewModelProvider.Factory below rather than injected into the
     * activity itself.
     */
    private SplashScreenViewModel getSplashScreenViewModel() {
      return SplashScreenActivityModule_ProvidesViewModelFactory.providesViewModel(splashScreenActivityModule, getSplashScreenRepository(), getPreStore());
    }

    /**
     * The activity receives a ViewModelProvider.Factory, not the view model. The factory is built
     * around the view model instance already made above.
     */
    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return SplashScreenActivityModule_ProvideViewModelProviderFactory.provideViewModelProvider(splashScreenActivityModule, getSplashScreenViewModel());
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    /**
     * First sets the android injector inherited from DaggerAppCompatActivity, built from the root
     * map because this graph defines none, so the splash activity has no fragment bindings. Then
     * it sets the view-model factory. Example: one call creates one repository, one PrefManager,
     * one PreStore, one view model and one factory, while ApiService and Context come from the
     * memoized providers.
     */
    private SplashScreenActivity injectSplashScreenActivity(
        SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Rejects a null MainActivity, then creates a graph with a new MainActivityModule. The graph's
  // constructor also creates its fragment providers.
  private final class MainActivitySubcomponentFactory implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(new MainActivityModule(), instance);
    }
  }

  // Graph for one MainActivity. Unlike the splash graph it owns six fragment-factory providers,
  // assigned in initialize, and a 20-entry map. That map shadows the root map for everything
  // nested inside this class.
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent {
    private final MainActivityModule mainActivityModule;

    /**
     * The six providers below each build a new fragment factory per get(). They are instance
     * fields, so every fragment graph they produce is nested in this activity's graph and reads
     * its methods.
     */
    private Provider<NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    private Provider<AccountFragmentProvider_ProvideAccountFragmentFactory.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<AccountFragmentProvider_ProvideLoginFragmentFactory.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<DiscoverFragmentProvider_ProvideDiscoverFragmentFactory.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

    private Provider<ExploreFragmentProvider_ProvideExploreFragmentFactory.ExploreFragmentSubcomponent.Factory> exploreFragmentSubcomponentFactoryProvider;

    private Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory> bottomMenuFragmentSubcomponentFactoryProvider;

    /**
     * Stores the module first and then calls initialize. The map method reads the six fragment
     * providers, so initialize must complete before this graph injects anything.
     */
    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivity mainActivity) {
      this.mainActivityModule = mainActivityModuleParam;
      initialize(mainActivityModuleParam, mainActivity);

    }

    /**
     * The root's 14 activity entries plus six fragment entries: 14 + 6 = 20, the capacity given to
     * newMapBuilder. Activity keys resolve to the outer fields and fragment keys to this class's
     * fields. The fragment graphs nested here define no such method, so they use this map too.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingPageActivity.class, (Provider) landingPageActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(EditSourcesActivity.class, (Provider) editSourcesActivitySubcomponentFactoryProvider).put(EditInterestActivity.class, (Provider) editInterestActivitySubcomponentFactoryProvider).put(GeneralArticlesActivity.class, (Provider) generalArticlesActivitySubcomponentFactoryProvider).put(SearchPageActivity.class, (Provider) searchPageActivitySubcomponentFactoryProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ViewAllActivity.class, (Provider) viewAllActivitySubcomponentFactoryProvider).put(TopicActivity.class, (Provider) topicActivitySubcomponentFactoryProvider).put(SourceActivity.class, (Provider) sourceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider).put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentFactoryProvider).put(BottomMenuFragment.class, (Provider) bottomMenuFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method of the same name. Any code in this class or its inner classes that
     * calls it gets the 20-entry injector, not the 14-entry one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only assigns the six fragment providers. No fragment graph is built until the injector looks
     * one up and calls its factory.
     */
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final MainActivity mainActivity) {
      // Every get() returns a new NewsFragmentSubcomponentFactory bound to this activity graph.
      this.newsFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory>() {
        @Override
        public NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory get(
            ) {
          return new NewsFragmentSubcomponentFactory();
        }
      };
      this.accountFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentProvider_ProvideAccountFragmentFactory.AccountFragmentSubcomponent.Factory>() {
        @Override
        public AccountFragmentProvider_ProvideAccountFragmentFactory.AccountFragmentSubcomponent.Factory get(
            ) {
          return new AccountFragmentSubcomponentFactory();
        }
      };
      // LoginFragment has its own provider and factory even though its graph reuses the account
      // module.
      this.loginFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentProvider_ProvideLoginFragmentFactory.LoginFragmentSubcomponent.Factory>() {
        @Override
        public AccountFragmentProvider_ProvideLoginFragmentFactory.LoginFragmentSubcomponent.Factory get(
            ) {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.discoverFragmentSubcomponentFactoryProvider = new Provider<DiscoverFragmentProvider_ProvideDiscoverFragmentFactory.DiscoverFragmentSubcomponent.Factory>() {
        @Override
        public DiscoverFragmentProvider_ProvideDiscoverFragmentFactory.DiscoverFragmentSubcomponent.Factory get(
            ) {
          return new DiscoverFragmentSubcomponentFactory();
        }
      };
      this.exploreFragmentSubcomponentFactoryProvider = new Provider<ExploreFragmentProvider_ProvideExploreFragmentFactory.ExploreFragmentSubcomponent.Factory>() {
        @Override
        public ExploreFragmentProvider_ProvideExploreFragmentFactory.ExploreFragmentSubcomponent.Factory get(
            ) {
          return new ExploreFragmentSubcomponentFactory();
        }
      };
      // The bottom menu provider; the fragment graph it leads to uses the child-fragment injector
      // instead of the plain one.
      this.bottomMenuFragmentSubcomponentFactoryProvider = new Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory>() {
        @Override
        public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory get(
            ) {
          return new BottomMenuFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The activity's injector covers its six fragments, so any of them attached to it can be
     * injected through this graph. The view model comes straight from the module method with no
     * repository or PreStore, unlike the other screens. No Bus is set on MainActivity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMainActivityViewModel(instance, MainActivityModule_ProvideMainActivityViewModelFactory.provideMainActivityViewModel(mainActivityModule));
      return instance;
    }

    /**
     * Rejects a null fragment, then builds a NewsFragment graph inside this activity graph with a
     * new NewsFragmentModule.
     */
    private final class NewsFragmentSubcomponentFactory implements NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory {
      @Override
      public NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent create(
          NewsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NewsFragmentSubcomponentImpl(new NewsFragmentModule(), instance);
      }
    }

    /**
     * Per-fragment graph. It has its own PrefManager and PreStore helpers, so its PreStore is not
     * the one the activity graph would build.
     */
    private final class NewsFragmentSubcomponentImpl implements NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent {
      private final NewsFragmentModule newsFragmentModule;

      private NewsFragmentSubcomponentImpl(NewsFragmentModule newsFragmentModuleParam,
          NewsFragment newsFragment) {
        this.newsFragmentModule = newsFragmentModuleParam;

      }

      /**
       * The repository goes through the module's provideRepository, which receives the shared
       * ApiService.
       */
      private NewsRepository getNewsRepository() {
        return NewsFragmentModule_ProvideRepositoryFactory.provideRepository(newsFragmentModule, provideApiServiceProvider.get());
      }

      private PrefManager getPrefManager() {
        return new PrefManager(provideContextProvider.get());
      }

      private PreStore getPreStore() {
        return new PreStore(getPrefManager());
      }

      /**
       * NewsViewModel takes a new repository and PreStore. The factory below wraps it, so the
       * fragment obtains the view model through ViewModelProvider.
       */
      private NewsViewModel getNewsViewModel() {
        return NewsFragmentModule_NewsViewModelFactory.newsViewModel(newsFragmentModule, getNewsRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return NewsFragmentModule_ProvideViewModelProviderFactory.provideViewModelProvider(newsFragmentModule, getNewsViewModel());
      }

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }

      /**
       * The fragment's android injector is the 20-entry injector from
       * MainActivitySubcomponentImpl, so a fragment nested inside NewsFragment must be one of the
       * six listed there. The view-model factory and the shared Bus come next.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NewsFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        NewsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the news factory: a null check, then a graph with a new AccountFragmentModule.
     */
    private final class AccountFragmentSubcomponentFactory implements AccountFragmentProvider_ProvideAccountFragmentFactory.AccountFragmentSubcomponent.Factory {
      @Override
      public AccountFragmentProvider_ProvideAccountFragmentFactory.AccountFragmentSubcomponent create(
          AccountFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AccountFragmentSubcomponentImpl(new AccountFragmentModule(), instance);
      }
    }

    /**
     * Graph for one AccountFragment. Its repository and view model both come from
     * AccountFragmentModule methods.
     */
    private final class AccountFragmentSubcomponentImpl implements AccountFragmentProvider_ProvideAccountFragmentFactory.AccountFragmentSubcomponent {
      private final AccountFragmentModule accountFragmentModule;

      private AccountFragmentSubcomponentImpl(AccountFragmentModule accountFragmentModuleParam,
          AccountFragment accountFragment) {
        this.accountFragmentModule = accountFragmentModuleParam;

      }

      /**
       * The module's provideRepository wraps the shared ApiService in an AccountRepository.
       */
      private AccountRepository getAccountRepository() {
        return AccountFragmentModule_ProvideRepositoryFactory.provideRepository(accountFragmentModule, provideApiServiceProvider.get());
      }

      private PrefManager getPrefManager() {
        return new PrefManager(provideContextProvider.get());
      }

      private PreStore getPreStore() {
        return new PreStore(getPrefManager());
      }

      /**
       * The module method takes a new repository and PreStore; each call makes a separate pair.
       */
      private AccountViewModel getAccountViewModel() {
        return AccountFragmentModule_AccountViewModelFactory.accountViewModel(accountFragmentModule, getAccountRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return AccountFragmentModule_ProvideViewModelProviderFactory.provideViewModelProvider(accountFragmentModule, getAccountViewModel());
      }

      @Override
      public void inject(AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
      }

      /**
       * The same three steps as the news fragment: the 20-entry android injector, the view-model
       * factory, then the shared Bus.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AccountFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        AccountFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }

    /**
     * LoginFragment's graph is built with an AccountFragmentModule, so it gets the same repository
     * and view-model wiring as AccountFragment but in a separate graph.
     */
    private final class LoginFragmentSubcomponentFactory implements AccountFragmentProvider_ProvideLoginFragmentFactory.LoginFragmentSubcomponent.Factory {
      @Override
      public AccountFragmentProvider_ProvideLoginFragmentFactory.LoginFragmentSubcomponent create(
          LoginFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginFragmentSubcomponentImpl(new AccountFragmentModule(), instance);
      }
    }

    /**
     * Graph for one LoginFragment. Apart from the injector type, it mirrors the account fragment
     * graph.
     */
    private final class LoginFragmentSubcomponentImpl implements AccountFragmentProvider_ProvideLoginFragmentFactory.LoginFragmentSubcomponent {
      private final AccountFragmentModule accountFragmentModule;

      private LoginFragmentSubcomponentImpl(AccountFragmentModule accountFragmentModuleParam,
          LoginFragment loginFragment) {
        this.accountFragmentModule = accountFragmentModuleParam;

      }

      /**
       * Typed for Fragment but built from the enclosing 20-entry map, which also holds activity
       * keys; the raw casts allow this. Only the fragment entries can match when child fragments
       * are looked up.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      private AccountRepository getAccountRepository() {
        return AccountFragmentModule_ProvideRepositoryFactory.provideRepository(accountFragmentModule, provideApiServiceProvider.get());
      }

      private PrefManager getPrefManager() {
        return new PrefManager(provideContextProvider.get());
      }

      private PreStore getPreStore() {
        return new PreStore(getPrefManager());
      }

      /**
       * An AccountViewModel, not a login-specific type, built from a new account repository and
       * PreStore.
       */
      private AccountViewModel getAccountViewModel() {
        return AccountFragmentModule_AccountViewModelFactory.accountViewModel(accountFragmentModule, getAccountRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return AccountFragmentModule_ProvideViewModelProviderFactory.provideViewModelProvider(accountFragmentModule, getAccountViewModel());
      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * Fills the child-fragment injector handled by DaggerBottomSheetFragment's member injector,
       * rather than DaggerFragment's android injector. Then it sets the account view-model factory
       * and the shared Bus.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        LoginFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        LoginFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment and builds a Discover graph with a new DiscoverFragmentModule.
     */
    private final class DiscoverFragmentSubcomponentFactory implements DiscoverFragmentProvider_ProvideDiscoverFragmentFactory.DiscoverFragmentSubcomponent.Factory {
      @Override
      public DiscoverFragmentProvider_ProvideDiscoverFragmentFactory.DiscoverFragmentSubcomponent create(
          DiscoverFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DiscoverFragmentSubcomponentImpl(new DiscoverFragmentModule(), instance);
      }
    }

    /**
     * Graph for one DiscoverFragment; it is the only fragment graph here that builds neither
     * PrefManager nor PreStore.
     */
    private final class DiscoverFragmentSubcomponentImpl implements DiscoverFragmentProvider_ProvideDiscoverFragmentFactory.DiscoverFragmentSubcomponent {
      private final DiscoverFragmentModule discoverFragmentModule;

      private DiscoverFragmentSubcomponentImpl(DiscoverFragmentModule discoverFragmentModuleParam,
          DiscoverFragment discoverFragment) {
        this.discoverFragmentModule = discoverFragmentModuleParam;

      }

      /**
       * The module's provideRepository builds the Discover repository around the shared
       * ApiService.
       */
      private DiscoverRepository getDiscoverRepository() {
        return DiscoverFragmentModule_ProvideRepositoryFactory.provideRepository(discoverFragmentModule, provideApiServiceProvider.get());
      }

      /**
       * DiscoverViewModel takes only the repository, with no PreStore.
       */
      private DiscoverViewModel getDiscoverViewModel() {
        return DiscoverFragmentModule_DiscoverViewModelFactory.discoverViewModel(discoverFragmentModule, getDiscoverRepository());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return DiscoverFragmentModule_ProvideViewModelProviderFactory.provideViewModelProvider(discoverFragmentModule, getDiscoverViewModel());
      }

      @Override
      public void inject(DiscoverFragment discoverFragment) {
        injectDiscoverFragment(discoverFragment);
      }

      /**
       * No Bus for this fragment: only the 20-entry android injector and the view-model factory
       * are set.
       */
      private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DiscoverFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * Rejects a null fragment and builds an Explore graph with a new ExploreFragmentModule.
     */
    private final class ExploreFragmentSubcomponentFactory implements ExploreFragmentProvider_ProvideExploreFragmentFactory.ExploreFragmentSubcomponent.Factory {
      @Override
      public ExploreFragmentProvider_ProvideExploreFragmentFactory.ExploreFragmentSubcomponent create(
          ExploreFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ExploreFragmentSubcomponentImpl(new ExploreFragmentModule(), instance);
      }
    }

    /**
     * Graph for one ExploreFragment. Its view model needs two repositories plus a PreStore.
     */
    private final class ExploreFragmentSubcomponentImpl implements ExploreFragmentProvider_ProvideExploreFragmentFactory.ExploreFragmentSubcomponent {
      private final ExploreFragmentModule exploreFragmentModule;

      private ExploreFragmentSubcomponentImpl(ExploreFragmentModule exploreFragmentModuleParam,
          ExploreFragment exploreFragment) {
        this.exploreFragmentModule = exploreFragmentModuleParam;

      }

      /**
       * Built directly with the shared ApiService rather than through a module method.
       */
      private LandingPageRepository getLandingPageRepository() {
        return new LandingPageRepository(provideApiServiceProvider.get());
      }

      /**
       * Fully qualified because the SourceRepository imported at the top is the by-source one used
       * by SourceActivity; this is the edit-sources class.
       */
      private vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository getSourceRepository(
          ) {
        return new vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository(provideApiServiceProvider.get());
      }

      private PrefManager getPrefManager() {
        return new PrefManager(provideContextProvider.get());
      }

      private PreStore getPreStore() {
        return new PreStore(getPrefManager());
      }

      private ExploreViewModel getExploreViewModel() {
        // Arguments go in this order: landing-page repository, edit-sources repository, PreStore.
        // Each is new per call.
        return ExploreFragmentModule_ProvideExploreViewModelFactory.provideExploreViewModel(exploreFragmentModule, getLandingPageRepository(), getSourceRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return ExploreFragmentModule_ProvideViewModelProviderFactory.provideViewModelProvider(exploreFragmentModule, getExploreViewModel());
      }

      @Override
      public void inject(ExploreFragment exploreFragment) {
        injectExploreFragment(exploreFragment);
      }

      /**
       * Sets the 20-entry android injector, the view-model factory, then the shared Bus.
       */
      private ExploreFragment injectExploreFragment(ExploreFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ExploreFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ExploreFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null bottom menu fragment and builds its graph with a new BottomMenuModule.
     */
    private final class BottomMenuFragmentSubcomponentFactory implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory {
      @Override
      public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent create(
          BottomMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BottomMenuFragmentSubcomponentImpl(new BottomMenuModule(), instance);
      }
    }

    /**
     * Bottom menu graph inside MainActivity. It has its own PrefManager and PreStore helpers,
     * unlike the bottom menu graphs nested in other activities.
     */
    private final class BottomMenuFragmentSubcomponentImpl implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent {
      private final BottomMenuModule bottomMenuModule;

      private BottomMenuFragmentSubcomponentImpl(BottomMenuModule bottomMenuModuleParam,
          BottomMenuFragment bottomMenuFragment) {
        this.bottomMenuModule = bottomMenuModuleParam;

      }

      /**
       * Child-fragment injector built from MainActivitySubcomponentImpl's 20-entry map.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * The module's provideRepository wraps the shared ApiService.
       */
      private BottomMenuRepository getBottomMenuRepository() {
        return BottomMenuModule_ProvideRepositoryFactory.provideRepository(bottomMenuModule, provideApiServiceProvider.get());
      }

      private PrefManager getPrefManager() {
        return new PrefManager(provideContextProvider.get());
      }

      private PreStore getPreStore() {
        return new PreStore(getPrefManager());
      }

      /**
       * The module method receives a new repository and this graph's own new PreStore.
       */
      private BottomMenuViewModel getBottomMenuViewModel() {
        return BottomMenuModule_ProvideBottomMenuViewModelFactory.provideBottomMenuViewModel(bottomMenuModule, getBottomMenuRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return BottomMenuModule_ProvideViewModelProviderFactory.provideViewModelProvider(bottomMenuModule, getBottomMenuViewModel());
      }

      @Override
      public void inject(BottomMenuFragment bottomMenuFragment) {
        injectBottomMenuFragment(bottomMenuFragment);
      }

      /**
       * Sets the child injector, the view-model factory and the Bus, in that order.
       */
      private BottomMenuFragment injectBottomMenuFragment(BottomMenuFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomMenuFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        BottomMenuFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }
  }

  // No module is created, because the landing-page view model is built with new rather than
  // through a module method.
  private final class LandingPageActivitySubcomponentFactory implements ActivityBuilder_ContributeLandingPageActivity.LandingPageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeLandingPageActivity.LandingPageActivitySubcomponent create(
        LandingPageActivity instance) {
      Preconditions.checkNotNull(instance);
      // The constructor takes only the activity, matching the graph's lack of a module.
      return new LandingPageActivitySubcomponentImpl(instance);
    }
  }

  // Graph for one LandingPageActivity. It defines no map, so the activity's injector comes from
  // the root method.
  private final class LandingPageActivitySubcomponentImpl implements ActivityBuilder_ContributeLandingPageActivity.LandingPageActivitySubcomponent {
    private LandingPageActivitySubcomponentImpl(LandingPageActivity landingPageActivity) {

    }

    /**
     * A new repository over the shared ApiService on each call.
     */
    private LandingPageRepository getLandingPageRepository() {
      return new LandingPageRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    /**
     * Built directly from a new repository and a new PreStore.
     */
    private LandingPageViewModel getLandingPageViewModel() {
      return new LandingPageViewModel(getLandingPageRepository(), getPreStore());
    }

    @Override
    public void inject(LandingPageActivity landingPageActivity) {
      injectLandingPageActivity(landingPageActivity);
    }

    /**
     * The root-map injector (no fragment bindings), then the view model itself rather than a
     * factory. No Bus is set.
     */
    private LandingPageActivity injectLandingPageActivity(LandingPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LandingPageActivity_MembersInjector.injectLandingPageViewModel(instance, getLandingPageViewModel());
      return instance;
    }
  }

  // Rejects a null activity and builds a NewsDetail graph with a new NewsDetailActivityModule.
  private final class NewsDetailActivitySubcomponentFactory implements ActivityBuilder_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent create(
        NewsDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewsDetailActivitySubcomponentImpl(new NewsDetailActivityModule(), instance);
    }
  }

  // Activity graph with two fragment children, NewsFragment and BottomMenuFragment. Its nested
  // fragment graphs borrow this class's getPreStore and map method.
  private final class NewsDetailActivitySubcomponentImpl implements ActivityBuilder_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent {
    private final NewsDetailActivityModule newsDetailActivityModule;

    /**
     * These two providers are this graph's own, separate from MainActivity's fields of the same
     * names.
     */
    private Provider<NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    private Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory> bottomMenuFragmentSubcomponentFactoryProvider;

    /**
     * Stores the module, then calls initialize so both fragment providers exist before the map
     * method can read them.
     */
    private NewsDetailActivitySubcomponentImpl(NewsDetailActivityModule newsDetailActivityModuleParam,
        NewsDetailActivity newsDetailActivity) {
      this.newsDetailActivityModule = newsDetailActivityModuleParam;
      initialize(newsDetailActivityModuleParam, newsDetailActivity);

    }

    /**
     * 14 activity entries plus NewsFragment and BottomMenuFragment: 14 + 2 = 16, the capacity
     * used. A NewsFragment injected under this activity resolves to this class's
     * NewsFragmentSubcomponentFactory, not MainActivity's.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingPageActivity.class, (Provider) landingPageActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(EditSourcesActivity.class, (Provider) editSourcesActivitySubcomponentFactoryProvider).put(EditInterestActivity.class, (Provider) editInterestActivitySubcomponentFactoryProvider).put(GeneralArticlesActivity.class, (Provider) generalArticlesActivitySubcomponentFactoryProvider).put(SearchPageActivity.class, (Provider) searchPageActivitySubcomponentFactoryProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ViewAllActivity.class, (Provider) viewAllActivitySubcomponentFactoryProvider).put(TopicActivity.class, (Provider) topicActivitySubcomponentFactoryProvider).put(SourceActivity.class, (Provider) sourceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider).put(BottomMenuFragment.class, (Provider) bottomMenuFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method, so this activity and the fragments nested in it get the 16-entry
     * injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Built with new around the shared ApiService, while the nested NewsFragment graph gets its
     * NewsRepository through NewsFragmentModule.
     */
    private NewsRepository getNewsRepository() {
      return new NewsRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    /**
     * The nested fragment graphs also call this, because they have no PreStore method of their
     * own. Each call still builds a new PrefManager and PreStore, so the activity and its
     * fragments share none.
     */
    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    /**
     * The module method takes the new repository and PreStore and returns the detail view model.
     */
    private NewsDetailViewModel getNewsDetailViewModel() {
      return NewsDetailActivityModule_ProvideNewsDetailViewModelFactory.provideNewsDetailViewModel(newsDetailActivityModule, getNewsRepository(), getPreStore());
    }

    /**
     * Assigns only the two fragment providers; their factories are created on each lookup.
     */
    private void initialize(final NewsDetailActivityModule newsDetailActivityModuleParam,
        final NewsDetailActivity newsDetailActivity) {
      this.newsFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory>() {
        @Override
        public NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory get(
            ) {
          return new NewsFragmentSubcomponentFactory();
        }
      };
      this.bottomMenuFragmentSubcomponentFactoryProvider = new Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory>() {
        @Override
        public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory get(
            ) {
          return new BottomMenuFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(NewsDetailActivity newsDetailActivity) {
      injectNewsDetailActivity(newsDetailActivity);
    }

    /**
     * Sets the 16-entry injector, the detail view model itself rather than a factory, and the
     * shared Bus.
     */
    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      NewsDetailActivity_MembersInjector.injectNewsDetailViewModel(instance, getNewsDetailViewModel());
      NewsDetailActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment and builds this activity's own NewsFragment graph with a new
     * NewsFragmentModule.
     */
    private final class NewsFragmentSubcomponentFactory implements NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory {
      @Override
      public NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent create(
          NewsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NewsFragmentSubcomponentImpl(new NewsFragmentModule(), instance);
      }
    }

    /**
     * Differs from MainActivity's NewsFragment graph: it has no PrefManager or PreStore helpers.
     * getPreStore and getDispatchingAndroidInjectorOfObject resolve to the enclosing NewsDetail
     * graph.
     */
    private final class NewsFragmentSubcomponentImpl implements NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent {
      private final NewsFragmentModule newsFragmentModule;

      private NewsFragmentSubcomponentImpl(NewsFragmentModule newsFragmentModuleParam,
          NewsFragment newsFragment) {
        this.newsFragmentModule = newsFragmentModuleParam;

      }

      private NewsRepository getNewsRepository() {
        return NewsFragmentModule_ProvideRepositoryFactory.provideRepository(newsFragmentModule, provideApiServiceProvider.get());
      }

      /**
       * getPreStore here is the NewsDetail graph's method, which still returns a new PreStore per
       * call.
       */
      private NewsViewModel getNewsViewModel() {
        return NewsFragmentModule_NewsViewModelFactory.newsViewModel(newsFragmentModule, getNewsRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return NewsFragmentModule_ProvideViewModelProviderFactory.provideViewModelProvider(newsFragmentModule, getNewsViewModel());
      }

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }

      /**
       * The fragment's injector holds the 16 entries of the enclosing activity graph, so only
       * NewsFragment and BottomMenuFragment can be nested inside it.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NewsFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        NewsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment and builds a bottom menu graph with a new BottomMenuModule.
     */
    private final class BottomMenuFragmentSubcomponentFactory implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory {
      @Override
      public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent create(
          BottomMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BottomMenuFragmentSubcomponentImpl(new BottomMenuModule(), instance);
      }
    }

    /**
     * Bottom menu graph under the news detail activity. It borrows that graph's getPreStore and
     * map.
     */
    private final class BottomMenuFragmentSubcomponentImpl implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent {
      private final BottomMenuModule bottomMenuModule;

      private BottomMenuFragmentSubcomponentImpl(BottomMenuModule bottomMenuModuleParam,
          BottomMenuFragment bottomMenuFragment) {
        this.bottomMenuModule = bottomMenuModuleParam;

      }

      /**
       * Built from the NewsDetail graph's 16-entry map.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      private BottomMenuRepository getBottomMenuRepository() {
        return BottomMenuModule_ProvideRepositoryFactory.provideRepository(bottomMenuModule, provideApiServiceProvider.get());
      }

      /**
       * The PreStore comes from the enclosing NewsDetail graph's helper.
       */
      private BottomMenuViewModel getBottomMenuViewModel() {
        return BottomMenuModule_ProvideBottomMenuViewModelFactory.provideBottomMenuViewModel(bottomMenuModule, getBottomMenuRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return BottomMenuModule_ProvideViewModelProviderFactory.provideViewModelProvider(bottomMenuModule, getBottomMenuViewModel());
      }

      @Override
      public void inject(BottomMenuFragment bottomMenuFragment) {
        injectBottomMenuFragment(bottomMenuFragment);
      }

      /**
       * Sets the child injector, the view-model factory and the shared Bus.
       */
      private BottomMenuFragment injectBottomMenuFragment(BottomMenuFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomMenuFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        BottomMenuFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null activity and builds an EditSources graph with a new EditSourcesActivityModule.
  private final class EditSourcesActivitySubcomponentFactory implements ActivityBuilder_ContributeEditSourcesActivity.EditSourcesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeEditSourcesActivity.EditSourcesActivitySubcomponent create(
        EditSourcesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditSourcesActivitySubcomponentImpl(new EditSourcesActivityModule(), instance);
    }
  }

  // Graph for one EditSourcesActivity. It defines no map, so its injector comes from the root.
  private final class EditSourcesActivitySubcomponentImpl implements ActivityBuilder_ContributeEditSourcesActivity.EditSourcesActivitySubcomponent {
    private final EditSourcesActivityModule editSourcesActivityModule;

    private EditSourcesActivitySubcomponentImpl(
        EditSourcesActivityModule editSourcesActivityModuleParam,
        EditSourcesActivity editSourcesActivity) {
      this.editSourcesActivityModule = editSourcesActivityModuleParam;

    }

    /**
     * The edit-sources SourceRepository, fully qualified because the by-source class of the same
     * simple name is imported.
     */
    private vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository getSourceRepository(
        ) {
      return new vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    /**
     * The module method takes a new edit-sources repository and a new PreStore.
     */
    private EditSourcesViewModel getEditSourcesViewModel() {
      return EditSourcesActivityModule_ProvideEditSourcesViewModelFactory.provideEditSourcesViewModel(editSourcesActivityModule, getSourceRepository(), getPreStore());
    }

    @Override
    public void inject(EditSourcesActivity editSourcesActivity) {
      injectEditSourcesActivity(editSourcesActivity);
    }

    /**
     * Sets the root-map injector and the view model directly. No Bus is set.
     */
    private EditSourcesActivity injectEditSourcesActivity(EditSourcesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      EditSourcesActivity_MembersInjector.injectEditSourcesViewModel(instance, getEditSourcesViewModel());
      return instance;
    }
  }

  // Rejects a null activity and builds an EditInterest graph with a new module.
  private final class EditInterestActivitySubcomponentFactory implements ActivityBuilder_ContributeEditInterestActivity.EditInterestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeEditInterestActivity.EditInterestActivitySubcomponent create(
        EditInterestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditInterestActivitySubcomponentImpl(new EditInterestActivityModule(), instance);
    }
  }

  // Graph for one EditInterestActivity, without fragment bindings of its own.
  private final class EditInterestActivitySubcomponentImpl implements ActivityBuilder_ContributeEditInterestActivity.EditInterestActivitySubcomponent {
    private final EditInterestActivityModule editInterestActivityModule;

    private EditInterestActivitySubcomponentImpl(
        EditInterestActivityModule editInterestActivityModuleParam,
        EditInterestActivity editInterestActivity) {
      this.editInterestActivityModule = editInterestActivityModuleParam;

    }

    /**
     * The edit-interest view model is fed a LandingPageRepository, built here around the shared
     * ApiService.
     */
    private LandingPageRepository getLandingPageRepository() {
      return new LandingPageRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    private EditInterestViewModel getEditInterestViewModel() {
      // The module method takes the landing-page repository and a PreStore, both new per call.
      return EditInterestActivityModule_ProvideEditInterestViewModelFactory.provideEditInterestViewModel(editInterestActivityModule, getLandingPageRepository(), getPreStore());
    }

    @Override
    public void inject(EditInterestActivity editInterestActivity) {
      injectEditInterestActivity(editInterestActivity);
    }

    /**
     * Sets the root-map injector and the view model; no Bus.
     */
    private EditInterestActivity injectEditInterestActivity(EditInterestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      EditInterestActivity_MembersInjector.injectEditInterestViewModel(instance, getEditInterestViewModel());
      return instance;
    }
  }

  // Rejects a null activity and builds a GeneralArticles graph with a new GeneralArticlesModule.
  private final class GeneralArticlesActivitySubcomponentFactory implements ActivityBuilder_ContributeGeneralArticlesActivity.GeneralArticlesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeGeneralArticlesActivity.GeneralArticlesActivitySubcomponent create(
        GeneralArticlesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GeneralArticlesActivitySubcomponentImpl(new GeneralArticlesModule(), instance);
    }
  }

  // Graph for one GeneralArticlesActivity; its injector is the root one.
  private final class GeneralArticlesActivitySubcomponentImpl implements ActivityBuilder_ContributeGeneralArticlesActivity.GeneralArticlesActivitySubcomponent {
    private final GeneralArticlesModule generalArticlesModule;

    private GeneralArticlesActivitySubcomponentImpl(
        GeneralArticlesModule generalArticlesModuleParam,
        GeneralArticlesActivity generalArticlesActivity) {
      this.generalArticlesModule = generalArticlesModuleParam;

    }

    /**
     * A new repository over the shared ApiService on each call.
     */
    private GeneralArticlesRepository getGeneralArticlesRepository() {
      return new GeneralArticlesRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    /**
     * Returns a GeneralArticlesViewModel built from the new repository and PreStore.
     */
    private GeneralArticlesViewModel getGeneralArticlesViewModel() {
      return GeneralArticlesModule_ProvideGeneralArticlesModuleFactory.provideGeneralArticlesModule(generalArticlesModule, getGeneralArticlesRepository(), getPreStore());
    }

    @Override
    public void inject(GeneralArticlesActivity generalArticlesActivity) {
      injectGeneralArticlesActivity(generalArticlesActivity);
    }

    /**
     * Sets the root-map injector, the view model and the shared Bus.
     */
    private GeneralArticlesActivity injectGeneralArticlesActivity(
        GeneralArticlesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      GeneralArticlesActivity_MembersInjector.injectGeneralArticlesViewModel(instance, getGeneralArticlesViewModel());
      GeneralArticlesActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }
  }

  // Rejects a null activity and builds a SearchPage graph with a new SearchPageActivityModule.
  private final class SearchPageActivitySubcomponentFactory implements ActivityBuilder_ContributeSearchPageActivity.SearchPageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSearchPageActivity.SearchPageActivitySubcomponent create(
        SearchPageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchPageActivitySubcomponentImpl(new SearchPageActivityModule(), instance);
    }
  }

  // Graph for one SearchPageActivity. It is the only graph outside the search result graph that
  // builds database helpers.
  private final class SearchPageActivitySubcomponentImpl implements ActivityBuilder_ContributeSearchPageActivity.SearchPageActivitySubcomponent {
    private final SearchPageActivityModule searchPageActivityModule;

    private SearchPageActivitySubcomponentImpl(
        SearchPageActivityModule searchPageActivityModuleParam,
        SearchPageActivity searchPageActivity) {
      this.searchPageActivityModule = searchPageActivityModuleParam;

    }

    /**
     * A new DBHelper over the shared Context on each call. getDBManager wraps it, so each
     * repository request gets its own helper and manager.
     */
    private DBHelper getDBHelper() {
      return new DBHelper(provideContextProvider.get());
    }

    private DBManager getDBManager() {
      return new DBManager(getDBHelper());
    }

    /**
     * The search repository takes two inputs: the shared ApiService and a new DBManager.
     */
    private SearchPageRepository getSearchPageRepository() {
      return new SearchPageRepository(provideApiServiceProvider.get(), getDBManager());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    private SearchPageViewModel getSearchPageViewModel() {
      // The module method takes the search repository and a new PreStore.
      return SearchPageActivityModule_ProvideSearchPageViewModelFactory.provideSearchPageViewModel(searchPageActivityModule, getSearchPageRepository(), getPreStore());
    }

    @Override
    public void inject(SearchPageActivity searchPageActivity) {
      injectSearchPageActivity(searchPageActivity);
    }

    /**
     * Sets the root-map injector and the view model through injectMViewModel. No Bus is set on
     * this activity.
     */
    private SearchPageActivity injectSearchPageActivity(SearchPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchPageActivity_MembersInjector.injectMViewModel(instance, getSearchPageViewModel());
      return instance;
    }
  }

  // SearchResultActivity's graph is built with SearchPageActivityModule, so both search screens
  // get the same view-model wiring, each with its own instance.
  private final class SearchResultActivitySubcomponentFactory implements ActivityBuilder_ContributeSearchResultActivity.SearchResultActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSearchResultActivity.SearchResultActivitySubcomponent create(
        SearchResultActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchResultActivitySubcomponentImpl(new SearchPageActivityModule(), instance);
    }
  }

  // Graph for one SearchResultActivity. It adds a bottom menu fragment binding and repeats the
  // search page's repository chain.
  private final class SearchResultActivitySubcomponentImpl implements ActivityBuilder_ContributeSearchResultActivity.SearchResultActivitySubcomponent {
    private final SearchPageActivityModule searchPageActivityModule;

    private Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory> bottomMenuFragmentSubcomponentFactoryProvider;

    /**
     * Stores the shared module type, then calls initialize so the bottom menu provider exists
     * before the map is read.
     */
    private SearchResultActivitySubcomponentImpl(
        SearchPageActivityModule searchPageActivityModuleParam,
        SearchResultActivity searchResultActivity) {
      this.searchPageActivityModule = searchPageActivityModuleParam;
      initialize(searchPageActivityModuleParam, searchResultActivity);

    }

    /**
     * 14 activity entries plus BottomMenuFragment: 15, the capacity passed in.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingPageActivity.class, (Provider) landingPageActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(EditSourcesActivity.class, (Provider) editSourcesActivitySubcomponentFactoryProvider).put(EditInterestActivity.class, (Provider) editInterestActivitySubcomponentFactoryProvider).put(GeneralArticlesActivity.class, (Provider) generalArticlesActivitySubcomponentFactoryProvider).put(SearchPageActivity.class, (Provider) searchPageActivitySubcomponentFactoryProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ViewAllActivity.class, (Provider) viewAllActivitySubcomponentFactoryProvider).put(TopicActivity.class, (Provider) topicActivitySubcomponentFactoryProvider).put(SourceActivity.class, (Provider) sourceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(BottomMenuFragment.class, (Provider) bottomMenuFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method, so this activity and its bottom menu get the 15-entry injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Mirrors the search page graph: a new DBHelper over the shared Context on every call.
     */
    private DBHelper getDBHelper() {
      return new DBHelper(provideContextProvider.get());
    }

    private DBManager getDBManager() {
      return new DBManager(getDBHelper());
    }

    /**
     * The shared ApiService plus a new DBManager, so the result screen's repository does not share
     * a database manager with the search page.
     */
    private SearchPageRepository getSearchPageRepository() {
      return new SearchPageRepository(provideApiServiceProvider.get(), getDBManager());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    private SearchPageViewModel getSearchPageViewModel() {
      // The same module method the search page graph uses, producing a SearchPageViewModel for the
      // result screen.
      return SearchPageActivityModule_ProvideSearchPageViewModelFactory.provideSearchPageViewModel(searchPageActivityModule, getSearchPageRepository(), getPreStore());
    }

    /**
     * Assigns the single fragment provider used by the 15-entry map.
     */
    private void initialize(final SearchPageActivityModule searchPageActivityModuleParam,
        final SearchResultActivity searchResultActivity) {
      this.bottomMenuFragmentSubcomponentFactoryProvider = new Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory>() {
        @Override
        public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory get(
            ) {
          return new BottomMenuFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SearchResultActivity searchResultActivity) {
      injectSearchResultActivity(searchResultActivity);
    }

    /**
     * Sets the 15-entry injector, the search view model and the shared Bus.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchResultActivity_MembersInjector.injectMViewModel(instance, getSearchPageViewModel());
      SearchResultActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment and builds a bottom menu graph under the search result activity.
     */
    private final class BottomMenuFragmentSubcomponentFactory implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory {
      @Override
      public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent create(
          BottomMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BottomMenuFragmentSubcomponentImpl(new BottomMenuModule(), instance);
      }
    }

    /**
     * getPreStore and the map used here resolve to the enclosing search result graph, so the child
     * injector has 15 entries.
     */
    private final class BottomMenuFragmentSubcomponentImpl implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent {
      private final BottomMenuModule bottomMenuModule;

      private BottomMenuFragmentSubcomponentImpl(BottomMenuModule bottomMenuModuleParam,
          BottomMenuFragment bottomMenuFragment) {
        this.bottomMenuModule = bottomMenuModuleParam;

      }

      /**
       * The 15-entry map typed for Fragment; only its BottomMenuFragment entry can match a child
       * fragment.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      private BottomMenuRepository getBottomMenuRepository() {
        return BottomMenuModule_ProvideRepositoryFactory.provideRepository(bottomMenuModule, provideApiServiceProvider.get());
      }

      private BottomMenuViewModel getBottomMenuViewModel() {
        // The view model gets a new repository and the enclosing graph's PreStore.
        return BottomMenuModule_ProvideBottomMenuViewModelFactory.provideBottomMenuViewModel(bottomMenuModule, getBottomMenuRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return BottomMenuModule_ProvideViewModelProviderFactory.provideViewModelProvider(bottomMenuModule, getBottomMenuViewModel());
      }

      @Override
      public void inject(BottomMenuFragment bottomMenuFragment) {
        injectBottomMenuFragment(bottomMenuFragment);
      }

      /**
       * Sets the child injector, the view-model factory and the shared Bus.
       */
      private BottomMenuFragment injectBottomMenuFragment(BottomMenuFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomMenuFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        BottomMenuFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null activity and builds a Story graph with a new StoryModule.
  private final class StoryActivitySubcomponentFactory implements ActivityBuilder_ContributeStoryActivity.StoryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeStoryActivity.StoryActivitySubcomponent create(
        StoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StoryActivitySubcomponentImpl(new StoryModule(), instance);
    }
  }

  // Graph for one StoryActivity with a bottom menu child.
  private final class StoryActivitySubcomponentImpl implements ActivityBuilder_ContributeStoryActivity.StoryActivitySubcomponent {
    private final StoryModule storyModule;

    private Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory> bottomMenuFragmentSubcomponentFactoryProvider;

    /**
     * Stores the module, then calls initialize, which assigns the bottom menu provider the map
     * reads.
     */
    private StoryActivitySubcomponentImpl(StoryModule storyModuleParam, StoryActivity storyActivity) {
      this.storyModule = storyModuleParam;
      initialize(storyModuleParam, storyActivity);

    }

    /**
     * 14 activity entries plus BottomMenuFragment: 14 + 1 = 15.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingPageActivity.class, (Provider) landingPageActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(EditSourcesActivity.class, (Provider) editSourcesActivitySubcomponentFactoryProvider).put(EditInterestActivity.class, (Provider) editInterestActivitySubcomponentFactoryProvider).put(GeneralArticlesActivity.class, (Provider) generalArticlesActivitySubcomponentFactoryProvider).put(SearchPageActivity.class, (Provider) searchPageActivitySubcomponentFactoryProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ViewAllActivity.class, (Provider) viewAllActivitySubcomponentFactoryProvider).put(TopicActivity.class, (Provider) topicActivitySubcomponentFactoryProvider).put(SourceActivity.class, (Provider) sourceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(BottomMenuFragment.class, (Provider) bottomMenuFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method; StoryActivity and its bottom menu use this 15-entry injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new StoryRepository over the shared ApiService.
     */
    private StoryRepository getStoryRepository() {
      return new StoryRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    private StoryViewModel getStoryViewModel() {
      // Returns the StoryViewModel built from the new repository and PreStore.
      return StoryModule_ProvideStoryModuleFactory.provideStoryModule(storyModule, getStoryRepository(), getPreStore());
    }

    private void initialize(final StoryModule storyModuleParam, final StoryActivity storyActivity) {
      this.bottomMenuFragmentSubcomponentFactoryProvider = new Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory>() {
        @Override
        public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory get(
            ) {
          return new BottomMenuFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(StoryActivity storyActivity) {
      injectStoryActivity(storyActivity);
    }

    /**
     * Sets the 15-entry injector, the story view model and the shared Bus.
     */
    private StoryActivity injectStoryActivity(StoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StoryActivity_MembersInjector.injectStoryViewModel(instance, getStoryViewModel());
      StoryActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment and builds a bottom menu graph under the story activity.
     */
    private final class BottomMenuFragmentSubcomponentFactory implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory {
      @Override
      public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent create(
          BottomMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BottomMenuFragmentSubcomponentImpl(new BottomMenuModule(), instance);
      }
    }

    /**
     * The bottom menu graph borrows the Story graph's getPreStore and 15-entry map.
     */
    private final class BottomMenuFragmentSubcomponentImpl implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent {
      private final BottomMenuModule bottomMenuModule;

      private BottomMenuFragmentSubcomponentImpl(BottomMenuModule bottomMenuModuleParam,
          BottomMenuFragment bottomMenuFragment) {
        this.bottomMenuModule = bottomMenuModuleParam;

      }

      /**
       * Child-fragment injector over the Story graph's 15 entries.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      private BottomMenuRepository getBottomMenuRepository() {
        return BottomMenuModule_ProvideRepositoryFactory.provideRepository(bottomMenuModule, provideApiServiceProvider.get());
      }

      private BottomMenuViewModel getBottomMenuViewModel() {
        // The PreStore comes from StoryActivitySubcomponentImpl's helper, new on each call.
        return BottomMenuModule_ProvideBottomMenuViewModelFactory.provideBottomMenuViewModel(bottomMenuModule, getBottomMenuRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return BottomMenuModule_ProvideViewModelProviderFactory.provideViewModelProvider(bottomMenuModule, getBottomMenuViewModel());
      }

      @Override
      public void inject(BottomMenuFragment bottomMenuFragment) {
        injectBottomMenuFragment(bottomMenuFragment);
      }

      /**
       * Sets the child injector, the view-model factory and the shared Bus.
       */
      private BottomMenuFragment injectBottomMenuFragment(BottomMenuFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomMenuFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        BottomMenuFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null activity and builds a ViewAll graph with a new ViewAllModule.
  private final class ViewAllActivitySubcomponentFactory implements ActivityBuilder_ContributeViewAllActivity.ViewAllActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeViewAllActivity.ViewAllActivitySubcomponent create(
        ViewAllActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ViewAllActivitySubcomponentImpl(new ViewAllModule(), instance);
    }
  }

  // Graph for one ViewAllActivity. It defines no map, so the root injector applies.
  private final class ViewAllActivitySubcomponentImpl implements ActivityBuilder_ContributeViewAllActivity.ViewAllActivitySubcomponent {
    private final ViewAllModule viewAllModule;

    private ViewAllActivitySubcomponentImpl(ViewAllModule viewAllModuleParam,
        ViewAllActivity viewAllActivity) {
      this.viewAllModule = viewAllModuleParam;

    }

    /**
     * The edit-sources SourceRepository again, fully qualified for the same name clash.
     */
    private vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository getSourceRepository(
        ) {
      return new vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    private ViewAllViewModel getViewAllViewModel() {
      // The module method takes the source repository and a PreStore, both new.
      return ViewAllModule_ProvideViewAllViewModelFactory.provideViewAllViewModel(viewAllModule, getSourceRepository(), getPreStore());
    }

    @Override
    public void inject(ViewAllActivity viewAllActivity) {
      injectViewAllActivity(viewAllActivity);
    }

    /**
     * Sets the root-map injector (no fragment entries), the view model and the shared Bus.
     */
    private ViewAllActivity injectViewAllActivity(ViewAllActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewAllActivity_MembersInjector.injectViewAllViewModel(instance, getViewAllViewModel());
      ViewAllActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }
  }

  // Registered under the ExploreItemContent builder; it builds the Topic graph with a new
  // TopicActivityModule.
  private final class TopicActivitySubcomponentFactory implements ActivityBuilder_ContributeExploreItemContentActivity.TopicActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeExploreItemContentActivity.TopicActivitySubcomponent create(
        TopicActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopicActivitySubcomponentImpl(new TopicActivityModule(), instance);
    }
  }

  // Graph for one TopicActivity with a bottom menu child.
  private final class TopicActivitySubcomponentImpl implements ActivityBuilder_ContributeExploreItemContentActivity.TopicActivitySubcomponent {
    private final TopicActivityModule topicActivityModule;

    private Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory> bottomMenuFragmentSubcomponentFactoryProvider;

    /**
     * Stores the module and calls initialize before any map lookup can happen.
     */
    private TopicActivitySubcomponentImpl(TopicActivityModule topicActivityModuleParam,
        TopicActivity topicActivity) {
      this.topicActivityModule = topicActivityModuleParam;
      initialize(topicActivityModuleParam, topicActivity);

    }

    /**
     * 14 activity entries plus BottomMenuFragment: 15 in total.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingPageActivity.class, (Provider) landingPageActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(EditSourcesActivity.class, (Provider) editSourcesActivitySubcomponentFactoryProvider).put(EditInterestActivity.class, (Provider) editInterestActivitySubcomponentFactoryProvider).put(GeneralArticlesActivity.class, (Provider) generalArticlesActivitySubcomponentFactoryProvider).put(SearchPageActivity.class, (Provider) searchPageActivitySubcomponentFactoryProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ViewAllActivity.class, (Provider) viewAllActivitySubcomponentFactoryProvider).put(TopicActivity.class, (Provider) topicActivitySubcomponentFactoryProvider).put(SourceActivity.class, (Provider) sourceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(BottomMenuFragment.class, (Provider) bottomMenuFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method for TopicActivity and its nested bottom menu.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new TopicRepository over the shared ApiService.
     */
    private TopicRepository getTopicRepository() {
      return new TopicRepository(provideApiServiceProvider.get());
    }

    /**
     * The topic view model also needs landing-page data, so this second repository is built as
     * well.
     */
    private LandingPageRepository getLandingPageRepository() {
      return new LandingPageRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    private TopicViewModel getTopicViewModel() {
      // Takes the topic repository, the landing-page repository and a PreStore, in that order; all
      // are new per call.
      return TopicActivityModule_ProvideExploreItemContentViewModelFactory.provideExploreItemContentViewModel(topicActivityModule, getTopicRepository(), getLandingPageRepository(), getPreStore());
    }

    private void initialize(final TopicActivityModule topicActivityModuleParam,
        final TopicActivity topicActivity) {
      this.bottomMenuFragmentSubcomponentFactoryProvider = new Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory>() {
        @Override
        public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory get(
            ) {
          return new BottomMenuFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(TopicActivity topicActivity) {
      injectTopicActivity(topicActivity);
    }

    /**
     * Sets the 15-entry injector, the topic view model and the shared Bus.
     */
    private TopicActivity injectTopicActivity(TopicActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TopicActivity_MembersInjector.injectTopicViewModel(instance, getTopicViewModel());
      TopicActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment and builds a bottom menu graph under the topic activity.
     */
    private final class BottomMenuFragmentSubcomponentFactory implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory {
      @Override
      public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent create(
          BottomMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BottomMenuFragmentSubcomponentImpl(new BottomMenuModule(), instance);
      }
    }

    /**
     * Borrows the Topic graph's getPreStore and 15-entry map.
     */
    private final class BottomMenuFragmentSubcomponentImpl implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent {
      private final BottomMenuModule bottomMenuModule;

      private BottomMenuFragmentSubcomponentImpl(BottomMenuModule bottomMenuModuleParam,
          BottomMenuFragment bottomMenuFragment) {
        this.bottomMenuModule = bottomMenuModuleParam;

      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // Child-fragment injector over the Topic graph's 15 entries.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      private BottomMenuRepository getBottomMenuRepository() {
        return BottomMenuModule_ProvideRepositoryFactory.provideRepository(bottomMenuModule, provideApiServiceProvider.get());
      }

      private BottomMenuViewModel getBottomMenuViewModel() {
        // A new bottom menu repository plus the Topic graph's PreStore.
        return BottomMenuModule_ProvideBottomMenuViewModelFactory.provideBottomMenuViewModel(bottomMenuModule, getBottomMenuRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return BottomMenuModule_ProvideViewModelProviderFactory.provideViewModelProvider(bottomMenuModule, getBottomMenuViewModel());
      }

      @Override
      public void inject(BottomMenuFragment bottomMenuFragment) {
        injectBottomMenuFragment(bottomMenuFragment);
      }

      private BottomMenuFragment injectBottomMenuFragment(BottomMenuFragment instance) {
        // Sets the child injector, the view-model factory and the shared Bus.
        DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomMenuFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        BottomMenuFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null activity and builds a Source graph with a new SourceActivityModule.
  private final class SourceActivitySubcomponentFactory implements ActivityBuilder_ContributeSourceActivity.SourceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSourceActivity.SourceActivitySubcomponent create(
        SourceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SourceActivitySubcomponentImpl(new SourceActivityModule(), instance);
    }
  }

  // Graph for one SourceActivity. Like NewsDetail it hosts a NewsFragment and a bottom menu.
  private final class SourceActivitySubcomponentImpl implements ActivityBuilder_ContributeSourceActivity.SourceActivitySubcomponent {
    private final SourceActivityModule sourceActivityModule;

    private Provider<NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    private Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory> bottomMenuFragmentSubcomponentFactoryProvider;

    private SourceActivitySubcomponentImpl(SourceActivityModule sourceActivityModuleParam,
        SourceActivity sourceActivity) {
      this.sourceActivityModule = sourceActivityModuleParam;
      // initialize assigns both fragment providers before the 16-entry map can be built.
      initialize(sourceActivityModuleParam, sourceActivity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 14 activity entries plus NewsFragment and BottomMenuFragment: 16, the capacity used.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingPageActivity.class, (Provider) landingPageActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(EditSourcesActivity.class, (Provider) editSourcesActivitySubcomponentFactoryProvider).put(EditInterestActivity.class, (Provider) editInterestActivitySubcomponentFactoryProvider).put(GeneralArticlesActivity.class, (Provider) generalArticlesActivitySubcomponentFactoryProvider).put(SearchPageActivity.class, (Provider) searchPageActivitySubcomponentFactoryProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ViewAllActivity.class, (Provider) viewAllActivitySubcomponentFactoryProvider).put(TopicActivity.class, (Provider) topicActivitySubcomponentFactoryProvider).put(SourceActivity.class, (Provider) sourceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider).put(BottomMenuFragment.class, (Provider) bottomMenuFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method for SourceActivity and both nested fragment graphs.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The SourceRepository imported at the top, from the by-source package, not the edit-sources
     * class used by other screens.
     */
    private SourceRepository getSourceRepository() {
      return new SourceRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    private SourceViewModel getSourceViewModel() {
      // The module method takes the by-source repository and a new PreStore.
      return SourceActivityModule_ProvideSourceViewModelFactory.provideSourceViewModel(sourceActivityModule, getSourceRepository(), getPreStore());
    }

    private void initialize(final SourceActivityModule sourceActivityModuleParam,
        final SourceActivity sourceActivity) {
      this.newsFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory>() {
        @Override
        public NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory get(
            ) {
          return new NewsFragmentSubcomponentFactory();
        }
      };
      this.bottomMenuFragmentSubcomponentFactoryProvider = new Provider<BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory>() {
        @Override
        public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory get(
            ) {
          return new BottomMenuFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SourceActivity sourceActivity) {
      injectSourceActivity(sourceActivity);
    }

    /**
     * Sets the 16-entry injector, the source view model and the shared Bus.
     */
    private SourceActivity injectSourceActivity(SourceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SourceActivity_MembersInjector.injectSourceViewModel(instance, getSourceViewModel());
      SourceActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment and builds a NewsFragment graph under the source activity.
     */
    private final class NewsFragmentSubcomponentFactory implements NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory {
      @Override
      public NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent create(
          NewsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NewsFragmentSubcomponentImpl(new NewsFragmentModule(), instance);
      }
    }

    /**
     * Like the NewsDetail version, it has no PreStore helper and uses the enclosing Source graph's
     * helper and map.
     */
    private final class NewsFragmentSubcomponentImpl implements NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent {
      private final NewsFragmentModule newsFragmentModule;

      private NewsFragmentSubcomponentImpl(NewsFragmentModule newsFragmentModuleParam,
          NewsFragment newsFragment) {
        this.newsFragmentModule = newsFragmentModuleParam;

      }

      private NewsRepository getNewsRepository() {
        return NewsFragmentModule_ProvideRepositoryFactory.provideRepository(newsFragmentModule, provideApiServiceProvider.get());
      }

      private NewsViewModel getNewsViewModel() {
        // The PreStore comes from SourceActivitySubcomponentImpl and is new on each call.
        return NewsFragmentModule_NewsViewModelFactory.newsViewModel(newsFragmentModule, getNewsRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return NewsFragmentModule_ProvideViewModelProviderFactory.provideViewModelProvider(newsFragmentModule, getNewsViewModel());
      }

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }

      /**
       * The fragment's android injector holds the Source graph's 16 entries; then the view-model
       * factory and the shared Bus are set.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NewsFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        NewsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment and builds a bottom menu graph under the source activity.
     */
    private final class BottomMenuFragmentSubcomponentFactory implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.Factory {
      @Override
      public BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent create(
          BottomMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BottomMenuFragmentSubcomponentImpl(new BottomMenuModule(), instance);
      }
    }

    /**
     * Borrows the Source graph's getPreStore and 16-entry map.
     */
    private final class BottomMenuFragmentSubcomponentImpl implements BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent {
      private final BottomMenuModule bottomMenuModule;

      private BottomMenuFragmentSubcomponentImpl(BottomMenuModule bottomMenuModuleParam,
          BottomMenuFragment bottomMenuFragment) {
        this.bottomMenuModule = bottomMenuModuleParam;

      }

      /**
       * Child-fragment injector over the Source graph's 16 entries.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      private BottomMenuRepository getBottomMenuRepository() {
        return BottomMenuModule_ProvideRepositoryFactory.provideRepository(bottomMenuModule, provideApiServiceProvider.get());
      }

      private BottomMenuViewModel getBottomMenuViewModel() {
        return BottomMenuModule_ProvideBottomMenuViewModelFactory.provideBottomMenuViewModel(bottomMenuModule, getBottomMenuRepository(), getPreStore());
      }

      private ViewModelProvider.Factory getViewModelProviderFactory() {
        return BottomMenuModule_ProvideViewModelProviderFactory.provideViewModelProvider(bottomMenuModule, getBottomMenuViewModel());
      }

      @Override
      public void inject(BottomMenuFragment bottomMenuFragment) {
        injectBottomMenuFragment(bottomMenuFragment);
      }

      private BottomMenuFragment injectBottomMenuFragment(BottomMenuFragment instance) {
        // Sets the child injector, the view-model factory and the shared Bus.
        DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomMenuFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        BottomMenuFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null activity and builds a Feedback graph with a new FeedbackModule.
  private final class FeedbackActivitySubcomponentFactory implements ActivityBuilder_ContributeFeedBackActivity.FeedbackActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeFeedBackActivity.FeedbackActivitySubcomponent create(
        FeedbackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackActivitySubcomponentImpl(new FeedbackModule(), instance);
    }
  }

  // Graph for one FeedbackActivity. It has no fragment bindings, so its injector is the root one.
  private final class FeedbackActivitySubcomponentImpl implements ActivityBuilder_ContributeFeedBackActivity.FeedbackActivitySubcomponent {
    private final FeedbackModule feedbackModule;

    private FeedbackActivitySubcomponentImpl(FeedbackModule feedbackModuleParam,
        FeedbackActivity feedbackActivity) {
      this.feedbackModule = feedbackModuleParam;

    }

    /**
     * A new feedback repository over the shared ApiService.
     */
    private FeedBackRepository getFeedBackRepository() {
      return new FeedBackRepository(provideApiServiceProvider.get());
    }

    private PrefManager getPrefManager() {
      return new PrefManager(provideContextProvider.get());
    }

    private PreStore getPreStore() {
      return new PreStore(getPrefManager());
    }

    private FeedBackViewModel getFeedBackViewModel() {
      // The module method takes the feedback repository and a PreStore, both new per call.
      return FeedbackModule_ProvideFeedbackViewModelFactory.provideFeedbackViewModel(feedbackModule, getFeedBackRepository(), getPreStore());
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    /**
     * Sets the root-map injector and the view model; no Bus is set.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      FeedbackActivity_MembersInjector.injectFeedBackViewModel(instance, getFeedBackViewModel());
      return instance;
    }
  }

  // Collects the one required input, the application. NetworkModule and AdsAppModule are created
  // inside build and cannot be supplied.
  private static final class Builder extends AdsMainComponent.Builder {
    /**
     * Null until seedInstance is called; build checks it.
     */
    private AdsMainApplication seedInstance;

    @Override
    public void seedInstance(AdsMainApplication instance) {
      // Throws NullPointerException on null, so a missing application fails at the setter rather
      // than later.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AdsMainComponent build() {
      // Throws IllegalStateException naming AdsMainApplication if seedInstance was never called.
      // Otherwise it builds a component with new modules. Each build returns an independent
      // component with its own Retrofit, ApiService, Context and Bus.
      Preconditions.checkBuilderRequirement(seedInstance, AdsMainApplication.class);
      return new DaggerAdsMainComponent(new NetworkModule(), new AdsAppModule(), seedInstance);
    }
  }
}
