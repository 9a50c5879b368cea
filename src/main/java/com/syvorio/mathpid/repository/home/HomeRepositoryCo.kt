/*
 * Defines the home repository contract, covering local session state (learner id, member and LMS
 * info, purchase and flag values, tooltip and animation flags) and the suspend network calls for
 * home, facilitator, sign-out and language data. A few members are properties whose default
 * getters simply delegate to the matching get function.
 */
package com.syvorio.mathpid.repository.home

import com.syvorio.mathpid.model.AsgnInfo
import com.syvorio.mathpid.model.InAppReviewResp
import com.syvorio.mathpid.model.LmsClass
import com.syvorio.mathpid.model.LrnCmnInfoModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.SignOutRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.FacilitatorResponseModel
import com.syvorio.mathpid.model.response.HomeResponseModel
import com.syvorio.mathpid.model.response.HomeV2ResponseModel
import com.syvorio.mathpid.model.response.HomeV3ResponseModel

interface HomeRepositoryCo {
    fun updateAiOnYn(isY: Boolean)
    fun updateNationCd(nationCd: String)
    fun sendWings(crncy: Int)
    fun getWings(): Int
    fun sendLearnerIdToLocal(lrnMbrId: String)
    fun getLearnerId(): String
    @Suppress("INAPPLICABLE_JVM_NAME") val learnerId: String @JvmName("learnerIdValue") get() = getLearnerId()
    fun sendMemberInfo(mbrInfoModel: MemberInfoV3Model)

    fun getMemberInfo(): MemberInfoV3Model?
    @Suppress("INAPPLICABLE_JVM_NAME") val memberInfo: MemberInfoV3Model? @JvmName("memberInfoValue") get() = getMemberInfo()

    /**
     * The result is non-nullable, so an implementation with nothing to return has to throw rather
     * than return null.
     */
    fun getLrnCmnInfo(): LrnCmnInfoModel
    fun sendLrnCmnInfo(lrnCmnInfoModel: LrnCmnInfoModel)
    fun sendPurchaseYn(purchaseYn: Boolean)
    fun getPurchaseYn(): Boolean
    /**
     * entyPath must be non-null here, and getLmsYn hands it back paired with the flag.
     */
    fun sendLmsYn(lmsYn: Boolean, entyPath: String)
    fun getLmsYn(): Pair<Boolean, String>
    fun sendLmsClassInfo(lmsClass: LmsClass?)
    fun getLmsClassInfo(): LmsClass?
    @Suppress("INAPPLICABLE_JVM_NAME") val lmsClassInfo: LmsClass? @JvmName("lmsClassInfoValue") get() = getLmsClassInfo()
    fun sendLmsTchrYn(lmsTchrYn: Boolean)
    fun getLmsTchrYn(): Boolean
    fun setLmsType(type: String)
    fun getLmsType(): String?
    fun isTooltipShown(lrnMbrId: String): Boolean
    fun setTooltipShown(lrnMbrId: String, shown: Boolean)
    suspend fun getHomeInfo(acceptLanguage: String, language: String,lrnMbrId: String, pymntDt: String): HomeResponseModel?
    suspend fun getHomeInfoV2(langCd: String, lrnMbrId: String):HomeV2ResponseModel?
    suspend fun getHomeInfoV3(langCd: String, lrnMbrId: String,deviceDateTime: String?):HomeV3ResponseModel?
    fun changeStateOfFirstTimePreference()
    fun getFirstTimePreference(): Boolean
    fun getUUID(): String
    /**
     * The result is nullable here, while the matching HomeRemoteDataSourceCo call returns a
     * non-null model.
     */
    suspend fun getFacilitatorData(acceptLanguage: String, isFirst: Boolean, isChangedProfile: Boolean, sbsceMbrId : String, lrnMbrId: String, langCd: String, pymntDt: String): FacilitatorResponseModel?
    fun getPrefUserState(): String
    fun getSbsceMbrIdFromPref(): String   // preference에서 유저기본 정보 받아옴
    fun getEmailFromPref(): String        // preference에서 유저기본 정보 받아옴
    /**
     * Takes the learner id explicitly instead of using the stored learnerId.
     */
    fun getLearnerName(lrnMbrId: String): String
    fun getLearnerNameDirectly(lrnMbrId: String): String
    suspend fun signOut(acceptLanguage: String, signOutRequestModel: SignOutRequestModel): DefaultResponseModel
    //무료크레딧 여부
    fun sendCrncyFreeYn(freeYn: String)
    fun sendDiagnosisYn(dgnsYn: String)
    fun getAsgnInfo(): AsgnInfo?
    fun sendAsgnInfo(asgnInfo: AsgnInfo)
    fun getCrncyFreeYn(): String
    @Suppress("INAPPLICABLE_JVM_NAME") val crncyFreeYn: String @JvmName("crncyFreeYnValue") get() = getCrncyFreeYn()
    fun getDiagnosisYn(): String

    suspend fun testLang(acceptLanguage: String): InAppReviewResp

    fun sendAdPurchaseYn(purchaseYn: Boolean)
    fun getAdPurchaseYn(): Boolean

    fun levelTestAnimationFinished(): Boolean
    fun setLevelTestAnimationFinished(flag: Boolean)
}
