/*
 * Builds a label with the second argument first, so (3, 10) gives "10 / 3".
 */
package com.syvorio.mathpid.activity.myclasscomplete

@Suppress("SpellCheckingInspection")
suspend fun formatIndexPair(x: Int, y: Int) = "${y} / ${x}"
