/*
 * Hosts a concept-check animation: start() packs the path, titles, xAPI id and optional media info
 * into extras, and onCreate reads them back and hands them with the binding to the view model.
 * Back press and finish both cancel the view model's timer; finish then stores the end position
 * and percentage in the logger values, writes the completion xAPI log and sends a VID_005
 * statement before closing. onDestroy cancels the timer once more and saves progress. The extra
 * keys used in start and onCreate must stay identical.
 */
package com.syvorio.mathpid.activity.conceptcheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityConceptCheckBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiSubjectType
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ConceptCheckActivity : BaseActivity() {
    private val binding by lazy { ActivityConceptCheckBinding.inflate(layoutInflater) }
    val viewModel: ConceptCheckViewModel by viewModel()
    val navigationController by inject<NavigationController>() { parametersOf(this) }

    companion object {
        private fun createIntent(context: Context): Intent {
            return Intent(context, ConceptCheckActivity::class.java)
        }

        fun start(
            context: Context,
            animationPath: String,
            animationTitle: String,
            animationSubTitle: String,
            xapiIdValue: String,
            info: ConceptCheckMediaInfo?
        ) {
            val intent = createIntent(context)
            intent.putExtra("animationPath", animationPath)
            intent.putExtra("animationTitle", animationTitle)
            intent.putExtra("animationSubTitle", animationSubTitle)
            intent.putExtra("xapiIdValue", xapiIdValue)
            intent.putExtra("mediaInfo", info)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Timber.d("ConceptCheckActivity onCreate is called.")

        // Missing, null and empty extras all collapse to "", so initialize always receives
        // non-null strings; the same pattern repeats for the three strings below.
        val animationPath = intent?.takeIf { it.hasExtra("animationPath") }
            ?.getStringExtra("animationPath")?.takeIf { it.isNotEmpty() } ?: ""

        val animationTitle = intent?.takeIf { it.hasExtra("animationTitle") }
            ?.getStringExtra("animationTitle")?.takeIf { it.isNotEmpty() } ?: ""

        val animationSubTitle = intent?.takeIf { it.hasExtra("animationSubTitle") }
            ?.getStringExtra("animationSubTitle")?.takeIf { it.isNotEmpty() } ?: ""

        val xapiIdValue = intent?.takeIf { it.hasExtra("xapiIdValue") }
            ?.getStringExtra("xapiIdValue")?.takeIf { it.isNotEmpty() } ?: ""

        // Unlike the strings, media info stays null when absent.
        val mediaInfo = intent?.takeIf { it.hasExtra("mediaInfo") }
            ?.getParcelableExtra<ConceptCheckMediaInfo>("mediaInfo")

        viewModel.initialize(binding, this, animationPath, animationTitle, animationSubTitle, xapiIdValue, mediaInfo)

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.timer?.cancel()
            finish()
        }
    }

    override fun finish() {
        // Progress is read on a 0..10000 scale: with conceptDuration 120000 ms and progress 2500,
        // position is 120000 × 0.25 / 1000 = 30.
        viewModel.timer?.cancel()

        // 재생 종료 위치(초)
        val position =
            ((viewModel.conceptDuration * (viewModel.parentBinding.progressbarCheckConcept.progress / 10000f)) / 1000).toInt()

        // Both puts are skipped when the logger values are null; the percentage uses integer
        // division, so progress 2575 logs 25.
        viewModel.conceptLoggerEventValues?.put("학습종료위치", position)
        viewModel.conceptLoggerEventValues?.put(
            "진행 percentage",
            viewModel.parentBinding.progressbarCheckConcept.progress / 100
        )

        viewModel.writeCompleteXAPILog()

        // Media info is read again from the intent; if it is absent, every field taken from it
        // below becomes "NA", as does the nation code when member info is missing.
        val xapiInfo = intent.getParcelableExtra<ConceptCheckMediaInfo>("mediaInfo")
        intent.getStringExtra("animationPath")
        val natnCode = viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA"

        val subjectTypeFromRemoteConfig = getXapiSubjectType() ?: "NA"

        val courseNmAbrvtn = xapiInfo?.cursNm ?: "NA"

        val stageGroup = xapiInfo?.stgGrp ?: "NA"

        // Same integer percent as logged above, as a string; durationSec below truncates, e.g.
        // 125900 ms gives "125".
        val progressPercent = (viewModel.parentBinding.progressbarCheckConcept.progress / 100).toString()

        // 총 콘텐츠 재생 시간 (초 단위)
        val durationSec = (viewModel.conceptDuration / 1000).toInt().toString()

        val subjectName = xapiInfo?.subjectNm ?: "NA"

        val subjectCode = xapiInfo?.subjectCd ?: "NA"

        // All arguments are positional strings, so their order here must follow VID_005's
        // parameter list.
        XAPI.VID_005(
            javaClass.name,
            subjectName,
            subjectCode,
            durationSec,
            position.toString(),
            progressPercent,
            natnCode,
            subjectTypeFromRemoteConfig,
            courseNmAbrvtn,
            stageGroup
        )

        // Called last so every log above is written before the activity closes.
        super.finish()
    }

    override fun onDestroy() {
        viewModel.timer?.cancel()

        // Progress is saved after the timer is cancelled and before the base teardown runs.
        viewModel.saveCurrentProgress()

        super.onDestroy()
    }
}
