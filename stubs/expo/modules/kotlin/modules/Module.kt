// Stands in for the Expo modules runtime (expo-modules-core), which can't be built here:
// a module, its definition, and what the app's JavaScript does with them through the runtime.
package expo.modules.kotlin.modules

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.functions.Queues
import java.util.concurrent.FutureTask

abstract class Module {
  lateinit var appContext: AppContext
  private val definition by lazy { definition() }
  private val listeners = mutableMapOf<String, MutableList<(Bundle?) -> Unit>>()

  abstract fun definition(): ModuleDefinition

  fun sendEvent(name: String, body: Bundle?) {
    require(name in definition.events) { "Undeclared event $name" }
    // Listeners run at once on the caller's thread, over a copy of the list; in expo-modules-core
    // the event goes to JavaScript, whose listeners run later.
    listeners[name].orEmpty().toList().forEach { it(body) }
  }

  // JavaScript calls a function by name: the result, or for a function on a queue a Future of it.
  fun call(name: String, vararg args: Any?): Any? = definition.functions.getValue(name).call(args.toList())

  // The first listener of an event starts observing it, the last one removed stops it.
  fun addListener(event: String, listener: (Bundle?) -> Unit) {
    require(event in definition.events) { "Undeclared event $event" }
    val list = listeners.getOrPut(event) { mutableListOf() }
    list += listener
    if (list.size == 1) definition.startObserving[event]?.invoke()
  }

  fun removeListener(event: String, listener: (Bundle?) -> Unit) {
    val list = listeners[event] ?: return
    if (list.remove(listener) && list.isEmpty()) definition.stopObserving[event]?.invoke()
  }
}

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  var name = ""
  val events = mutableSetOf<String>()
  val functions = mutableMapOf<String, JsFunction>()
  val startObserving = mutableMapOf<String, () -> Unit>()
  val stopObserving = mutableMapOf<String, () -> Unit>()

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events += names
  }

  fun Function(name: String, body: () -> Any?) = JsFunction { body() }.also { functions[name] = it }

  @Suppress("UNCHECKED_CAST")
  fun <A, B, C> AsyncFunction(name: String, body: (A, B, C) -> Any?) =
    JsFunction { body(it[0] as A, it[1] as B, it[2] as C) }.also { functions[name] = it }

  fun OnStartObserving(event: String, body: () -> Unit) {
    startObserving[event] = body
  }

  fun OnStopObserving(event: String, body: () -> Unit) {
    stopObserving[event] = body
  }
}

class JsFunction(private val body: (List<Any?>) -> Any?) {
  private var queue: Queues? = null

  fun runOnQueue(queue: Queues) = apply { this.queue = queue }

  fun call(args: List<Any?>): Any? {
    // An AsyncFunction without runOnQueue runs at once and returns its result; in
    // expo-modules-core it runs asynchronously and answers with a promise.
    if (queue == null) return body(args)
    return FutureTask { body(args) }.also { Handler(Looper.getMainLooper()).post(it) }
  }
}
