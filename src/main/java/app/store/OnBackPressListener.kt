/*
 * Declares one callback a component implements to respond to a back press, returning a Boolean.
 */
package app.store

interface OnBackPressListener {
    fun backPressed(): Boolean
}
