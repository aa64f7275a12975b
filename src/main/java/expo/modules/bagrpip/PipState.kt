/*
 * Keeps the PiP settings and state for the whole process and applies them to whichever activity is
 * bound. configure stores auto-enter and the aspect ratio and pushes them as params to the bound
 * activity, and below Android 12 onUserLeaveHint enters PiP itself. Exit tracking takes two steps:
 * enteredPip marks an entry, leftPip turns it into a pending exit and settles it at once when the
 * lifecycle state decides it, and resolveExit delivers closed or expanded to exitObservers at most
 * once per exit. Both observer lists are copy-on-write, so a callback may add or remove observers
 * while a list is being walked.
 */
package expo.modules.bagrpip

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.os.Build
import android.util.Rational
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

// Shared by the module and the lifecycle listeners: the bound activity, the PiP settings,
// the JavaScript observers, and the PiP exit that waits for the activity's lifecycle.
object PipState {
  // Held weakly, so a destroyed activity is not kept alive.
  private var activityRef: WeakReference<Activity>? = null
  val activity: Activity? get() = activityRef?.get()

  val observers = CopyOnWriteArrayList<(Boolean) -> Unit>()
  val exitObservers = CopyOnWriteArrayList<(Boolean) -> Unit>()

  private var autoEnter = false
  /**
   * A zero or negative side on either dimension means no aspect ratio is set (see params).
   */
  private var aspectWidth = 0
  private var aspectHeight = 0
  /**
   * Set by enteredPip and consumed by leftPip, so a leave with no recorded entry is ignored.
   */
  private var entered = false
  /**
   * True from leftPip until resolveExit clears it, so a second resolveExit for the same exit sends
   * nothing.
   */
  private var exitPending = false

  fun setActivity(activity: Activity) {
    activityRef = WeakReference(activity)
  }

  fun notify(isInPip: Boolean) {
    observers.forEach { it(isInPip) }
  }

  /**
   * PictureInPictureParams and setPictureInPictureParams exist only from API 26 (O), so older
   * devices and a null activity give false.
   */
  fun isSupported(activity: Activity?): Boolean =
    activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
      activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

  /**
   * A null activity keeps the previous binding; the settings are still stored and applied to it.
   */
  fun configure(activity: Activity?, autoEnter: Boolean, aspectWidth: Int, aspectHeight: Int) {
    activity?.let { setActivity(it) }
    this.autoEnter = autoEnter
    this.aspectWidth = aspectWidth
    this.aspectHeight = aspectHeight
    apply()
  }

  // With no activity bound yet, the listener's onCreate applies the settings later.
  fun apply() {
    val activity = activity ?: return
    if (isSupported(activity)) activity.setPictureInPictureParams(params())
  }

  // The system auto-enters from Android 12; below it, entering is left to the app.
  fun onUserLeaveHint(activity: Activity) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && autoEnter && isSupported(activity)) {
      activity.enterPictureInPictureMode(params())
    }
  }

  private fun params(): PictureInPictureParams {
    val builder = PictureInPictureParams.Builder()
    // For example, (16, 9) gives Rational(16, 9), while (0, 9) sets no ratio and the built params
    // report a null aspect ratio.
    if (aspectWidth > 0 && aspectHeight > 0) builder.setAspectRatio(Rational(aspectWidth, aspectHeight))
    // setAutoEnterEnabled is API 31, so below Android 12 the params never carry auto-enter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) builder.setAutoEnterEnabled(autoEnter)
    return builder.build()
  }

  fun enteredPip() {
    entered = true
  }

  // Resumed means expanded back, stopped means dismissed; STARTED or no state waits for resolveExit.
  fun leftPip(state: Lifecycle.State?) {
    if (!entered) return
    entered = false
    exitPending = true
    when {
      state == Lifecycle.State.RESUMED -> resolveExit(false)
      // For example, CREATED settles the exit as closed, while STARTED matches neither case and
      // leaves the exit pending.
      state != null && !state.isAtLeast(Lifecycle.State.STARTED) -> resolveExit(true)
    }
  }

  fun resolveExit(closed: Boolean) {
    if (!exitPending) return
    exitPending = false
    exitObservers.forEach { it(closed) }
  }
}
