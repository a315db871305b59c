/*
 * Declares the app's Koin graph. The singles are each created once, on first request, and get()
 * resolves constructor arguments by type from this same module. The view models are created per
 * owner, and some take runtime parameters that the caller must pass in order.
 */
package application

import al.RemoteConfigRepo
import al.SkinRepo
import al.SkinRepoImpl
import analytics.Analytics
import android.graphics.Bitmap
import app.peltario.SkinViewState
import app.viewmodel.MinecraftLauncherViewModel
import billing.BillingRepository
import fi.RemoteConfig
import home.HomeViewModel
import install.InstallChecker
import introduction.IntroductionViewModel
import jj.CoreService
import mapper.HomeUiModelMapper
import mapper.SkinUiModelMapper
import menu.ActionViewModel
import mini.tools.dailyskins.presentation.model.SkinUiModel
import mini.tools.dailyskins.presentation.ui.main.MainViewModel
import mj.PackViewModel
import mk.InstallController
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import popup.MenuViewModel
import repository.CoreRemoteConfigRepo
import repository.MarketingRepo
import rj.PermissionState
import ui.skins.SkinsViewModel
import usage.LimitedUsageManager
import yk.SkinDao
import yk.SkinPreferences
import zk.SkinApiService

/** The app's classes, started from [SkinsApplication]. */
val appModule = module {
    // Both remote config repos below share this one instance.
    single { RemoteConfig() }
    single { RemoteConfigRepo(get()) }
    single { CoreRemoteConfigRepo(get()) }
    single { MarketingRepo(androidContext()) }
    single { SkinApiService.create() }
    single { SkinDao(androidContext()) }
    single { SkinPreferences(androidContext()) }
    // Callers ask for the interface, so this binding is registered as SkinRepo and not as
    // SkinRepoImpl.
    single<SkinRepo> { SkinRepoImpl(androidContext(), get(), get(), get(), get()) }
    single { SkinUiModelMapper(get()) }
    single { HomeUiModelMapper(androidContext(), get()) }
    single { BillingRepository() }
    single { LimitedUsageManager(androidContext(), get()) }
    single { InstallChecker(androidContext()) }
    single { CoreService() }
    single { PermissionState() }
    // A single tracker is shared by every screen that injects Analytics.
    single { Analytics(androidContext()) }

    viewModel { HomeViewModel(get()) }
    viewModel { ActionViewModel() }
    viewModel { MenuViewModel() }
    viewModel { IntroductionViewModel(get(), get()) }
    viewModel { MainViewModel(get()) }
    viewModel { InstallController() }
    viewModel { PackViewModel() }
    // The caller passes the type first, then a nullable category; the other three arguments come
    // from the graph.
    viewModel { (type: String, category: String?) -> SkinsViewModel(type, category, get(), get(), get()) }
    // A null skin gives a state that loads nothing.
    viewModel { (skin: SkinUiModel?) -> SkinViewState(skin, get(), get()) }
    // The skin and its decoded bitmap must both be passed at creation.
    viewModel { (skin: SkinUiModel, bitmap: Bitmap) ->
        MinecraftLauncherViewModel(skin, bitmap, get(), get(), get(), get(), get(), get())
    }
}
