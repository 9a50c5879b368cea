/*
 * Member-less implementation of CurrencyHistoryLocalDataSourceCo, constructed without arguments.
 */
package com.syvorio.mathpid.repository.currencyhistory

class CurrencyHistoryLocalDataSourceCoImpl() : CurrencyHistoryLocalDataSourceCo {
}
