/*
 * Looks up a drawable resource id by name in the app's own package.
 */
package com.syvorio.mathpid.extensions

import android.content.Context

fun Context.getResourceIdFromResult(resultString: String): Int {
    // Returns 0 when no drawable has that name.
    return resources.getIdentifier(resultString, "drawable", packageName)
}
