// Stands in for the Expo modules runtime (expo-modules-core): what a module sees of its app.
package expo.modules.kotlin

import android.app.Activity

/**
 * Settable here; in expo-modules-core currentActivity is read-only.
 */
class AppContext(var currentActivity: Activity?)
