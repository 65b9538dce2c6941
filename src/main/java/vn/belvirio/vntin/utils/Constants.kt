/*
 * App-wide constants, held in the companion object of an interface so they are read as
 * Constants.NAME without any instance. They cover page and list sizes, minimum counts, string keys
 * and labels, integer result codes, and the throttle intervals used by NewToast and
 * SafeClickListener.
 */
package vn.belvirio.vntin.utils

interface Constants {
    companion object {
        const val BASE_URL = "https://api.example/api/"
        const val DEFAULT_ACCOUNT = "00000000-0000-0000-0000-000000000000"
        const val CREATED_ACCOUNT = "CreatedAccount"

        const val NEWS_PAGE_SIZE = 10

        const val MAX_LANDING_PAGE_COL = 3
        const val MIN_INTEREST = 1
        const val MIN_SOURCES = 10
        const val CREATED_USER = "CreatedUser"
        const val STATE_OFFLINE = "offline"
        const val STATE_ONLINE = "online"
        const val PREF_NAME = "AdsApp"
        //recycler view orientation
        const val HORIZONTAL = "horizontal"

        const val CREATED_ARTICLE = "CreatedArticle"

        /**
         * Four distinct result codes, 0 through 3; each value must stay unique so a received code
         * maps back to one meaning.
         */
        const val RESULT_NO_UPDATED = 0
        const val RESULT_UPDATED = 1
        const val RESULT_UPDATE_TOPIC = 2
        const val RESULT_UPDATE_SOURCE = 3


        const val RELATED_NEWS_PAGE_SIZE = 2
        const val MAX_EXPLORE_ITEMS = 20
        //minimum interval in ms between two accepted clicks
        const val DEFAULT_INTERVAL = 600;
        /**
         * A Long, unlike the two Int intervals beside it.
         */
        const val DEFAULT_DELAY = 1000L

        //minimum interval in ms between two shown toasts
        const val DEFAULT_INTERVAL_TOAST = 3000;

        const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLunch"

    }
}
