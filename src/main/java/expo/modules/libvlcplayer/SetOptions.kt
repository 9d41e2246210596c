/*
 * Hands the list of option strings to the view's options property unchanged.
 */
package expo.modules.libvlcplayer

internal object SetOptions : (LibVlcPlayerView, List<String>) -> Unit {
  override fun invoke(view: LibVlcPlayerView, options: List<String>) {
    view.options = options
  }
}
