package app.titledetails

import api.TitleApi
import app.model3.Rating
import app.repository.DetailsInteractor
import com.orhanobut.hawk.Hawk
import network.RetrofitKey
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The details screen's definitions, as DetailsModuleConfig lists them (it and its definition
 * classes wait in src/pending): the title API on the app's Retrofit, the interactor for the stored
 * profile (the adult one when none is stored) and the presenter for the screen given as parameter,
 * whose re-authentication slot gets the AuthenticationRepository.
 */
@JvmField
val detailsModule = module {
    single { get<Retrofit>(RetrofitKey.Default).create(TitleApi::class.java) }
    factory {
        val stored = runCatching { Hawk.get<Rating>("profileId") }.getOrNull()
        DetailsInteractor(get(), stored ?: Rating.AdultRating, get())
    }
    factory<DetailsView> { (screen: DetailsScreen) -> TitleDetailsPresenter(screen, get(), get(), get(), get(), get()) }
}
