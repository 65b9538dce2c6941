/*
 * Wraps ApiService calls for news lists, single articles, parsed article bodies and read-history
 * posts. Each runs on the IO scheduler, and its result is observed on the main thread and
 * delivered through LiveData. Each public getter starts a request and returns a LiveData that the
 * request's callback fills later. List requests make a new LiveData per call and store it in a
 * shared field before the getter returns it. The single-article, parsed-detail and history getters
 * reuse one instance each, so a caller also sees results from other callers' later requests.
 */
package vn.belvirio.vntin.screens.main.home.news

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

import vn.belvirio.vntin.core.network.ApiObject.Requests.ParseHtmlRequest
import vn.belvirio.vntin.core.network.ApiObject.Requests.UserHistoryRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.ArticleDetailResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.ArticleResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.ForYouResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.ApiService
import vn.belvirio.vntin.models.NewsDetail

class NewsRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * Every subscription made here is added to this one container.
     */
    private val disposable = CompositeDisposable()
    /**
     * The category, source-category and related fetches all replace this field, so it always
     * refers to whichever of those three ran last.
     */
    private var mutableLiveData = MutableLiveData<NewsArticlesResponse?>()
    private var mutableLiveDataForYou = MutableLiveData<ForYouResponse?>()

    fun getNewsArticles(userId: String, page: Int, size: Int): LiveData<ForYouResponse?> {
        fetchNewsArticlesFromApi(userId, page, size)
        return mutableLiveDataForYou
    }

    /**
     * Unlike the list fields, these are never replaced, so every call returns the same instance.
     */
    private var articleLiveData = MutableLiveData<ArticleResponse>()
    private var historyPostStatus = MutableLiveData<Boolean>()

    private var articleDetailLiveData = MutableLiveData<ArticleDetailResponse>()
    /**
     * A placeholder posts a response holding a null list and makes no network call. Because
     * postValue is used, even that value reaches observers asynchronously.
     */
    fun parseArticleContent(
        id: Int,
        url: String,
        rawHtml: String,
        isPlaceHolder: Boolean
    ): LiveData<ArticleDetailResponse> {
        if (isPlaceHolder) articleDetailLiveData.postValue(ArticleDetailResponse(null))
        else fetchArticleDetailFromApi(ParseHtmlRequest(id, url, rawHtml))
        return articleDetailLiveData
    }

    private fun fetchArticleDetailFromApi(request: ParseHtmlRequest) {
        // Observers of articleDetailLiveData can get four shapes: null for empty HTML, a response
        // with a null list for a placeholder, a response with an empty list for any failure, or
        // the server's body.
        if (request.fullHtml.isEmpty()) articleDetailLiveData.postValue(null)
        else {
            disposable.add(
                apiService.fetchParsedHtml(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Response<ArticleDetailResponse>>() {
                        override fun onSuccess(response: Response<ArticleDetailResponse>) {
                            // A non-2xx reply is turned into an empty-list response rather than
                            // null, so observers can tell it apart from the empty-HTML case.
                            if (response.isSuccessful) articleDetailLiveData.postValue(response.body())
                            else articleDetailLiveData.postValue(ArticleDetailResponse(listOf()))
                        }

                        override fun onError(e: Throwable) {
                            articleDetailLiveData.postValue(ArticleDetailResponse(listOf<NewsDetail>()))
                        }
                    })
            )
        }
    }

    private fun fetchArticleByID(userId: String, id: Int) {
        disposable.add(
            apiService.fetchArticleByID(userId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ArticleResponse>>() {
                    // On a non-2xx reply body() is null, and that null is posted as is.
                    override fun onSuccess(response: Response<ArticleResponse>) {
                        articleLiveData.postValue(response.body())
                    }

                    // Errors are only logged, so observers of articleLiveData receive nothing for
                    // this request.
                    override fun onError(e: Throwable) {
                        Log.e(this.toString(), "Error: " + e.stackTrace)
                    }
                })
        )
    }

    /**
     * The fetch replaces mutableLiveData before this getter returns it, so the caller gets the
     * instance for its own request.
     */
    fun getNewsArticlesByCategory(
        userId: String,
        id: Int,
        page: Int,
        size: Int
    ): LiveData<NewsArticlesResponse?> {
        fetchNewsArticlesByCategoryFromApi(userId, id, page, size)
        return mutableLiveData
    }

    fun getNewsArticlesByID(userId: String, id: Int): LiveData<ArticleResponse> {
        fetchArticleByID(userId, id)
        return articleLiveData
    }

    fun getNewsArticlesBySourceCategory(
        userId: String,
        id: Int,
        page: Int,
        size: Int
    ): LiveData<NewsArticlesResponse?> {
        fetchNewsArticlesBySourceCategory(userId, id, page, size)
        return mutableLiveData
    }

    /**
     * Shares mutableLiveData with the category and source-category getters; a later call to any of
     * them replaces the field, but an earlier caller keeps its own instance.
     */
    fun getRelatedNewsArticles(
        userId: String,
        id: Int,
        page: Int,
        size: Int
    ): LiveData<NewsArticlesResponse?> {
        fetchRelatedNewsArticlesFromApi(userId, id, page, size)
        return mutableLiveData
    }

    /**
     * The result is true only for HTTP 200 and false only for a transport error. Any other status,
     * such as 201 or 204, posts nothing.
     */
    fun createUserHistory(userHistory: UserHistoryRequest): LiveData<Boolean> {
        postUserHistoryToApi(userHistory)
        return historyPostStatus
    }

    private fun fetchNewsArticlesFromApi(userId: String, page: Int, size: Int) {
        // A new instance per call means observers of an earlier call get nothing more. The
        // callback posts to the instance made for its own call, even after a later call has
        // replaced the field.
        val liveData = MutableLiveData<ForYouResponse?>()
        mutableLiveDataForYou = liveData
        disposable.add(
            apiService.fetchNewsArticles(userId, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ForYouResponse>>() {
                    override fun onSuccess(response: Response<ForYouResponse>) {
                        // Non-2xx replies post nothing, and onError below ignores the error, so
                        // observers of this instance then get no value at all.
                        if (response.isSuccessful) liveData.postValue(response.body())
                    }

                    override fun onError(e: Throwable) {}
                })
        )
    }

    private fun fetchNewsArticlesByCategoryFromApi(
        userId: String,
        categoryId: Int,
        page: Int,
        size: Int
    ) {
        val liveData = MutableLiveData<NewsArticlesResponse?>()
        mutableLiveData = liveData
        disposable.add(
            apiService.fetchNewsArticlesByCategory(userId, categoryId, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<NewsArticlesResponse>>() {
                    override fun onSuccess(response: Response<NewsArticlesResponse>) {
                        // A non-2xx reply posts a null body. Errors are only logged below, whereas
                        // the source-category and related fetches post null on error.
                        liveData.postValue(response.body())
                    }

                    override fun onError(e: Throwable) {
                        Log.e(this.toString(), "Error: " + e.stackTrace)
                    }
                })
        )
    }

    private fun postUserHistoryToApi(userHistory: UserHistoryRequest) {
        disposable.add(
            apiService.createUserHistory(userHistory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<Void>>() {
                    override fun onSuccess(response: Response<Void>) {
                        if (response.code() == 200) historyPostStatus.postValue(
                            true
                        )
                    }

                    override fun onError(e: Throwable) {
                        historyPostStatus.postValue(false)
                    }
                })
        )
    }

    private fun fetchNewsArticlesBySourceCategory(
        userId: String,
        id: Int,
        page: Int,
        size: Int
    ) {
        val liveData = MutableLiveData<NewsArticlesResponse?>()
        mutableLiveData = liveData
        disposable.add(
            apiService.fetchNewsArticlesBySourceCategory(id, userId, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<NewsArticlesResponse>>() {
                    override fun onSuccess(response: Response<NewsArticlesResponse>) {
                        liveData.postValue(response.body())
                    }

                    // A failure posts null, as a non-2xx reply does.
                    override fun onError(e: Throwable) {
                        liveData.postValue(null)
                    }
                })
        )
    }

    private fun fetchRelatedNewsArticlesFromApi(userId: String, id: Int, page: Int, size: Int) {
        val liveData = MutableLiveData<NewsArticlesResponse?>()
        mutableLiveData = liveData
        disposable.add(
            apiService.fetchRelatedNewsArticles(userId, id, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<NewsArticlesResponse>>() {
                    override fun onSuccess(response: Response<NewsArticlesResponse>) {
                        liveData.postValue(response.body())
                    }

                    // A failure posts null, as a non-2xx reply does.
                    override fun onError(e: Throwable) {
                        liveData.postValue(null)
                    }
                })
        )
    }
}
