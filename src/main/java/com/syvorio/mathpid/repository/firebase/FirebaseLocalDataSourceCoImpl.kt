/*
 * Keeps at most one push payload in memory, and each fetch replaces whatever was stored before.
 */
package com.syvorio.mathpid.repository.firebase

import com.syvorio.mathpid.model.FirebasePushModel

class FirebaseLocalDataSourceCoImpl: FirebaseLocalDataSourceCo {

	/**
	 * Lives only as long as this instance, so a stored payload does not survive a process restart.
	 */
	var firebasePushModel: FirebasePushModel? = null

	override fun fetchFirebaseData(sbsceMbrId: String, path: String, lrnMbrId: String) {
		firebasePushModel = FirebasePushModel(sbsceMbrId, path, lrnMbrId)
	}

	override fun getFirebaseData(): FirebasePushModel? = firebasePushModel

	/**
	 * Clearing when nothing is stored leaves the holder null and has no other effect.
	 */
	override fun deletePushModel() {
		if(firebasePushModel != null) {
			firebasePushModel = null
		}
	}
}
