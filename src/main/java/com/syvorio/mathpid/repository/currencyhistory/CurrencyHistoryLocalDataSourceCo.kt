/*
 * Declares a local currency history data source type with no members.
 */
package com.syvorio.mathpid.repository.currencyhistory

interface CurrencyHistoryLocalDataSourceCo {}
