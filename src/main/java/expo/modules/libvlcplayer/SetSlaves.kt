/*
 * Assigns the list of Slave records to the view's slaves property as given.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.records.Slave

internal object SetSlaves : (LibVlcPlayerView, List<Slave>) -> Unit {
  override fun invoke(view: LibVlcPlayerView, slaves: List<Slave>) {
    view.slaves = slaves
  }
}
