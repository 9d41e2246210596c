// Stand-in for Expo modules core's Promise: the module only names the type.
package expo.modules.kotlin

interface Promise
