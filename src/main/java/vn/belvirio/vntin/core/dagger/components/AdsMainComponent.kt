/*
 * Declares the singleton-scoped Dagger root that injects AdsMainApplication, combining Android
 * support injection with the network, app and activity-builder modules.
 */
package vn.belvirio.vntin.core.dagger.components

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import vn.belvirio.vntin.AdsMainApplication
import vn.belvirio.vntin.core.dagger.builders.ActivityBuilder
import vn.belvirio.vntin.core.dagger.modules.AdsAppModule
import vn.belvirio.vntin.core.dagger.modules.NetworkModule

@Singleton
@Component(modules = arrayOf(AndroidSupportInjectionModule::class, NetworkModule::class, AdsAppModule::class, ActivityBuilder::class))
interface AdsMainComponent : AndroidInjector<AdsMainApplication> {

    /**
     * The builder receives the application instance, which AdsAppModule then binds as Context.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AdsMainApplication>()

}
