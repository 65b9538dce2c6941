/*
 * Passes PreStore's launch and user flags through and hands out the create-user LiveData from the
 * repository. createUser and initializeUserProfile share userLiveData, so whichever runs first
 * starts the only request, and later calls return that same LiveData without fetching again.
 */
package vn.belvirio.vntin.screens.splashscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import vn.belvirio.vntin.core.network.ApiObject.Responses.UserResponse
import vn.belvirio.vntin.core.network.PreStore

class SplashScreenViewModel @Inject constructor (val repository: SplashScreenRepository, val store: PreStore): ViewModel() {

    private var userLiveData: LiveData<UserResponse>? = null

    fun isFirstTimeLaunch() = store.isFirstTimeLaunch()

    fun isUserCreated() = store.isUserCreated()

    fun createUser(): LiveData<UserResponse>? {
        // store.user must already be set, because the !! throws on null; the splash activity
        // stores the placeholder user before reaching this call.
        if(store.user!!.id != "1a4ec274-e6cd-4180-86ea-67134692336a"){
            //User has created a account before
            return null
        }
        if(userLiveData == null){
            userLiveData = repository.createUser()
        }
        return userLiveData
    }

    fun initializeUserProfile(): LiveData<UserResponse>? {
        if(store.isUserCreated()){
            return null
        }
        if(userLiveData == null){
            userLiveData = repository.createUser()
        }
        return userLiveData
    }

}
