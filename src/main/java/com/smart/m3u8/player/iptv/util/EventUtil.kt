/*
 * Sends analytics events to Firebase Analytics and holds the event names and description texts
 * passed with them. For a name that has a paired ..._Message constant, callers can pass both to
 * the Context overload of sendEvent, which writes a debug log line and attaches the text under the
 * "message" parameter. The Bundle overload instead uses a cached analytics handle and passes any
 * Bundle unchanged. sendEventsFeedback maps a chosen feedback complaint string to one of six
 * feedback events by comparing it with localized string resources. Apart from that cached handle,
 * the object keeps no state.
 */
package com.smart.m3u8.player.iptv.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.smart.m3u8.player.iptv.R

/**
 * As a Kotlin object there is one instance per process, and its property initializer runs on the
 * first access to a non-const member such as sendEvent. Reading only the const values does not
 * trigger it, because they are inlined at compile time.
 */
object EventUtil {
    /**
     * Obtained once through the Firebase KTX extension, so the default Firebase app must be set up
     * before EventUtil is first used. Only the Bundle overload of sendEvent uses this handle.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Looks up the analytics instance from the given context on every call rather than using the
     * cached field. The message goes into a new Bundle under the key "message", the same value as
     * Key_Message, so code reading it back can use that constant.
     */
    fun sendEvent(context : Context, eventName: String, eventMessage: String) {
        // Every event sent through this overload is also written to the debug log with tag
        // tagDataEv; the Bundle overload writes no log line.
        Log.d("tagDataEv", "name -> $eventName \n message -> $eventMessage")
        FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle().apply {
            this.putString("message", eventMessage)
        })
    }

    /**
     * Passes the caller's Bundle unchanged. With the default null, the event is recorded with no
     * parameters; for example, sendEvent(MAIN_OPENED) records main_opened alone.
     */
    fun sendEvent(eventName: String, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    /**
     * Event names for four onboarding pages, with one opened and one continue event per page and
     * no paired message text.
     */
    const val ONBOARDING1_OPENED = "onboarding1_opened"
    const val ONBOARDING1_CONTINUE = "onboarding1_continue"

    const val ONBOARDING2_OPENED = "onboarding2_opened"
    const val ONBOARDING2_CONTINUE = "onboarding2_continue"

    const val ONBOARDING3_OPENED = "onboarding3_opened"
    const val ONBOARDING3_CONTINUE = "onboarding3_continue"

    const val ONBOARDING4_OPENED = "onboarding4_opened"
    const val ONBOARDING4_CONTINUE = "onboarding4_continue"

    /**
     * From here on, most event names come with a ..._Message constant, a Russian-language
     * description of the user action to pass as eventMessage to the Context overload.
     */
    const val Noads_First_Instruction_Clicked = "noads_first_instruction_clicked"
    const val Noads_First_Instruction_Clicked_Message = "пользователь нажал тогл no ads на экране с инструкцией на первом экране, который появляется при первом входе"

    const val Noads_Instruction_clicked = "noads_instruction_clicked"
    const val Noads_Instruction_clicked_Message = "пользователь нажал тогл no ads на экране с инструкцией"

    const val Instruction_Button_Clicked = "instruction_button_clicked"
    const val Instruction_Button_Clicked_Message = "пользователь нажал кнопку книжки на prescreen"

    /**
     * The four First_Instruction events and the four plain ..._Instruction events below cover the
     * same four choices. The two sets differ only in event name and in how their texts name the
     * screen.
     */
    const val Have_M3u_Link_First_Instruction = "have_m3u_link_first_instruction"
    const val Have_M3u_Link_First_Instruction_Message = "пользователь нажал на инструкцию \"I have m3u link with channels\" на первом экране, который появляется при первом входе"

    const val Have_M3u_Device_First_Instruction = "have_m3u_device_first_instruction"
    const val Have_M3u_Device_First_Instruction_Message = "пользователь нажал на инструкцию \"I have m3u file on device\" на первом экране, который появляется при первом входе"

    const val Get_Our_Link_First_Instruction = "get_our_link_first_instruction"
    const val Get_Our_Link_First_Instruction_Message = "пользователь нажал на инструкцию \"i don't have m3u link, I want to get it\" на первом экране, который появляется при первом входе"

    const val Can_Find_Link_First_Instruction = "can_find_link_first_instruction"
    const val Can_Find_Link_First_Instruction_Message = "пользователь нажал на инструкцию \"I don't have m3u link i can find it\" на первом экране, который появляется при первом входе"

    const val Have_M3u_Link_Instruction = "have_m3u_link_instruction"
    const val Have_M3u_Link_Instruction_Message = "пользователь нажал на инструкцию \"I have m3u link with channels\""

    const val Have_M3u_Device_Instruction = "have_m3u_device_instruction"
    const val Have_M3u_Device_Instruction_Message = "пользователь нажал на инструкцию \"I have m3u file on device\""

    const val Get_Our_Link_Instruction = "get_our_link_instruction"
    const val Get_Our_Link_Instruction_Message = "пользователь нажал на инструкцию \"i don't have m3u link, I want to get it\""

    const val Can_Find_Link_Instruction = "can_find_link_instruction"
    const val Can_Find_Link_Instruction_Message = "пользователь нажал на инструкцию \"I don't have m3u link i can find it\""



    // add link and file
    const val Select_Playlist = "select_playlist"
    const val Select_Playlist_Message = "нажал кнопку загрузить файл плейлист со смартфона"

    const val Add_File = "add_file"
    const val Add_File_Message = "нажал на кнопку добавить файл плейлиста со своего смартфона на поп-апе"

    const val Add_Url = "add_url"
    const val Add_Url_Message = "выбрал кнопку добавить ссылку на плейлист на поп-апе"

    const val Download_Playlist = "download_playlist"
    const val Download_Playlist_Message = "нажал кнопку загрузить плейлист"

    const val Playlist_Success = "playlist_success"
    const val Playlist_Success_Message = "плейлист успешно загрузился"

    /**
     * The four feedback events from here, together with casttv_not_work and recording_not_work,
     * are the six that sendEventsFeedback can send.
     */
    const val Not_Find_Playlist = "not_find_playlist"
    const val Not_Find_Playlist_Message = "пользователь нажал кнопку на экране \"Feedback\" с проблемой \"Я не могу найти плейлисты\""

    const val Channels_Not_Play = "channels_not_play"
    const val Channels_Not_Play_Message = "пользователь нажал кнопку на экране \"Feedback\" с проблемой \"Мои каналы не воспроизводятся\""

    const val Much_Ads = "much_ads"
    const val Much_Ads_Message = "пользователь нажал кнопку на экране \"Feedback\" с проблемой \"Слишком много рекламы\""

    const val Not_Load_Playlist = "not_load_playlist"
    const val Not_Load_PLaylist_Message = "пользователь нажал кнопку на экране \"Feedback\" с проблемой \"Я не смог загрузить мой плейлист\""

    // playlist process after success
    const val casttv_not_work = "casttv_not_work"
    const val casttv_not_work_Message = "пользователь нажал кнопку на экране \"Feedback\" с проблемой \"Трансляция на телевизор не работает\""

    const val recording_not_work = "recording_not_work"
    const val recording_not_work_Message = "пользователь нажал кнопку на экране \"Feedback\" с проблемой \"Запись каналов не работает\""

    // prem Screen
    const val ONBOARD_PAYWALL_OPENED = "onboard_paywall_opened"
    /**
     * The paywall events have no message text. ONBOARD_PAYWALL_USER_CANCELED sends
     * onboard_paywall_user_cancelled, so the recorded name is spelled differently from the
     * constant.
     */
    const val ONBOARD_PAYWALL_CLOSE = "onboard_paywall_close"
    const val ONBOARD_PAYWALL_OK = "onboard_paywall_ok"
    const val ONBOARD_PAYWALL_USER_CANCELED = "onboard_paywall_user_cancelled"
    const val ONBOARD_PAYWALL_RESTORE = "onboard_paywall_restore"
    const val ONBOARD_PAYWALL_CONTINUE = "onboard_paywall_continue"

    //rateUs
    const val RATE_US_OPENED = "new_rate_us_opened"
    /**
     * The rate-us values carry a new_ prefix that the constant names lack, so look them up in
     * analytics by value rather than by constant name.
     */
    const val RATE_US_LIKE = "new_rate_us_like"
    const val RATE_US_DISLIKE = "new_rate_us_dislike"
    const val RATE_US_CLOSED = "new_rate_us_closed"

    const val MENU_FAVORITES = "menu_favorites"
    const val MENU_FAVORITES_MESSAGE = "пользователь нажал на кнопку \"Favorites\" в бургер меню"

    const val MENU_VIDEO_PLAYER = "menu_video_player"
    const val MENU_VIDEO_PLAYER_MESSAGE = "пользователь нажал на кнопку \"Video Player\" в бургер меню"

    //rate us
    const val Rate_Us_Burger_Clicked = "Rate_us_burger_clicked"
    /**
     * This value starts with a capital R, and Firebase event names are case-sensitive, so it is
     * recorded apart from any lowercase rate_us_burger_clicked.
     */
    const val Rate_Us_Burger_Clicked_Message = "Пользователь нажал на кнопку Rate Us в бургер меню"

    // main screen
    const val MAIN_OPENED = "main_opened"
    const val MAIN_PREM = "main_prem"
    const val MAIN_TUTORIAL = "main_tutorial"
    const val MAIN_MENU = "main_menu"
    const val MAIN_CHANNELS = "main_channels"
    const val MAIN_RECORDINGS = "main_recordings"
    const val MAIN_MOVIE_RATINGS = "main_movie_ratings"
    const val MAIN_VIDEO_PLAYER = "main_video_player"
    /**
     * MAIN_VIDEO_PLAYER is the only main-screen event with a paired message text; the others are
     * meant for the Bundle overload or no parameters.
     */
    const val MAIN_VIDEO_PLAYER_MESSAGE = "пользователь нажал на кнопку \"Video Player\" на главном экране"
    /**
     * The constant uses the spelling FAVOURITES, but the event recorded is main_favorites.
     */
    const val MAIN_FAVOURITES = "main_favorites"
    const val MAIN_SPORT_EVENTS = "main_sport_events"
    const val MAIN_PLAYLISTS = "main_playlists"

    const val Picture_In_Picture_start = "picture_in_picture_start"
    const val Picture_In_Picture_start_Message = "картинка в картинке"

    const val Cast_To_Tv_Start = "cast_to_tv_start"
    const val Cast_To_Tv_Start_Message = "трансляция на телевизор"

    const val Quick_Channels_Clicked = "quick_channels_clicked"
    const val Quick_Channels_Clicked_Message = "пользователь нажал кнопку \"быстрый список каналов\" в плеере"

    const val Channels_Opened = "channels_opened"
    const val Channels_Opened_Message = "пользователь открыл экран channels"


    const val Playlists_Opened = "playlists_opened"
    const val Playlists_Opened_Message = "пользователь открыл экран Playlists"

    const val Recordings_Opened = "recordings_opened"
    const val Recordings_Opened_Message = "пользователь открыл экран recordings"

    const val Tv_Screen_Opened = "tv_screen_opened"
    const val Tv_Screen_Opened_Message = "юзер открыл канал для просмотра ТВ"

    const val Record_Start = "record_start"
    const val Record_Start_Message = "пользователь начал запись тв трансляции"


    //favorites
    const val FAVORITE_MOVIES_OPENED = "favorite_movies_opened"
    /**
     * The favorites, movie details and movie ratings events have no message texts, so any
     * parameters must come through a caller-built Bundle.
     */
    const val FAVORITE_MOVIES_REMOVED = "favorite_movies_removed"
    const val FAVORITE_MOVIES_PREM = "favorite_movies_prem"

    // Movies detail
    const val MOVIE_DETAILS_OPENED = "movie_details_opened"
    const val MOVIE_DETAILS_FAVORITE = "movie_details_favorite"
    const val MOVIE_DETAILS_PREM = "movie_details_prem"
    const val MOVIE_DETAILS_SHARE = "movie_details_share"

    // Movies Ratings
    const val MOVIE_RATINGS_OPENED = "movie_ratings_opened"
    const val MOVIE_RATINGS_PREM = "movie_ratings_prem"
    const val MOVIE_RATINGS_SEARCH = "movie_ratings_search"
    const val MOVIE_RATINGS_TITLE = "movie_ratings_title"
    const val MOVIE_RATINGS_FAVORITE = "movie_ratings_favorite"
    const val MOVIE_RATINGS_GENRE = "movie_ratings_genre"

    // Tutorial
    const val Tap_Add_Playlist = "tap_add_playlist"
    const val Tap_Add_Playlist_Message = "нажал юзер на кнопку добавить плейлист и открылся поп-ап с выбором способа добавления плейлиста (в виде плюсика в nav bar и который по серединке)"



    //for extract
    const val Key_Message = "message"

    /**
     * Compares complaintStr with the texts of hint_1 to hint_6, resolved through the given
     * context, so the string must come from the same locale's resources. For example, a complaint
     * equal to hint_3's text sends much_ads with Much_Ads_Message. Matching is exact and
     * case-sensitive, and a string equal to no hint sends nothing.
     */
    fun sendEventsFeedback(complaintStr : String, context: Context) {
        // A when with non-constant branch conditions checks them top to bottom and stops at the
        // first match. Each branch loads its string resource only when reached, and if two hints
        // had the same text only the earlier event would be sent.
        when (complaintStr) {
            context.getString(R.string.hint_1) -> sendEvent(context, Not_Find_Playlist, Not_Find_Playlist_Message)
            context.getString(R.string.hint_2) -> sendEvent(context, Channels_Not_Play, Channels_Not_Play_Message)
            context.getString(R.string.hint_3) -> sendEvent(context, Much_Ads, Much_Ads_Message)
            context.getString(R.string.hint_4) -> sendEvent(context, Not_Load_Playlist, Not_Load_PLaylist_Message)
            context.getString(R.string.hint_5) -> sendEvent(context, casttv_not_work, casttv_not_work_Message)
            // Because when is used here as a statement, no else branch is required, and an
            // unmatched complaint falls through silently.
            context.getString(R.string.hint_6) -> sendEvent(context, recording_not_work, recording_not_work_Message)
        }
    }
}
