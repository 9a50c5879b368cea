package com.syvorio.mathpid.activity.home

import com.syvorio.mathpid.model.PurchaseModel

/*
 * purchaseModelList 값 확인하는 Lambda 객체이다.
 */
internal class PurchaseListObserver(
    private val viewModel: HomeActivityViewModel,
    private val activity: HomeActivity
) : (List<PurchaseModel>?) -> Unit {

    override fun invoke(model: List<PurchaseModel>?) {
        // A null list and an empty list both skip the history request and load home and weekly
        // data directly.
        when {
            //구매 정보가 있는 경우 viewModel 로 구매 내역을 요청한다.
            model.isNullOrEmpty().not() -> {
                viewModel.requestPurchaseHistory(model!!)
            }
            else -> {
                //구매 정보가 없는 경우 request 직접 날린다.
                activity.getHomeAndWeeklyData(viewModel.getLearnerId())
            }
        }
    }
}
