/*
 * Runs one session and prints what the module answers: support, auto-enter with a 16:9 ratio,
 * entering PiP when the user leaves, expanding back, then leaving again and dismissing. The module
 * is handed the activity directly and both listeners are added before any call, so the printed
 * events fall between the narration lines in the order they are sent.
 */
package expo.modules.bagrpip

import android.content.pm.PackageManager
import android.os.Looper
import expo.modules.kotlin.AppContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Future

// The start: does the host's part and the app's JavaScript's, and prints what the module answers.
// Run it with the README's start command; the test command leaves it out.
@RunWith(RobolectricTestRunner::class)
class Example {
  @Test
  fun run() {
    val host = Robolectric.buildActivity(HostActivity::class.java)
    val activity = host.get()
    shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
    host.setup()
    val module = BagrPipModule().apply { appContext = AppContext(activity) }

    module.addListener("onPipModeChanged") { println("event onPipModeChanged $it") }
    module.addListener("onPipExit") { println("event onPipExit $it") }
    println("isSupported() = ${module.call("isSupported")}")
    val done = module.call("setAutoEnter", true, 16, 9) as Future<*>
    // The posted setAutoEnter body runs only when the main looper idles; get() waits on its
    // result.
    shadowOf(Looper.getMainLooper()).idle()
    done.get()
    println("setAutoEnter(true, 16, 9): aspect ratio ${activity.params?.aspectRatio}, auto-enter ${activity.params?.isAutoEnterEnabled}")

    println("user leaves the app")
    // The params carry auto-enter, so HostActivity enters PiP when the user leaves, and pause then
    // leaves the activity STARTED.
    host.userLeaving().pause()
    println("isInPipMode() = ${module.call("isInPipMode")}")
    println("PiP window expanded")
    activity.setPip(false)
    // The exit has been pending since the activity was only STARTED; resume settles it as
    // expanded.
    host.resume()
    println("isInPipMode() = ${module.call("isInPipMode")}")
    println("user leaves the app, then dismisses the PiP window")
    host.userLeaving().pause()
    activity.setPip(false)
    // Stopping after leaving PiP settles the pending exit as closed.
    host.stop()
    println("reportsExit() = ${module.call("reportsExit")}")
  }
}
