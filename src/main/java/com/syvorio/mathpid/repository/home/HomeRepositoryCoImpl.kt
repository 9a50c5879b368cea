/*
 * Acts as a stateless facade for home-screen data: each suspend method forwards to
 * homeRemoteDataSource, and each non-suspend method reads or writes through one of the three local
 * sources. Only signOut touches both kinds of source. The repository keeps no fields of its own
 * beyond the four constructor dependencies. Paired methods such as sendLearnerIdToLocal and
 * getLearnerId both go to homeLocalDataSource, so any link between what is written and what is
 * read back lives in that source.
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
import com.syvorio.mathpid.repository.profile.ProfileLocalDataSourceCo
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo

class HomeRepositoryCoImpl(
    private val homeLocalDataSource: HomeLocalDataSourceCo,
    private val homeRemoteDataSource: HomeRemoteDataSourceCo,
    private val userLocalDataSource: UserLocalDataSourceCo,
    private val profileLocalDataSource: ProfileLocalDataSourceCo
) : HomeRepositoryCo {

    override fun getPrefUserState(): String = userLocalDataSource.getUserStateFromPref()

    /**
     * Differs from getLearnerName only in which profileLocalDataSource method it calls, so any
     * difference in how the name is found comes from that source.
     */
    override fun getLearnerNameDirectly(lrnMbrId: String): String {
        return profileLocalDataSource.findLearnerNameFromLeanerModelDirectly(lrnMbrId)
    }

    /**
     * The nullable response is passed back unchanged, so callers must handle null themselves.
     */
    override suspend fun getHomeInfoV2(langCd: String, lrnMbrId: String): HomeV2ResponseModel? {
        return homeRemoteDataSource.getHomeV2Info(langCd, lrnMbrId)
    }

    /**
     * deviceDateTime may be null and is forwarded as is; whether null is allowed is up to the
     * remote source.
     */
    override suspend fun getHomeInfoV3(
        langCd: String,
        lrnMbrId: String,
        deviceDateTime: String?
    ): HomeV3ResponseModel? {
        return homeRemoteDataSource.getHomeV3Info(langCd, lrnMbrId, deviceDateTime)
    }

    /**
     * All four arguments are Strings passed by position in the same order, so swapping two here or
     * in the remote source compiles without complaint and sends the wrong values.
     */
    override suspend fun getHomeInfo(
        acceptLanguage: String,
        language : String,
        lrnMbrId: String,
        pymntDt: String
    ): HomeResponseModel? {
        return homeRemoteDataSource.getHomeInfo(acceptLanguage, language,lrnMbrId, pymntDt)
    }

    override fun getEmailFromPref(): String = userLocalDataSource.getEmailAdrsFromPref()

    override fun getSbsceMbrIdFromPref(): String = userLocalDataSource.getSbsceMbrIdFromPref()

    /**
     * Takes no argument, so it can only set the not-first-time state; nothing in this class sets
     * it back.
     */
    override fun changeStateOfFirstTimePreference() {
        userLocalDataSource.bindNotFirstTimeToPref()
    }

    override fun getFirstTimePreference(): Boolean = userLocalDataSource.getHomeFirstTimeFromPref()

    override fun getLearnerName(lrnMbrId: String): String =
        profileLocalDataSource.findLearnerNameFromLearnerModel(lrnMbrId)

    /**
     * No range check happens here: any Int, including zero or a negative value, reaches
     * homeLocalDataSource unchanged.
     */
    override fun sendWings(crncy: Int) {
        homeLocalDataSource.sendWings(crncy)
    }

    override fun sendLearnerIdToLocal(lrnMbrId: String) {
        homeLocalDataSource.sendLearnerIdToLocal(lrnMbrId)
    }

    override fun getLearnerId(): String {
        return homeLocalDataSource.getLearnerId()
    }

    override fun getWings(): Int {
        return homeLocalDataSource.getWings()
    }

    override fun sendMemberInfo(mbrInfoModel: MemberInfoV3Model) {
        homeLocalDataSource.sendMemberInfo(mbrInfoModel)
    }

    override fun getMemberInfo(): MemberInfoV3Model? {
        return homeLocalDataSource.getMemberInfoModel()
    }

    override fun levelTestAnimationFinished(): Boolean {
        return homeLocalDataSource.levelTestAnimationFinished()
    }

    override fun setLevelTestAnimationFinished(flag: Boolean) {
        homeLocalDataSource.setLevelTestAnimationFinished(flag)
    }

    override fun sendLrnCmnInfo(lrnCmnInfoModel: LrnCmnInfoModel) {
        homeLocalDataSource.sendLrnCmnInfo(lrnCmnInfoModel)
    }

    override fun getLrnCmnInfo(): LrnCmnInfoModel {
        return homeLocalDataSource.getLrnCmnInfo()
    }

    /**
     * Seven positional arguments, five of them Strings and two Booleans, go to getFacilitateData;
     * the order must match that method's parameter list, because swapped Strings or Booleans would
     * not fail to compile.
     */
    override suspend fun getFacilitatorData(
        acceptLanguage: String,
        isFirst: Boolean,
        isChangedProfile: Boolean,
        sbsceMbrId: String,
        lrnMbrId: String,
        langCd: String,
        pymntDt: String
    ): FacilitatorResponseModel {
        return homeRemoteDataSource.getFacilitateData(
            acceptLanguage,
            isFirst,
            isChangedProfile,
            sbsceMbrId,
            lrnMbrId,
            langCd,
            pymntDt)
    }

    override fun sendPurchaseYn(purchaseYn: Boolean) {
        homeLocalDataSource.sendPurchaseYn(purchaseYn)
    }

    override fun getPurchaseYn(): Boolean {
        return homeLocalDataSource.getPurchaseYn()
    }

    override fun getUUID(): String {
        return userLocalDataSource.getUUID()
    }

    /**
     * This flag, like the one for sendCrncyFreeYn, is kept as a String, unlike purchaseYn or
     * lmsTchrYn, so callers must pass the string form the local source expects.
     */
    override fun sendDiagnosisYn(dgnsYn: String) {
        homeLocalDataSource.sendDiagnosisYn(dgnsYn)
    }

    override fun getDiagnosisYn(): String {
        return homeLocalDataSource.getDiagnosisYn()
    }

    override fun updateAiOnYn(isY: Boolean) {
        homeLocalDataSource.updateAiOnYn(isY)
    }

    override fun updateNationCd(nationCd: String) {
        homeLocalDataSource.updateNationCd(nationCd)
    }

    /**
     * Clearing the tooltip state before the remote call means it stays cleared even if sendSignOut
     * throws or the server rejects the request.
     */
    override suspend fun signOut(
        acceptLanguage: String,
        signOutRequestModel: SignOutRequestModel): DefaultResponseModel {
        // 로그아웃 시 툴팁 상태 초기화
        homeLocalDataSource.clearTooltipShown()
        return homeRemoteDataSource.sendSignOut(acceptLanguage, signOutRequestModel)
    }

    override fun sendLmsYn(lmsYn: Boolean, entyPath: String) {
        homeLocalDataSource.sendLmsYn(lmsYn, entyPath)
    }

    /**
     * Returns the Pair from homeLocalDataSource unchanged; this class does not build or check it.
     */
    override fun getLmsYn(): Pair<Boolean, String> {
        return homeLocalDataSource.getLmsYn()
    }

    override fun setLmsType(type: String) {
        homeLocalDataSource.setLmsType(type)
    }

    override fun getLmsType(): String? {
        return homeLocalDataSource.getLmsType()
    }

    /**
     * A null LmsClass is accepted and forwarded, so the local source decides what storing null
     * means.
     */
    override fun sendLmsClassInfo(lmsClass: LmsClass?) {
        homeLocalDataSource.sendLmsClassInfo(lmsClass)
    }

    override fun getLmsClassInfo(): LmsClass? {
        return homeLocalDataSource.getLmsClassInfoModel()
    }

    override fun sendCrncyFreeYn(freeYn: String) {
        homeLocalDataSource.sendCrncyFreeYn(freeYn)
    }

    override fun getCrncyFreeYn(): String {
        return homeLocalDataSource.getCrncyFreeYn()
    }

    override fun sendAdPurchaseYn(purchaseYn: Boolean) {
        homeLocalDataSource.sendAdPurchaseYn(purchaseYn)
    }

    override fun getAdPurchaseYn(): Boolean {
        return homeLocalDataSource.getAdPurchaseYn()
    }

    override fun sendLmsTchrYn(lmsTchrYn: Boolean) {
        homeLocalDataSource.sendLmsTchrYn(lmsTchrYn)
    }

    override fun getLmsTchrYn(): Boolean {
        return homeLocalDataSource.getLmsTchrYn()
    }

    /**
     * Tooltip state is read and written per lrnMbrId, while signOut clears it through
     * clearTooltipShown with no id.
     */
    override fun isTooltipShown(lrnMbrId: String): Boolean {
        return homeLocalDataSource.isTooltipShown(lrnMbrId)
    }

    override fun setTooltipShown(lrnMbrId: String, shown: Boolean) {
        homeLocalDataSource.setTooltipShown(lrnMbrId, shown)
    }

    override suspend fun testLang(acceptLanguage: String): InAppReviewResp {
        return homeRemoteDataSource.testLang(acceptLanguage)
    }

    override fun sendAsgnInfo(asgnInfo: AsgnInfo) {
        homeLocalDataSource.sendAsgnInfo(asgnInfo)
    }

    /**
     * Nullable, unlike getLrnCmnInfo, so callers must expect no stored AsgnInfo.
     */
    override fun getAsgnInfo(): AsgnInfo? {
        return homeLocalDataSource.getAsgnInfo()
    }
}
