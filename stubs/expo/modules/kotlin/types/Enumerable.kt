// Stand-in for Expo modules core's Enumerable: an enum the host converts from its `value` string.
package expo.modules.kotlin.types

interface Enumerable
