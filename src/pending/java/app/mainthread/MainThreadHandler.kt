/*
 * Creates Handlers on a given Looper and picks an asynchronous variant by API level, whose
 * messages are not held back by sync barriers. It also builds one main-looper instance when the
 * class loads.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper

class MainThreadHandler {

  companion object {

    // Built when the class loads; null if the main-looper handler cannot be created
    private val mainExecutor: ExecutorHolder? = runCatching {
      HandlerExecutor(createHandler(Looper.getMainLooper()))
    }.getOrNull()


    @JvmStatic
    fun createHandler(looper: Looper): Handler {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // createAsync is static, so invoke is given a null receiver.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, looper) as Handler
      } else {
        try {
          // The final argument true asks for an async handler. Only a missing constructor falls
          // back to a plain Handler, and other reflection errors propagate.
          Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
          Handler(looper)
        }
      }
    }
  }
}
