/*
 * Test-side host for the app under Robolectric: one lazily started NewsApiServer for the whole
 * run, per-test resets, looper stepping, proxies and screenshots. Every server address the app
 * uses comes from the vntin.api.url system property. server sets it once, and goBetween repoints
 * it at a local HttpServer whose handler may relay through forward; callers point it back
 * afterwards. waitUntil is how test time moves, nextStarted builds on it, and RetrofitOnDevice
 * posts Retrofit callbacks to the main looper so that stepping delivers them.
 */
package vn.belvirio.vntin

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import newsapi.NewsApiServer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.SafeClickListener
import java.time.Duration
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** What the host does for the app in tests: the news server's stand-in, the looper, screenshots. */
object AppHarness {
    /** One stand-in server for the whole test run; the app reads its address from vntin.api.url. */
    val server: NewsApiServer by lazy {
        // The default lazy delegate is synchronized, so start runs once per process. The property
        // is set before the value is published, so any reader of server finds the address already
        // in place.
        NewsApiServer.start().also { System.setProperty("vntin.api.url", it.apiUrl()) }
    }

    /**
     * The host's part before a launch: the server's stand-in runs, and the manifest's permissions,
     * all install-time ones on a device, are granted as a device grants them.
     */
    fun host() {
        // Reading the property forces the lazy start, so the address is set before the test
        // launches anything.
        server
        // A fresh process: its tap and toast spacing start clear, whatever earlier tests left.
        SafeClickListener.lastTimeClicked = -60_000L
        NewToast.lastTimeShowToast = -60_000L
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE)
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive from other threads);
     * false if it still does not after the given time.
     */
    fun waitUntil(seconds: Double = 10.0, condition: () -> Boolean): Boolean {
        // Robolectric's clock stands still unless the looper advances it: step both clocks together.
        repeat((seconds * 50).toInt()) {
            // Each step moves the looper clock 20 ms, runs what falls due, then checks the
            // condition. The real sleep lets background network threads make progress. The default
            // of 10 s is 500 steps: about 10 s of looper time and at least 10 s of wall time when
            // the condition never holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return true
            Thread.sleep(20)
        }
        // Callers pass { false } to idle for a fixed length; 2.0 gives 100 steps.
        return false
    }

    /** The next activity the app started, once it has started one within the given time. */
    fun nextStarted(seconds: Double = 10.0): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent queued, and nextStartedActivity then removes it. Each started
        // activity is therefore returned once, and null comes back if none arrived in time.
        waitUntil(seconds) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /**
     * A server on this machine that the app is pointed at for answers the stand-in never gives
     * (slow, refused, bodiless, reshaped): each exchange goes to the handler, which may pass it on.
     */
    fun goBetween(handle: (HttpExchange) -> Unit): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every path reaches the handler, and the exchange is closed after the handler
            // returns, whether or not it wrote a body.
            createContext("/") { handle(it); it.close() }
            start()
            // Port 0 lets the system choose a free port, which is read back from address. The
            // /api/ suffix matches the form of server.apiUrl(), which forward strips.
            System.setProperty("vntin.api.url", "http://127.0.0.1:${address.port}/api/")
        }

    /** Passes the exchange on to the stand-in under the given URI and answers with its reply, as edit leaves it. */
    fun forward(ex: HttpExchange, uri: String = ex.requestURI.toString(), edit: (ByteArray) -> ByteArray = { it }) {
        // The app's request URI already starts with /api/, so the server's base with its /api/
        // suffix dropped, plus that URI, reaches the same route on the news server. NO_PROXY keeps
        // any JVM-wide proxy setting out of this hop.
        val c = URL(server.apiUrl().removeSuffix("/api/") + uri).openConnection(Proxy.NO_PROXY) as HttpURLConnection
        c.requestMethod = ex.requestMethod
        // Only the first value of each request header is copied.
        ex.requestHeaders.forEach { (k, v) -> c.setRequestProperty(k, v[0]) }
        val body = ex.requestBody.readBytes()
        if (body.isNotEmpty()) { c.doOutput = true; c.outputStream.use { it.write(body) } }
        // Codes of 400 and up are read from errorStream, because inputStream throws for them. A
        // null stream becomes an empty answer, and edit sees the bytes before the reply goes out.
        val answer = edit(((if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes() }) ?: ByteArray(0))
        // HttpServer takes -1 as no body at all, while 0 would mean a chunked body of unknown
        // length, so an empty answer goes out as -1.
        ex.sendResponseHeaders(c.responseCode, if (answer.isEmpty()) -1 else answer.size.toLong())
        if (answer.isNotEmpty()) ex.responseBody.use { it.write(answer) }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // The decor view must already be laid out, since its width and height size the bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and a repeated name overwrites the
        // earlier file.
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/**
 * Retrofit takes the test JVM for a plain Java one; on Dalvik, as on a device, its callbacks run on
 * the main looper (robolectric.properties installs this shadow for every test).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class RetrofitOnDevice {
    /**
     * Replaces Platform.defaultCallbackExecutor, so enqueue callbacks are posted to the main
     * looper and run only when waitUntil or another looper step idles it.
     */
    @Implementation
    fun defaultCallbackExecutor() = Executor { Handler(Looper.getMainLooper()).post(it) }
}
