/*
 * Shows a vertical list of math games over a character-themed background and launches the chosen
 * game. Member info is requested on every onStart. When it arrives with a character id, the
 * observer sets the background, passes the id to the adapter and loads the game list. A tap on a
 * game sends its string to gameClick, which records at most one matching XAPI event, tested in a
 * fixed order, and then opens the game through Common.
 */
package com.syvorio.mathpid.activity.mathgames

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.Common
import com.syvorio.mathpid.adapter.MathGamesAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityMathGamesBinding
import com.syvorio.mathpid.listener.OnGameClickListener
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.MathpidGameDataUtil
import com.syvorio.mathpid.util.setCharacterBackground
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MathGamesActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, MathGamesActivity::class.java)
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * shares the same view tree.
     */
    private val activityMathGamesBinding: ActivityMathGamesBinding by lazy { ActivityMathGamesBinding.inflate(layoutInflater) }
    val viewModel: MathGamesViewModel by viewModel()
    private val mathpidGameDataUtil: MathpidGameDataUtil by inject()
    /**
     * Created once and shared by the RecyclerView, the click wiring and the member-info observer.
     */
    private val mathGamesAdapter: MathGamesAdapter by lazy {
        MathGamesAdapter()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen fetches member info again and the
        // observer reloads the list.
        viewModel.getMbrInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityMathGamesBinding.root)
        Timber.d("MathGamesActivity onCreate")
        initialize()
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    private fun setView() {
        with(activityMathGamesBinding) {
            viewHeaderMathpid.apply {
                setHeaderTitleWithText(getString(R.string.HM_04_msg016))
                changeAllViewColorWhite()
                setHeaderButtonClickListener { _, id ->
                    when (id) {
                        R.id.iv_back_btn -> {
                            this@MathGamesActivity.finish()
                        }
                    }
                }
            }

            rvMathGames.apply {
                adapter = mathGamesAdapter
                layoutManager = LinearLayoutManager(this@MathGamesActivity, LinearLayoutManager.VERTICAL, false)
            }

            mathGamesAdapter.apply {
                // Each tapped game's string is handed to gameClick.
                this.onGameClickListener = OnGameClickListener {
                    gameClick(it)
                }

                rvMathGames.adapter = this
            }
        }
    }

    private fun setObserver() {
        viewModel.memberInfo.observe(this) {
            // When characterId is null nothing is updated, so the background and the game list
            // stay as they were, which is empty on first load.
            if (it.characterId != null) {
                activityMathGamesBinding.clRootLayout.setCharacterBackground(this, it.characterId!!)
                mathGamesAdapter.characterId = it.characterId!!
                // Redraws the existing rows so they pick up the new characterId before updateList
                // replaces the items.
                mathGamesAdapter.notifyDataSetChanged()
                val newList = mathpidGameDataUtil.getGameListV2()
                mathGamesAdapter.updateList(newList)
            }
        }
    }

    private fun gameClick(gameString: String) {
        // Matching is a case-insensitive substring test and the first hit wins. For example,
        // "MathFarm_v2" lowercases to "mathfarm_v2" and logs only GAM_002. A string that matches
        // none logs nothing.
        if (gameString.lowercase().contains("catchblock")) {
            XAPI.GAM_004(this.javaClass.name, this.localClassName)
        } else if (gameString.lowercase().contains("penguinrush")) {
            XAPI.GAM_003(this.javaClass.name, this.localClassName)
        } else if (gameString.lowercase().contains("gopilot")) {
            XAPI.GAM_001(this.javaClass.name, this.localClassName)
        } else if (gameString.lowercase().contains("mathfarm")) {
            XAPI.GAM_002(this.javaClass.name, this.localClassName)
        } else if (gameString.lowercase().contains("mathchool")) {
            XAPI.GAM_005(this.javaClass.name, this.localClassName)
        } else if (gameString.lowercase().contains("mathcraft")) {
            XAPI.GAM_006(this.javaClass.name, this.localClassName)
        }
        // Runs whether or not any event was logged.
        with(Common) { openApp(gameString) }
    }
}
