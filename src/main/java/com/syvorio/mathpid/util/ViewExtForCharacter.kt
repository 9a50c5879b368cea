/*
 * Maps a character id string to that character's colour theme and artwork, either by returning a
 * drawable id, colour or Drawable for the caller to apply, or by writing it straight onto a view.
 * Nearly every lookup compares the id against the six R.string.character_01 to character_06 texts,
 * so an id matches only when it equals that resource text exactly. Math-map ids, an overdue marker
 * and a Country are matched the same way in a few functions. Lookups that return a value fall back
 * to a default on any unmatched id, while most functions that write to a view have no fallback and
 * leave the view as it was. The functions keep no state of their own; each call reads resources
 * from the Context it is given. Some are exposed as data-binding attributes, and the Context
 * lookups are repeated at the end as plain functions with distinct JVM names.
 */
package com.syvorio.mathpid.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.myclass.model.Country

/**
 * 캐릭터 프로필 이미지를 원형으로 로드한다.
 * 알 수 없는 characterId면 characterImg를 리소스 id 또는 이미지 경로로 로드한다.
 */
fun ImageView.setCharacterImage(
    context: Context,
    characterId: String,
    characterImg: String? = null
) {
    // The branches are tried top to bottom, each calling getString and comparing with String
    // equality, so an id equal to none of the six texts reaches else. A matching branch always
    // loads a bundled drawable and ignores characterImg entirely, even when one is passed.
    when (characterId) {
        // Glide loads asynchronously: the placeholder is shown until the drawable is decoded, and
        // circleCrop crops the result to a circle before it is set on this ImageView. The five
        // branches below repeat this chain with other drawables.
        context.getString(R.string.character_01) -> Glide.with(context)
            .load(R.drawable.img_pr_character_01)
            .placeholder(R.drawable.placeholder).circleCrop()
            .into(this)
        context.getString(R.string.character_02) -> Glide.with(context)
            .load(R.drawable.img_pr_character_02)
            .placeholder(R.drawable.placeholder).circleCrop()
            .into(this)
        context.getString(R.string.character_03) -> Glide.with(context)
            .load(R.drawable.img_pr_character_03)
            .placeholder(R.drawable.placeholder).circleCrop()
            .into(this)
        context.getString(R.string.character_04) -> Glide.with(context)
            .load(R.drawable.img_pr_character06)
            .placeholder(R.drawable.placeholder).circleCrop()
            .into(this)
        context.getString(R.string.character_05) -> Glide.with(context)
            .load(R.drawable.img_pr_character05)
            .placeholder(R.drawable.placeholder).circleCrop()
            .into(this)
        context.getString(R.string.character_06) -> Glide.with(context)
            .load(R.drawable.img_pr_character04)
            .placeholder(R.drawable.placeholder).circleCrop()
            .into(this)
        else -> {
            // This is for unknown ids. characterImg is first parsed as an Int and handed to Glide
            // as a drawable resource id; for example, "12345" takes this path. Non-numeric text
            // makes toInt throw NumberFormatException before Glide is reached. A null characterImg
            // skips toInt, so nothing throws and this is the only load made.
            try {
                Glide.with(context)
                    .load(characterImg?.toInt())
                    .placeholder(R.drawable.placeholder).circleCrop()
                    .into(this)
            } catch (e: Exception) {
                // Reached when anything in the try throws, typically toInt rejecting non-numeric
                // text. The raw string is then given to Glide as a path or URI model with the same
                // placeholder and circle crop. A null characterImg makes let skip the call, so no
                // image is loaded in that case.
                characterImg?.let {
                    Glide.with(context)
                        .load(characterImg)
                        .placeholder(R.drawable.placeholder).circleCrop()
                        .into(this)
                }
            }
        }
    }

}


/**
 * Returns a drawable resource id, not a Drawable, so the caller must resolve it, for example with
 * setBackgroundResource. character_01 has no branch of its own and shares the else result with
 * every unmatched id. So both the character_01 text and an arbitrary string such as "x" give
 * rect_blue.
 */
@DrawableRes
fun Context.characterRectResource(characterId: String) = when (characterId) {
    // Each branch calls getString before comparing, so an id that misses every branch costs five
    // resource lookups before else is taken.
    getString(R.string.character_02) -> R.drawable.rect_red
    getString(R.string.character_03) -> R.drawable.rect_mint
    getString(R.string.character_04) -> R.drawable.rect_purple
    getString(R.string.character_05) -> R.drawable.rect_green
    getString(R.string.character_06) -> R.drawable.rect_orange
    else -> R.drawable.rect_blue
}

/**
 * Uses the same id-to-colour scheme as characterRectResource, applied to the AI switch selector
 * drawables. character_01 and any unmatched id both get the plain btn_ai_selector.
 */
@DrawableRes
fun Context.aiSwitchDrawable(characterId: String) = when (characterId) {
    getString(R.string.character_02) -> R.drawable.btn_ai_selector_red
    getString(R.string.character_03) -> R.drawable.btn_ai_selector_mint
    getString(R.string.character_04) -> R.drawable.btn_ai_selector_purple
    getString(R.string.character_05) -> R.drawable.btn_ai_selector_green
    getString(R.string.character_06) -> R.drawable.btn_ai_selector_orange
    else -> R.drawable.btn_ai_selector
}

/**
 * Returns the grade progress track drawable for the character. As in the other Context lookups
 * here, character_01 and unmatched ids share the else drawable, bg_class_progress.
 */
@DrawableRes
fun Context.gradeProgressTrackResource(characterId: String) = when (characterId) {
    getString(R.string.character_02) -> R.drawable.bg_class_progress_red
    getString(R.string.character_03) -> R.drawable.bg_class_progress_mint
    getString(R.string.character_04) -> R.drawable.bg_class_progress_purple
    getString(R.string.character_05) -> R.drawable.bg_class_progress_green
    getString(R.string.character_06) -> R.drawable.bg_class_progress_orange
    else -> R.drawable.bg_class_progress
}

/**
 * Returns the background track for the grade progress. It pairs colour for colour with
 * gradeProgressTrackResource, and any id outside character_02 to _06 falls back to
 * bg_class_back_progress.
 */
@DrawableRes
fun Context.gradeProgressBackgroundTrackResource(characterId: String) = when (characterId) {
    getString(R.string.character_02) -> R.drawable.bg_class_back_progress_red
    getString(R.string.character_03) -> R.drawable.bg_class_back_progress_mint
    getString(R.string.character_04) -> R.drawable.bg_class_back_progress_purple
    getString(R.string.character_05) -> R.drawable.bg_class_back_progress_green
    getString(R.string.character_06) -> R.drawable.bg_class_back_progress_orange
    else -> R.drawable.bg_class_back_progress
}

/**
 * Returns the thumb drawable for the grade progress. It follows the same red, mint, purple, green,
 * orange order for character_02 to _06, with thumb_grade_progress for everything else.
 */
@DrawableRes
fun Context.gradeProgressThumbResource(characterId: String) = when (characterId) {
    getString(R.string.character_02) -> R.drawable.thumb_grade_progress_red
    getString(R.string.character_03) -> R.drawable.thumb_grade_progress_mint
    getString(R.string.character_04) -> R.drawable.thumb_grade_progress_purple
    getString(R.string.character_05) -> R.drawable.thumb_grade_progress_green
    getString(R.string.character_06) -> R.drawable.thumb_grade_progress_orange
    else -> R.drawable.thumb_grade_progress
}

/**
 * Returns the report seek-bar thumb. The order and fallback rule are the same as
 * gradeProgressThumbResource, so a new character needs a branch here as well as in each sibling
 * lookup, or it silently gets the default thumb.
 */
@DrawableRes
fun Context.reportProgressThumbResource(characterId: String) = when (characterId) {
    getString(R.string.character_02) -> R.drawable.seek_bar_ai_distribution_thumb_red
    getString(R.string.character_03) -> R.drawable.seek_bar_ai_distribution_thumb_mint
    getString(R.string.character_04) -> R.drawable.seek_bar_ai_distribution_thumb_purple
    getString(R.string.character_05) -> R.drawable.seek_bar_ai_distribution_thumb_green
    getString(R.string.character_06) -> R.drawable.seek_bar_ai_distribution_thumb_orange
    else -> R.drawable.seek_bar_ai_distribution_thumb
}

/**
 * Returns the gradient rectangle for the character, falling back to rect_gradient_blue. This
 * matches the blue default used by characterRectResource.
 */
@DrawableRes
fun Context.gradientBackground(characterId: String) = when (characterId) {
    getString(R.string.character_02) -> R.drawable.rect_gradient_red
    getString(R.string.character_03) -> R.drawable.rect_gradient_mint
    getString(R.string.character_04) -> R.drawable.rect_gradient_purple
    getString(R.string.character_05) -> R.drawable.rect_gradient_green
    getString(R.string.character_06) -> R.drawable.rect_gradient_orange
    else -> R.drawable.rect_gradient_blue
}

@ColorInt
fun Context.characterColor(characterId: String) = when (characterId) {
    getString(R.string.character_02) -> getColor(R.color.character_red_start_color)
    getString(R.string.character_03) -> getColor(R.color.character_mint_start_color)
    getString(R.string.character_04) -> getColor(R.color.character_purple_start_color)
    getString(R.string.character_05) -> getColor(R.color.character_green_start_color)
    getString(R.string.character_06) -> getColor(R.color.character_orange_start_color)
    else -> getColor(R.color.subscribe_content_dialog_start_color)
}

/**
 * Returns the _transparent_ variant of the characterColor palette, read as a ColorInt. The
 * fallback for character_01 and unknown ids is character_blue_transparent_color.
 */
@ColorInt
fun Context.characterDimColor(characterId: String) = when (characterId) {
    getString(R.string.character_02) -> getColor(R.color.character_red_transparent_color)
    getString(R.string.character_03) -> getColor(R.color.character_mint_transparent_color)
    getString(R.string.character_04) -> getColor(R.color.character_purple_transparent_color)
    getString(R.string.character_05) -> getColor(R.color.character_green_transparent_color)
    getString(R.string.character_06) -> getColor(R.color.character_orange_transparent_color)
    else -> getColor(R.color.character_blue_transparent_color)
}

/**
 * Changes only selectedDotColor, using the same colours as characterColor but fetched through
 * ContextCompat. There is no else branch, so an id matching none of the six keeps whatever colour
 * the indicator already had. This matters when a reused view moves from a known id to an unknown
 * one.
 */
fun DotsIndicator.setCharacterBackground(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.selectedDotColor = (
                ContextCompat.getColor(
                    context,
                    R.color.subscribe_content_dialog_start_color
                )
            )
        }
        context.getString(R.string.character_02) -> {
            this.selectedDotColor = (
                ContextCompat.getColor(
                    context,
                    R.color.character_red_start_color
                )
            )
        }
        context.getString(R.string.character_03) -> {
            this.selectedDotColor = (
                ContextCompat.getColor(
                    context,
                    R.color.character_mint_start_color
                )
            )
        }
        context.getString(R.string.character_04) -> {
            this.selectedDotColor = (
                ContextCompat.getColor(
                    context,
                    R.color.character_purple_start_color
                )
            )
        }
        context.getString(R.string.character_05) -> {
            this.selectedDotColor = (
                ContextCompat.getColor(
                    context,
                    R.color.character_green_start_color
                )
            )
        }
        context.getString(R.string.character_06) -> {
            this.selectedDotColor = (
                ContextCompat.getColor(
                    context,
                    R.color.character_orange_start_color
                )
            )
        }
    }
}

/**
 * Sets the background rather than the image source, so the drawable is stretched to the view's
 * bounds behind any src. It picks the same drawable for each id as View.setCharacterBackground. A
 * two-argument call on an ImageView resolves here because the receiver type is more specific.
 */
fun ImageView.setCharacterBackground(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            // Passing a null theme inflates the drawable with no Theme applied, so the drawable
            // XML must not depend on theme attributes. Every ResourcesCompat.getDrawable call in
            // this file uses the same null theme.
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_default, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_red, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_mint, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_purple, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_orange, null)
        }
    }
}

/**
 * Tints the existing background with one colour for every state through ColorStateList.valueOf;
 * without a background drawable there is nothing visible to tint. The colours match
 * characterColor, but an unmatched id keeps the old tint instead of falling back. Calls on a
 * ProgressBar or TextView resolve to their own overloads below, not this one.
 */
fun View.setCharacterBackgroundTint(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.subscribe_content_dialog_start_color
                )
            )
        }
        context.getString(R.string.character_02) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_red_start_color
                )
            )
        }
        context.getString(R.string.character_03) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_mint_start_color
                )
            )
        }
        context.getString(R.string.character_04) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_purple_start_color
                )
            )
        }
        context.getString(R.string.character_05) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_green_start_color
                )
            )
        }
        context.getString(R.string.character_06) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_orange_start_color
                )
            )
        }
    }
}

/**
 * Sets the weekly dot drawable by character, with bg_weekly_dot_default for character_01. Unknown
 * ids leave the previous dot background in place.
 */
fun View.setWeeklyDotBackground(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_weekly_dot_default, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_weekly_dot_red, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_weekly_dot_mint, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_weekly_dot_purple, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_weekly_dot_green, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_weekly_dot_orange, null)
        }
    }
}

/**
 * Uses setImageResource, so unlike the tutorial setters below it replaces the ImageView's source
 * image, which is then scaled by the view's scaleType rather than stretched as a background.
 */
fun ImageView.setCharacterImageResourceDailyCourseCurrent(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.setImageResource(R.drawable.bg_daily_course_item_now_background)
        }
        context.getString(R.string.character_02) -> {
            this.setImageResource(R.drawable.bg_daily_course_red_item)
        }
        context.getString(R.string.character_03) -> {
            this.setImageResource(R.drawable.bg_daily_course_mint_item)
        }
        context.getString(R.string.character_04) -> {
            this.setImageResource(R.drawable.bg_daily_course_purple_item)
        }
        context.getString(R.string.character_05) -> {
            this.setImageResource(R.drawable.bg_daily_course_green_item)
        }
        context.getString(R.string.character_06) -> {
            this.setImageResource(R.drawable.bg_daily_course_orange_item)
        }
    }
}

/**
 * Assigns the first diagnosis tutorial artwork as the background, so it fills the view bounds and
 * ignores scaleType. Six ids map to six separate drawables, and an unknown id leaves the old
 * artwork.
 */
fun ImageView.setCharacterImageResourceDiagnosisTutorialPage1Current(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.pidy_img_dt_start, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.racheal_img_dt_start, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.peter_img_dt_start, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.emma_img_dt_start, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.mia_img_dt_start, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.sopia_img_dt_start, null)
        }
    }
}

/**
 * Sets the character's notice artwork for tutorial page 2_1 as the view background, following the
 * same id order and no-fallback rule as the page 1 setter.
 */
fun ImageView.setCharacterImageResourceDiagnosisTutorialPage2_1Current(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.pidy_img_dt_notice02, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.racheal_img_dt_notice02, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.peter__img_dt_notice02, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.emma_img_dt_notice02, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.mia_img_dt_notice02, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.sopia_img_dt_notice02, null)
        }
    }
}

/**
 * Sets the notice artwork for tutorial page 2_2, also as the background. An id outside the six
 * leaves whatever image an earlier call put there.
 */
fun ImageView.setCharacterImageResourceDiagnosisTutorialPage2_2Current(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.pidy_img_dt_notice01, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.racheal_img_dt_notice01, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.peter_img_dt_notice01, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.emma_img_dt_notice01, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.mia_img_dt_notice01, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.sopia_img_dt_notice01, null)
        }
    }
}

/**
 * Uses chr_000N_case06 for character_0N, with N running from 1 to 6 in id order. The drawable is
 * set as the background like the other tutorial setters.
 */
fun ImageView.setCharacterImageResourceDiagnosisTutorialPage2_3Current(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.chr_0001_case06, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.chr_0002_case06, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.chr_0003_case06, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.chr_0004_case06, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.chr_0005_case06, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.chr_0006_case06, null)
        }
    }
}

/**
 * Swaps in a whole progress drawable rather than applying a tint. Kotlin resolves calls on a
 * ProgressBar here instead of to View.setCharacterBackgroundTint, because the receiver type is
 * more specific. Any id outside the six keeps the current progressDrawable.
 */
fun ProgressBar.setCharacterBackgroundTint(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.home_progressbar_character_01, null)
        }
        context.getString(R.string.character_02) -> {
            this.progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.home_progressbar_character_02, null)
        }
        context.getString(R.string.character_03) -> {
            this.progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.home_progressbar_character_03, null)
        }
        context.getString(R.string.character_04) -> {
            this.progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.home_progressbar_character_06, null)
        }
        context.getString(R.string.character_05) -> {
            this.progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.home_progressbar_character_05, null)
        }
        context.getString(R.string.character_06) -> {
            this.progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.home_progressbar_character_04, null)
        }
    }
}

/**
 * Applies the light scrollbar tint for each colour, with light_blue used for character_01. Like
 * the other tint setters, an unmatched id changes nothing.
 */
fun ImageView.setCharacterBackgroundTintLight(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_light_blue
                )
            )
        }
        context.getString(R.string.character_02) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_light_red
                )
            )
        }
        context.getString(R.string.character_03) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_light_mint
                )
            )
        }
        context.getString(R.string.character_04) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_light_purple
                )
            )
        }
        context.getString(R.string.character_05) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_light_green
                )
            )
        }
        context.getString(R.string.character_06) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_light_orange
                )
            )
        }
    }
}

/**
 * Applies the alpha variant of the same scrollbar palette as setCharacterBackgroundTintLight, in
 * the same id order. The two are separate colour resources, so each can be adjusted independently.
 */
fun ImageView.setCharacterBackgroundTintAlpha(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_alpha_blue
                )
            )
        }
        context.getString(R.string.character_02) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_alpha_red
                )
            )
        }
        context.getString(R.string.character_03) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_alpha_mint
                )
            )
        }
        context.getString(R.string.character_04) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_alpha_purple
                )
            )
        }
        context.getString(R.string.character_05) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_alpha_green
                )
            )
        }
        context.getString(R.string.character_06) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.daily_course_scrollbar_background_alpha_orange
                )
            )
        }
    }
}

/**
 * isRounded picks the _rounded variant of the same colour. For example, character_03 with
 * isRounded = true gives bg_mint_rounded, and with the default false gives bg_mint. Two-argument
 * calls on a ConstraintLayout land here rather than on View.setCharacterBackground(context, id),
 * with the same drawable, because false selects the plain set.
 */
fun ConstraintLayout.setCharacterBackground(
    context: Context,
    characterId: String,
    isRounded: Boolean = false
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_default_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_default, null)
            }
        }
        context.getString(R.string.character_02) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_red_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_red, null)
            }
        }
        context.getString(R.string.character_03) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_mint_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_mint, null)
            }
        }
        context.getString(R.string.character_04) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_purple_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_purple, null)
            }
        }
        context.getString(R.string.character_05) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green, null)
            }
        }
        context.getString(R.string.character_06) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_orange_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_orange, null)
            }
        }
    }
}

/**
 * Chooses between the _rounded and _rectangle button backgrounds for the character. The default
 * isRounded = false yields rectangles, so character_02 gives button_red_rectangle unless true is
 * passed. Unknown ids leave the background unchanged.
 */
fun TextView.setCharacterButton(
    context: Context,
    characterId: String,
    isRounded: Boolean = false
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_default_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_default_rectangle, null)
            }
        }
        context.getString(R.string.character_02) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_red_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_red_rectangle, null)
            }
        }
        context.getString(R.string.character_03) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_mint_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_mint_rectangle, null)
            }
        }
        context.getString(R.string.character_04) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_purple_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_purple_rectangle, null)
            }
        }
        context.getString(R.string.character_05) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_green_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_green_rectangle, null)
            }
        }
        context.getString(R.string.character_06) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_orange_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_orange_rectangle, null)
            }
        }
    }
}

/**
 * Uses the same colours as View.setCharacterBackgroundTint. Calls made on a TextView, or on
 * subclasses of it such as Button, resolve to this overload.
 */
fun TextView.setCharacterBackgroundTint(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.subscribe_content_dialog_start_color
                )
            )
        }
        context.getString(R.string.character_02) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_red_start_color
                )
            )
        }
        context.getString(R.string.character_03) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_mint_start_color
                )
            )
        }
        context.getString(R.string.character_04) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_purple_start_color
                )
            )
        }
        context.getString(R.string.character_05) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_green_start_color
                )
            )
        }
        context.getString(R.string.character_06) -> {
            this.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.character_orange_start_color
                )
            )
        }
    }
}

/**
 * This is the base two-argument background setter for any View. Its drawables match the isRounded
 * = false branch of the three-argument overload below.
 */
fun View.setCharacterBackground(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_default, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_red, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_mint, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_purple, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_orange, null)
        }
    }
}

/**
 * isRounded has no default here, so a call that omits it still selects the two-argument overload
 * above. Both overloads give identical drawables when isRounded is false. The rounded names match
 * the ConstraintLayout version.
 */
fun View.setCharacterBackground(
    context: Context,
    characterId: String,
    isRounded: Boolean
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_default_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_default, null)
            }
        }
        context.getString(R.string.character_02) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_red_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_red, null)
            }
        }
        context.getString(R.string.character_03) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_mint_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_mint, null)
            }
        }
        context.getString(R.string.character_04) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_purple_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_purple, null)
            }
        }
        context.getString(R.string.character_05) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green, null)
            }
        }
        context.getString(R.string.character_06) -> {
            if (isRounded) {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_orange_rounded, null)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_orange, null)
            }
        }
    }
}

/**
 * Shows the OCR result artwork as the background, using img_oc_character_result_0N for
 * character_0N. An unmatched id leaves the view unchanged.
 */
fun ImageView.setCharacterImageResourceOcrResult(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.img_oc_character_result_01, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.img_oc_character_result_02, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.img_oc_character_result_03, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.img_oc_character_result_04, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.img_oc_character_result_05, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.img_oc_character_result_06, null)
        }
    }
}

/**
 * isDone picks the _complete variant, and character_01 uses the blue set. For example,
 * character_05 with isDone = false gives bg_curriculum_unit_green, and with true gives
 * bg_curriculum_unit_green_complete. An unmatched id leaves the background as it was, whatever
 * isDone is.
 */
fun View.setCharacterForCurriculumBackground(
    context: Context,
    characterId: String,
    isDone: Boolean
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, if (!isDone) R.drawable.bg_curriculum_unit_blue else R.drawable.bg_curriculum_unit_blue_complete, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, if (!isDone) R.drawable.bg_curriculum_unit_red else R.drawable.bg_curriculum_unit_red_complete, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, if (!isDone) R.drawable.bg_curriculum_unit_mint else R.drawable.bg_curriculum_unit_mint_complete, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, if (!isDone) R.drawable.bg_curriculum_unit_purple else R.drawable.bg_curriculum_unit_purple_complete, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, if (!isDone) R.drawable.bg_curriculum_unit_green else R.drawable.bg_curriculum_unit_green_complete, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, if (!isDone) R.drawable.bg_curriculum_unit_orange else R.drawable.bg_curriculum_unit_orange_complete, null)
        }
    }
}

/**
 * Sets one of the 12x12 circle images as the source image, not the background. Blue is used for
 * character_01.
 */
fun ImageView.setCircleImageResource(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.setImageResource(R.drawable.circle_blue_12x12)
        }
        context.getString(R.string.character_02) -> {
            this.setImageResource(R.drawable.circle_red_12x12)
        }
        context.getString(R.string.character_03) -> {
            this.setImageResource(R.drawable.circle_mint_12x12)
        }
        context.getString(R.string.character_04) -> {
            this.setImageResource(R.drawable.circle_purple_12x12)
        }
        context.getString(R.string.character_05) -> {
            this.setImageResource(R.drawable.circle_green_12x12)
        }
        context.getString(R.string.character_06) -> {
            this.setImageResource(R.drawable.circle_orange_12x12)
        }
    }
}

/**
 * Sets a circle_white_<colour>_d2 drawable as the background, with blue for character_01. Unknown
 * ids make no change.
 */
fun View.setCircleBackgroundResource(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.circle_white_blue_d2, null)
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.circle_white_red_d2, null)
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.circle_white_mint_d2, null)
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.circle_white_purple_d2, null)
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.circle_white_green_d2, null)
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.circle_white_orange_d2, null)
        }
    }
}

/**
 * Unlike the other isDone setter, completion here overrides the character entirely.
 */
fun TextView.setCharacterForFacilityBackground(
    context: Context,
    characterId: String,
    isDone: Boolean
) {
    // isDone is checked first and wins over the id: a finished item gets bg_done_rounded_radius_19
    // for any character, even an unknown one. Only unfinished items go through the per-character
    // lookup, where an unknown id leaves the previous background.
    if (isDone) this.background = ResourcesCompat.getDrawable(
        context.resources, R.drawable.bg_done_rounded_radius_19, null
    )
    else {
        when (characterId) {
            context.getString(R.string.character_01) -> {
                this.background = ResourcesCompat.getDrawable(
                    context.resources, R.drawable.bg_default_rounded_radius_19, null
                )
            }
            context.getString(R.string.character_02) -> {
                this.background =
                    ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_red_rounded_radius_19, null
                    )
            }
            context.getString(R.string.character_03) -> {
                this.background =
                    ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_mint_rounded_radius_19, null
                    )
            }
            context.getString(R.string.character_04) -> {
                this.background =
                    ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_purple_rounded_radius_19, null
                    )
            }
            context.getString(R.string.character_05) -> {
                this.background =
                    ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_green_rounded_radius_19, null
                    )
            }
            context.getString(R.string.character_06) -> {
                this.background =
                    ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_orange_rounded_radius_19, null
                    )
            }
        }
    }
}

/**
 * Sets the home button background by character, with bg_home_button_default for character_01. Any
 * other id makes no call.
 */
fun View.setCharacterForHomeBackground(
    context: Context,
    characterId: String
) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            this.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_home_button_default, null
            )
        }
        context.getString(R.string.character_02) -> {
            this.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_home_button_red, null
            )
        }
        context.getString(R.string.character_03) -> {
            this.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_home_button_mint, null
            )
        }
        context.getString(R.string.character_04) -> {
            this.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_home_button_purple, null
            )
        }
        context.getString(R.string.character_05) -> {
            this.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_home_button_green, null
            )
        }
        context.getString(R.string.character_06) -> {
            this.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_home_button_orange, null
            )
        }
    }
}

/**
 * The animation file name comes from a per-character string resource and is passed, along with the
 * context, to setWebPImage. An unmatched id makes no call at all.
 */
fun SimpleDraweeView.setFacilityAnimImage(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> {
            // The file name is read from resources rather than written as a literal, so it can be
            // changed without editing this function.
            setWebPImage(context, context.getString(R.string.webp_pidy_hm_facili_01))
        }
        context.getString(R.string.character_02) -> {
            setWebPImage(context, context.getString(R.string.webp_rachael_hm_facili_01))
        }
        context.getString(R.string.character_03) -> {
            setWebPImage(context, context.getString(R.string.webp_peter_hm_facili_01))
        }
        context.getString(R.string.character_04) -> {
            setWebPImage(context, context.getString(R.string.webp_emma_hm_facili_01))
        }
        context.getString(R.string.character_05) -> {
            setWebPImage(context, context.getString(R.string.webp_mia_hm_facili_01))
        }
        context.getString(R.string.character_06) -> {
            setWebPImage(context, context.getString(R.string.webp_sophia_hm_facili_01))
        }
    }
}

/**
 * Builds a WebP file name from a per-character prefix plus a suffix chosen by resultType, then
 * hands it to setWebPImage.
 */
fun SimpleDraweeView.setFacilityAnimImageDailyCourseResultcontext(
    context: Context,
    characterId: String,
    resultType: String
) {
    // Declared var because the resultType suffix is appended to it in place below.
    var imgRes = when (characterId) {
        context.getString(R.string.character_01) -> {
            "pidy_cl_"
        }
        context.getString(R.string.character_02) -> {
            "rachael_cl_"
        }
        context.getString(R.string.character_03) -> {
            "peter_cl_"
        }
        context.getString(R.string.character_04) -> {
            "emma_cl_"
        }
        context.getString(R.string.character_05) -> {
            "mia_cl_"
        }
        context.getString(R.string.character_06) -> {
            "sophia_cl_"
        }
        else -> ""
    }

    // An empty prefix means the id matched none of the six, so nothing is loaded. As a worked
    // example, character_02 with "LPSC03" builds "rachael_cl_" + "proficient.webp" =
    // "rachael_cl_proficient.webp".
    if(imgRes.isNotEmpty()) {
        // The codes LPSC01 to LPSC04 map in order to belowbasic, basic, proficient and advanced.
        // Matching is exact and case-sensitive.
        when (resultType) {
            "LPSC01" -> imgRes += "belowbasic.webp"
            "LPSC02" -> imgRes += "basic.webp"
            "LPSC03" -> imgRes += "proficient.webp"
            "LPSC04" -> imgRes += "advanced.webp"
        }

        if(imgRes.isNotEmpty()) {
            setWebPImage(context, imgRes)
        }
    }
}

/**
 * The first three ids load a WebP file through setWebPImage. character_04 to _06 instead set a
 * bundled drawable as the view's background with setBackgroundResource, so those three take a
 * different rendering path.
 */
fun SimpleDraweeView.setFacilityAnimImageDailyCourseCompletedContext(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> setWebPImage(context, "pidy_CL_character.webp")
        context.getString(R.string.character_02) -> setWebPImage(context, "rachael_CL_character.webp")
        context.getString(R.string.character_03) -> setWebPImage(context, "peter_CL_character.webp")
        context.getString(R.string.character_04) -> setBackgroundResource(R.drawable.img_cl_character06)
        context.getString(R.string.character_05) -> setBackgroundResource(R.drawable.img_cl_character05)
        context.getString(R.string.character_06) -> setBackgroundResource(R.drawable.img_cl_character04)
    }
}

/**
 * File names follow the pattern <name>_NT_character.webp. They are written as literals here,
 * unlike setFacilityAnimImage, which reads its names from string resources.
 */
fun SimpleDraweeView.setProgressReportCharacter(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> setWebPImage(context, "pidy_NT_character.webp")
        context.getString(R.string.character_02) -> setWebPImage(context, "rachael_NT_character.webp")
        context.getString(R.string.character_03) -> setWebPImage(context, "peter_NT_character.webp")
        context.getString(R.string.character_04) -> setWebPImage(context, "emma_NT_character.webp")
        context.getString(R.string.character_05) -> setWebPImage(context, "mia_NT_character.webp")
        context.getString(R.string.character_06) -> setWebPImage(context, "sophia_NT_character.webp")
    }
}

/**
 * Uses each character's own named text colour, a separate set of resources from the *_start_color
 * values returned by characterColor. An unmatched id keeps the current text colour.
 */
fun TextView.setCharacterForTextColor(context: Context, characterId: String) {
    when (characterId) {
        context.getString(R.string.character_01) -> setTextColor(context.getColor(R.color.junior_pidy_color))
        context.getString(R.string.character_02) -> setTextColor(context.getColor(R.color.rachael_red_color))
        context.getString(R.string.character_03) -> setTextColor(context.getColor(R.color.peter_mint_color))
        context.getString(R.string.character_04) -> setTextColor(context.getColor(R.color.emma_purple_color))
        context.getString(R.string.character_05) -> setTextColor(context.getColor(R.color.mia_green_color))
        context.getString(R.string.character_06) -> setTextColor(context.getColor(R.color.sophia_orange_color))
    }
}

/**
 * Data binding calls this for the characterHome layout attribute. character_01 and every unmatched
 * id share the else branch, so both show character_1_home.
 */
@BindingAdapter("characterHome")
fun ImageView.setHomeCharacter(characterId: String?) {
    // A null bound value returns before anything changes, so the ImageView keeps its current
    // image.
    characterId ?: return
    when (characterId) {
        context.getString(R.string.character_02) -> setImageResource(R.drawable.character_2_home)
        context.getString(R.string.character_03) -> setImageResource(R.drawable.character_3_home)
        context.getString(R.string.character_04) -> setImageResource(R.drawable.character_4_home)
        context.getString(R.string.character_05) -> setImageResource(R.drawable.character_5_home)
        context.getString(R.string.character_06) -> setImageResource(R.drawable.character_6_home)
        else -> setImageResource(R.drawable.character_1_home)
    }
}

/**
 * Unlike the home and result adapters, this one has an explicit character_01 branch and no else.
 * An unmatched non-null id therefore leaves the previous image in place.
 */
@BindingAdapter("characterMyClassMain")
fun ImageView.setMyClassCharacter(characterId: String?) {
    characterId ?: return
    when (characterId) {
        context.getString(R.string.character_01) -> setImageResource(R.drawable.character_1_my_class_main)
        context.getString(R.string.character_02) -> setImageResource(R.drawable.character_2_my_class_main)
        context.getString(R.string.character_03) -> setImageResource(R.drawable.character_3_my_class_main)
        context.getString(R.string.character_04) -> setImageResource(R.drawable.character_4_my_class_main)
        context.getString(R.string.character_05) -> setImageResource(R.drawable.character_5_my_class_main)
        context.getString(R.string.character_06) -> setImageResource(R.drawable.character_6_my_class_main)
    }
}

/**
 * Follows the same pattern as setHomeCharacter: null returns early, and character_01 or any
 * unknown id gets character_1_result.
 */
@BindingAdapter("characterResult")
fun ImageView.setResultCharacter(characterId: String?) {
    characterId ?: return
    when (characterId) {
        context.getString(R.string.character_02) -> setImageResource(R.drawable.character_2_result)
        context.getString(R.string.character_03) -> setImageResource(R.drawable.character_3_result)
        context.getString(R.string.character_04) -> setImageResource(R.drawable.character_4_result)
        context.getString(R.string.character_05) -> setImageResource(R.drawable.character_5_result)
        context.getString(R.string.character_06) -> setImageResource(R.drawable.character_6_result)
        else -> setImageResource(R.drawable.character_1_result)
    }
}

@DrawableRes
fun Context.setTextCharacterBackground(characterId: String) = when (characterId) {
    getString(R.string.character_01) -> R.drawable.bg_level_test_progress_ai_bubble
    getString(R.string.character_02) -> R.drawable.bg_level_test_progress_ai_bubble_red
    getString(R.string.character_03) -> R.drawable.bg_level_test_progress_ai_bubble_mint
    getString(R.string.character_04) -> R.drawable.bg_level_test_progress_ai_bubble_purple
    getString(R.string.character_05) -> R.drawable.bg_level_test_progress_ai_bubble_green
    getString(R.string.character_06) -> R.drawable.bg_level_test_progress_ai_bubble_orange
    else -> R.drawable.bg_level_test_progress_ai_bubble
}

/**
 * Returns the down-arrow drawable for the report progress, with the plain
 * bg_report_progess_now_down_arrow for character_01 and unmatched ids.
 */
@DrawableRes
fun Context.setReportProgressDownArrowResource(characterId: String) =
    when (characterId) {
        getString(R.string.character_02) -> R.drawable.bg_report_progess_now_down_arrow_red
        getString(R.string.character_03) -> R.drawable.bg_report_progess_now_down_arrow_mint
        getString(R.string.character_04) -> R.drawable.bg_report_progess_now_down_arrow_purple
        getString(R.string.character_05) -> R.drawable.bg_report_progess_now_down_arrow_green
        getString(R.string.character_06) -> R.drawable.bg_report_progess_now_down_arrow_orange
        else -> R.drawable.bg_report_progess_now_down_arrow
    }

/**
 * Keyed on the MATH_MAP_IMAGE_ID_* strings, not on character ids, even though the parameter is
 * named characterId. Fifteen strings have branches, and an id equal to none of them gets
 * icon_all_junior_v_40_number1, the same icon as MATH_MAP_IMAGE_ID_00.
 */
@DrawableRes
fun Context.gradeThmeImgResource(characterId: String)
: Int = when (characterId) {
    getString(R.string.MATH_MAP_IMAGE_ID_00) -> R.drawable.icon_all_junior_v_40_number1
    getString(R.string.MATH_MAP_IMAGE_ID_01) -> R.drawable.icon_all_junior_v_40_addition
    getString(R.string.MATH_MAP_IMAGE_ID_02) -> R.drawable.icon_all_junior_v_40_subtraction
    getString(R.string.MATH_MAP_IMAGE_ID_03) -> R.drawable.icon_all_junior_v_40_multiplication
    getString(R.string.MATH_MAP_IMAGE_ID_04) -> R.drawable.icon_all_junior_v_40_division
    getString(R.string.MATH_MAP_IMAGE_ID_05) -> R.drawable.icon_all_junior_v_40_mixed_calculation
    getString(R.string.MATH_MAP_IMAGE_ID_06) -> R.drawable.icon_all_junior_v_40_fraction
    getString(R.string.MATH_MAP_IMAGE_ID_07) -> R.drawable.icon_all_junior_v_40_decimal
    getString(R.string.MATH_MAP_IMAGE_ID_08) -> R.drawable.icon_all_junior_v_40_equation
    getString(R.string.MATH_MAP_IMAGE_ID_09) -> R.drawable.icon_all_junior_v_40_proportionalrelationship
    getString(R.string.MATH_MAP_IMAGE_ID_11) -> R.drawable.icon_all_junior_v_40_numbers2
    getString(R.string.MATH_MAP_IMAGE_ID_12) -> R.drawable.icon_all_junior_v_40_arithmetic
    getString(R.string.MATH_MAP_IMAGE_ID_13) -> R.drawable.icon_all_junior_v_40_vs
    getString(R.string.MATH_MAP_IMAGE_ID_14) -> R.drawable.icon_all_junior_v_40_functions
    getString(R.string.MATH_MAP_IMAGE_ID_15) -> R.drawable.icon_all_junior_v_40_ps
    else -> R.drawable.icon_all_junior_v_40_number1
}

/**
 * 컨텐츠 완료 시간이 지났는지 아닌지 판정해서 알람 이미지를 로드한다.
 *
 * @param timeData 남은 시간에 대한 텍스트 정보, "Overdue"이면 기한 초과
 * @return 알람 시계 이미지
 */
fun Context.setTimeLeftImgResource(timeData: String): Drawable? {
    // The comparison is exact and case-sensitive, so "overdue", "Overdue " and an empty string all
    // get the clock icon. Context.getDrawable resolves the drawable with this context's theme.
    return if(timeData == "Overdue") {
        getDrawable(R.drawable.icon_all_overdue)
    } else {
        getDrawable(R.drawable.icon_all_time)
    }
}

/**
 * Bound through the countryFlag layout attribute. Each of the four listed countries gets its own
 * 32x26 flag.
 */
@BindingAdapter("countryFlag")
fun ImageView.loadCountryFlag(country: Country?) {
    // A null country returns before any change, keeping the current flag.
    country ?: return

    // The empty else makes any Country besides the four listed leave the ImageView as it was.
    when(country) {
        Country.Korea -> setImageResource(R.drawable.img_kor_32x26)
        Country.America -> setImageResource(R.drawable.img_america_32x26)
        Country.England -> setImageResource(R.drawable.img_england_32x26)
        Country.India -> setImageResource(R.drawable.img_india_32x26)
        else -> {}
    }
}

/**
 * The same lookups, called with the context as the first argument.
 */
@JvmName("characterRectResourceOf") fun characterRectResource(context: Context, characterId: String) = context.characterRectResource(characterId)
@JvmName("gradeProgressTrackResourceOf") fun gradeProgressTrackResource(context: Context, characterId: String) = context.gradeProgressTrackResource(characterId)
@JvmName("gradeProgressBackgroundTrackResourceOf") fun gradeProgressBackgroundTrackResource(context: Context, characterId: String) = context.gradeProgressBackgroundTrackResource(characterId)
@JvmName("gradeProgressThumbResourceOf") fun gradeProgressThumbResource(context: Context, characterId: String) = context.gradeProgressThumbResource(characterId)
@JvmName("reportProgressThumbResourceOf") fun reportProgressThumbResource(context: Context, characterId: String) = context.reportProgressThumbResource(characterId)
@JvmName("gradientBackgroundOf") fun gradientBackground(context: Context, characterId: String) = context.gradientBackground(characterId)
/**
 * Like the extension it wraps, this returns a resolved ColorInt rather than a resource id.
 */
@JvmName("characterColorOf") fun characterColor(context: Context, characterId: String) = context.characterColor(characterId)
/**
 * Returns the ColorInt for the dim colour from the transparent palette, not a resource id.
 */
@JvmName("characterDimColorOf") fun characterDimColor(context: Context, characterId: String) = context.characterDimColor(characterId)
@JvmName("setTextCharacterBackgroundOf") fun setTextCharacterBackground(context: Context, characterId: String) = context.setTextCharacterBackground(characterId)
/**
 * Returns a drawable resource id, which the caller must still resolve before use.
 */
@JvmName("setReportProgressDownArrowResourceOf") fun setReportProgressDownArrowResource(context: Context, characterId: String) = context.setReportProgressDownArrowResource(characterId)
/**
 * Returns a nullable Drawable, so Java callers must handle a null result themselves.
 */
@JvmName("setTimeLeftImgResourceOf") fun setTimeLeftImgResource(context: Context, timeData: String) = context.setTimeLeftImgResource(timeData)
