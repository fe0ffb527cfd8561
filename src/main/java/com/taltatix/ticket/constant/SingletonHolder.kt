/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package com.taltatix.ticket.constant

object SingletonHolder {

}
