/*
 * Implements the push-payload repository by delegating each of the three calls straight to the
 * local data source. A payload stored here can therefore be read back only through that same data
 * source instance.
 */
package com.syvorio.mathpid.repository.firebase

import com.syvorio.mathpid.model.FirebasePushModel

class FirebaseRepositoryCoImpl(
	private val firebaseLocalDataSource: FirebaseLocalDataSourceCo
): FirebaseRepositoryCo {

	override fun fetchFirebaseData(sbsceMbrId: String, path: String, lrnMbrId: String) = firebaseLocalDataSource.fetchFirebaseData(sbsceMbrId, path, lrnMbrId)
	override fun getFirebaseData(): FirebasePushModel? = firebaseLocalDataSource.getFirebaseData()
	override fun deletePushModel() {
		firebaseLocalDataSource.deletePushModel()
	}
}
