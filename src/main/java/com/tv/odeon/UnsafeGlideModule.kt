/*
 * Makes Glide fetch GlideUrl images through its own OkHttp client, whose host lookups go over
 * DNS-over-HTTPS. registerComponents builds that client once and swaps it into Glide's registry,
 * while applyOptions keeps Glide's defaults. The resolver endpoint and bootstrap addresses come
 * from system properties, with fixed fallbacks when they are unset.
 */
package com.tv.odeon

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.dnsoverhttps.DnsOverHttps
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import com.bumptech.glide.module.AppGlideModule
import java.net.InetAddress
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import app.utils.AcceptAllTrustManager as TrustAllManager
@GlideModule
class UnsafeGlideModule : AppGlideModule() {
  override fun applyOptions(context: Context, builder: GlideBuilder) {

  }

  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

    val okHttpClient = try {

      val trustAllCerts: Array<TrustManager> = arrayOf(TrustAllManager())
      val sslContext: SSLContext = SSLContext.getInstance("SSL")
      sslContext.init(null, trustAllCerts, SecureRandom())
      val sslSocketFactory = sslContext.socketFactory
      val builder = OkHttpClient
        .Builder()

      // DNS setup

      // The settings odeon.doh.url and odeon.doh.bootstrap point the resolver elsewhere (as in ApiClient).
      val dnsUrl = System.getProperty("odeon.doh.url", "https://1.1.1.1/dns-query").toHttpUrl()
      // This client snapshots the builder before the TLS, hostname and DNS settings below are
      // added, so the DoH lookups themselves run with the builder's plain settings.
      val client = builder.build()
      val dnsBuilder = DnsOverHttps.Builder().client(client).url(dnsUrl)
      // Both entries read the same property: unset, they give two different defaults, but once it
      // is set both hold the same address.
      val dnsServers = arrayOf(
        InetAddress.getByName(System.getProperty("odeon.doh.bootstrap", "1.1.1.1")), InetAddress.getByName(System.getProperty("odeon.doh.bootstrap", "1.0.0.1"))
      )
      val dns = dnsBuilder.bootstrapDnsHosts(dnsServers.toList()).build()
      builder.sslSocketFactory(
        sslSocketFactory,
        trustAllCerts[0] as X509TrustManager
      ).apply {
        hostnameVerifier(OkHostnameVerifier)
        dns(dns)
      }

      // This second build picks up the settings added above, and the earlier DoH client is left
      // unchanged.
      builder.build()
    } catch (e: Exception) {
      // Any setup failure is rethrown unchecked, so registration fails instead of falling back to
      // Glide's default loader.
      throw RuntimeException(e)
    }
    // replace removes the existing GlideUrl-to-InputStream loaders, so every such request uses
    // this client.
    registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
  }
}
