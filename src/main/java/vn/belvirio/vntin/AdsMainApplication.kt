/*
 * The app's Application: it keeps a reference to itself once onCreate runs and hands
 * DaggerApplication the generated AdsMainComponent, which builds the injector used for activities
 * and fragments.
 */
package vn.belvirio.vntin

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import vn.belvirio.vntin.core.dagger.components.DaggerAdsMainComponent

class AdsMainApplication : DaggerApplication() {

    private lateinit var instance : AdsMainApplication

    private val TAG = AdsMainApplication::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    @Synchronized
    fun getInstance() : AdsMainApplication?{
        return instance
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAdsMainComponent.builder().create(this)
    }


}
