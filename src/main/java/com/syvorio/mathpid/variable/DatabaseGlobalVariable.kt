/*
 * Holds one compile-time constant, the name string of the app database.
 */
package com.syvorio.mathpid.variable

object DatabaseGlobalVariable {
    //DATABASE
    const val DATA_BASE = "mathpid-database"
}
