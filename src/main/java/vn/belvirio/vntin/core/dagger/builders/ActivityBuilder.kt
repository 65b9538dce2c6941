/*
 * Dagger module in which each abstract method makes Dagger generate a subcomponent for the
 * activity it returns, so that activity can be injected when it starts. The modules listed in each
 * annotation are installed in that activity's subcomponent, so everything hosted by that activity
 * sees their bindings together with the parent component's. An activity that injects itself but
 * has no contributor bound anywhere fails at runtime, because Dagger finds no injector factory for
 * its class.
 */
package vn.belvirio.vntin.core.dagger.builders

import dagger.Module
import dagger.android.ContributesAndroidInjector
import vn.belvirio.vntin.screens.dialogs.BottomMenuProvider
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.MainActivityModule
import vn.belvirio.vntin.screens.main.account.AccountFragmentProvider
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesActivity
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesModule
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivity
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivityModule
import vn.belvirio.vntin.screens.main.categories.DiscoverFragmentProvider
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivity
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivityModule
import vn.belvirio.vntin.screens.main.explore.ExploreFragmentProvider
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivityModule
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivityModule
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllActivity
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllModule
import vn.belvirio.vntin.screens.main.feedback.FeedbackActivity
import vn.belvirio.vntin.screens.main.feedback.FeedbackModule
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentProvider
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivityModule
import vn.belvirio.vntin.screens.main.landingpage.LandingPageActivity
import vn.belvirio.vntin.screens.main.search.SearchPageActivity
import vn.belvirio.vntin.screens.main.search.SearchPageActivityModule
import vn.belvirio.vntin.screens.main.search.SearchResultActivity
import vn.belvirio.vntin.screens.main.story.StoryActivity
import vn.belvirio.vntin.screens.main.story.StoryModule
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivity
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivityModule

@Module
abstract class ActivityBuilder {

    /**
     * LandingPageActivity has no module of its own and installs MainActivityModule, so it gets the
     * same screen bindings as MainActivity.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun contributeLandingPageActivity(): LandingPageActivity

    /**
     * This is the widest graph in the module: MainActivity installs its screen module plus five
     * others. BottomMenuProvider is also installed for five more activities in this module.
     */
    @ContributesAndroidInjector(modules = [
        MainActivityModule::class,
        NewsFragmentProvider::class,
        AccountFragmentProvider::class,
        DiscoverFragmentProvider::class,
        ExploreFragmentProvider::class,
        BottomMenuProvider::class
    ])
    abstract fun contributeMainActivity(): MainActivity

    /**
     * NewsFragmentProvider is installed here and for MainActivity and NewsDetailActivity. Each
     * contributor produces a separate subcomponent, so a scoped instance inside one is never
     * shared with the others.
     */
    @ContributesAndroidInjector(modules = [SourceActivityModule::class, NewsFragmentProvider::class, BottomMenuProvider::class])
    abstract fun contributeSourceActivity(): SourceActivity

    @ContributesAndroidInjector(modules = [StoryModule::class, BottomMenuProvider::class])
    abstract fun contributeStoryActivity(): StoryActivity

    @ContributesAndroidInjector(modules = [SearchPageActivityModule::class])
    abstract fun contributeSearchPageActivity(): SearchPageActivity

    /**
     * This activity installs the same SearchPageActivityModule as SearchPageActivity and adds
     * BottomMenuProvider on top of it.
     */
    @ContributesAndroidInjector(modules = [SearchPageActivityModule::class, BottomMenuProvider::class])
    abstract fun contributeSearchResultActivity(): SearchResultActivity

    @ContributesAndroidInjector(modules = [ViewAllModule::class])
    abstract fun contributeViewAllActivity(): ViewAllActivity

    /**
     * Dagger keys the injector by the return type, TopicActivity, so the method name only labels
     * the generated subcomponent.
     */
    @ContributesAndroidInjector(modules = [TopicActivityModule::class, BottomMenuProvider::class])
    abstract fun contributeExploreItemContentActivity(): TopicActivity

    /**
     * The contributors from here through FeedbackActivity each install only the activity's own
     * screen module.
     */
    @ContributesAndroidInjector(modules = [EditInterestActivityModule::class])
    abstract fun contributeEditInterestActivity(): EditInterestActivity

    @ContributesAndroidInjector(modules = [EditSourcesActivityModule::class])
    abstract fun contributeEditSourcesActivity(): EditSourcesActivity

    @ContributesAndroidInjector(modules = [SplashScreenActivityModule::class])
    abstract fun contributeSplashScreenActivity(): SplashScreenActivity

    @ContributesAndroidInjector(modules = [GeneralArticlesModule::class])
    abstract fun contributeGeneralArticlesActivity(): GeneralArticlesActivity

    @ContributesAndroidInjector(modules = [FeedbackModule::class])
    abstract fun contributeFeedBackActivity(): FeedbackActivity

    /**
     * NewsDetailActivity installs the same two extra modules as SourceActivity next to its own
     * screen module.
     */
    @ContributesAndroidInjector(modules = [NewsDetailActivityModule::class, NewsFragmentProvider::class, BottomMenuProvider::class])
    abstract fun contributeNewsDetailActivity(): NewsDetailActivity



}
