/*
 * Exposes PiP to JavaScript as the BagrPip module. The synchronous queries read the app context's
 * current activity and fall back to the one PipState holds, and setAutoEnter passes its settings
 * to PipState on the main queue. For each of the two events, a callback is added to a PipState
 * observer list when JavaScript starts listening and removed when it stops.
 */
package expo.modules.bagrpip

import androidx.core.os.bundleOf
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.lang.ref.WeakReference

class BagrPipModule : Module() {

  // Registered observers, kept so they can be removed from PipState again.
  // Set in OnStartObserving, cleared in OnStopObserving.
  private var observer: ((Boolean) -> Unit)? = null
  private var exitObserver: ((Boolean) -> Unit)? = null

  override fun definition() = ModuleDefinition {
    Name("BagrPip")

    Events("onPipModeChanged", "onPipExit")

    Function("reportsExit") { -> true }

    Function("isSupported") { ->
      val activity = appContext.currentActivity ?: PipState.activity
      PipState.isSupported(activity)
    }

    Function("isInPipMode") { ->
      val activity = appContext.currentActivity ?: PipState.activity
      // Yields false when neither source has an activity.
      activity?.isInPictureInPictureMode == true
    }

    AsyncFunction("setAutoEnter") { autoEnter: Boolean, aspectWidth: Int, aspectHeight: Int ->
      PipState.configure(appContext.currentActivity, autoEnter, aspectWidth, aspectHeight)
    }.runOnQueue(Queues.MAIN)

    OnStartObserving("onPipModeChanged") {
      // The weak reference keeps a callback left in PipState's list from holding the module alive;
      // once the module is collected, the callback sends nothing.
      val weakSelf = WeakReference(this@BagrPipModule)
      val callback: (Boolean) -> Unit = { isInPip ->
        weakSelf.get()?.sendEvent(
          "onPipModeChanged",
          bundleOf("isInPip" to isInPip)
        )
      }
      PipState.observers.add(callback)
      // Stored so OnStopObserving removes this exact lambda instance.
      observer = callback
    }
    OnStopObserving("onPipModeChanged") {
      observer?.let { PipState.observers.remove(it) }
      observer = null
    }

    OnStartObserving("onPipExit") {
      // Same weak-reference pattern as onPipModeChanged, with the boolean sent under the key
      // closed.
      val weakSelf = WeakReference(this@BagrPipModule)
      val callback: (Boolean) -> Unit = { closed ->
        weakSelf.get()?.sendEvent(
          "onPipExit",
          bundleOf("closed" to closed)
        )
      }
      PipState.exitObservers.add(callback)
      exitObserver = callback
    }
    OnStopObserving("onPipExit") {
      exitObserver?.let { PipState.exitObservers.remove(it) }
      exitObserver = null
    }
  }
}
