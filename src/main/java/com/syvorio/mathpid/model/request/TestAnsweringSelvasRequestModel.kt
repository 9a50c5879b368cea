/*
 * Groups an API key, candidate cap, range and ink maps of float lists.
 */
package com.syvorio.mathpid.model.request

class TestAnsweringSelvasRequestModel(
    val apiKey : String,
    val maxCandidateCount : Int,
    val range : String,
    val inks: ArrayList<Map<String,ArrayList<Float>>>
)
