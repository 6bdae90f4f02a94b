package app.subcategories

import api.SubcategoryWidgetApi
import app.util.CatalogueRepository
import network.RetrofitKey
import org.koin.dsl.module
import retrofit2.Retrofit

/** Loaded by SubCategoriesFragment while it lives; the settings sources come from the global modules. */
val subcategoriesPresenterModule = module {
    // A single, so there is one SubcategoryWidgetApi while the module is loaded.
    single { get<Retrofit>(RetrofitKey.Default).create(SubcategoryWidgetApi::class.java) }
    factory { CatalogueRepository(get(), get(), get()) }
    // The view is not resolved from the container; it comes in as the injection parameter.
    factory<SubcategoriesPresenter> { (view: SubcategoriesView) -> SubCategoriesPresenterImpl(view, get(), get(), get()) }
}
