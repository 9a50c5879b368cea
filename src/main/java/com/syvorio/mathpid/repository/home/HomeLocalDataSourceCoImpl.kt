/*
 * Keeps the home screen's session state in instance fields. Send and set methods write values, and
 * get methods read them back, usually with a fixed default when nothing was sent. Member info, LMS
 * class info and the learner id are also saved through CommonPreferenceManager and reloaded from
 * there when the field is empty. Learning info is saved there but read only from memory. The
 * level-test animation and tooltip flags live only in preferences, under keys ending in a learner
 * id.
 */
package com.syvorio.mathpid.repository.home

import com.google.gson.Gson
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.AsgnInfo
import com.syvorio.mathpid.model.LmsClass
import com.syvorio.mathpid.model.LrnCmnInfoModel
import com.syvorio.mathpid.model.MemberInfoV3Model

class HomeLocalDataSourceCoImpl: HomeLocalDataSourceCo {

    private var asgnInfo: AsgnInfo? = null
    private var crncy: Int? = null
    private var crncyFreeYn: String? = null
    private var dgnsYn: String? = null
    private var mbrInfoModel: MemberInfoV3Model? = null
    private var entyPath: String? = null
    private var lmsClass: LmsClass? = null
    private var lmsType: String? = null
    private var lmsYn: Boolean? = null
    private var lrnCmnInfoModel: LrnCmnInfoModel? = null
    private var lrnMbrId: String? = ""
    private var purchaseYn: Boolean? = null
    private var adPurchaseYn: Boolean? = false
    private var lmsTchrYn: Boolean? = false

    override fun getAsgnInfo(): AsgnInfo? {
        return this.asgnInfo
    }

    override fun getCrncyFreeYn(): String {
        // Defaults to "N" until sendCrncyFreeYn has been called.
        return this.crncyFreeYn ?:"N"
    }

    override fun getDiagnosisYn(): String {
        // Defaults to lowercase "n" until sendDiagnosisYn has been called.
        return this.dgnsYn?:"n"
    }

    override fun getLmsClassInfoModel(): LmsClass? {
        // The JSON saved by sendLmsClassInfo is read back only while the field is null. A missing
        // value or a parse failure leaves the field null, so the next call tries the preferences
        // again.
        if (this.lmsClass == null) {
            val jsonLms = CommonPreferenceManager().getString("preference_lms_info_model", null)
            val loadedlmsClass = try {
                Gson().fromJson(jsonLms, LmsClass::class.java)
            } catch (e: Exception) {
                null
            }
            this.lmsClass = loadedlmsClass
        }
        return lmsClass
    }

    override fun getLmsType(): String? {
        return this.lmsType
    }

    override fun getLmsYn(): Pair<Boolean, String> {
        // Returns (false, "") until sendLmsYn has been called, and a null entyPath passed there
        // also comes back as "".
        return Pair(this.lmsYn ?:false, this.entyPath ?:"")
    }


    override fun getMemberInfoModel(): MemberInfoV3Model? {
        //메모리상에 데이터가 없는 경우를 대비
        if (this.mbrInfoModel == null) {
            // Reads the JSON written by sendMemberInfo. If nothing is stored or Gson cannot parse
            // it, the field stays null and the next call retries.
            val jsonString = CommonPreferenceManager().getString("preference_mbr_info_model", null)
            this.mbrInfoModel = try {
                Gson().fromJson(jsonString, MemberInfoV3Model::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return this.mbrInfoModel
    }

    override fun getPurchaseYn(): Boolean {
        return this.purchaseYn ?:false
    }

    override fun sendWings(crncy: Int) {
        this.crncy = crncy
    }

    override fun getWings(): Int {
        return this.crncy?:0
    }

    /**
     * Reads only the field, so it throws IllegalArgumentException unless sendLrnCmnInfo was called
     * on this instance. The JSON which that method stores is not read here.
     */
    override fun getLrnCmnInfo(): LrnCmnInfoModel {
        return this.lrnCmnInfoModel ?: throw IllegalArgumentException("asked to alex.")

    }

    override fun getLearnerId(): String {
        //prefis를 쓰는 이유? 메모리에 없는 경우를 대비
        if (lrnMbrId?.trim().isNullOrEmpty())
            this.lrnMbrId = CommonPreferenceManager().getString("preference_lrnid", null)
        return this.lrnMbrId ?:""
    }

    override fun sendPurchaseYn(purchaseYn: Boolean) {
        this.purchaseYn =purchaseYn
    }

    override fun updateAiOnYn(isY: Boolean) {
        // Changes only the in-memory model, so the JSON stored by sendMemberInfo keeps the old
        // aiYn. Nothing happens if the model has not been loaded yet, for example by
        // getMemberInfoModel.
        if(mbrInfoModel != null) {
            mbrInfoModel = mbrInfoModel!!.copyTo(aiYn = isY)
        }
    }

    override fun updateNationCd(nationCd: String) {
        if(mbrInfoModel != null) {
            mbrInfoModel = mbrInfoModel!!.copyTo(nationCd = nationCd)
        }
    }

    override fun sendAsgnInfo(asgnInfo: AsgnInfo) {
        this.asgnInfo = asgnInfo
    }

    override fun sendCrncyFreeYn(freeYn: String) {
        this.crncyFreeYn = freeYn
    }

    override fun sendDiagnosisYn(dgnsYn: String) {
        this.dgnsYn = dgnsYn
    }

    override fun sendLmsYn(lmsYn: Boolean, entyPath: String?){
        this.lmsYn = lmsYn
        this.entyPath = entyPath
    }

    override fun sendLearnerIdToLocal(lrnMbrId: String) {
        // Saved to preferences as well as memory so that getLearnerId can recover this id when the
        // field is blank.
        CommonPreferenceManager().setString("preference_lrnid", lrnMbrId)
        this.lrnMbrId = lrnMbrId
    }

    override fun sendLmsClassInfo(lmsClass: LmsClass?) {
        this.lmsClass = lmsClass
        if (lmsClass != null) {
            // A null class writes null under the key, so a later reload in getLmsClassInfoModel
            // also yields null.
            CommonPreferenceManager()
                .setString(
                    "preference_lms_info_model",
                    Gson().toJson(lmsClass)
                )
        }
        else
            CommonPreferenceManager().setString("preference_lms_info_model", null)
    }

    override fun sendLmsTchrYn(lmsTchrYn: Boolean) {
        this.lmsTchrYn = lmsTchrYn
    }

    override fun setLmsType(type: String?) {
        this.lmsType = type
    }

    override fun sendLrnCmnInfo(lrnCmnInfoModel: LrnCmnInfoModel) {
        this.lrnCmnInfoModel = lrnCmnInfoModel
        val jsonLrnCmnInfo = Gson().toJson(lrnCmnInfoModel)
        // Stored under its own key, which getLrnCmnInfo never reads.
        CommonPreferenceManager().setString("preference_lrn_info_model", jsonLrnCmnInfo)
    }

    override fun sendMemberInfo(mbrInfoModel: MemberInfoV3Model) {
        this.mbrInfoModel = mbrInfoModel
        val jsonMbrInfo =  Gson().toJson(mbrInfoModel)
        CommonPreferenceManager().setString("preference_mbr_info_model", jsonMbrInfo)
    }

    /**
     * Any exception from the preference read is reported as false, meaning not finished.
     */
    override fun levelTestAnimationFinished(): Boolean = try {
        CommonPreferenceManager().getBoolean(levelTestAnimationKey(), false)
    } catch (e: Exception) {
        false
    }

    override fun setLevelTestAnimationFinished(flag: Boolean) {
        // Exceptions from the write are swallowed, so a failed save goes unreported.
        try {
            CommonPreferenceManager().setBoolean(levelTestAnimationKey(), flag)
        } catch (e: Exception) {
        }
    }

    private fun levelTestAnimationKey(): String {
        // Uses the field as it stands, not getLearnerId. The key is therefore specific to a
        // learner only after getLearnerId or sendLearnerIdToLocal has filled the field.
        return "preference_level_test_animation_" + lrnMbrId
    }

    override fun setTooltipShown(lrnMbrId: String, shown: Boolean) {
        CommonPreferenceManager().setBoolean("preference_tooltip_shown_" + lrnMbrId, shown)
    }

    override fun isTooltipShown(lrnMbrId: String): Boolean {
        // Defaults to true, so a learner with no stored flag counts as having already seen the
        // tooltip.
        return CommonPreferenceManager().getBoolean("preference_tooltip_shown_" + lrnMbrId, true)
    }

    override fun clearTooltipShown() {
        // Passes the shared prefix of the keys written by setTooltipShown rather than one
        // learner's full key.
        CommonPreferenceManager().removeAllKey("preference_tooltip_shown_")
    }

    /**
     * Copies every field except the two overrides. For aiYn, true becomes "Y", false becomes "N",
     * and null keeps the current value. A null nationCd keeps currNatnCd. For example, copyTo(aiYn
     * = false) yields aiYn "N" with the nation code unchanged.
     */
    private fun MemberInfoV3Model.copyTo(aiYn: Boolean? = null, nationCd: String? = null) : MemberInfoV3Model {
        return MemberInfoV3Model(
            this.crncy,
            this.gradeLvl,
            this.characterId,
            this.characterNm,
            this.characterGrp,
            this.characterImg,
            this.themeCd,
            this.pushYn,
            this.mailingYn,
            this.mbrNm,
            if (aiYn != null) {
                if (aiYn) "Y" else "N"
            } else this.aiYn,
            nationCd ?: this.currNatnCd,
            this.currId
        )
    }

    private fun LmsClass.copyTo() : LmsClass{
        return LmsClass(
            this.clsId,
            this.clsNm,
            this.stdntSno
        )
    }

    override fun sendAdPurchaseYn(purchaseYn: Boolean) {
        this.adPurchaseYn = purchaseYn
    }

    override fun getAdPurchaseYn(): Boolean {
        return this.adPurchaseYn ?:false
    }

    override fun getLmsTchrYn(): Boolean {
        return this.lmsTchrYn ?:false
    }

}
