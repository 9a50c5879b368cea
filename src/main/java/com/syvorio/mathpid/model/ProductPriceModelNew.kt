/*
 * Holds one product's price and formats it as currency for a country. Both annual helpers accept
 * only the yearly subscription id and throw for any other. getAnnualRepresentation compares the
 * price against twelve times a monthly model's price.
 */
package com.syvorio.mathpid.model

import android.content.Context
import com.syvorio.mathpid.R
import java.text.NumberFormat
import java.util.Locale

data class ProductPriceModelNew(
    val prductId: String,
    val prductTy: String,
    val pltfmTy: String,
    val price: Double,
) {


    fun getPriceWithCurrency(country:String):String {
        val language = ""
        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale(language, country))
        return format.format(price)
    }

    fun getAnnualRepresentation(context: Context,country: String,monthlyModel: ProductPriceModelNew): Pair<String,String> {

        // Only valid for the yearly subscription product
        if(prductId!= "a_subscription_1_year") {
            throw Exception("invalid function call ask to jonas. how to use it ")
        }

        val language = ""
        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale(language, country))
        val originalPrice = monthlyModel.price*12
        // Percent saved, truncated toward zero: monthly 10.0 and yearly 96.0 give an original
        // price of 120.0 and 100*24/120 = 20.
        val saveMoney = (100*(originalPrice-price)/originalPrice).toInt()

            val representation = "${saveMoney}% ${context.getString(R.string.WP_03_01_msg018)}"
            // The second value is the undiscounted twelve-month price in the country's currency.
            val prevPrice = format.format(originalPrice)
            return Pair(representation,prevPrice)
    }
    fun getAnnualRepresentationWithoutCompare(context: Context,country:String): Pair<String,String> {
        if(prductId!= "a_subscription_1_year") {
            throw Exception("invalid function call ask to jonas. how to use it ")
        }
        val annualPriceStr = getPriceWithCurrency(country)

        // The second value is always empty, and the first ends with a slash separator.
        return Pair("$annualPriceStr / ", "")
    }
}
