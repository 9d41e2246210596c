/*
 * Supplies LibVlcPlayerView's KType as a receiver type through a callable singleton.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object StartPictureInPictureReceiverType : () -> KType {
  override fun invoke(): KType = typeOf<LibVlcPlayerView>()
}
