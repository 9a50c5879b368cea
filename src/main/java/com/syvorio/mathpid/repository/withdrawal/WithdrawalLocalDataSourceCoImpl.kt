/*
 * Empty implementation of the local withdrawal contract, with no state or behaviour.
 */
package com.syvorio.mathpid.repository.withdrawal

class WithdrawalLocalDataSourceCoImpl : WithdrawalLocalDataSourceCo {
}
