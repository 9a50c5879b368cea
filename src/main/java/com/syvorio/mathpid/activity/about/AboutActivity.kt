/*
 * Builds a swipeable, horizontally paged introduction screen. Its pages are assembled locally from
 * image file names and string resources that depend on screen type, and a circle indicator is
 * tinted by the member's character. onCreate inflates the binding, then initialize wires the close
 * actions, fills and attaches the pager, and finally styles the indicator. The view model only
 * supplies member info: it is read once for the indicator and handed to the pager adapter. A
 * footer button appears only on the last page, and both it and the header close the screen.
 */
package com.syvorio.mathpid.activity.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.AboutViewPagerAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityAboutBinding
import com.syvorio.mathpid.model.AboutModel
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.setCharacterBackground
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutActivity : BaseActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, when the layout inflater is
     * available; every later binding use reuses this one instance.
     */
    private val binding by lazy { ActivityAboutBinding.inflate(layoutInflater) }
    /**
     * Resolved through Koin on first access; the same instance is passed to the pager adapter, so
     * the pages and this screen share it.
     */
    private val viewModel: AboutActivityViewModel by viewModel()

    companion object{

        // Private so that callers go through start; the intent carries no extras or flags.
        private fun createIntent(context: Context) = Intent(context, AboutActivity::class.java)
        fun start(context: Context){
            context.startActivity(createIntent(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialize()
    }

    private fun initialize() {
        setOnClick()
        // Fills the pager and binds the indicator to it before setThemeUI styles that indicator.
        setViewPager()
        setThemeUI()
    }

    private fun setOnClick() = with(binding) {
        // The header and the footer both simply end the activity, and neither sets a result.
        layoutHeader.setOnClickListener { finish() }
        layoutFooterStart.setOnClickListener { finish() }
    }

    private fun setThemeUI() = with(binding) {
        // Read synchronously from the repository on the main thread; a null result takes the
        // fallback below.
        val memberInfo = viewModel.getMemberInfo()
        // falls back to the default character when no member info or character is set
        circleIndicatorAbout.setCharacterBackground(baseContext, memberInfo?.characterId ?: "chr_0001")
    }

    /**
     * Screen type is queried again in each branch. A type other than 17, 34 or 51 leaves the list
     * empty, so the adapter gets no pages.
     */
    private fun setViewPager() = with(binding){
        //about 페이지 세팅
        val aboutDataList = arrayListOf<AboutModel>()
        // screen type codes: 17 phone, 34 tablet portrait, 51 tablet landscape
        if(CommonUtil.getScreenType(baseContext) == 17){
            // Each entry holds an English image name, a Korean image name, a title and a subtitle.
            // The first entry uses the about_2 strings and the second the about_1 strings, while
            // entries three to nine use matching numbers.
            aboutDataList.add(AboutModel("about_mo_en_1_new.webp", "about_mo_kr_1_new.webp", getBaseContext().getString(R.string.about_2_title), getBaseContext().getString(R.string.about_2_sub)))
            aboutDataList.add(AboutModel("about_mo_en_2_new.webp", "about_mo_kr_2_new.webp", getBaseContext().getString(R.string.about_1_title), getBaseContext().getString(R.string.about_1_sub)))
            aboutDataList.add(AboutModel("about_mo_en_3_new.webp", "about_mo_kr_3_new.webp", getBaseContext().getString(R.string.about_3_title), getBaseContext().getString(R.string.about_3_sub)))
            aboutDataList.add(AboutModel("about_mo_en_4_new.webp", "about_mo_kr_4_new.webp", getBaseContext().getString(R.string.about_4_title), getBaseContext().getString(R.string.about_4_sub)))
            aboutDataList.add(AboutModel("about_mo_en_5_new.webp", "about_mo_kr_5_new.webp", getBaseContext().getString(R.string.about_5_title), getBaseContext().getString(R.string.about_5_sub)))
            aboutDataList.add(AboutModel("about_mo_en_6_new.webp", "about_mo_kr_6_new.webp", getBaseContext().getString(R.string.about_6_title), getBaseContext().getString(R.string.about_6_sub)))
            aboutDataList.add(AboutModel("about_mo_en_7_new.webp", "about_mo_kr_7_new.webp", getBaseContext().getString(R.string.about_7_title), getBaseContext().getString(R.string.about_7_sub)))
            aboutDataList.add(AboutModel("about_mo_en_8_new.webp", "about_mo_kr_8_new.webp", getBaseContext().getString(R.string.about_8_title), getBaseContext().getString(R.string.about_8_sub)))
            aboutDataList.add(AboutModel("about_mo_en_9_new.webp", "about_mo_kr_9_new.webp", getBaseContext().getString(R.string.about_9_title), getBaseContext().getString(R.string.about_9_sub)))
        }else if(CommonUtil.getScreenType(baseContext) == 34){
            // Tablet portrait set: the same nine pages and the same string pairing as the phone
            // set, with tab_p image names.
            aboutDataList.add(AboutModel("about_tab_p_en_1_new.webp", "about_tab_p_kr_1_new.webp", getBaseContext().getString(R.string.about_2_title), getBaseContext().getString(R.string.about_2_sub)))
            aboutDataList.add(AboutModel("about_tab_p_en_2_new.webp", "about_tab_p_kr_2_new.webp", getBaseContext().getString(R.string.about_1_title), getBaseContext().getString(R.string.about_1_sub)))
            aboutDataList.add(AboutModel("about_tab_p_en_3_new.webp", "about_tab_p_kr_3_new.webp", getBaseContext().getString(R.string.about_3_title), getBaseContext().getString(R.string.about_3_sub)))
            aboutDataList.add(AboutModel("about_tab_p_en_4_new.webp", "about_tab_p_kr_4_new.webp", getBaseContext().getString(R.string.about_4_title), getBaseContext().getString(R.string.about_4_sub)))
            aboutDataList.add(AboutModel("about_tab_p_en_5_new.webp", "about_tab_p_kr_5_new.webp", getBaseContext().getString(R.string.about_5_title), getBaseContext().getString(R.string.about_5_sub)))
            aboutDataList.add(AboutModel("about_tab_p_en_6_new.webp", "about_tab_p_kr_6_new.webp", getBaseContext().getString(R.string.about_6_title), getBaseContext().getString(R.string.about_6_sub)))
            aboutDataList.add(AboutModel("about_tab_p_en_7_new.webp", "about_tab_p_kr_7_new.webp", getBaseContext().getString(R.string.about_7_title), getBaseContext().getString(R.string.about_7_sub)))
            aboutDataList.add(AboutModel("about_tab_p_en_8_new.webp", "about_tab_p_kr_8_new.webp", getBaseContext().getString(R.string.about_8_title), getBaseContext().getString(R.string.about_8_sub)))
            aboutDataList.add(AboutModel("about_tab_p_en_9_new.webp", "about_tab_p_kr_9_new.webp", getBaseContext().getString(R.string.about_9_title), getBaseContext().getString(R.string.about_9_sub)))
        }else if(CommonUtil.getScreenType(baseContext) == 51){
            // Tablet landscape set: the same nine pages and pairing, with tab_l image names.
            aboutDataList.add(AboutModel("about_tab_l_en_1_new.webp", "about_tab_l_kr_1_new.webp", getBaseContext().getString(R.string.about_2_title), getBaseContext().getString(R.string.about_2_sub)))
            aboutDataList.add(AboutModel("about_tab_l_en_2_new.webp", "about_tab_l_kr_2_new.webp", getBaseContext().getString(R.string.about_1_title), getBaseContext().getString(R.string.about_1_sub)))
            aboutDataList.add(AboutModel("about_tab_l_en_3_new.webp", "about_tab_l_kr_3_new.webp", getBaseContext().getString(R.string.about_3_title), getBaseContext().getString(R.string.about_3_sub)))
            aboutDataList.add(AboutModel("about_tab_l_en_4_new.webp", "about_tab_l_kr_4_new.webp", getBaseContext().getString(R.string.about_4_title), getBaseContext().getString(R.string.about_4_sub)))
            aboutDataList.add(AboutModel("about_tab_l_en_5_new.webp", "about_tab_l_kr_5_new.webp", getBaseContext().getString(R.string.about_5_title), getBaseContext().getString(R.string.about_5_sub)))
            aboutDataList.add(AboutModel("about_tab_l_en_6_new.webp", "about_tab_l_kr_6_new.webp", getBaseContext().getString(R.string.about_6_title), getBaseContext().getString(R.string.about_6_sub)))
            aboutDataList.add(AboutModel("about_tab_l_en_7_new.webp", "about_tab_l_kr_7_new.webp", getBaseContext().getString(R.string.about_7_title), getBaseContext().getString(R.string.about_7_sub)))
            aboutDataList.add(AboutModel("about_tab_l_en_8_new.webp", "about_tab_l_kr_8_new.webp", getBaseContext().getString(R.string.about_8_title), getBaseContext().getString(R.string.about_8_sub)))
            aboutDataList.add(AboutModel("about_tab_l_en_9_new.webp", "about_tab_l_kr_9_new.webp", getBaseContext().getString(R.string.about_9_title), getBaseContext().getString(R.string.about_9_sub)))
        }

        // The adapter receives the same list that the scroll callback measures, so the last index
        // always matches the page count.
        vpAbout.adapter = AboutViewPagerAdapter(aboutDataList, viewModel)
        vpAbout.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is enabled, so users can move between pages by hand as well as through the
        // adapter.
        vpAbout.isUserInputEnabled = true

        circleIndicatorAbout.setViewPager2(vpAbout)
        vpAbout.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // position is the leftmost visible page. With nine pages the footer shows once
            // position reaches 8. Swiping back from page 8 drops position to 7 as soon as the
            // scroll starts, which hides the footer again.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if(position ==  aboutDataList.size-1) {
                    binding.layoutFooterStart.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the footer takes no layout space on the
                    // earlier pages.
                    binding.layoutFooterStart.visibility = View.GONE
                }
            }
        })
    }
}
