/*
 * Implements the empty local account interface with a class that holds no state or members.
 */
package com.syvorio.mathpid.repository.account

class AccountLocalDataSourceCoImpl(
) : AccountLocalDataSourceCo {
}
