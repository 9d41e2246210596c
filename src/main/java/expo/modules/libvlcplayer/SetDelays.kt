/*
 * Assigns a Delays record, or null, straight to the view's delays property.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.records.Delays

internal object SetDelays : (LibVlcPlayerView, Delays?) -> Unit {
  override fun invoke(view: LibVlcPlayerView, delays: Delays?) {
    view.delays = delays
  }
}
