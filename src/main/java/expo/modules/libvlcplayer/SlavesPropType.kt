package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.records.Slave
import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

/**
 * typeOf keeps the Slave element type, which a plain class reference loses.
 */
internal object SlavesPropType :
    Function0<KType> {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<MutableList<Slave>>()
  }
}
