/*
 * Closed set of two singleton markers, Initial and Final, for state actions.
 */
package app.state

sealed class StateAction {
    object Initial : StateAction()
    object Final : StateAction()
}
