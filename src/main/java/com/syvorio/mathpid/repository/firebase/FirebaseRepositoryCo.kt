/*
 * Declares the repository contract for storing, reading and clearing a single push payload.
 */
package com.syvorio.mathpid.repository.firebase

import com.syvorio.mathpid.model.FirebasePushModel

interface FirebaseRepositoryCo {
	fun fetchFirebaseData(sbsceMbrId: String, path: String, lrnMbrId: String)
	fun getFirebaseData(): FirebasePushModel?
	fun deletePushModel()
}
