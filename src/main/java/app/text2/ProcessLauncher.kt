/*
 * Lets code in app.text2 name launcher.ProcessLauncher without importing it.
 */
package app.text2

typealias ProcessLauncher = launcher.ProcessLauncher
