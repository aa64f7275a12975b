// Stands in for the Expo modules runtime (expo-modules-core): the queues a function can run on.
package expo.modules.kotlin.functions

/**
 * Only MAIN exists here; expo-modules-core also has DEFAULT.
 */
enum class Queues { MAIN }
