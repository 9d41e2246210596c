package expo.modules.libvlcplayer

/**
 * A wrapper function that converts typeless Array arguments (passed from the ExpoModulesCore)
 * to specific, strongly-typed parameters for LibVlcPlayerView.record.
 */
internal object RecordFunction : (Array<out Any?>) -> Unit {
  /**
   * Invokes the function by converting the Array arguments into specific types and passing them
   * to the underlying method.
   *
   * @param args The array of arguments passed from ExpoModulesCore.
   */
  override fun invoke(args: Array<out Any?>) {
    // Extract and cast the arguments to their expected types.
    val view = args[0] as LibVlcPlayerView
    // A null path is passed on to record. A value of any other non-String type makes the cast
    // throw.
    val path = args[1] as String? // Cast to nullable String

    view.record(path)
  }
}
