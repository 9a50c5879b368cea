/*
 * Declares a holder for one push payload, with calls to store it, read it and clear it.
 */
package com.syvorio.mathpid.repository.firebase

import com.syvorio.mathpid.model.FirebasePushModel

interface FirebaseLocalDataSourceCo {
	fun fetchFirebaseData(sbsceMbrId: String, path: String, lrnMbrId: String)
	fun getFirebaseData(): FirebasePushModel?
	fun deletePushModel()
}
