package com.tv.odeon

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import doh.DnsOverHttps
import http.HttpUrl.Companion.toHttpUrl
import http.OkHttpClient
import imagemodule.AppGlideModule
import java.net.InetAddress
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import tls.ConnectionSpecSet
import tls.TrustAllManager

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

      val dnsUrl = "https://1.1.1.1/dns-query".toHttpUrl()
      val client = OkHttpClient(builder)
      val dnsBuilder = DnsOverHttps.Builder().client(client).url(dnsUrl)
      val dnsServers = arrayOf(
        InetAddress.getByName("1.1.1.1"), InetAddress.getByName("1.0.0.1")
      )
      val list = dnsServers.toList()
      val dns = dnsBuilder.bootstrapDnsHosts(list).build()
      builder.sslSocketFactory(
        sslSocketFactory,
        trustAllCerts[0] as X509TrustManager
      ).apply {
        hostnameVerifier(ConnectionSpecSet(0))
        dns(dns)
      }

      OkHttpClient(builder)
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
    registry.l(OkHttpUrlLoader.Factory(okHttpClient))
  }
}
