/*
 * Returns the KType of LibVlcPlayerView, built with typeOf, each time it is invoked.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal object ViewTypeProvider : () -> KType {
  override fun invoke(): KType {
    return typeOf<LibVlcPlayerView>()
  }
}
