/*
 * Declares a singleton object with no members and no behavior.
 */
package app.util

object CloudGameUtil
