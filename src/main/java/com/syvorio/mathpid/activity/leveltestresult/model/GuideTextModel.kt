/*
 * Holds a learner's nickname, grade and country, and gives a country-dependent article prefix.
 */
package com.syvorio.mathpid.activity.leveltestresult.model

class GuideTextModel(val nickName: String, val grade: String, val country: String) {
    fun param4(): String {
        return if (country.contains("US")) {
            "the "
        } else {
            ""
        }
    }
}
