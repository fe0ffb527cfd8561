/*
 * Declares an interface whose implementers supply a single method that takes no arguments and
 * returns nothing.
 */
package com.solvodex.open.flowcamera.n0

interface f_2 {
  fun a()
}
