/*
 * Checks that the app's Glide setup loads GlideUrl models through an OkHttp-backed loader, by
 * asking the application's Glide registry which loaders accept a sample URL.
 */
package components

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideModuleTest {
  @After
  fun tearDown() {
    // Glide holds a process-wide singleton, so tearing it down keeps this registry from carrying
    // into later tests.
    Glide.tearDown()
    stopKoin()
  }

  @Test
  fun theAppsGlideModuleLoadsImagesThroughItsOkHttpClient() {
    val registry = Glide.get(RuntimeEnvironment.getApplication()).registry
    val loaders = registry.getModelLoaders(GlideUrl("http://img.odeon.test/poster.jpg"))
    assertTrue(loaders.toString(), loaders.any { it is OkHttpUrlLoader })
  }
}
