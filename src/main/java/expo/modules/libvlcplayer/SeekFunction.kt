package expo.modules.libvlcplayer

/**
 * A wrapper function that converts typeless Array arguments (passed from the ExpoModulesCore)
 * to specific, strongly-typed parameters for LibVlcPlayerView.seek.
 */
internal object SeekFunction : (Array<out Any?>) -> Unit {
  /**
   * Invokes the function by converting the Array arguments into specific types and passing them
   * to the underlying method.
   *
   * @param args The array of arguments passed from ExpoModulesCore.
   */
  override fun invoke(args: Array<out Any?>) {
    // Extract and cast the arguments to their expected types.
    val view = args[0] as LibVlcPlayerView
    // Any Number is accepted, so an Int 5 becomes 5.0. A null or non-number value makes the cast
    // throw.
    val value = (args[1] as Number).toDouble() // Cast Number and get Double value
    // Reading index 2 means args must hold three entries. A null there reaches seek as null.
    val type = args[2] as String?              // Cast to nullable String

    view.seek(value, type)
  }
}
