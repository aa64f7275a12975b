/*
 * Registers a new BagrPipLifecycleListener for each React activity context, so PipState follows
 * that activity's lifecycle.
 */
package expo.modules.bagrpip

import android.content.Context
import expo.modules.core.interfaces.Package
import expo.modules.core.interfaces.ReactActivityLifecycleListener

class BagrPipPackage : Package {
  override fun createReactActivityLifecycleListeners(activityContext: Context): List<ReactActivityLifecycleListener> =
    listOf(BagrPipLifecycleListener())
}
