/*
 * Mutable holder for English and Korean image paths plus title and body text.
 */
package com.syvorio.mathpid.model

data class AboutModel (
    var imagePath_en : String,
    var imagePath_kr : String,
    var textTitle : String,
    var textBody : String
)
