/*
 * Binds app-wide singletons: the application as Context and one shared Otto bus.
 */
package vn.belvirio.vntin.core.dagger.modules

import android.content.Context
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import vn.belvirio.vntin.AdsMainApplication

@Module
class AdsAppModule {

    @Provides
    @Singleton
    fun provideContext(application: AdsMainApplication): Context {
        return application
    }

    /**
     * ThreadEnforcer.ANY lets events be posted from any thread, not just the main one.
     */
    @Provides
    @Singleton
    fun provideBus(): Bus = Bus(ThreadEnforcer.ANY)


}
