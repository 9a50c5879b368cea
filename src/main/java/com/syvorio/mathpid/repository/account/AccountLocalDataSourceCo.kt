/*
 * Declares a local account data source interface that has no members.
 */
package com.syvorio.mathpid.repository.account

interface AccountLocalDataSourceCo {
}
