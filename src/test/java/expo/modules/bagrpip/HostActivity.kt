/*
 * Forwards onCreate, onResume, onUserLeaveHint and onDestroy to a single listener list made when
 * the activity is constructed; onPause and onStop are not forwarded.
 */
package expo.modules.bagrpip

import android.app.PictureInPictureParams
import android.os.Bundle
import androidx.activity.ComponentActivity

// The host's part: an Expo app's main activity, handing its lifecycle to the package's listeners.
// It also plays the system's part in PiP, which Robolectric doesn't: it keeps the params set on it,
// auto-enters with them when the user leaves, and reports each mode change.
class HostActivity : ComponentActivity() {
  /**
   * Built at construction, so the list exists before onCreate forwards to it.
   */
  private val listeners = BagrPipPackage().createReactActivityLifecycleListeners(this)
  var params: PictureInPictureParams? = null
  private var inPip = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    listeners.forEach { it.onCreate(this, savedInstanceState) }
  }

  override fun onResume() {
    super.onResume()
    listeners.forEach { it.onResume(this) }
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    listeners.forEach { it.onUserLeaveHint(this) }
    // This runs after the listeners. Below Android 12 the params never carry auto-enter, so the
    // activity never enters twice on one leave.
    params?.takeIf { it.isAutoEnterEnabled }?.let { enterPictureInPictureMode(it) }
  }

  override fun onDestroy() {
    // The listeners run before super.onDestroy, while the activity is not yet fully destroyed.
    listeners.forEach { it.onDestroy(this) }
    super.onDestroy()
  }

  /**
   * super is not called, so the params are only stored for the tests to read.
   */
  override fun setPictureInPictureParams(params: PictureInPictureParams) {
    this.params = params
  }

  /**
   * The params are ignored; entering only flips the flag and reports the change.
   */
  override fun enterPictureInPictureMode(params: PictureInPictureParams): Boolean {
    setPip(true)
    return true
  }

  override fun isInPictureInPictureMode() = inPip

  fun setPip(inPip: Boolean) {
    this.inPip = inPip
    // ComponentActivity passes this call on to its registered PiP-mode listeners.
    onPictureInPictureModeChanged(inPip, resources.configuration)
  }
}
