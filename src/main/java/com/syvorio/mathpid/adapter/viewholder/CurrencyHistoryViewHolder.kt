/*
 * Binds one currency-history row from a CurrencyDetailModel, turning its yyyyMMdd payment date
 * into dotted form and choosing the layout by the lowercased tyScnCd code. Codes equal to ACC_STR
 * or USE_STR show a point count with the wing icon. Every other code, not only BUY_STR, is drawn
 * as a purchase with a product label and price. The private visibility helper must run on each
 * bind because RecyclerView reuses the holder for rows of different types.
 */
package com.syvorio.mathpid.adapter.viewholder

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.currencyhistory.CurrencyHistoryActivity
import com.syvorio.mathpid.databinding.ItemCurrencyInfoBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.CurrencyDetailModel

class CurrencyHistoryViewHolder(private val binding: ItemCurrencyInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Purchase rows show only the price, and other rows show the count and wing icon instead. All
     * three views are set on every call, which clears whatever a previously bound row left
     * visible.
     */
    private fun showViewWithIsPurchasedType(isPurchasedType: Boolean) {
        binding.tvPurchasePrice.isVisible = isPurchasedType
        binding.tvCurrencyCount.isVisible = !isPurchasedType
        binding.ivCurrencyWing.isVisible = !isPurchasedType
    }

    fun bindViewHolder(currencyDetailModel: CurrencyDetailModel) {

        // yyyyMMdd -> yyyy.MM.dd
        if (currencyDetailModel.pymntDtStr.length == 8) {
            val year = currencyDetailModel.pymntDtStr.substring(0, 4)
            val month = currencyDetailModel.pymntDtStr.substring(4, 6)
            val day = currencyDetailModel.pymntDtStr.substring(6, 8)
            binding.tvCurrencyDate.text = "$year.$month.$day"
        }

        // The code is lowercased before comparison, so a mixed-case code still matches the
        // activity constants. A code matching none of them gets an empty state label.
        val currencyType: Boolean = currencyDetailModel.tyScnCd.lowercase() == CurrencyHistoryActivity.ACC_STR
        val useType: Boolean = currencyDetailModel.tyScnCd.lowercase() == CurrencyHistoryActivity.USE_STR
        val purchaseType: Boolean = currencyDetailModel.tyScnCd.lowercase() == CurrencyHistoryActivity.BUY_STR

        val currencyState: String =
            if (currencyType) {
                itemView.context.getString(R.string.WM_04_msg010)
            } else if (useType) {
                itemView.context.getString(R.string.WM_04_msg011)
            } else if (purchaseType) {
                itemView.context.getString(R.string.WM_04_msg012)
            } else {
                ""
            }

        // The state text colour is set to the same resource for every row type.
        binding.tvCurrencyState.setTextColor(
            ResourcesCompat.getColor(
                itemView.context.resources,
                R.color.earn_text_color,
                null
            )
        )

        binding.tvCurrencyState.text = currencyState

        // The final else takes both BUY_STR and any unrecognised code, so such rows are rendered
        // as purchases.
        if (currencyDetailModel.tyScnCd.lowercase() == CurrencyHistoryActivity.ACC_STR) {
            showViewWithIsPurchasedType(false)
            // %,3d formats with the default locale's grouping separator and a minimum width of
            // three, so a pnt of 1500 gives +1,500.
            binding.tvCurrencyCount.text =
                "+${"%,3d".format(currencyDetailModel.pnt)}"
            binding.tvContentOfCurrency.text = currencyDetailModel.pymntSittn
        } else if (currencyDetailModel.tyScnCd.lowercase() == CurrencyHistoryActivity.USE_STR) {
            showViewWithIsPurchasedType(false)
            // No sign is prepended here, so the count shows whatever sign pnt already carries.
            binding.tvCurrencyCount.text = "${"%,3d".format(currencyDetailModel.pnt)}"
            binding.tvContentOfCurrency.text = currencyDetailModel.pymntSittn
        } else {
            showViewWithIsPurchasedType(true)
            // The product id picks the label. The a_ and i_ prefixed ids share a branch, and ids
            // not listed fall through to the last branch.
            when (currencyDetailModel.pymntSittn) {
                "a_subscription_1_year", "i_subscription_1_year" -> {
                    binding.tvContentOfCurrency.text =
                        itemView.context.getString(R.string.WM_04_msg019)
                    // A non-empty productPrice is shown as is. Otherwise the stored
                    // country_vpn_code picks between two fixed price strings, and a missing value
                    // is read as an empty string, so it is treated as non-KR.
                    binding.tvPurchasePrice.text =
                        if (currencyDetailModel.productPrice.isNullOrEmpty()) {
                            if (CommonPreferenceManager().getString(
                                    "country_vpn_code",
                                    ""
                                ) == "KR"
                            ) {
                                itemView.context.getString(R.string.WP_04_01_msg002)
                            } else {
                                itemView.context.getString(R.string.WP_04_01_msg004)
                            }
                        } else {
                            currencyDetailModel.productPrice
                        }

                }
                "a_inapp_wing_refresh", "i_inapp_wing_refresh" -> {
                    binding.tvContentOfCurrency.text =
                        itemView.context.getString(R.string.WM_04_msg020)
                    binding.tvPurchasePrice.text =
                        if (currencyDetailModel.productPrice.isNullOrEmpty()) {
                            if (CommonPreferenceManager().getString(
                                    "country_vpn_code",
                                    ""
                                ) == "KR"
                            ) {
                                itemView.context.getString(R.string.WP_04_01_msg001)
                            } else {
                                itemView.context.getString(R.string.WP_04_01_msg003)
                            }
                        } else {
                            currencyDetailModel.productPrice
                        }

                }
                "a_subscription_1_month_new" -> {
                    binding.tvContentOfCurrency.text =
                        itemView.context.getString(R.string.WM_04_msg021)
                    binding.tvPurchasePrice.text =
                        if (currencyDetailModel.productPrice.isNullOrEmpty()) {
                            if (CommonPreferenceManager().getString(
                                    "country_vpn_code",
                                    ""
                                ) == "KR"
                            ) {
                                itemView.context.getString(R.string.WP_04_01_msg003)
                            } else {
                                itemView.context.getString(R.string.WP_04_01_msg004)
                            }
                        } else {
                            currencyDetailModel.productPrice
                        }

                }
                else -> {
                    binding.tvContentOfCurrency.text =
                        itemView.context.getString(R.string.WM_04_msg021)
                    binding.tvPurchasePrice.text =
                        if (currencyDetailModel.productPrice.isNullOrEmpty()) {
                            if (CommonPreferenceManager().getString(
                                    "country_vpn_code",
                                    ""
                                ) == "KR"
                            ) {
                                itemView.context.getString(R.string.WP_04_01_msg001)
                            } else {
                                itemView.context.getString(R.string.WP_04_01_msg003)
                            }
                        } else {
                            currencyDetailModel.productPrice
                        }

                }
            }
        }
    }
}
