package com.syvorio.mathpid.host

import android.content.Context
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.credentials.ICredentialManager
import android.credentials.IGetCredentialCallback
import android.os.Handler
import android.os.ICancellationSignal
import android.os.Looper
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import org.robolectric.shadows.ShadowServiceManager
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Base64

/**
 * Stand-in for the device's credential service with Google's sign-in as its provider, which
 * Robolectric leaves without an answer. On Android 14 and later androidx.credentials hands a request
 * to the framework's CredentialManager, which hands it to this system service ("credential"); the
 * stand-in answers a Google ID-token request (GetGoogleIdOption) as a user who picks the one Google
 * account on the phone in the sign-in sheet: a Google ID-token credential whose ID token is a JWT
 * carrying the account's `sub`, e-mail and name (its signature is a placeholder: Google's key is not
 * here). With [cancelNext] the user closes the sheet instead. Google's sign-in itself is not rebuilt.
 */
object GoogleSignInStandIn {
    var name = "Sam Lee"
    var email = "sam.lee@gmail.com"
    var cancelNext = false

    /** Puts the service on the device, for the account "Name <e-mail>" (or just an e-mail) if one is given. */
    fun install(account: String? = null) {
        account?.let {
            val m = Regex("\\s*(.*?)\\s*<(.+)>\\s*").matchEntire(it)
            name = m?.groupValues?.get(1) ?: ""
            email = m?.groupValues?.get(2) ?: it.trim()
        }
        ShadowServiceManager.addBinderService(Context.CREDENTIAL_SERVICE, ICredentialManager::class.java, Service)
    }

    private object Service : ICredentialManager.Default() {
        override fun executeGetCredential(request: GetCredentialRequest, callback: IGetCredentialCallback, callingPackage: String?): ICancellationSignal? {
            val option = request.credentialOptions.firstOrNull { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
                ?.let { GetGoogleIdOption.createFrom(it.credentialRetrievalData) }
            val cancel = cancelNext.also { cancelNext = false }
            // the answer comes later, as the user's choice in the sheet does
            Handler(Looper.getMainLooper()).post {
                when {
                    option == null -> callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")
                    cancel -> callback.onError(GetCredentialException.TYPE_USER_CANCELED, "The user closed the sign-in sheet")
                    else -> callback.onResponse(GetCredentialResponse(Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
                        GoogleIdTokenCredential.Builder().setId(email).setDisplayName(name).setIdToken(idToken(option)).build().data)))
                }
            }
            return null
        }
    }

    private fun idToken(option: GetGoogleIdOption): String {
        // the same account always has the same subject
        val sub = BigInteger(1, MessageDigest.getInstance("SHA-256").digest(email.lowercase().toByteArray())).toString().take(21)
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject().put("iss", "https://accounts.google.com").put("aud", option.serverClientId).put("azp", option.serverClientId)
            .put("sub", sub).put("email", email).put("email_verified", true).put("name", name).put("iat", now).put("exp", now + 3600)
        option.nonce?.let { claims.put("nonce", it) }
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val signed = listOf("""{"alg":"RS256","kid":"stand-in","typ":"JWT"}""", claims.toString()).joinToString(".") { b64.encodeToString(it.toByteArray()) }
        return signed + "." + b64.encodeToString(MessageDigest.getInstance("SHA-256").digest(signed.toByteArray()))
    }
}
