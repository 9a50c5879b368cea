/*
 * Declares the on-device store for home-screen state, pairing send and set writers with get
 * readers for member, purchase, LMS, currency, assignment and UI-flag values.
 */
package com.syvorio.mathpid.repository.home

import com.syvorio.mathpid.model.AsgnInfo
import com.syvorio.mathpid.model.LmsClass
import com.syvorio.mathpid.model.LrnCmnInfoModel
import com.syvorio.mathpid.model.MemberInfoV3Model

import kotlin.Pair

interface HomeLocalDataSourceCo {
	fun getMemberInfoModel(): MemberInfoV3Model?
	fun getPurchaseYn(): Boolean
	fun getAdPurchaseYn(): Boolean
	fun clearTooltipShown()
	/**
	 * Tooltip flags are written and read per learner id, while clearTooltipShown takes no id.
	 */
	fun setTooltipShown(lrnMbrId : String, shown: Boolean)
	fun isTooltipShown(lrnMbrId : String): Boolean
	fun sendLearnerIdToLocal(lrnMbrId: String)
	fun getLearnerId(): String
	/**
	 * The LMS flag is stored together with an optional entry path, yet getLmsYn returns the pair
	 * with a non-null String.
	 */
	fun sendLmsYn(lmsYn: Boolean, entyPath: String?)
	/**
	 * The currency-free and diagnosis flags are passed as Strings, unlike the Boolean purchase
	 * flags.
	 */
	fun sendCrncyFreeYn(freeYn: String)
	fun sendDiagnosisYn(dgnsYn: String)
	fun sendPurchaseYn(purchaseYn: Boolean)
	fun sendAdPurchaseYn(purchaseYn: Boolean)
	fun sendMemberInfo(mbrInfoModel: MemberInfoV3Model)
	fun sendLrnCmnInfo(lrnCmnInfoModel: LrnCmnInfoModel)
	fun getLrnCmnInfo(): LrnCmnInfoModel
	fun sendWings(crncy: Int)
	fun getWings(): Int
	fun sendLmsClassInfo(lmsClass: LmsClass?)
	fun getLmsClassInfoModel(): LmsClass?
	fun getLmsType() : String?
	fun getCrncyFreeYn(): String
	fun getDiagnosisYn(): String
	fun sendAsgnInfo(asgnInfo: AsgnInfo)
	fun getAsgnInfo(): AsgnInfo?
	fun getLmsYn(): Pair<Boolean, String>
	fun setLmsType(type : String?)
	fun sendLmsTchrYn(purchaseYn: Boolean)
	fun getLmsTchrYn(): Boolean
	fun levelTestAnimationFinished() : Boolean
	fun setLevelTestAnimationFinished(flag : Boolean)
	fun updateAiOnYn(isY: Boolean)
	fun updateNationCd(nationCd: String)
}
