/*
 * Supplies LibVlcPlayerView's KType as a receiver type via a callable singleton.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object PlayReceiverType : () -> KType {
  override fun invoke(): KType = typeOf<LibVlcPlayerView>()
}
