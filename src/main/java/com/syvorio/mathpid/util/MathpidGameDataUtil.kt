/*
 * Builds game entries from parallel resource arrays read through the application context, where
 * index i of the name, URL and image arrays describes the same game. getGameList returns either
 * every entry or only the one at a given index, and picks each entry's age label by its exact URL
 * string. getGameListV2 returns every entry without an age label, adding content text and a main
 * image read at the same index. Neither method keeps any state between calls, so each call reads
 * the resources again.
 */
package com.syvorio.mathpid.util

import android.content.Context
import android.content.res.TypedArray
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.model.MathGamesModel
import com.syvorio.mathpid.model.MathpidGameModel

/**
 * 하드 코딩으로 대응함
 */
class MathpidGameDataUtil {

    /**
     * When specificItemName is null, each index adds exactly one entry; otherwise only the index
     * equal to specificItemName adds one, so an index outside the arrays gives an empty list.
     */
    fun getGameList(specificItemName: Int? = null): List<MathpidGameModel> {

        val gameList = mutableListOf<MathpidGameModel>()
        val context = MathpidApplication.applicationContext()

        // These arrays are read as parallel: a name at index i pairs with the URL and image at
        // index i.
        val gameArray = context.resources.getStringArray(R.array.mathpid_game_array)
        val gameUrlArray = context.resources.getStringArray(R.array.mathpid_game_url_array)
        val imgResIdArray = context.resources.obtainTypedArray(R.array.mathpid_img_res_id_array)

        if (gameArray.size != gameUrlArray.size && gameArray.size != imgResIdArray.indexCount) {
            return emptyList()
        }

        for (i in gameArray.indices) {
            val gameName = gameArray[i]
            var gameAge = ""

            if (specificItemName == null) {
                // In the full list, these three URL strings get the 9-10 age label and every other
                // URL gets the common label.
                if (gameUrlArray[i] == "com.wjtb.thejaemi.catchblock" || gameUrlArray[i] == "com.syvorio.mathchool" || gameUrlArray[i] == "com.UnderBedStudio.MathCraft") {
                    gameAge = context.getString(R.string.GAME_AGE_COMMON_9_10)
                    val gameUrl = gameUrlArray[i]
                    // getResourceId returns the default -1 when index i holds no resource, so the
                    // model can receive -1 as its image.
                    val imgResId = imgResIdArray.getResourceId(i, -1)

                    gameList.add(MathpidGameModel(gameName, gameAge, gameUrl, imgResId))
                } else if (gameUrlArray[i] == "com.wjtb.thejaemi.catchblock") {
                    gameAge = context.getString(R.string.GAME_AGE_COMMON_9_10)
                    val gameUrl = gameUrlArray[i]
                    val imgResId = imgResIdArray.getResourceId(i, -1)

                    gameList.add(MathpidGameModel(gameName, gameAge, gameUrl, imgResId))
                } else {
                    gameAge = context.getString(R.string.GAME_AGE_COMMON)
                    val gameUrl = gameUrlArray[i]
                    val imgResId = imgResIdArray.getResourceId(i, -1)

                    gameList.add(MathpidGameModel(gameName, gameAge, gameUrl, imgResId))
                }
            }

            if (specificItemName != null) {
                // Example: specificItemName = 2 adds only the third entry, so this path yields at
                // most one item per call.
                if (specificItemName == i) {

                    // Here only this one URL string gets the 9-10 label; the other two strings
                    // that get it in the full list get the common label instead.
                    if (gameUrlArray[i] == "com.wjtb.thejaemi.catchblock") {
                        gameAge = context.getString(R.string.GAME_AGE_COMMON_9_10)
                        val gameUrl = gameUrlArray[i]
                        val imgResId = imgResIdArray.getResourceId(i, -1)

                        gameList.add(MathpidGameModel(gameName, gameAge, gameUrl, imgResId))
                    } else {
                        gameAge = context.getString(R.string.GAME_AGE_COMMON)
                        val gameUrl = gameUrlArray[i]
                        val imgResId = imgResIdArray.getResourceId(i, -1)

                        gameList.add(MathpidGameModel(gameName, gameAge, gameUrl, imgResId))
                    }
                }
            }
        }

        return gameList
    }

    /**
     * Returns one entry per name, taking the content text and the main image from the same index
     * as the name, URL and image.
     */
    fun getGameListV2(): List<MathGamesModel> {

        val gameList = mutableListOf<MathGamesModel>()
        val context = MathpidApplication.applicationContext()

        val gameArray = context.resources.getStringArray(R.array.mathpid_game_array)
        val gameUrlArray = context.resources.getStringArray(R.array.mathpid_game_url_array)
        val imgResIdArray = context.resources.obtainTypedArray(R.array.mathpid_img_res_id_array)
        val imgMainResIdArray = context.resources.obtainTypedArray(R.array.mathpid_main_img_res_id_array)

        val gameContentArray = context.resources.getStringArray(R.array.mathpid_game_content_array)

        if (gameArray.size != gameUrlArray.size && gameArray.size != imgResIdArray.indexCount) {
            return emptyList()
        }

        for (i in gameArray.indices) {
            val gameName = gameArray[i]
            // The content array is indexed over the name array's indices, so it needs at least as
            // many items as the name array.
            val gameContent = gameContentArray[i]
            val gameUrl = gameUrlArray[i]
            val gameImg = imgResIdArray.getResourceId(i, -1)
            // As with the other image array, an index without a resource yields -1.
            val gameMainImg = imgMainResIdArray.getResourceId(i, -1)

            gameList.add(MathGamesModel(gameName, gameContent, gameUrl, gameImg, gameMainImg))
        }

        return gameList
    }

}
