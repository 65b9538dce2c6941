/*
 * Maps Android layout resources to the binding classes built for them, under the data-binding
 * library's DataBinderMapper contract. getDataBinder first narrows a layout resource id to a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and reads the
 * root view's tag string to choose which binding class to construct. Where a layout has a
 * layout-v21 variant, the tag decides between the two classes. getLayoutId goes the other way,
 * from tag string to resource id, and convertBrIdToString turns a numeric binding-variable id into
 * its name; both read tables in nested classes that are filled the first time they are touched.
 * The multi-view getDataBinder overload only checks the tag and returns null on every path that
 * does not throw, and collectDependencies names one more mapper from the androidx base adapters
 * library.
 */
package vn.belvirio.vntin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.belvirio.vntin.databinding.ActivityEditInterestsBindingImpl;
import vn.belvirio.vntin.databinding.ActivityEditSourcesBindingImpl;
import vn.belvirio.vntin.databinding.ActivityEditSourcesBindingV21Impl;
import vn.belvirio.vntin.databinding.ActivityGeneralArticlesBindingImpl;
import vn.belvirio.vntin.databinding.ActivityLandingPageBindingImpl;
import vn.belvirio.vntin.databinding.ActivityMainBindingImpl;
import vn.belvirio.vntin.databinding.ActivityNewsDetailBindingImpl;
import vn.belvirio.vntin.databinding.ActivityNewsDetailBindingV21Impl;
import vn.belvirio.vntin.databinding.ActivitySourceDetailBindingImpl;
import vn.belvirio.vntin.databinding.ActivitySplashPageBindingImpl;
import vn.belvirio.vntin.databinding.ActivityStoryBindingImpl;
import vn.belvirio.vntin.databinding.ActivityTopicDetailBindingImpl;
import vn.belvirio.vntin.databinding.BottomLoginLayoutBindingImpl;
import vn.belvirio.vntin.databinding.BottomSheetNewsBindingImpl;
import vn.belvirio.vntin.databinding.FragmentAccountBindingImpl;
import vn.belvirio.vntin.databinding.FragmentCategoriesBindingImpl;
import vn.belvirio.vntin.databinding.FragmentExploreBindingImpl;
import vn.belvirio.vntin.databinding.FragmentNewsBindingImpl;
import vn.belvirio.vntin.databinding.ItemArticleStoryBindingImpl;
import vn.belvirio.vntin.databinding.ItemBookmarkBindingImpl;
import vn.belvirio.vntin.databinding.ItemExploreBindingImpl;
import vn.belvirio.vntin.databinding.ItemExploreChildBindingImpl;
import vn.belvirio.vntin.databinding.ItemGeneralArticleBindingImpl;
import vn.belvirio.vntin.databinding.ItemLandingPageBindingImpl;
import vn.belvirio.vntin.databinding.ItemListBookmarkBindingImpl;
import vn.belvirio.vntin.databinding.ItemListContentBindingImpl;
import vn.belvirio.vntin.databinding.ItemListContentBindingV21Impl;
import vn.belvirio.vntin.databinding.ItemLoadingBindingImpl;
import vn.belvirio.vntin.databinding.ItemLoadingExploreChildBindingImpl;
import vn.belvirio.vntin.databinding.ItemNewsImageBindingImpl;
import vn.belvirio.vntin.databinding.ItemNewsTextBindingImpl;
import vn.belvirio.vntin.databinding.ItemNewsVideoBindingImpl;
import vn.belvirio.vntin.databinding.ItemSectionBindingImpl;
import vn.belvirio.vntin.databinding.ItemShimmerForYouBindingImpl;
import vn.belvirio.vntin.databinding.ItemShimmerLandingPageBindingImpl;
import vn.belvirio.vntin.databinding.ItemSourceBindingImpl;
import vn.belvirio.vntin.databinding.ItemStoriesBindingImpl;
import vn.belvirio.vntin.databinding.ItemStoriesBindingV21Impl;
import vn.belvirio.vntin.databinding.ItemWeatherBindingImpl;

/**
 * The class has no instance fields; every table is static and in this code is written only inside
 * static initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 35 with nothing at 0, because SparseIntArray.get returns 0
   * for a key it does not hold, so 0 means "layout not known here" in getDataBinder. Each number
   * is also a case label in the switch, so adding a layout needs a new constant, a put in the
   * static block and a new case.
   */
  private static final int LAYOUT_ACTIVITYEDITINTERESTS = 1;

  private static final int LAYOUT_ACTIVITYEDITSOURCES = 2;

  private static final int LAYOUT_ACTIVITYGENERALARTICLES = 3;

  private static final int LAYOUT_ACTIVITYLANDINGPAGE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSOURCEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYSPLASHPAGE = 8;

  private static final int LAYOUT_ACTIVITYSTORY = 9;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 10;

  private static final int LAYOUT_BOTTOMLOGINLAYOUT = 11;

  private static final int LAYOUT_BOTTOMSHEETNEWS = 12;

  private static final int LAYOUT_FRAGMENTACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 14;

  private static final int LAYOUT_FRAGMENTEXPLORE = 15;

  private static final int LAYOUT_FRAGMENTNEWS = 16;

  private static final int LAYOUT_ITEMARTICLESTORY = 17;

  private static final int LAYOUT_ITEMBOOKMARK = 18;

  private static final int LAYOUT_ITEMEXPLORE = 19;

  private static final int LAYOUT_ITEMEXPLORECHILD = 20;

  private static final int LAYOUT_ITEMGENERALARTICLE = 21;

  private static final int LAYOUT_ITEMLANDINGPAGE = 22;

  private static final int LAYOUT_ITEMLISTBOOKMARK = 23;

  private static final int LAYOUT_ITEMLISTCONTENT = 24;

  private static final int LAYOUT_ITEMLOADING = 25;

  private static final int LAYOUT_ITEMLOADINGEXPLORECHILD = 26;

  private static final int LAYOUT_ITEMNEWSIMAGE = 27;

  private static final int LAYOUT_ITEMNEWSTEXT = 28;

  private static final int LAYOUT_ITEMNEWSVIDEO = 29;

  private static final int LAYOUT_ITEMSECTION = 30;

  private static final int LAYOUT_ITEMSHIMMERFORYOU = 31;

  private static final int LAYOUT_ITEMSHIMMERLANDINGPAGE = 32;

  private static final int LAYOUT_ITEMSOURCE = 33;

  private static final int LAYOUT_ITEMSTORIES = 34;

  private static final int LAYOUT_ITEMWEATHER = 35;

  /**
   * Keyed by R.layout resource ids, which are large and sparse, and maps them to the small numbers
   * above so the switch can dispatch on them; the initial capacity of 35 matches the 35 puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout with a layout-v21 variant still appears only once here, because both variants share
    // one R.layout id; the variant is told apart later by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interests, LAYOUT_ACTIVITYEDITINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_sources, LAYOUT_ACTIVITYEDITSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_articles, LAYOUT_ACTIVITYGENERALARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_page, LAYOUT_ACTIVITYLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_detail, LAYOUT_ACTIVITYSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_page, LAYOUT_ACTIVITYSPLASHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_login_layout, LAYOUT_BOTTOMLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_news, LAYOUT_BOTTOMSHEETNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_story, LAYOUT_ITEMARTICLESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore, LAYOUT_ITEMEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_child, LAYOUT_ITEMEXPLORECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_article, LAYOUT_ITEMGENERALARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_page, LAYOUT_ITEMLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_bookmark, LAYOUT_ITEMLISTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_content, LAYOUT_ITEMLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_explore_child, LAYOUT_ITEMLOADINGEXPLORECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_image, LAYOUT_ITEMNEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_text, LAYOUT_ITEMNEWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_video, LAYOUT_ITEMNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_for_you, LAYOUT_ITEMSHIMMERFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_landing_page, LAYOUT_ITEMSHIMMERLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source, LAYOUT_ITEMSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories, LAYOUT_ITEMSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather, LAYOUT_ITEMWEATHER);
  }

  /**
   * Takes the inflated root view and its layout id; every successful call builds a new binding
   * object with new, and none is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from item_stories arrives with layoutId R.layout.item_stories,
    // which maps to 34 (LAYOUT_ITEMSTORIES); an id that was never put in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check, including the tag check, and fall through to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is compared against String literals of the form folder/name_0, such as
      // "layout/item_weather_0". The literal sits on the left of equals, so a tag that is not a
      // String fails every comparison instead of throwing ClassCastException.
      final Object tag = view.getTag();
      // For any known layout, a missing tag is a hard error thrown before the switch, so no
      // binding class is ever built for an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws. The lookup only yields the numbers 1 to
      // 35, and each of them has a case, so a known layout never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITINTERESTS: {
          // A single-variant layout accepts exactly one tag; any other value, including a
          // layout-v21 form of the same name, reaches the throw below.
          if ("layout/activity_edit_interests_0".equals(tag)) {
            return new ActivityEditInterestsBindingImpl(component, view);
          }
          // A tag naming a different layout, or a tag that is not a String, ends here. String
          // concatenation puts the received value in the message, so a non-String tag appears
          // through its toString.
          throw new IllegalArgumentException("The tag for activity_edit_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSOURCES: {
          // For the four layouts with two folder variants, the two tag comparisons exclude each
          // other, so only the tag decides the class. Example:
          // "layout-v21/activity_edit_sources_0" builds ActivityEditSourcesBindingV21Impl and
          // "layout/activity_edit_sources_0" builds ActivityEditSourcesBindingImpl.
          if ("layout-v21/activity_edit_sources_0".equals(tag)) {
            return new ActivityEditSourcesBindingV21Impl(component, view);
          }
          if ("layout/activity_edit_sources_0".equals(tag)) {
            return new ActivityEditSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sources is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALARTICLES: {
          if ("layout/activity_general_articles_0".equals(tag)) {
            return new ActivityGeneralArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDINGPAGE: {
          if ("layout/activity_landing_page_0".equals(tag)) {
            return new ActivityLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          // This is the same two-way choice as activity_edit_sources: both tags arrive with the
          // same layoutId, and the string alone selects ActivityNewsDetailBindingV21Impl or
          // ActivityNewsDetailBindingImpl.
          if ("layout-v21/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingV21Impl(component, view);
          }
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOURCEDETAIL: {
          if ("layout/activity_source_detail_0".equals(tag)) {
            return new ActivitySourceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_source_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHPAGE: {
          if ("layout/activity_splash_page_0".equals(tag)) {
            return new ActivitySplashPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORY: {
          if ("layout/activity_story_0".equals(tag)) {
            return new ActivityStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAIL: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMLOGINLAYOUT: {
          if ("layout/bottom_login_layout_0".equals(tag)) {
            return new BottomLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNEWS: {
          if ("layout/bottom_sheet_news_0".equals(tag)) {
            return new BottomSheetNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLESTORY: {
          if ("layout/item_article_story_0".equals(tag)) {
            return new ItemArticleStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORE: {
          if ("layout/item_explore_0".equals(tag)) {
            return new ItemExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORECHILD: {
          if ("layout/item_explore_child_0".equals(tag)) {
            return new ItemExploreChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALARTICLE: {
          if ("layout/item_general_article_0".equals(tag)) {
            return new ItemGeneralArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANDINGPAGE: {
          if ("layout/item_landing_page_0".equals(tag)) {
            return new ItemLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBOOKMARK: {
          if ("layout/item_list_bookmark_0".equals(tag)) {
            return new ItemListBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCONTENT: {
          // item_list_content has the same pair of folder variants; a tag from any other folder
          // throws even though the layout id matched.
          if ("layout-v21/item_list_content_0".equals(tag)) {
            return new ItemListContentBindingV21Impl(component, view);
          }
          if ("layout/item_list_content_0".equals(tag)) {
            return new ItemListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGEXPLORECHILD: {
          if ("layout/item_loading_explore_child_0".equals(tag)) {
            return new ItemLoadingExploreChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_explore_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSIMAGE: {
          if ("layout/item_news_image_0".equals(tag)) {
            return new ItemNewsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSTEXT: {
          if ("layout/item_news_text_0".equals(tag)) {
            return new ItemNewsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSVIDEO: {
          if ("layout/item_news_video_0".equals(tag)) {
            return new ItemNewsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTION: {
          if ("layout/item_section_0".equals(tag)) {
            return new ItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIMMERFORYOU: {
          if ("layout/item_shimmer_for_you_0".equals(tag)) {
            return new ItemShimmerForYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIMMERLANDINGPAGE: {
          if ("layout/item_shimmer_landing_page_0".equals(tag)) {
            return new ItemShimmerLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCE: {
          if ("layout/item_source_0".equals(tag)) {
            return new ItemSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORIES: {
          // Traced: getLayoutId("layout-v21/item_stories_0") returns R.layout.item_stories;
          // passing that id here maps to 34, and this comparison builds ItemStoriesBindingV21Impl.
          // With the "layout/item_stories_0" tag, the next branch builds ItemStoriesBindingImpl
          // instead.
          if ("layout-v21/item_stories_0".equals(tag)) {
            return new ItemStoriesBindingV21Impl(component, view);
          }
          if ("layout/item_stories_0".equals(tag)) {
            return new ItemStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHER: {
          if ("layout/item_weather_0".equals(tag)) {
            return new ItemWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, so null means this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * The multi-view overload receives several root views for one layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload; here the result only decides whether the tag
    // check runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No merge layouts are bound here; only the tag of the first view is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null: a known layout whose first view has a tag still
    // gets no binding object, and one without a tag throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from the table give 0, so a caller cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // This read is the first touch of InnerLayoutIdLookup, so Java runs that class's static
    // initializer here, and the 39-entry map is built on the first getLayoutId call rather than
    // when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly. Example: "layout/item_weather_0" gives R.layout.item_weather, while
    // "layout/item_weather_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 19 comes
    // back as null. The first call also runs InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized to 1 ahead of its single add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. A new instance is made on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names. Because the table sits in a nested class, it is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * 21 is only an initial size hint; the initializer puts 20 entries, keys 0 through 19 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // convertBrIdToString returns exactly the string stored under the id it is given, so any
      // change to a variable's numeric id needs the matching change here, or that id will yield
      // another name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "exploreItem");
      sKeys.put(3, "isSourceLoading");
      sKeys.put(4, "data");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "isFollowingVisible");
      sKeys.put(7, "onClickHandler");
      sKeys.put(8, "newsarticle");
      sKeys.put(9, "enabled");
      sKeys.put(10, "article");
      sKeys.put(11, "viewFullCoverageHandler");
      sKeys.put(12, "viewAllClickHandler");
      sKeys.put(13, "onExploreItemClickHandler");
      sKeys.put(14, "isMoreSourceVisible");
      sKeys.put(15, "backToTopHandler");
      sKeys.put(16, "interest");
      sKeys.put(17, "handlers");
      sKeys.put(18, "isNoResult");
      sKeys.put(19, "selectedItems");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, read only by getLayoutId; several tags
   * may map to one id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initializer puts 39 entries. With HashMap's default load factor of 0.75, an initial
     * capacity of 39 rounds up to a 64-slot table with a resize threshold of 48, so filling it
     * causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each tag here should match a literal compared in getDataBinder for the same layout; a tag
      // found here but not compared there would pass getLayoutId and then throw
      // IllegalArgumentException in getDataBinder.
      sKeys.put("layout/activity_edit_interests_0", R.layout.activity_edit_interests);
      // Both folder variants of activity_edit_sources resolve to the same R.layout id, so
      // getLayoutId loses the variant; it survives only in the tag that getDataBinder reads again
      // from the view.
      sKeys.put("layout-v21/activity_edit_sources_0", R.layout.activity_edit_sources);
      sKeys.put("layout/activity_edit_sources_0", R.layout.activity_edit_sources);
      sKeys.put("layout/activity_general_articles_0", R.layout.activity_general_articles);
      sKeys.put("layout/activity_landing_page_0", R.layout.activity_landing_page);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-v21/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_source_detail_0", R.layout.activity_source_detail);
      sKeys.put("layout/activity_splash_page_0", R.layout.activity_splash_page);
      sKeys.put("layout/activity_story_0", R.layout.activity_story);
      sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      sKeys.put("layout/bottom_login_layout_0", R.layout.bottom_login_layout);
      sKeys.put("layout/bottom_sheet_news_0", R.layout.bottom_sheet_news);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/item_article_story_0", R.layout.item_article_story);
      sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
      sKeys.put("layout/item_explore_0", R.layout.item_explore);
      sKeys.put("layout/item_explore_child_0", R.layout.item_explore_child);
      sKeys.put("layout/item_general_article_0", R.layout.item_general_article);
      sKeys.put("layout/item_landing_page_0", R.layout.item_landing_page);
      sKeys.put("layout/item_list_bookmark_0", R.layout.item_list_bookmark);
      sKeys.put("layout-v21/item_list_content_0", R.layout.item_list_content);
      sKeys.put("layout/item_list_content_0", R.layout.item_list_content);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_loading_explore_child_0", R.layout.item_loading_explore_child);
      sKeys.put("layout/item_news_image_0", R.layout.item_news_image);
      sKeys.put("layout/item_news_text_0", R.layout.item_news_text);
      sKeys.put("layout/item_news_video_0", R.layout.item_news_video);
      sKeys.put("layout/item_section_0", R.layout.item_section);
      sKeys.put("layout/item_shimmer_for_you_0", R.layout.item_shimmer_for_you);
      sKeys.put("layout/item_shimmer_landing_page_0", R.layout.item_shimmer_landing_page);
      sKeys.put("layout/item_source_0", R.layout.item_source);
      // As with the other two-variant layouts, both item_stories tags give one id, which
      // getDataBinder maps to LAYOUT_ITEMSTORIES before the tag picks the class.
      sKeys.put("layout-v21/item_stories_0", R.layout.item_stories);
      sKeys.put("layout/item_stories_0", R.layout.item_stories);
      sKeys.put("layout/item_weather_0", R.layout.item_weather);
    }
  }
}
