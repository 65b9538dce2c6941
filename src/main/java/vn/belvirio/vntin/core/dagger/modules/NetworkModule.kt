/*
 * Builds the networking stack: an OkHttpClient with 60-second timeouts backs a Retrofit instance
 * with RxJava2 and Gson support, and ApiService is generated from that Retrofit.
 */
package vn.belvirio.vntin.core.dagger.modules

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import vn.belvirio.vntin.core.network.ApiService

@Module
class NetworkModule {

    companion object {
        private var okHttpClient: OkHttpClient? = null
        /**
         * Seconds, applied to both the connect and read timeouts.
         */
        private var REQUEST_TIMEOUT = 60
    }

    @Provides
    @Singleton
    fun providesClient(): OkHttpClient {
        okHttpClient = OkHttpClient.Builder()
                .connectTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS).build()
        return okHttpClient!!
    }

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(System.getProperty("vntin.api.url", "https://newsapi.example/api/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(providesClient())
                .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
