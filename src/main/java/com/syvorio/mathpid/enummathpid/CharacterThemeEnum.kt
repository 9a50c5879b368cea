/*
 * Lists the selectable character themes, each pairing a group, a name and a string id with a
 * colour resource, a gradient background drawable and a character image. All three entries share
 * the same group value.
 */
package com.syvorio.mathpid.enummathpid

import com.syvorio.mathpid.R

enum class CharacterThemeEnum(
    val group: String,
    val characterName: String,
    val characterId: String,
    val defaultColor: Int,
    val gradientBackgroundColor: Int,
    val characterImage: Int
) {
    JUNIOR_PIDY("MATHPID", "pidy", "CHR_0001", R.color.junior_pidy_color, R.drawable.bg_junior_default_blue, R.drawable.img_pr_character_01),
    RACHAEL_RED("MATHPID", "rachael", "CHR_0002", R.color.rachael_red_color, R.drawable.bg_character_red, R.drawable.img_pr_character_02),
    PETER_MINT("MATHPID", "peter", "CHR_0003", R.color.peter_mint_color, R.drawable.bg_character_mint, R.drawable.img_pr_character_03),
}
