/*
 * Supplies the non-null String KType through a callable singleton object.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object PostLoginStringType : () -> KType {
  override fun invoke(): KType = typeOf<String>()
}
