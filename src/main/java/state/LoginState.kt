/*
 * Holds a process-wide flag that tests expect to be false once code login closes.
 */
package state

object LoginState {
    var isCodeLoginActive = false
}
