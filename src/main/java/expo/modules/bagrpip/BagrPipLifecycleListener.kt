/*
 * Connects the React activity's lifecycle callbacks to PipState. On create, it stores the activity
 * and, for a ComponentActivity, registers a PiP mode listener and a lifecycle observer. Resume and
 * user-leave-hint callbacks forward the activity, and destroy unregisters both hooks. Mode changes
 * are reported as entered or left, and later resume, stop or destroy events resolve the exit as
 * not closed or closed.
 */
package expo.modules.bagrpip

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import expo.modules.core.interfaces.ReactActivityLifecycleListener

// Keeps PipState bound to the current activity, forwards PiP mode changes
// and resolves PiP exits from the activity's lifecycle events.
class BagrPipLifecycleListener : ReactActivityLifecycleListener {
  /**
   * Held only so the mode listener can read the lifecycle state when PiP is left.
   */
  private var component: ComponentActivity? = null

  private val modeListener = Consumer<PictureInPictureModeChangedInfo> { info ->
    PipState.notify(info.isInPictureInPictureMode)
    if (info.isInPictureInPictureMode) {
      PipState.enteredPip()
    } else {
      // Null when the host is not a ComponentActivity or its reference was already cleared on
      // destroy.
      PipState.leftPip(component?.lifecycle?.currentState)
    }
  }

  private val lifecycleObserver = LifecycleEventObserver { _, event ->
    when (event) {
      // Returning to the foreground resolves the exit as not closed, while stop or destroy
      // resolves it as closed.
      Lifecycle.Event.ON_RESUME -> PipState.resolveExit(false)
      Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> PipState.resolveExit(true)
      else -> {}
    }
  }

  override fun onCreate(activity: Activity?, savedInstanceState: Bundle?) {
    if (activity == null) return
    PipState.setActivity(activity)

    (activity as? ComponentActivity)?.let {
      component = it
      it.addOnPictureInPictureModeChangedListener(modeListener)
      it.lifecycle.addObserver(lifecycleObserver)
    }

    // Called last, after the activity is stored and both hooks are attached.
    PipState.apply()
  }

  override fun onResume(activity: Activity?) {
    activity?.let { PipState.setActivity(it) }
  }

  override fun onUserLeaveHint(activity: Activity?) {
    activity?.let { PipState.onUserLeaveHint(it) }
  }

  override fun onDestroy(activity: Activity?) {
    (activity as? ComponentActivity)?.let {
      it.removeOnPictureInPictureModeChangedListener(modeListener)
      it.lifecycle.removeObserver(lifecycleObserver)
      // The identity check keeps a newer activity's reference if an older activity is destroyed
      // after the newer one was created.
      if (component === it) {
        component = null
      }
    }
  }
}
