// Stands in for the Expo modules runtime (expo-modules-core), which can't be built here:
// the package and activity-listener interfaces that the host calls.
package expo.modules.core.interfaces

import android.app.Activity
import android.content.Context
import android.os.Bundle

interface Package {
  fun createReactActivityLifecycleListeners(activityContext: Context): List<ReactActivityLifecycleListener>
}

// The host's main activity forwards these callbacks to each listener.
interface ReactActivityLifecycleListener {
  /**
   * These are abstract here, so an implementer overrides all four; expo-modules-core gives each an
   * empty default body.
   */
  fun onCreate(activity: Activity?, savedInstanceState: Bundle?)
  fun onResume(activity: Activity?)
  fun onUserLeaveHint(activity: Activity?)
  fun onDestroy(activity: Activity?)
}
