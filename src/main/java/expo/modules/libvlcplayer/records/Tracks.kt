/*
 * Each set id goes straight to the player's track, so -1 is handed over unchanged.
 */
package expo.modules.libvlcplayer.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The ids of the tracks to select; null leaves that kind as it is. */
class Tracks : Record {
  @Field val audio: Int? = null
  @Field val video: Int? = null
  @Field val subtitle: Int? = null
}
