// Stand-in for Expo modules core's records: a class whose @Field properties the host fills from a
// JS object.
package expo.modules.kotlin.records

interface Record

@Target(AnnotationTarget.FIELD) @Retention(AnnotationRetention.RUNTIME) annotation class Field
