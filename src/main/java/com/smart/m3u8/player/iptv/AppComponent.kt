/*
 * Builds and hands out the objects the screens share. Each property is a lazy singleton created
 * from the Application on first read, so reading one can build others: repository opens
 * appDatabase, and favoriteMovies reads sharedPreferences. The inject methods give each entry
 * point's MembersInjector lambdas that read these properties. viewModelFactory finds a requested
 * ViewModel by class name in viewModels and otherwise falls back to a delegate. App builds one
 * instance in onCreate and keeps it as component.
 */
package com.smart.m3u8.player.iptv

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.avirise.movies.api.MoviesApi
import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.ui.activities.HomeActivity
import com.smart.m3u8.player.iptv.ui.activities.HomeActivity_GeneratedInjector
import com.smart.m3u8.player.iptv.ui.activities.HomeActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.activities.SplashActivity
import com.smart.m3u8.player.iptv.ui.activities.SplashActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity_GeneratedInjector
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.activities.onboarding.OnboardingActivity
import com.smart.m3u8.player.iptv.util.DeepLinkHandler
import com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivityViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivityViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.ui.activities.movies.common.FavoriteMovies
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.MovieDetailsViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.favorites.FavoritesViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.favorites.FavoritesViewModel_HiltModules
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.MoviesViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.MoviesViewModel_HiltModules
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search.SearchMoviesViewModel
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search.SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.ui.activities.EdiTextFullEmailActivity
import com.smart.m3u8.player.iptv.ui.activities.EdiTextFullEmailActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.activities.EditTextFullScreenActivity
import com.smart.m3u8.player.iptv.ui.activities.EditTextFullScreenActivity_MembersInjector
import com.smart.m3u8.player.iptv.api.SportRepo
import com.smart.m3u8.player.iptv.ui.activities.SportActivity
import com.smart.m3u8.player.iptv.ui.activities.SportActivity_MembersInjector
import com.smart.m3u8.player.iptv.mediastore.AppMediaStore
import com.smart.m3u8.player.iptv.ui.activities.premium.PremiumActivity
import com.smart.m3u8.player.iptv.ui.activities.premium.PremiumActivity_GeneratedInjector
import com.smart.m3u8.player.iptv.ui.activities.premium.PremiumActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.activities.premium.PremiumViewModel
import com.smart.m3u8.player.iptv.ui.activities.premium.PremiumViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.ui.activities.LanguageActivity
import com.smart.m3u8.player.iptv.ui.activities.info.InfoActivity
import com.smart.m3u8.player.iptv.ui.activities.info.InfoActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.activities.LanguageActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity_GeneratedInjector
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingViewModel_Factory
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.ui.fragments.PlaylistFragment
import com.smart.m3u8.player.iptv.ui.fragments.PlaylistFragment_GeneratedInjector
import com.smart.m3u8.player.iptv.ui.main.MainViewModel
import com.smart.m3u8.player.iptv.ui.main.MainViewModel_HiltModules
import com.smart.m3u8.player.iptv.ui.main.favfragment.FavoriteViewModel
import com.smart.m3u8.player.iptv.ui.main.favfragment.FavoriteViewModel_HiltModules
import com.smart.m3u8.player.iptv.ui.main.homefragment.HomeViewModel
import com.smart.m3u8.player.iptv.ui.main.homefragment.HomeViewModel_HiltModules
import com.smart.m3u8.player.iptv.ui.peekfile.PeekFileViewModel_Factory
import com.smart.m3u8.player.iptv.ui.peekfile.PeekFileViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.ui.player.PlayerActivity
import com.smart.m3u8.player.iptv.ui.player.PlayerActivity_MembersInjector
import com.smart.m3u8.player.iptv.ui.player.PlayerViewModel
import com.smart.m3u8.player.iptv.ui.player.PlayerViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.ui.recordings.RecordingPlayerViewModel
import com.smart.m3u8.player.iptv.ui.recordings.RecordingPlayerViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.ui.recordings.RecordingViewModel
import com.smart.m3u8.player.iptv.ui.recordings.RecordingViewModel_HiltModules_KeyModule_ProvideFactory
import com.smart.m3u8.player.iptv.util.AppDataUtils
import com.smart.m3u8.player.iptv.util.DarkModeUtil
import com.smart.m3u8.player.iptv.util.LanguageUtil
import com.smart.m3u8.player.iptv.util.RecordingModule
import com.smart.m3u8.player.iptv.util.clipboard.ClipboardProcessor
import com.smart.m3u8.player.iptv.util.clipboard.ClipboardProcessorImpl
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences
import iptvapp.database.AppDatabase
import javax.inject.Provider

/**
 * Written by hand in place of the component Hilt would generate: it holds the app-wide objects,
 * each built once, injects the entry points through their `_MembersInjector` classes and builds
 * the view models named by the `_HiltModules` keys.
 */
class AppComponent(private val app: Application) :
    PremiumOnboardingActivity_GeneratedInjector,
    PremiumActivity_GeneratedInjector,
    PlaylistFragment_GeneratedInjector,
    MainActivity_GeneratedInjector,
    HomeActivity_GeneratedInjector {
    /**
     * All the entry points that take preferences receive this one "USER PREFS" file: Premium,
     * Main, Home, Player, the two full-screen editors and Sport. favoriteMovies is built over it
     * too, so their keys share one namespace.
     */
    val sharedPreferences: SharedPreferences by lazy { app.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE) }
    val darkModeUtil by lazy { DarkModeUtil(app) }
    /**
     * App.onCreate reads this at every start to count the launch, so it exists before any screen
     * asks for it. Main, Home, Splash, Onboarding and Info all get this instance.
     */
    val userSessionPreferences by lazy { UserSessionPreferences(app) }
    /**
     * Only SplashActivity receives it.
     */
    val deepLinkHandler by lazy { DeepLinkHandler(app) }
    /**
     * Exposed as the ClipboardProcessor interface, and only InfoActivity receives it.
     */
    val clipboardProcessor: ClipboardProcessor by lazy { ClipboardProcessorImpl(app) }
    /**
     * App.onCreate copies this into App.langUtil, and LanguageActivity is injected with it, so
     * both hold the same object and its state.
     */
    val languageUtil by lazy { LanguageUtil(app) }
    /**
     * The file name is "iptv_database". Repository, the entry-point injectors, App.create and
     * isPremiumUser all share this one instance.
     */
    val appDatabase: AppDatabase by lazy {
        // isPremiumUser() and the reminders read it from any thread, the main one too.
        Room.databaseBuilder(app, AppDatabase::class.java, "iptv_database").allowMainThreadQueries().build()
    }
    /**
     * Reading it builds appDatabase first. The view models that take a Repository share it:
     * PeekFile, Main, Player, Home, Favorite and Recording.
     */
    val repository by lazy { Repository(appDatabase) }
    /**
     * recordingModule and appMediaStore are passed only to PlayerViewModel.
     */
    val recordingModule by lazy { RecordingModule(app) }
    val appMediaStore by lazy { AppMediaStore(app) }
    /**
     * Shared by the movies, search and movie details view models.
     */
    val moviesApi by lazy { MoviesApi(app) }
    /**
     * The four movie view models share this one instance, which is built over the same USER PREFS
     * file as sharedPreferences.
     */
    val favoriteMovies by lazy { FavoriteMovies(sharedPreferences) }
    /**
     * The base URL comes from the sport_events_url string. SportRepo parses it with toHttpUrl,
     * which throws IllegalArgumentException on a malformed value, so a bad URL surfaces on the
     * first read of this property.
     */
    val sportRepo by lazy { SportRepo(app.getString(R.string.sport_events_url)) }
    val appDataUtils by lazy { AppDataUtils() }

    /**
     * Each key is the string its KeyModule provide() returns, and viewModelFactory matches it
     * against modelClass.name. Each key must therefore equal its view model's fully qualified
     * class name. Building the map reads no lazy property, because every value only captures a
     * lambda. The lambda providers build a new view model on every get().
     */
    private val viewModels: Map<String, Provider<out ViewModel>> = mapOf(
        PeekFileViewModel_HiltModules_KeyModule_ProvideFactory.provide() to PeekFileViewModel_Factory.create { repository },
        MainViewModel_HiltModules.KeyModule.provide() to Provider { MainViewModel(repository) },
        PremiumOnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide() to PremiumOnboardingViewModel_Factory.create(),
        PremiumViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { PremiumViewModel() },
        PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { PlayerViewModel(repository, recordingModule, appMediaStore) },
        MoviesActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { MoviesActivityViewModel() },
        MoviesViewModel_HiltModules.KeyModule.provide() to Provider { MoviesViewModel(moviesApi, favoriteMovies) },
        FavoritesViewModel_HiltModules.KeyModule.provide() to Provider { FavoritesViewModel(favoriteMovies) },
        SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { SearchMoviesViewModel(moviesApi, favoriteMovies) },
        MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { MovieDetailsViewModel(moviesApi, favoriteMovies) },
        HomeViewModel_HiltModules.KeyModule.provide() to Provider { HomeViewModel(repository) },
        FavoriteViewModel_HiltModules.KeyModule.provide() to Provider { FavoriteViewModel(repository) },
        RecordingViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { RecordingViewModel(repository) },
        RecordingPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { RecordingPlayerViewModel() },
    )

    /**
     * Properties are passed as lambdas, not as values, so a lazy property is built no earlier than
     * the injector reads its provider.
     */
    override fun injectPremiumOnboardingActivity(activity: PremiumOnboardingActivity) =
        PremiumOnboardingActivity_MembersInjector.create { appDatabase }.injectMembers(activity)

    override fun injectPremiumActivity(activity: PremiumActivity) =
        PremiumActivity_MembersInjector.create({ sharedPreferences }, { appDatabase }).injectMembers(activity)
    /**
     * MainActivity and HomeActivity get the same four objects in the same order: the database, the
     * preferences file, the dark mode helper and the session store.
     */
    override fun injectMainActivity(activity: MainActivity) = MainActivity_MembersInjector.create(
        { appDatabase }, { sharedPreferences }, { darkModeUtil }, { userSessionPreferences }).injectMembers(activity)

    /**
     * Same providers as injectMainActivity, so both home screens work on one database and one
     * preferences file.
     */
    override fun injectHomeActivity(activity: HomeActivity) = HomeActivity_MembersInjector.create(
        { appDatabase }, { sharedPreferences }, { darkModeUtil }, { userSessionPreferences }).injectMembers(activity)

    /**
     * This method belongs to none of the implemented injector interfaces, so callers must reach it
     * through the AppComponent type, for example through App.component.
     */
    fun injectSplashActivity(activity: SplashActivity) =
        SplashActivity_MembersInjector.create({ userSessionPreferences }, { deepLinkHandler }, { darkModeUtil }).injectMembers(activity)

    /**
     * Sets the field directly, with no MembersInjector. The instance it assigns is the one
     * App.onCreate already built to count launches.
     */
    fun injectOnboardingActivity(activity: OnboardingActivity) {
        activity.userSessionPreferences = userSessionPreferences
    }

    /**
     * InfoActivity is the only entry point given the clipboard processor.
     */
    fun injectInfoActivity(activity: InfoActivity) =
        InfoActivity_MembersInjector.create({ clipboardProcessor }, { userSessionPreferences }).injectMembers(activity)

    fun injectLanguageActivity(activity: LanguageActivity) =
        LanguageActivity_MembersInjector.create { languageUtil }.injectMembers(activity)
    /**
     * The player screen gets only the preferences here. Its PlayerViewModel, which takes
     * repository, recordingModule and appMediaStore, comes from viewModelFactory.
     */
    fun injectPlayerActivity(activity: PlayerActivity) =
        PlayerActivity_MembersInjector.create { sharedPreferences }.injectMembers(activity)

    /**
     * Both full-screen text editors take only sharedPreferences.
     */
    fun injectEditTextFullScreenActivity(activity: EditTextFullScreenActivity) =
        EditTextFullScreenActivity_MembersInjector.create { sharedPreferences }.injectMembers(activity)

    fun injectEdiTextFullEmailActivity(activity: EdiTextFullEmailActivity) =
        EdiTextFullEmailActivity_MembersInjector.create { sharedPreferences }.injectMembers(activity)

    /**
     * SportActivity's sportRepo provider builds SportRepo, and parses its base URL, on first read.
     */
    fun injectSportActivity(activity: SportActivity) =
        SportActivity_MembersInjector.create({ sharedPreferences }, { sportRepo }).injectMembers(activity)

    /** The playlists page has no injected members: its view models come from [viewModelFactory]. */
    override fun injectPlaylistFragment(playlistFragment: PlaylistFragment) = Unit

    /** The default factory of the entry points: the keyed view models, others through [delegate]. */
    fun viewModelFactory(delegate: ViewModelProvider.Factory) = object : ViewModelProvider.Factory {
        // The cast holds as long as each key maps to a provider of the class it names. For
        // example, create(HomeViewModel::class.java) looks up its qualified name and returns
        // HomeViewModel(repository). A class with no key gets null from the map, and the elvis
        // hands the call to delegate.create.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModels[modelClass.name]?.get() as T? ?: delegate.create(modelClass)
    }
}
