/*
 * Empty contract for local withdrawal storage; it declares no members.
 */
package com.syvorio.mathpid.repository.withdrawal

interface WithdrawalLocalDataSourceCo {

}
