/*
 * Drives the module through its activity-lifecycle listeners and JavaScript calls, and checks the
 * events JavaScript receives. modes and exits record the onPipModeChanged and onPipExit payloads
 * in arrival order. Both listeners are added when the test instance is built, before any activity
 * exists. start binds a HostActivity with or without the PiP feature, setAutoEnter runs a
 * main-queue call to completion, and reset undoes the shared PipState after each test.
 */
package expo.modules.bagrpip

import android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Rational
import androidx.activity.ComponentActivity
import expo.modules.kotlin.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.Future

// Runs the module as its host does: HostActivity hands its lifecycle to BagrPipPackage's listeners,
// and the app's JavaScript calls BagrPipModule through the stand-in runtime in stubs/.
@RunWith(RobolectricTestRunner::class)
class BagrPipTest {
  private val modes = mutableListOf<Boolean>()
  private val exits = mutableListOf<Boolean>()
  /**
   * The event body must be non-null; a null body fails the test with a NullPointerException.
   */
  private val onMode: (Bundle?) -> Unit = { modes += it!!.getBoolean("isInPip") }
  private val onExit: (Bundle?) -> Unit = { exits += it!!.getBoolean("closed") }
  private lateinit var host: ActivityController<HostActivity>
  private val module = BagrPipModule().apply {
    // There is no current activity until start sets one.
    appContext = AppContext(null)
    addListener("onPipModeChanged", onMode)
    addListener("onPipExit", onExit)
  }

  private fun start(pipFeature: Boolean = true): HostActivity {
    host = Robolectric.buildActivity(HostActivity::class.java)
    // The feature is set before setup(), which runs onCreate and onResume, so any support check
    // made in those callbacks already sees it.
    shadowOf(host.get().packageManager).setSystemFeature(FEATURE_PICTURE_IN_PICTURE, pipFeature)
    module.appContext.currentActivity = host.setup().get()
    return host.get()
  }

  private fun setAutoEnter(autoEnter: Boolean, width: Int, height: Int) {
    // The call only posts its body to the main looper, so it is not done until idle() runs the
    // posted task; get() then rethrows anything the body threw.
    val done = module.call("setAutoEnter", autoEnter, width, height) as Future<*>
    assertFalse(done.isDone)
    shadowOf(Looper.getMainLooper()).idle()
    done.get()
  }

  // PipState is one object for the whole run.
  @After
  fun reset() {
    // Order matters: the binding is cleared first, so configure's apply finds no activity, and the
    // observers are cleared before leftPip(null) and resolveExit(false), which then reset entered
    // and exitPending without telling anyone.
    ReflectionHelpers.setField(PipState, "activityRef", null)
    PipState.observers.clear()
    PipState.exitObservers.clear()
    PipState.configure(null, false, 0, 0)
    PipState.leftPip(null)
    PipState.resolveExit(false)
  }

  @Test
  fun packageGivesANewListenerOnEachCall() {
    // Built but never set up, so it serves only as the Context that the package is given.
    val context = Robolectric.buildActivity(HostActivity::class.java).get()
    val first = BagrPipPackage().createReactActivityLifecycleListeners(context).single()
    assertTrue(first is BagrPipLifecycleListener)
    assertNotSame(first, BagrPipPackage().createReactActivityLifecycleListeners(context).single())
  }

  @Test
  fun listenerBindsRegistersAndAppliesStoredSettings() {
    // No activity is bound yet, so the settings are only stored; onCreate in start then applies
    // the 4:3 ratio.
    setAutoEnter(true, 4, 3)
    val activity = start()
    assertSame(activity, PipState.activity)
    assertEquals(Rational(4, 3), activity.params!!.aspectRatio)
    activity.setPip(true)
    // After destroy, the false change reaches neither list.
    host.pause().stop().destroy()
    activity.setPip(false)
    assertEquals(listOf(true), modes)
    assertEquals(listOf<Boolean>(), exits)
  }

  @Test
  fun olderActivityDestroyedAfterNewerCreatedKeepsTheNewerBinding() {
    val old = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val new = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val listener = BagrPipPackage().createReactActivityLifecycleListeners(old).single()
    // One listener serves both activities, and old is destroyed after new was created.
    listener.onCreate(old, null)
    listener.onCreate(new, null)
    listener.onDestroy(old)
    assertSame(new, PipState.activity)
    old.onPictureInPictureModeChanged(true, old.resources.configuration)
    new.onPictureInPictureModeChanged(true, new.resources.configuration)
    // Only new's changes are counted. new is resumed when it leaves PiP, so leftPip(RESUMED)
    // settles the exit as expanded (false) at once.
    new.onPictureInPictureModeChanged(false, new.resources.configuration)
    assertEquals(listOf(true, false), modes)
    assertEquals(listOf(false), exits)
  }

  @Test
  fun isSupportedOnTheCurrentElseTheBoundActivity() {
    start()
    assertEquals(true, module.call("isSupported"))
    // With no current activity, the support check falls back to the bound activity.
    module.appContext.currentActivity = null
    assertEquals(true, module.call("isSupported"))
  }

  @Test
  fun isInPipModeFollowsTheActivity() {
    val activity = start()
    assertEquals(false, module.call("isInPipMode"))
    activity.setPip(true)
    assertEquals(true, module.call("isInPipMode"))
  }

  @Test
  fun withoutFeatureOrActivityNothingIsSupportedOrSet() {
    assertEquals(false, module.call("isSupported"))
    assertEquals(false, module.call("isInPipMode"))
    setAutoEnter(true, 16, 9)
    val activity = start(pipFeature = false)
    // Without the feature apply skips the unsupported activity, so no params are ever set.
    setAutoEnter(true, 16, 9)
    assertEquals(false, module.call("isSupported"))
    assertNull(activity.params)
  }

  @Test
  fun setAutoEnterSetsParamsOnTheMainQueue() {
    val activity = start()
    setAutoEnter(true, 16, 9)
    assertEquals(Rational(16, 9), activity.params!!.aspectRatio)
    assertTrue(activity.params!!.isAutoEnterEnabled)
    // A zero width drops the ratio, so the params carry none.
    setAutoEnter(false, 0, 9)
    assertNull(activity.params!!.aspectRatio)
    assertFalse(activity.params!!.isAutoEnterEnabled)
  }

  @Test
  fun leavingTheAppEntersPipOnceFromAndroid12() {
    start()
    setAutoEnter(true, 16, 9)
    // From Android 12 PipState.onUserLeaveHint does nothing, so the single true comes from
    // HostActivity auto-entering with the applied params.
    host.userLeaving()
    assertEquals(listOf(true), modes)
  }

  @Test
  fun leavingTheAppBelowAndroid12EntersPipOnlyWithAutoEnter() {
    // Lowering SDK_INT to R makes PipState.onUserLeaveHint enter PiP itself; the finally block
    // restores VANILLA_ICE_CREAM for the tests that follow.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    try {
      val activity = start()
      setAutoEnter(false, 16, 9)
      host.userLeaving()
      assertEquals(listOf<Boolean>(), modes)
      setAutoEnter(true, 16, 9)
      // Below S the params never carry auto-enter, so HostActivity does not enter and the true
      // that follows comes from PipState alone.
      assertFalse(activity.params!!.isAutoEnterEnabled)
      host.userLeaving()
      assertEquals(listOf(true), modes)
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
    }
  }

  @Test
  fun modeChangesAreSentUntilListeningStops() {
    val activity = start()
    activity.setPip(true)
    activity.setPip(false)
    // Removing the only listener stops observing, so the later true is not recorded.
    module.removeListener("onPipModeChanged", onMode)
    activity.setPip(true)
    assertEquals(listOf(true, false), modes)
  }

  @Test
  fun exitIsExpandedOnResumeAndClosedOnStop() {
    val activity = start()
    activity.setPip(true)
    // Paused means STARTED, so leaving PiP here leaves the exit pending until resume settles it as
    // expanded; the second exit stays pending until stop and destroy settle it as closed.
    host.pause()
    activity.setPip(false)
    assertEquals(listOf<Boolean>(), exits)
    host.resume()
    activity.setPip(true)
    host.pause()
    activity.setPip(false)
    host.stop().destroy()
    assertEquals(listOf(false, true), exits)
  }

  @Test
  fun exitResolvedByStateBeforeTheModeChangeAndOnlyWhilePending() {
    val activity = start()
    activity.setPip(true)
    // Resumed again before leaving, so the first exit is expanded at once; the restart and resume
    // that follow find nothing pending and send nothing.
    host.pause().resume()
    activity.setPip(false)
    host.pause().stop().restart().resume()
    activity.setPip(true)
    // Already stopped (CREATED) when leaving, so the exit is closed at once and destroy finds
    // nothing pending.
    host.pause().stop()
    activity.setPip(false)
    host.destroy()
    module.removeListener("onPipExit", onExit)
    activity.setPip(true)
    activity.setPip(false)
    assertEquals(listOf(false, true), exits)
  }

  @Test
  fun reportsExit() {
    // The call is synchronous and answers true.
    assertEquals(true, module.call("reportsExit"))
  }
}
