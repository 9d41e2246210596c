// Stand-in for Expo modules core's Promise: a promise form's body settles the JS call through it.
package expo.modules.kotlin

/**
 * Only resolve is present here, while Expo's Promise also has reject.
 */
interface Promise {
  fun resolve(value: Any?)
}
