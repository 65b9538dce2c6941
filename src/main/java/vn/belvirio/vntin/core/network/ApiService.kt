/*
 * Declares the backend's REST endpoints for Retrofit, which generates the implementation and
 * resolves each relative path against the base URL it is built with. Most calls identify the user
 * through an appUserId header, and list endpoints page through page and pageSize query parameters.
 * Reads and some writes return Single<Response<T>>, so the HTTP status stays available next to the
 * body. Other writes return Call<Void>, which sends nothing until the caller executes or enqueues
 * it.
 */
package vn.belvirio.vntin.core.network

import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import vn.belvirio.vntin.core.network.ApiObject.Requests.FeedbackRequest
import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Requests.ParseHtmlRequest
import vn.belvirio.vntin.core.network.ApiObject.Requests.UserHistoryRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.AccountResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.ArticleDetailResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.ArticleResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.CategoriesResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.ForYouResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.SearchResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.TopicsResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.UserResponse
import vn.belvirio.vntin.models.Account

interface ApiService {
    /**
     * Registers a user with an empty body. The createUser overload at the end takes an Account and
     * posts to a different path.
     */
    @POST("Users")
    fun createUser(): Single<Response<UserResponse>>

    /**
     * Example: keyword "news", page 1, pageSize 20 and isGetFullData true become
     * Search?keyword=news&page=1&pageSize=20&isGetFullData=true, and the user id travels as a
     * header.
     */
    @GET("Search")
    fun fetchSearch(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isGetFullData") isGetFullData: Boolean,
        @Header("appUserId") userId: String
    ): Single<Response<SearchResponse>>

    /**
     * The server picks the articles for this feed from the appUserId header and pages them like
     * the other lists.
     */
    @GET("ForYou")
    fun fetchNewsArticles(
        @Header("appUserId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<Response<ForYouResponse>>

    @HTTP(method = "DELETE", path = "NewsUserHistory", hasBody = true)
    fun deleteHistoryArticles(
        @Header("appUserId") userId: String,
        @Body ids: IdsRequest
    ): Call<Void>

    /**
     * Uses the same DELETE-with-body form as history removal, applied to bookmarks.
     */
    @HTTP(method = "DELETE", path = "NewsUserBookmarks", hasBody = true)
    fun deleteBookmarkedArticles(
        @Header("appUserId") userId: String,
        @Body ids: IdsRequest
    ): Call<Void>

    /**
     * Reuses the history body, so here the user id travels in the body rather than in a header.
     */
    @POST("NewsUserBookmarks")
    fun createUserBookmarks(@Body userHistoryDto: UserHistoryRequest): Call<Void>

    @GET("NewsArticles/ByUserHistory")
    fun fetchHistoryArticles(
        @Header("appUserId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<Response<NewsArticlesResponse>>

    @GET("NewsArticles/ByUserBookmark")
    fun fetchBookmarkedArticles(
        @Header("appUserId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<Response<NewsArticlesResponse>>

    /**
     * Posts the same user and article pair as bookmarking, but returns a Single for the caller to
     * subscribe to.
     */
    @POST("NewsUserHistory")
    fun createUserHistory(@Body userHistoryDto: UserHistoryRequest): Single<Response<Void>>

    /**
     * The id fills the {id} segment, so id 42 requests NewsArticles/42.
     */
    @GET("NewsArticles/{id}")
    fun fetchArticleByID(
        @Header("appUserId") userId: String,
        @Path("id") id: Int
    ): Single<Response<ArticleResponse>>

    @GET("NewsArticles/RelatedNews/{id}")
    fun fetchRelatedNewsArticles(
        @Header("appUserId") userId: String,
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<Response<NewsArticlesResponse>>

    /**
     * Takes no page parameters, so a single request returns the story's articles.
     */
    @GET("NewsArticles/ByStory/{id}")
    fun fetchArticlesByStory(
        @Header("appUserId") userId: String,
        @Path("id") storyId: Int
    ): Single<Response<NewsArticlesResponse>>

    @GET("NewsArticles/ByCategory/{id}")
    fun fetchNewsArticlesByCategory(
        @Header("appUserId") userId: String,
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<Response<NewsArticlesResponse>>

    @GET("NewsArticles/ByTopic/{id}")
    fun fetchArticlesByTopic(
        @Header("appUserId") userId: String,
        @Path("id") topicId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<Response<NewsArticlesResponse>>

    /**
     * Unlike the neighbouring methods, the path id comes before the user id here. The annotations,
     * not argument position, decide where each value goes, so callers must follow this order.
     */
    @GET("NewsArticles/ByRss/{id}")
    fun fetchNewsArticlesBySourceCategory(
        @Path("id") id: Int,
        @Header("appUserId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<Response<NewsArticlesResponse>>

    /**
     * Sends no user header; the request body alone identifies the article.
     */
    @POST("NewsParseHtml")
    fun fetchParsedHtml(
        @Body request: ParseHtmlRequest
    ): Single<Response<ArticleDetailResponse>>

    @POST("NewsUserFeedback")
    fun feedbackUser(
        @Header("appUserId") userId: String,
        @Body newsUserFeedbackRequestDto: FeedbackRequest
    ): Call<Void>


    @GET("NewsRss/BySource/{id}")
    fun fetchCategoryBySource(@Path("id") sourceId: Int): Single<Response<CategoriesResponse>>

    /**
     * Here the user id goes in a query parameter rather than a header.
     */
    @GET("NewsSources")
    fun fetchSources(@Query("appUserid") userId: String): Single<Response<SourcesResponse>>

    @POST("NewsUserSources")
    fun createUserSources(
        @Header("appUserId") userId: String,
        @Body ids: IdsRequest
    ): Single<Response<Void>>

    /**
     * This method and createUserSource post to the same path with the user id in a header. They
     * differ only in argument order and return type.
     */
    @POST("NewsUserSources/{id}")
    fun addUserSources(@Header("appUserId") userId: String,@Path("id") id: Int): Single<Response<Void>>

    @POST("NewsUserSources/{id}")
    fun createUserSource(@Path("id") sourceId: Int, @Header("appUserId") userId: String): Call<Void>

    /**
     * Mirrors the add pair above: one Single form and one Call form for the same DELETE.
     */
    @DELETE("NewsUserSources/{id}")
    fun deleteUserSourceById(@Header("appUserId") userId: String,
                             @Path("id") sourceId: Int): Single<Response<Void>>


    @DELETE("NewsUserSources/{id}")
    fun deleteUserSource(@Path("id") sourceId: Int, @Header("appUserId") userId: String): Call<Void>

    @GET("NewsCategories")
    fun fetchCategories(): Single<Response<CategoriesResponse>>

    @GET("NewsTopics")
    fun fetchTopics(@Query("appUserid") userId: String): Single<Response<TopicsResponse>>

    /**
     * Subscribes the user to all the listed topic ids in one request.
     */
    @POST("NewsUserTopics")
    fun createInterests(
        @Header("appUserId") userId: String,
        @Body ids: IdsRequest
    ): Call<Void>

    @POST("NewsUserTopics/{id}")
    fun createUserTopic(
        @Path("id") topicId: Int,
        @Header("appUserId") userId: String
    ): Call<Void>

    @DELETE("NewsUserTopics/{id}")
    fun deleteUserTopic(
        @Path("id") topicId: Int,
        @Header("appUserId") userId: String
    ): Call<Void>

    /**
     * Social login: the Account model is sent as the body and the reply is parsed as an
     * AccountResponse.
     */
    @POST("Authenticaion/LoginSocial")
    fun createUser(@Body loginSocialRequest: Account): Single<Response<AccountResponse>>

}
